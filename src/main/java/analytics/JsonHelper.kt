/*
 * Converts objects to and from JSON with a new Gson each call; the Type variant handles generic
 * targets.
 */
package analytics

import com.google.gson.Gson

import java.lang.reflect.Type

object JsonHelper {
    fun toJson2(profile: Any): String = Gson().toJson(profile)
    fun <T> fromJson2(json: String, tClass: Class<T>): T? = Gson().fromJson(json, tClass)
    fun <T> fromJsonType(json: String, type: Type): T = Gson().fromJson(json, type)
}
