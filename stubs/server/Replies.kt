// Stand-in for the app's own server (see README, 'Stand-ins'): the replies and request readers every area uses.
package stubs.server

import com.google.gson.JsonObject
import com.zendeno.coreapp.data.remote.model.BaseResponse
import java.time.format.DateTimeFormatter

/** The form every date and time takes in a reply, and the one a candidate's last login is kept in. */
internal val stamp: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

internal fun ok(message: String, payload: Any?) = BaseResponse<Any>(200, message, payload)
internal fun fail(code: Int, message: String) = BaseResponse<Any>(code, message)
internal fun JsonObject.text(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString?.trim()?.takeIf { it.isNotEmpty() }
internal fun JsonObject.int(key: String): Int? = text(key)?.toIntOrNull()
