// Stand-in for the app's own server (see README, 'Stand-ins'): the signed-in candidate's account —
// profile, email change by OTP, password, payment history, about and how-to-use pages, logout and
// account deletion. The candidate is the one whose session token came with the request.
package stubs.server

import com.google.gson.JsonObject
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.cart.PaymentReceiptData
import com.zendeno.coreapp.data.remote.model.cart.PaymentReceiptItem
import com.zendeno.coreapp.data.remote.model.help.AboutTeacher
import com.zendeno.coreapp.data.remote.model.help.AboutUsDataResponse
import com.zendeno.coreapp.data.remote.model.help.AppDataList
import com.zendeno.coreapp.data.remote.model.help.InstituteListResponse
import com.zendeno.coreapp.data.remote.model.otp.EmailOtpResponse
import com.zendeno.coreapp.data.remote.model.update.UserprofileData

class AccountArea(private val server: StubServer) : Area {
    private val data get() = server.data

    /** Payments by candidate id. The billing stand-in reports none paid: only test code adds one. */
    val payments = mutableMapOf<String, MutableList<PaymentReceiptItem>>()
    /** Emails waiting for their OTP, with the id of the candidate who asked to use them. */
    private val emailChanges = mutableMapOf<String, String>()
    val about = AboutUsDataResponse(
        "Sample Institute has prepared students for competitive exams since 2010, in class and online.",
        listOf(AboutTeacher("R. K. Sharma", "Mathematics", "Twenty years of teaching quantitative aptitude."),
            AboutTeacher("Meena Iyer", "General Studies", "Former civil servant; teaches polity and history.")))
    val faq = listOf(
        AppDataList("How do I buy a course?", "Open the course, choose a package and pay from the cart.", "https://www.youtube.com/watch?v=buy"),
        AppDataList("How do I download a lecture?", "Open the lecture and use the Download tab.", "https://www.youtube.com/watch?v=download"))

    override val routes = mapOf<String, (JsonObject) -> BaseResponse<Any>>(
        "candidate/candidate/getCandidateProfile" to ::profile,
        "candidate/candidate/generateOtpForEmailUpdate" to ::emailOtp,
        "candidate/candidate/verifyOtpForEmailUpdate" to ::verifyEmail,
        "candidate/candidate/updateCandidateDetailsV2" to ::updateDetails,
        "candidate/candidate/changePassword" to ::changePassword,
        "course/misc/getStudentPaymentList" to ::paymentList,
        "company/company/getTeacherList" to { _ -> ok("About us", about) },
        "company/company/getCompanyFaq" to { _ -> ok("How to use", InstituteListResponse(faq)) },
        "candidate/candidate/logout" to ::logout,
        "candidate/candidate/deleteCandidate" to ::deleteCandidate,
    )

    private fun signedIn(): Candidate? = server.caller

    private fun profile(request: JsonObject): BaseResponse<Any> {
        val me = signedIn() ?: return SIGNED_OUT
        val place = JsonObject().apply { addProperty("city", me.city.orEmpty()); addProperty("state", me.state.orEmpty()) }.toString()
        return ok("Profile", UserprofileData(me.name, me.email, me.mobile, place, me.lastLoginAt))
    }

    /** Sends a code to an email that no other account uses; it becomes the account's email once verified. */
    private fun emailOtp(request: JsonObject): BaseResponse<Any> {
        val me = signedIn() ?: return SIGNED_OUT
        val email = request.text("email")?.takeIf { it.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) }
            ?: return fail(5003, "Enter a valid email address")
        if (data.find(me.companyId, email).let { it != null && it !== me }) return fail(5015, "This email is already registered")
        data.newOtp(email).also { println("stub server: OTP for $email is ${it.code}") }
        emailChanges[email] = me.candidateId
        return ok("OTP sent to $email", EmailOtpResponse(email))
    }

    private fun verifyEmail(request: JsonObject): BaseResponse<Any> {
        val me = signedIn() ?: return SIGNED_OUT
        val email = request.text("email")
        if (email == null || emailChanges[email] != me.candidateId || data.otps[email]?.code != request.text("otp"))
            return fail(6033, "The OTP is not correct")
        me.email = email
        data.otps.remove(email)
        emailChanges.remove(email)
        return ok("Email verified", null)
    }

    private fun updateDetails(request: JsonObject): BaseResponse<Any> {
        val me = signedIn() ?: return SIGNED_OUT
        val name = request.text("name")?.takeIf { it.length >= 3 } ?: return fail(5003, "Enter your name")
        me.name = name
        request.text("state")?.let { me.state = it }
        request.text("city")?.let { me.city = it }
        return ok("Profile updated", null)
    }

    private fun changePassword(request: JsonObject): BaseResponse<Any> {
        val me = signedIn() ?: return SIGNED_OUT
        if (me.password != request.text("oldPassword")) return fail(5002, "The current password is not correct")
        val password = request.text("newPassword")?.takeIf { it.length >= 6 } ?: return fail(5005, "The password needs 6 or more characters")
        me.password = password
        return ok("Password changed", null)
    }

    private fun paymentList(request: JsonObject): BaseResponse<Any> {
        val me = signedIn() ?: return SIGNED_OUT
        return ok("Payments", PaymentReceiptData(payments[me.candidateId].orEmpty().sortedByDescending { it.paidAt }))
    }

    /** 1000 ends the session; 510 says it had already ended. The app leaves in both cases. */
    private fun logout(request: JsonObject): BaseResponse<Any> =
        if (data.sessions.remove(server.token) != null) BaseResponse(1000, "Logged out") else BaseResponse(510, "The session had already ended")

    /** Removes the account, its sessions and codes: it can't log in again. */
    private fun deleteCandidate(request: JsonObject): BaseResponse<Any> {
        val me = signedIn() ?: return SIGNED_OUT
        data.candidates.remove(me)
        data.sessions.values.removeAll { it === me }
        listOfNotNull(me.mobile, me.email).forEach { data.otps.remove(it) }
        payments.remove(me.candidateId)
        return ok("Account deleted", null)
    }

    private companion object {
        val SIGNED_OUT = fail(5010, "Your session has ended; log in again")
    }
}
