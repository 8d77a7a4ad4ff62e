/*
 * Thin wrappers over Android Log: debug messages, and errors with their stack trace.
 */
package br.com.lannevio.util

import android.util.Log

object LogHelper {

    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun log(throwable: Throwable) {
        Log.e("LogHelper", throwable.message, throwable)
    }
}
