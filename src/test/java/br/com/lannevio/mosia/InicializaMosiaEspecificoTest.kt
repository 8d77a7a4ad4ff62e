/*
 * Tests InicializaMosiaEspecifico through the ModuloMosia subclass. inicia stores the client
 * settings and the push and chat info, then adds the fragment to a plain activity. The first test
 * expects the chat URI to be launched and the activity to finish. The second expects a toast and
 * no launch when the info is not JSON.
 */
package br.com.lannevio.mosia

import android.content.Context
import android.preference.PreferenceManager

import androidx.fragment.app.FragmentActivity

import br.com.lannevio.util.ConfigurationHelper

import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Plays an operator module; with no [info] it sends the basic info. */
class ModuloMosia(private val info: String?) : InicializaMosiaEspecifico() {
    override fun getMosiaToken() = "chat-1"
    override fun getMosiainfo() = info ?: getBasicMosiaInfo().toString()
}

@RunWith(RobolectricTestRunner::class)
class InicializaMosiaEspecificoTest {

    /**
     * JUnit creates a new instance of the test class for each test, so each test gets its own
     * resumed activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun inicia(info: String?, infoMosia: String): ModuloMosia {
        activity.getSharedPreferences(ConfigurationHelper.getConfigurationKey(), Context.MODE_PRIVATE).edit()
            .putString("msHash", "hash-1").putString("mosiaUrl", "https://chat.test/m")
            .putInt("fontColorTheme", 0xFF00695C.toInt()).commit()
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putString("pref_reg_id", "push-1").putString("InfoMosia", infoMosia).commit()
        val fragment = ModuloMosia(info)
        // commitNow attaches the fragment synchronously, so its start-up work has run by the time
        // inicia returns.
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        return fragment
    }

    @Test
    fun abreOChatEFinalizaAActivity() {
        inicia(null, """{"caller":{"id":7}}""")
        val uri = shadowOf(activity).nextStartedActivity.data!!
        assertEquals("chat-1", uri.getQueryParameter("token"))
        assertEquals("#00695C", uri.getQueryParameter("fontColor"))
        // The info parameter is expected to hold the stored InfoMosia JSON plus a mobile object
        // carrying the hash, push token and chat token.
        val info = JSONObject(uri.getQueryParameter("info")!!)
        assertEquals(7, info.getJSONObject("caller").getInt("id"))
        val mobile = info.getJSONObject("mobile")
        assertEquals("hash-1", mobile.getString("mshash"))
        assertEquals("push-1", mobile.getString("token_push"))
        assertEquals("chat-1", mobile.getString("token_chat"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun infoInvalidaNaoAbreOChat() {
        val fragment = inicia("x", "{}")
        assertEquals("Não foi possível iniciar a funcionalidade...", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
        // With "{}" stored as InfoMosia, building the basic info is expected to throw.
        assertThrows(JSONException::class.java) { fragment.getBasicMosiaInfo() }
    }
}
