// Stand-in for the app's own server (see README, 'Stand-ins'): test series, their tests with modules,
// questions and answers, the per-test logins, saved attempts, results and solutions, question reports,
// and the series' subjective assignments with the candidate's answer sheets and their checked copies.
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.test.AssignmentVideoList
import com.zendeno.coreapp.data.remote.model.test.CandidateData
import com.zendeno.coreapp.data.remote.model.test.CheckData
import com.zendeno.coreapp.data.remote.model.test.ModuleDataItem
import com.zendeno.coreapp.data.remote.model.test.ModuleLoginDataItem
import com.zendeno.coreapp.data.remote.model.test.Question
import com.zendeno.coreapp.data.remote.model.test.QuestionModuleDataItem
import com.zendeno.coreapp.data.remote.model.test.QuestionModuleResponse
import com.zendeno.coreapp.data.remote.model.test.QuestionReportList
import com.zendeno.coreapp.data.remote.model.test.ReportListResponse
import com.zendeno.coreapp.data.remote.model.test.TestAnalysis
import com.zendeno.coreapp.data.remote.model.test.TestData
import com.zendeno.coreapp.data.remote.model.test.TestInstruction
import com.zendeno.coreapp.data.remote.model.test.TestItems
import com.zendeno.coreapp.data.remote.model.test.TestListItem
import com.zendeno.coreapp.data.remote.model.test.TestListResponse
import com.zendeno.coreapp.data.remote.model.test.TestLoginData
import com.zendeno.coreapp.data.remote.model.test.TestLoginResponse
import com.zendeno.coreapp.data.remote.model.test.TestObjectDetails
import com.zendeno.coreapp.data.remote.model.test.TestResultResponse
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.zendeno.coreapp.data.remote.model.test.TestSeriesResponse
import com.zendeno.coreapp.data.remote.model.test.TestSolutionResponse
import com.zendeno.coreapp.data.remote.model.test.TopperList
import java.time.LocalDateTime
import java.util.UUID

/** A question with its options by key, the correct keys and the marks for a right and a wrong answer. */
class TestQuestion(
    val id: String, val statement: Map<String, String>, val options: Map<String, Map<String, String>>,
    val correct: List<String>, val solution: String, val positive: Double = 2.0, val negative: Double = 0.5
)

class TestModule(val id: String, val name: String, val questions: List<TestQuestion>, val minutes: Int = -1)

class SeriesTest(
    val id: String, val seriesId: String, val name: String, val isPaid: Boolean, val userName: String,
    val password: String, val minutes: Int, val modules: List<TestModule>, val start: LocalDateTime,
    val end: LocalDateTime? = null, val locked: Boolean = false
)

class Series(
    val id: String, val title: String, val type: String, val topic: String, val price: String,
    /** Bought by the candidate; the billing stand-in never sets it, only test code may. */
    var purchased: Boolean = false
)

/** A subjective assignment of a series, named by its test id: its question paper, and the model paper and solution video once there are. */
class SeriesAssignment(val testId: String, val seriesId: String, val title: String, val description: String, val isPaid: Boolean,
                       val modelPaper: Boolean = false, val solution: String? = null)

/** The candidate's attempt of a test: its completion code ("4" paused, "6" submitted) and answers. */
class Attempt(val test: SeriesTest, var completed: String = "0", var testObject: TestObjectDetails? = null)

class TestsArea(private val server: StubServer) : Area {
    private val gson = Gson()

    val series = mutableListOf(
        Series("11", "SSC Mock Test Series", "mock", "SSC Exams", "0"),
        Series("12", "Banking Test Series", "mock", "Banking Exams", "499"),
        Series("21", "Daily Current Affairs Quiz", "quiz", "Quiz", "0")
    )
    val tests = sampleTests()
    /** Attempts by test id (the stand-in serves the one candidate signed in). */
    val attempts = mutableMapOf<String, Attempt>()
    /** Test ids by the tokens that test logins gave out. */
    val tokens = mutableMapOf<String, String>()
    /** Other candidates' scores by test id, for ranks and toppers. */
    val otherScores = mutableMapOf("101" to listOf("Ravi Kumar" to 6.5, "Meena Iyer" to 1.5))
    val assignments = mutableListOf(
        SeriesAssignment("151", "11", "Essay: Digital India", "Write 250 words on the gains and the gaps of Digital India.", false,
            modelPaper = true),
        SeriesAssignment("251", "12", "Letter to a bank manager", "Write a letter asking for an education loan.", true),
        SeriesAssignment("152", "11", "Summary: The monsoon", "Sum up the passage in a third of its length.", false))
    /** Answer sheets by the assignment's test id (the stand-in serves the one candidate signed in): the summary came before. */
    val answers = mutableMapOf("152" to "for Summary: The monsoon")
    /** The teacher's marks on the answer sheets checked, by the assignment's test id. */
    val checked = mutableMapOf("152" to "7 of 10: keep the summary to one paragraph")
    val reportReasons = listOf("Wrong question", "Wrong answer", "Spelling or formatting", "Other")
        .mapIndexed { i, reason -> QuestionReportList((i + 1).toString(), reason) }
    val reports = mutableListOf<JsonObject>()

