package com.zendeno.coreapp.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import analytics.AppConstants
import analytics.TinyDB

/**
 * Hears the local broadcasts that end a session (AppConstants.IntentExtras: logout, account
 * deleted, log in again), which settings sends just before it closes its task: it clears the
 * stored session and starts the app again from its launcher, which routes to the login.
 */
class SessionEndReceiver(private val app: Context) : BroadcastReceiver() {
    // The application it was registered by: LocalBroadcastManager, a process-wide singleton, hands
    // onReceive the context it was first created with.
    private val tinyDB = TinyDB(app)

    override fun onReceive(context: Context, intent: Intent) {
        SESSION_KEYS.forEach { tinyDB.putString(it, "") }
        tinyDB.putBoolean(AppConstants.isLoggedIn, false)
        AppConstants.setBearerToken("")
        app.packageManager.getLaunchIntentForPackage(app.packageName)?.let {
            app.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }

    companion object {
        /** What login stores of the signed-in candidate (LoginViewModel.getDoLoginData). */
        private val SESSION_KEYS = listOf("auth_token", "candidate_id", "name", "email", "phone_number",
            "user name", "user password", "selectedCourseId")

        fun register(context: Context) = LocalBroadcastManager.getInstance(context).registerReceiver(
            SessionEndReceiver(context),
            IntentFilter().apply {
                addAction(AppConstants.IntentExtras.INTENT_LOGOUT)
                addAction(AppConstants.IntentExtras.INTENT_DELETE_ACCOUNT)
                addAction(AppConstants.IntentExtras.INTENT_RELOGIN)
            })
    }
}
