package br.com.lannevio.util

import kotlin.jvm.JvmStatic

object ConfigurationHelper {

    @JvmStatic
    fun getConfigurationKey(): String = if (isOta()) {
        otaConfigurationKey
    } else {
        prodConfigurationKey
    }

    // A blank override falls back to the default key
    private val otaConfigurationKey: String
        get() = "".ifBlank { defaultOtaConfigurationKey }

    /**
     * The production key with ".ota" appended.
     */
    private val defaultOtaConfigurationKey: String
        get() = "$defaultProdConfigurationKey.ota"

    private val prodConfigurationKey: String
        get() = "".ifBlank { defaultProdConfigurationKey }

    private val defaultProdConfigurationKey: String
        get() = "br.com.lannevio.unimedplanaltocentralrs"

    @JvmStatic
    fun isOta(): Boolean = false
}
