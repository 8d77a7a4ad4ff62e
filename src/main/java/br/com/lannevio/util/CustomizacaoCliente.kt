/*
 * Reads per-client settings from the configuration preferences; a missing value falls back to 0 or
 * an empty string.
 */
package br.com.lannevio.util

import android.content.Context

import br.com.lannevio.common.FuncionalidadeTP

class CustomizacaoCliente(context: Context) {

    private val prefs = context.getSharedPreferences(
        ConfigurationHelper.getConfigurationKey(),
        Context.MODE_PRIVATE
    )

    val idOperadora: Int
        get() = prefs.getInt("idOperadora", 0)

    val msHash: String
        get() = prefs.getString("msHash", null).orEmpty()

    val mosiaUrl: String
        get() = prefs.getString("mosiaUrl", null).orEmpty()

    fun getFontColorThemeAsString(): String {
        // Drops the alpha byte and keeps six hex digits, e.g. a stored 0xFF00695C gives "#00695C"
        // and a missing value gives "#000000".
        return String.format("#%06X", 0xFFFFFF and prefs.getInt("fontColorTheme", 0))
    }

    fun getTituloFuncionalidade(funcionalidadeTP: FuncionalidadeTP): String {
        // Keyed by the enum constant's name.
        return prefs.getString(funcionalidadeTP.name, null).orEmpty()
    }
}
