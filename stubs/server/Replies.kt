// Stand-in for the app's own server (see README, 'Stand-ins'): the replies and request readers every area uses.
package stubs.server

import com.google.gson.JsonObject
import com.zendeno.coreapp.data.remote.model.BaseResponse

internal fun ok(message: String, payload: Any?) = BaseResponse<Any>(200, message, payload)
internal fun fail(code: Int, message: String) = BaseResponse<Any>(code, message)
internal fun JsonObject.text(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString?.trim()?.takeIf { it.isNotEmpty() }
internal fun JsonObject.int(key: String): Int? = text(key)?.toIntOrNull()
