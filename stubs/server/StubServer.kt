// Stand-in for the app's own server (see README, 'Stand-ins'): the endpoints that the app's jobs call,
// on loopback, answering from the DataSet it holds. Start: main, or StubServer.start() in a test.
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.candidateLogin.CandidateLoginData
import com.zendeno.coreapp.data.remote.model.candidateRegister.CandidateRegisterData
import com.zendeno.coreapp.data.remote.model.otp.OtpResponse
import com.zendeno.coreapp.data.remote.model.states.StateWrapper
import com.zendeno.coreapp.data.remote.model.update.UpdateData
import okhttp3.MultipartReader
import okio.Buffer
import java.net.InetSocketAddress
import java.time.LocalDateTime
import java.util.UUID

/** A part of the server that the jobs of one area call, in its own file: its endpoints by path. */
interface Area {
    val routes: Map<String, (JsonObject) -> BaseResponse<Any>>
    /** The bytes of a file the area serves at this path (e.g. a PDF), else null. */
    fun file(path: String): ByteArray? = null
}

class StubServer(val data: DataSet = DataSet()) {
    private val gson = Gson()
    private var server: HttpServer? = null
    /** The live chat's server, started with this one; the institutes' configuration gives its address. */
    private var chat: ChatServer? = null
    /** The signed-in candidate of the request being answered (its "Authorization: Bearer" token), for the areas. */
    val caller: Candidate? get() = token?.let { data.sessions[it] }

    /** Handlers by path; each reads the request's payload and returns the BaseResponse to send. */
    private val routes: Map<String, (JsonObject) -> BaseResponse<Any>> = mapOf(
        "company/AppVersion/getAppConfig" to ::appConfig,
        "candidate/candidate/candidateLogin" to ::login,
        "candidate/candidate/generateOTP" to ::generateOtp,
        "candidate/candidate/generateOtpV2" to ::generateOtp,
        "candidate/candidate/verifyUserOTP" to ::verifyOtp,
        "candidate/candidate/candidateSignUp" to ::signUp,
        "meta/State/getStateList" to { _ -> ok("States", StateWrapper(ArrayList(data.states))) },
        "candidate/candidate/forgotPassword" to ::forgotPassword,
        "candidate/candidate/changePasswordV2" to ::changePassword,
        "company/company/getPolicyDetails" to ::policies,
    )

    /** The areas of the screens' jobs, one line each; an area may read the others through this server. */
    val areas: List<Area> = listOf(
        TestsArea(this),
        AccountArea(this),
        FeedsArea(this),
        NotesArea(this),
        CoursesArea(this),
        HomeArea(this),
        CartArea(this),
        DownloadsArea(this),
        EbooksArea(this),
        VideosArea(this),
        LiveArea(this),
    )

    /** The session token ("Authorization: Bearer …") of the request being answered; data.sessions names its candidate. */
    var token: String? = null
        private set

