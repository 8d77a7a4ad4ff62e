/*
 * Abstract fragment that opens a Mosia chat as soon as it is created and then closes its host
 * activity. A subclass supplies the chat token and may supply extra info as a JSON string.
 * onCreate adds a "mobile" object to that info with the platform, app version, hash, push token
 * and chat token. It then passes the result, with the URL and font color, to Mosia.startChat.
 * getBasicMosiaInfo separately builds a caller and version object from the "InfoMosia" preference.
 */
package br.com.lannevio.mosia

import android.os.Bundle
import android.preference.PreferenceManager
import android.widget.Toast

import br.com.lannevio.FragmentExtended
import br.com.lannevio.util.CustomizacaoCliente

import com.bradebex.mobile.BuildConfig

import org.json.JSONException
import org.json.JSONObject

abstract class InicializaMosiaEspecifico : FragmentExtended() {

    /**
     * The default yields an info object holding only the "mobile" entry added in onCreate.
     */
    open fun getMosiainfo(): String {
        return "{}"
    }

    abstract fun getMosiaToken(): String

    @Throws(JSONException::class)
    fun getBasicMosiaInfo(): JSONObject {
        var caller = JSONObject()
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val mosiaInfoJson = prefs.getString("InfoMosia", null)
        if (mosiaInfoJson != null) {
            val infoJsonObject = JSONObject(mosiaInfoJson)
            // This throws JSONException if the stored JSON lacks a "caller" object, and the
            // exception propagates to the caller.
            caller = infoJsonObject.getJSONObject("caller")
        }
        val info = JSONObject()
        info.accumulate("caller", caller)
        info.accumulate("allocation", null)
        info.accumulate("version", "1.0.0")
        return info
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val cliente = CustomizacaoCliente(requireContext())
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)

        // An empty string is sent as token_push when no registration id is stored.
        val tokenPush = prefs.getString("pref_reg_id", "")
        val mosiaInfo = getMosiainfo()

        val chatToken = getMosiaToken()

        val mosiaInfoJson: JSONObject

        try {
            mosiaInfoJson = JSONObject(mosiaInfo)

            val mobile = JSONObject()
            mobile.accumulate("platform", "android")
            mobile.accumulate("version", BuildConfig.VERSION_NAME)
            mobile.accumulate("mshash", cliente.msHash)
            mobile.accumulate("token_push", tokenPush)
            mobile.accumulate("token_chat", chatToken)

            // accumulate does not overwrite: if the subclass info already has "mobile", both
            // values become a two-element array.
            mosiaInfoJson.accumulate("mobile", mobile)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                context,
                "Não foi possível iniciar a funcionalidade...",
                Toast.LENGTH_SHORT
            ).show()
            // Returning early skips startChat and finish, so the activity stays open after the
            // toast.
            return
        }

        Mosia.startChat(
            context,
            cliente.mosiaUrl,
            chatToken,
            mosiaInfoJson.toString(),
            cliente.getFontColorThemeAsString()
        )
        // The host activity is closed only after the chat has been launched.
        requireActivity().finish()
    }
}
