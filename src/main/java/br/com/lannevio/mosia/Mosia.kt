/*
 * Builds a chat URI by appending the token, info and font colour as query parameters, then hands
 * it to whatever app handles ACTION_VIEW.
 */
package br.com.lannevio.mosia

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the Mosia chat, a web service outside this app, at [url]. */
object Mosia {

    fun startChat(context: Context?, url: String, token: String, info: String, fontColor: String) {
        val uri = Uri.parse(url).buildUpon()
            .appendQueryParameter("token", token)
            .appendQueryParameter("info", info)
            .appendQueryParameter("fontColor", fontColor)
            .build()
        // A null context skips the launch without any error.
        context?.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
