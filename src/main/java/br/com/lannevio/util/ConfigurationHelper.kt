/*
 * Picks the configuration key from the OTA build flag. Each key comes from BuildConfig and falls
 * back to a built-in default when blank.
 */
package br.com.lannevio.util

import com.bradebex.mobile.BuildConfig

object ConfigurationHelper {

    @JvmStatic
    fun getConfigurationKey(): String = if (isOta()) {
        otaConfigurationKey
    } else {
        prodConfigurationKey
    }

    // A blank override falls back to the default key
    private val otaConfigurationKey: String
        get() = BuildConfig.CONFIGURATION_KEY_OTA.ifBlank { defaultOtaConfigurationKey }

    /**
     * The default OTA key comes from the prod default, not from an overridden
     * CONFIGURATION_KEY_PROD.
     */
    private val defaultOtaConfigurationKey: String
        get() = "$defaultProdConfigurationKey.ota"

    /**
     * ifBlank also treats a whitespace-only value as blank.
     */
    private val prodConfigurationKey: String
        get() = BuildConfig.CONFIGURATION_KEY_PROD.ifBlank { defaultProdConfigurationKey }

    private val defaultProdConfigurationKey: String
        get() = "br.com.lannevio.unimedplanaltocentralrs"

    @JvmStatic
    fun isOta(): Boolean = BuildConfig.OTA
}