    override val routes: Map<String, (JsonObject) -> BaseResponse<Any>> = mapOf(
        "candidate/candidate/getCandidateTestSeries" to ::testSeries,
        "candidate/candidate/getCandidateTestList" to ::testList,
        "test/test/testLogin" to ::testLogin,
        "test/test/getModuleQuestions" to ::moduleQuestions,
        "test/test/checkTestAlreadyTaken" to ::savedAttempt,
        "test/test/saveTestObject" to ::saveAttempt,
        "test/test/getTestAnalysis" to ::analysis,
        "enquiry/enquiry/getQuestionReportList" to { _ -> ok("Report reasons", ReportListResponse(ArrayList(reportReasons))) },
        "test/test/reportTestQuestion" to ::report,
        "test/test/uploadTestAssignment" to ::uploadAnswer,
    )

    override fun file(path: String): ByteArray? {
        val (kind, id) = Regex("files/test-(assignments|model-papers|answers|checked)/([^/]+)\\.pdf").matchEntire(path)?.destructured ?: return null
        val assignment = assignments.firstOrNull { it.testId == id } ?: return null
        return when (kind) {
            "assignments" -> NotesArea.onePagePdf("Questions: ${assignment.title}")
            "model-papers" -> NotesArea.onePagePdf("Model answers: ${assignment.title}").takeIf { assignment.modelPaper }
            "answers" -> answers[id]?.let { NotesArea.onePagePdf("Answer sheet $it") }
            else -> checked[id]?.let { NotesArea.onePagePdf("Checked copy: $it") }
        }
    }

    private fun bought(seriesId: String) = series.any { it.id == seriesId && (it.purchased || it.price == "0") }

    /** The candidate's answer sheet of a series' assignment (the upload's "body" names the assignment's test id). */
    private fun uploadAnswer(request: JsonObject): BaseResponse<Any> {
        val assignment = assignments.firstOrNull { it.testId == request.text("assignmentId") } ?: return fail(5041, "No such assignment")
        if (assignment.isPaid && !bought(assignment.seriesId)) return fail(5011, "Buy the test series to send an answer")
        if (answers.containsKey(assignment.testId)) return fail(5042, "Your answer to this assignment is already sent")
        answers[assignment.testId] = "for ${assignment.title}"
        return ok("Answer sent", null)
    }

