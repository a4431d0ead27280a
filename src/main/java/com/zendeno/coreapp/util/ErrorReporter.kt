package com.zendeno.coreapp.util

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Hands a caught error to Crashlytics, where the app's other caught failures go. */
class ErrorReporter private constructor() {
    fun reportError(e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    companion object {
        private val instance = ErrorReporter()

        @JvmStatic
        fun getInstance(): ErrorReporter = instance
    }
}