    fun start(port: Int = DEFAULT_PORT): StubServer {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { exchange -> try { answer(exchange) } finally { exchange.close() } }
            start()
        }
        chat = ChatServer().start().also { chat ->
            data.companies.values.forEach { it.config = it.config.copy(uiConfiguration = it.config.uiConfiguration?.copy(chatUrl = chat.url)) }
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
        chat?.stop()
        chat = null
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        areas.firstNotNullOfOrNull { it.file(path) }?.let { exchange.sendResponseHeaders(200, it.size.toLong()); return exchange.responseBody.write(it) }
        val route = routes[path] ?: areas.firstNotNullOfOrNull { it.routes[path] }
        val reply = if (route == null) BaseResponse(404, "No endpoint ${exchange.requestURI.path}")
        else synchronized(data) { token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer "); route(payload(exchange)) }
        val bytes = gson.toJson(reply).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(if (route == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /**
     * The request's payload as the app sends it: a JSON body, or a multipart form whose "body"
     * field holds the JSON of BaseRequest, the payload under "data" (or the bare payload, as the
     * app sends a testimonial).
     */
    private fun payload(exchange: HttpExchange): JsonObject {
        val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val body = exchange.requestBody.readBytes()
        val json = if (type.startsWith("multipart/form-data")) {
            val reader = MultipartReader(Buffer().write(body), type.substringAfter("boundary=").substringBefore(';'))
            val form = generateSequence { reader.nextPart() }
                .firstOrNull { it.headers["Content-Disposition"].orEmpty().contains("name=\"body\"") }?.body?.readUtf8()
            form?.let { JsonParser.parseString(it) }?.asJsonObject?.let { it.get("data") ?: it }
        } else if (body.isNotEmpty()) JsonParser.parseString(String(body)) else null
        return if (json != null && json.isJsonObject) json.asJsonObject else JsonObject()
    }

    private fun appConfig(request: JsonObject): BaseResponse<Any> {
        val id = request.int("companyId")
        val company = data.companies[id] ?: return fail(5001, "No institute has the id $id")
        return ok("App configuration", UpdateData(company.config, company.data))
    }

    private fun policies(request: JsonObject): BaseResponse<Any> {
        val id = request.int("companyId")
        val company = data.companies[id] ?: return fail(5001, "No institute has the id $id")
        return ok("Policies", company.policies)
    }

    /** loginVia 1 (or none) checks the password; any other way needs the mobile's verified OTP. */
    private fun login(request: JsonObject): BaseResponse<Any> {
        val companyId = request.int("companyId")
        val candidate = data.find(companyId, request.text("username")) ?: data.find(companyId, request.text("mobile"))
            ?: return fail(5017, "No account is registered with these details")
        val viaOtp = (request.int("loginVia") ?: 1) != 1
        val signedIn = if (viaOtp) data.otps[candidate.mobile]?.verified == true else candidate.password == request.text("password")
        if (!signedIn) return fail(5002, if (viaOtp) "Verify the OTP sent to your mobile first" else "Incorrect password")
        if (viaOtp) data.otps.remove(candidate.mobile)
        candidate.lastLoginAt = LocalDateTime.now().format(stamp)
        val token = UUID.randomUUID().toString()
        data.sessions[token] = candidate
        return ok("Login successful", CandidateLoginData(
            candidateId = candidate.candidateId, name = candidate.name, email = candidate.email, mobile = candidate.mobile,
            username = candidate.username, password = candidate.password, companyId = candidate.companyId.toString(),
            active = "1", lastLoginAt = candidate.lastLoginAt,
            notificationToken = request.text("notificationToken"), authToken = token))
    }

    private fun generateOtp(request: JsonObject): BaseResponse<Any> {
        val mobile = request.text("mobile")?.takeIf { it.matches(Regex("\\d{10}")) }
            ?: return fail(5003, "Enter a valid 10-digit mobile number")
        data.newOtp(mobile).also { println("stub server: OTP for $mobile is ${it.code}") }
        val registered = data.find(request.int("companyId"), mobile) != null
        return ok("OTP sent to $mobile", OtpResponse(mobile, if (registered) "1" else "0"))
    }

    private fun verifyOtp(request: JsonObject): BaseResponse<Any> {
        val to = request.text("mobile") ?: request.text("email")
        val otp = data.otps[to]
        if (otp == null || otp.code != request.text("otp")) return fail(5004, "The OTP is not correct")
        otp.verified = true
        return ok("OTP verified", null)
    }

    private fun signUp(request: JsonObject): BaseResponse<Any> {
        val companyId = request.int("companyId") ?: return fail(5001, "No institute given")
        val mobile = request.text("mobile") ?: return fail(5003, "Enter a valid 10-digit mobile number")
        val email = request.text("email")
        val username = request.text("username") ?: mobile
        if (data.find(companyId, mobile) != null) return fail(5013, "This mobile number is already registered")
        if (email != null && data.find(companyId, email) != null) return fail(5014, "This email is already registered")
        if (data.find(companyId, username) != null) return fail(5015, "This user name is taken")
        val candidate = Candidate(data.newCandidateId(), request.text("name"), email, mobile, username,
            request.text("password"), request.text("state"), request.text("city"), companyId)
        data.candidates += candidate
        return ok("Registration successful", CandidateRegisterData(candidate.candidateId, candidate.name, email, mobile,
            username, null, candidate.state, candidate.city, companyId.toString()))
    }

    private fun forgotPassword(request: JsonObject): BaseResponse<Any> {
        val to = request.text("mobile") ?: request.text("email")
        if (data.find(null, to) == null) return fail(5017, "No account is registered with these details")
        data.newOtp(to!!).also { println("stub server: OTP for $to is ${it.code}") }
        return ok("OTP sent to $to", null)
    }

    /** Sets the new password of the account whose OTP was verified, and uses the OTP up. */
    private fun changePassword(request: JsonObject): BaseResponse<Any> {
        val to = request.text("mobile") ?: request.text("email")
        val candidate = data.find(null, to) ?: return fail(5017, "No account is registered with these details")
        if (data.otps[to]?.verified != true) return fail(5004, "Verify the OTP first")
        val password = request.text("password")?.takeIf { it.length >= 6 } ?: return fail(5005, "The password needs 6 or more characters")
        candidate.password = password
        data.otps.remove(to)
        return ok("Password changed", null)
    }


    companion object {
        const val DEFAULT_PORT = 8765

        /** The address of a path that this server answers, as the app is given it. */
        fun url(path: String) = "http://127.0.0.1:$DEFAULT_PORT/$path"

        /** Port from the first argument or -Dstub.port, else 8765. */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.firstOrNull()?.toInt() ?: Integer.getInteger("stub.port", DEFAULT_PORT)
            StubServer().start(port)
            println("stub server listening on http://127.0.0.1:$port/")
        }
    }
}