    private fun JsonObject.obj(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject

    /** Series grouped by topic, filtered by ids or type, one page of limit from offset. */
    private fun testSeries(request: JsonObject): BaseResponse<Any> {
        val filters = request.obj("filters")
        val type = filters?.text("testSeriesType")
        val ids = request.getAsJsonArray("testSeriesIds")?.map { it.asString }
        val chosen = series.filter { (type == null || it.type == type) && (ids.isNullOrEmpty() || it.id in ids) }
            .drop(request.int("offset") ?: 0).take(request.int("limit") ?: Int.MAX_VALUE)
        val topics = chosen.groupBy { it.topic }.map { (topic, items) -> TestListItem(topic, ArrayList(items.map(::item))) }
        return ok("Test series", TestSeriesResponse(ArrayList(topics)))
    }

    private fun item(s: Series) = TestSeriesItem(
        testSeriesId = s.id, purchased = if (s.purchased) "1" else "0", price = s.price, imageUrl = "",
        testSeriesType = s.type, title = s.title, typeTitle = s.topic
    )

    /** A series' tests, one page, each with the candidate's completion code. */
    private fun testList(request: JsonObject): BaseResponse<Any> {
        val seriesId = request.obj("filters")?.text("testSeriesId") ?: return fail(5020, "No test series given")
        val all = tests.filter { it.seriesId == seriesId }
        val shown = all.drop(request.int("offset") ?: 0).take(request.int("limit") ?: Int.MAX_VALUE).map { test ->
            TestItems(
                testId = test.id, testName = test.name, testTypeTitle = series.first { it.id == seriesId }.topic,
                questionCount = test.modules.sumOf { it.questions.size }.toString(),
                testScore = test.modules.sumOf { m -> m.questions.sumOf { it.positive } }.clean(),
                testDuration = test.minutes.toString(), startTime = test.start.format(stamp), endTime = test.end?.format(stamp),
                isLocked = test.locked, isPaid = if (test.isPaid) "1" else "0",
                isCompleted = attempts[test.id]?.completed ?: "0", userName = test.userName, password = test.password
            )
        }
        val assigned = assignments.filter { it.seriesId == seriesId }.mapTo(ArrayList()) { a ->
            AssignmentVideoList(testid = a.testId, title = a.title, description = a.description, url = StubServer.url("files/test-assignments/${a.testId}.pdf"),
                isPaid = if (a.isPaid) "1" else "0", modalPaper = if (a.modelPaper) StubServer.url("files/test-model-papers/${a.testId}.pdf") else null,
                videoSolution = a.solution, candidateData = answers[a.testId]?.let { CandidateData(url = StubServer.url("files/test-answers/${a.testId}.pdf"),
                    checkedCopy = checked[a.testId]?.let { StubServer.url("files/test-checked/${a.testId}.pdf") }) })
        }
        return ok("Tests", TestListResponse(ArrayList(shown), all.size.toString(), assigned))
    }

    /**
     * A test's own login. Refused for a paid test of a series not bought, a locked test before it
     * opens and a test that has ended; a submitted test answers 5001 with its data, for the result.
     */
    private fun testLogin(request: JsonObject): BaseResponse<Any> {
        val login = request.obj("data") ?: request
        val test = tests.firstOrNull { it.userName == login.text("username") && it.password == login.text("password") }
            ?: return fail(5010, "The test's user name or password is not correct")
        val now = LocalDateTime.now()
        if (test.isPaid && !bought(test.seriesId))
            return fail(5011, "Buy the test series to take this test")
        if (test.locked && test.start.isAfter(now)) return fail(5012, "This test opens at ${test.start.format(stamp)}")
        val attempt = attempts.getOrPut(test.id) { Attempt(test) }
        if (attempt.completed != "6" && test.end?.isBefore(now) == true) return fail(5013, "This test has ended")
        val token = UUID.randomUUID().toString().also { tokens[it] = test.id }
        val answer = TestLoginResponse(
            authToken = token,
            testData = TestLoginData(
                testId = test.id, active = "1", allowedModules = test.modules.joinToString("") { it.id + "," },
                startTime = test.start.format(stamp), endTime = test.end?.format(stamp), testDuration = test.minutes.toString(),
                testInstruction = "<p>Each right answer earns its marks; a wrong one loses the negative marks shown.</p>",
                instructions = listOf(TestInstruction("<p>Read every question carefully. You may pause and resume the test.</p>"))
            ),
            moduleData = test.modules.map { ModuleLoginDataItem(it.id, it.name) }
        )
        return if (attempt.completed == "6") BaseResponse(5001, "You have already taken this test", answer)
        else ok("Test login successful", answer)
    }

    private fun attempt(request: JsonObject): Attempt? =
        (request.text("token") ?: request.obj("data")?.text("token"))?.let { tokens[it] }?.let { attempts[it] }

    /** The asked modules of the token's test, each with its questions in English and Hindi. */
    private fun moduleQuestions(request: JsonObject): BaseResponse<Any> {
        val attempt = attempt(request) ?: return fail(5014, "Log in to the test first")
        val ids = (request.obj("data") ?: request).getAsJsonArray("moduleId")?.map { it.asString } ?: emptyList()
        val modules = attempt.test.modules.filter { ids.isEmpty() || it.id in ids }
        val questions = JsonObject()
        modules.forEach { module ->
            questions.add(module.id, JsonObject().apply {
                listOf("en", "hi").forEach { language -> add(language, gson.toJsonTree(module.questions.map { it.toQuestion(language) })) }
            })
        }
        return ok("Questions", QuestionModuleResponse(modules.map { module ->
            QuestionModuleDataItem(
                questionCount = module.questions.size.toString(), moduleDuration = module.minutes.toString(), moduleType = "1",
                questionSet = "1", moduleName = module.name, description = module.name,
                moduleMaxScore = module.questions.sumOf { it.positive }.toLong().toString(), moduleId = module.id, version = "1"
            )
        }, questions))
    }

    private fun TestQuestion.toQuestion(language: String) = Question().also {
        it.questionId = id
        it.instructions = ""
        it.questionStatement = statement[language] ?: statement.getValue("en")
        it.options = JsonObject().apply { (options[language] ?: options.getValue("en")).forEach { (key, text) -> addProperty(key, text) } }
        it.correctAnswer = gson.toJson(correct)
        it.solution = solution
        it.questionMarks = gson.toJson(mapOf("positiveMarks" to positive.clean(), "negativeMarks" to "-" + negative.clean()))
    }

    /** The attempt saved so far, to resume it or to show the candidate's answers in the solutions. */
    private fun savedAttempt(request: JsonObject): BaseResponse<Any> {
        val login = request.obj("data") ?: request
        val attempt = attempt(request) ?: tests.firstOrNull { it.userName == login.text("username") && it.password == login.text("password") }
            ?.let { attempts[it.id] } ?: return fail(5014, "Log in to the test first")
        return ok("Saved test", TestSolutionResponse(
            checkData = CheckData(attempt.testObject), isCompleted = attempt.completed, registrationData = null,
            feedbackData = null, testscore = if (attempt.completed == "6") score(attempt).clean() else null, testName = attempt.test.name
        ))
    }

    /** Keeps the answers of the token's attempt with its completion code; a submitted test takes no more. */
    private fun saveAttempt(request: JsonObject): BaseResponse<Any> {
        val attempt = attempt(request) ?: return fail(5014, "Log in to the test first")
        if (attempt.completed == "6") return fail(5015, "This test is already submitted")
        val data = request.obj("data") ?: return fail(5016, "No test object given")
        val completed = data.text("completed")?.takeIf { it == "4" || it == "6" } ?: return fail(5016, "Unknown completion code")
        attempt.testObject = gson.fromJson(data.obj("testObject"), TestObjectDetails::class.java)
        attempt.completed = completed
        return ok(if (completed == "6") "Test submitted" else "Test paused", null)
    }

    /** The marks of a module's answers: each right one adds its marks, each wrong one takes its negative marks. */
    private fun moduleScore(attempt: Attempt, module: TestModule): ModuleDataItem {
        val answers = attempt.testObject?.candidateResponse?.get(module.id).orEmpty().associateBy { it.questionId }
        var correct = 0
        var attempted = 0
        var score = 0.0
        module.questions.forEach { question ->
            val marked = answers[question.id]?.answerMarked.orEmpty()
            if (marked.isEmpty()) return@forEach
            attempted++
            if (question.correct.containsAll(marked)) { correct++; score += question.positive } else score -= question.negative
        }
        return ModuleDataItem(module.name, module.questions.sumOf { it.positive }.clean(), score.clean(), module.questions.size, attempted, correct)
    }

    private fun score(attempt: Attempt) = attempt.test.modules.sumOf { moduleScore(attempt, it).score!!.toDouble() }

    /** The result of a submitted attempt: score by module, rank among all attempts and the toppers. */
    private fun analysis(request: JsonObject): BaseResponse<Any> {
        val attempt = attempt(request) ?: return fail(5014, "Log in to the test first")
        if (attempt.completed != "6") return fail(5017, "Submit the test to see its result")
        val candidate = server.data.candidates.firstOrNull()?.name ?: "You"
        val mine = score(attempt)
        val all = (otherScores[attempt.test.id].orEmpty() + (candidate to mine)).sortedByDescending { it.second }
        return ok("Test analysis", TestResultResponse(
            rank = (all.count { it.second > mine } + 1).toString(), totalAttempts = all.size.toString(),
            testData = TestData(mine.clean()), moduleData = attempt.test.modules.map { moduleScore(attempt, it) },
            toppers = ArrayList(all.take(3).mapIndexed { i, (name, score) ->
                TopperList(CandidateData(name), TestAnalysis((i + 1).toString(), TestData(score.clean())))
            })
        ))
    }

    private fun report(request: JsonObject): BaseResponse<Any> {
        if (reportReasons.none { it.id == request.text("report") }) return fail(5018, "Choose a reason for the report")
        if (tests.none { t -> t.modules.any { m -> m.questions.any { it.id == request.text("questionId") } } })
            return fail(5019, "No such question")
        reports += request
        return ok("Report submitted", null)
    }

    private fun Double.clean(): String = if (this % 1.0 == 0.0) toLong().toString() else toString()

    private fun sampleTests(): List<SeriesTest> {
        val now = LocalDateTime.now().withNano(0)
        fun q(id: String, en: String, hi: String, options: List<String>, hiOptions: List<String>, correct: String, solution: String) =
            TestQuestion(id, mapOf("en" to en, "hi" to hi),
                mapOf("en" to options.mapIndexed { i, o -> "ABCD"[i].toString() to o }.toMap(),
                    "hi" to hiOptions.mapIndexed { i, o -> "ABCD"[i].toString() to o }.toMap()),
                listOf(correct), solution)
        val reasoning = TestModule("1001", "Reasoning", listOf(
            q("5001", "Which number comes next: 2, 4, 8, 16, ?", "अगली संख्या कौन सी है: 2, 4, 8, 16, ?",
                listOf("24", "32", "30", "20"), listOf("24", "32", "30", "20"), "B", "Each number doubles: 16 × 2 = 32."),
            q("5002", "If CAT is coded as DBU, how is DOG coded?", "यदि CAT को DBU लिखा जाता है, तो DOG को कैसे लिखेंगे?",
                listOf("EPH", "DPH", "EOH", "FPH"), listOf("EPH", "DPH", "EOH", "FPH"), "A", "Each letter moves one place on: D→E, O→P, G→H.")))
        val maths = TestModule("1002", "Quantitative Aptitude", listOf(
            q("5003", "What is 15% of 200?", "200 का 15% कितना है?", listOf("15", "20", "30", "35"), listOf("15", "20", "30", "35"),
                "C", "15 / 100 × 200 = 30."),
            q("5004", "A train covers 120 km in 2 hours. What is its speed?", "एक ट्रेन 2 घंटे में 120 किमी चलती है। उसकी गति क्या है?",
                listOf("50 km/h", "60 km/h", "70 km/h", "80 km/h"), listOf("50 किमी/घं", "60 किमी/घं", "70 किमी/घं", "80 किमी/घं"),
                "B", "Speed = distance / time = 120 / 2 = 60 km/h.")))
        val banking = TestModule("1003", "Banking Awareness", listOf(
            q("5005", "Which body regulates banks in India?", "भारत में बैंकों का नियमन कौन करता है?",
                listOf("SEBI", "RBI", "NABARD", "IRDAI"), listOf("सेबी", "आरबीआई", "नाबार्ड", "इरडा"), "B", "The Reserve Bank of India regulates banks.")))
        val quiz = TestModule("1004", "Current Affairs", listOf(
            q("5006", "How many states does India have?", "भारत में कितने राज्य हैं?", listOf("26", "28", "29", "30"),
                listOf("26", "28", "29", "30"), "B", "India has 28 states and 8 union territories.")))
        return listOf(
            SeriesTest("101", "11", "SSC Mock Test 1", false, "ssc101", "mock101", 30, listOf(reasoning, maths), now.minusDays(10)),
            SeriesTest("102", "11", "SSC Mock Test 2", false, "ssc102", "mock102", 30, listOf(reasoning), now.plusDays(2), locked = true),
            SeriesTest("103", "11", "SSC Practice Set (closed)", false, "ssc103", "mock103", 20, listOf(maths), now.minusDays(30), now.minusDays(1)),
            SeriesTest("201", "12", "Banking Free Test", false, "bank201", "mock201", 15, listOf(banking), now.minusDays(5)),
            SeriesTest("202", "12", "Banking Full Test", true, "bank202", "mock202", 15, listOf(banking), now.minusDays(5)),
            SeriesTest("301", "21", "Quiz of the Day", false, "quiz301", "mock301", 5, listOf(quiz), now.minusDays(1))
        )
    }
}
