package analytics

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * The app's key-value store over its default SharedPreferences. Objects are kept as Gson JSON
 * strings; a playback position is a long under the video's id.
 */
class TinyDB(context: Context) {
    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /** "" when the key is absent. */
    fun getString(key: String): String = preferences.getString(key, "") ?: ""

    fun getValue(key: String): String = getString(key)

    fun read(key: String): String = getString(key)

    fun text(key: String): String = getString(key)

    fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    /** A null value removes the key. */
    fun putInt(key: String, value: Int?) {
        val editor = preferences.edit()
        if (value == null) editor.remove(key) else editor.putInt(key, value)
        editor.apply()
    }

    /** The login's university, branch and semester: an object is kept as JSON, read back by getObject. */
    fun putInt(key: String, value: Any?) = if (value == null || value is Int) putInt(key, value as Int?) else putString(key, Gson().toJson(value))

    fun getLong(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)

    fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    fun getPlaybackPosition(videoId: String, defaultValue: Long): Long = getLong(videoId, defaultValue)

    fun savePlaybackPosition(videoId: String, position: Long) = putLong(videoId, position)

    /**
     * The object stored as JSON under key, or null when the key is absent, holds no JSON text or
     * does not parse as classOfT.
     */
    fun getObject(key: String, classOfT: Class<*>): Any? {
        val json = preferences.all[key] as? String ?: return null
        return try {
            Gson().fromJson(json, classOfT)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    operator fun get(key: String, classOfT: Class<*>): Any? = getObject(key, classOfT)
}
