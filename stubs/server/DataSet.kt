// Stand-in for the app's own server (see README, 'Stand-ins'): the data it holds and updates.
package stubs.server

import com.zendeno.coreapp.data.remote.model.help.InstituteInformationResponse
import com.zendeno.coreapp.data.remote.model.states.StateListItem
import com.zendeno.coreapp.data.remote.model.update.AppConfig
import com.zendeno.coreapp.data.remote.model.update.AppSections
import com.zendeno.coreapp.data.remote.model.update.CompanyData
import com.zendeno.coreapp.data.remote.model.update.CompanyDetails
import com.zendeno.coreapp.data.remote.model.update.OnBoardingData
import com.zendeno.coreapp.data.remote.model.update.ToolbarItem
import com.zendeno.coreapp.data.remote.model.update.UITabControl
import com.zendeno.coreapp.data.remote.model.update.UiConfiguration
import kotlin.random.Random

class Company(var config: AppConfig, var data: CompanyData, var policies: InstituteInformationResponse = InstituteInformationResponse(
    "<p>We keep your name, mobile and email to run your account, and share them with no one.</p>",
    "<p>A course bought by mistake is refunded within 7 days of purchase.</p>",
    "<p>Use the courses for your own study; do not share your login.</p>"))

data class Candidate(
    val candidateId: String, var name: String?, var email: String?, var mobile: String?,
    var username: String?, var password: String?, var state: String?, var city: String?, val companyId: Int
) {
    /** When the candidate last logged in, "yyyy-MM-dd HH:mm:ss"; null until the first login. */
    var lastLoginAt: String? = null
}

/** A one-time code sent to a mobile number or email; verified once the user gives it back. */
class Otp(val code: String, var verified: Boolean = false)

class DataSet {
    val companies = mutableMapOf(1 to sampleCompany(1))
    val candidates = mutableListOf(
        Candidate("101", "Asha Verma", "asha@example.com", "9876543210", "9876543210", "secret123", "Delhi", "New Delhi", 1)
    )
    val states = listOf("Delhi", "Karnataka", "Maharashtra", "Rajasthan", "Tamil Nadu", "Uttar Pradesh")
        .mapIndexed { i, name -> StateListItem((i + 1).toString(), name) }
    /** Codes by the mobile number or email they were sent to. */
    val otps = mutableMapOf<String, Otp>()
    /** Signed-in candidates by the auth token that login gave them; the app sends it as "Authorization: Bearer …". */
    val sessions = mutableMapOf<String, Candidate>()

    fun find(companyId: Int?, login: String?): Candidate? = login?.takeIf { it.isNotBlank() }?.let { id ->
        candidates.firstOrNull { (companyId == null || it.companyId == companyId) && (it.username == id || it.mobile == id || it.email == id) }
    }

    fun newOtp(to: String): Otp = Otp(Random.nextInt(100000, 1000000).toString()).also { otps[to] = it }

    fun newCandidateId(): String = ((candidates.maxOfOrNull { it.candidateId.toInt() } ?: 100) + 1).toString()

    private fun sampleCompany(id: Int) = Company(
        AppConfig(
            companyId = id,
            // Share links are this plus "/course?data=…"; DeepLinkActivity matches scheme, host (no port) and path.
            shareBaseUrl = "https://share.example.com",
            showCourseTeacher = true, showFeedback = true, showHomeSocialHelp = true, showYoutubePlayList = true,
            appSections = listOf(
                AppSections(1, "Home", "", "home", listOf(
                    AppSections(11, "Paid Courses", "", "paid_courses"),
                    AppSections(12, "Test Series", "", "test_series"),
                    AppSections(13, "Free PDF", "", "free_pdf"),
                    AppSections(14, "Help", "", "help"))),
                AppSections(2, "My Courses", "", "my_courses"),
                AppSections(3, "Test Series", "", "test_series"),
                AppSections(4, "Help", "", "help")),
            toolbars = listOf(ToolbarItem("Search", "", "search"), ToolbarItem("Notifications", "", "notifications"),
                ToolbarItem("Settings", "", "settings")),
            onboarding = listOf(
                OnBoardingData("#FFFFFF", "Learn anywhere", "#1A237E", "Courses, tests and notes in one place.", "#37474F", "", "1.0"),
                OnBoardingData("#FFFFFF", "Practise and improve", "#1A237E", "Timed tests with solutions and ranks.", "#37474F", "", "1.0")),
            uiConfiguration = UiConfiguration(colorPrimary = "#1A237E", colorSecondary = "#FF6F00", colorTertiary = "#00897B",
                backgroundColor = "#FFFFFF", secondaryBackgroundColor = "#F5F5F5", textColor = "#212121",
                toolbarColor = "#1A237E", toolbarTitleColor = "#FFFFFF", toolbarIconColor = "#FFFFFF",
                statusBarColor = "#1A237E", navigationBarColor = "#000000", bottomBarBackgroundColor = "#FFFFFF",
                tabBarColor = "#1A237E", tabBarTextColor = "#FFFFFF"),
            uiTabControl = UITabControl()
        ),
        CompanyData(
            companyName = "Sample Institute", isOTPLoginEnabled = "0", isEasebuzzEnabled = "0", isRegUniversityEnabled = "0",
            showBelowVideoNotes = "1",
            companyDetails = CompanyDetails(address = "1 Example Road, New Delhi", email = "help@example.com",
                mobileNo = "9000000001", whatsApp = "9000000001", supportNo = "9000000002", website = "http://127.0.0.1:8765/")
        )
    )
}
