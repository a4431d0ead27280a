/*
 * Checks that test modules and answers stored through one TestSeriesViewModel can be read back by
 * another instance. Each instance comes from its own activity that Robolectric builds.
 * storeModules logs into a test and fetches its modules' questions with the returned token. It
 * then attaches each module's question JSON and inserts the modules. A second view model loads
 * modules by id, waits on modulesData and reads moduleQuestionsMap, keyed by module id and then by
 * language. The await extension polls a LiveData until a value passes accept or WAIT_MS runs out.
 */
package com.zendeno.coreapp.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.zendeno.coreapp.activities.ui.freePdf.BaseActivity
import com.zendeno.coreapp.data.remote.model.test.LoginRequestData
import com.zendeno.coreapp.data.remote.model.test.LoginTestRequest
import com.zendeno.coreapp.data.remote.model.test.QuestionModelData
import com.zendeno.coreapp.data.remote.model.test.QuestionModuleRequest
import network.Resource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import test.TestModuleEntity
import test.toTestModuleEntity
import java.time.Duration

/**
 * The device's store of the tests being taken, as the exam, result and solution screens use it
 * through their view model (from the app's component) on questions the stub server gives.
 */
@RunWith(RobolectricTestRunner::class)
class TestSeriesViewModelTest {
    /**
     * An empty BaseActivity subclass, built only to give ViewModelProvider an activity to scope
     * the view model to.
     */
    class HostActivity : BaseActivity()

    private val server = StubServer()

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * accept lets a caller skip unwanted values such as Loading. The default takes the first
     * non-null value. On timeout, check throws an IllegalStateException with "timed out".
     */
    private fun <T> LiveData<T>.await(accept: (T) -> Boolean = { true }): T {
        val end = System.currentTimeMillis() + com.zendeno.coreapp.WAIT_MS
        while (value == null || !accept(value!!)) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // idleFor moves the looper's clock forward by 20 ms, so delayed main-thread tasks run
            // too, not only those already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        return value!!
    }

    /**
     * Each call builds a new activity with its own ViewModelStore, so each returns a separate view
     * model instance.
     */
    private fun viewModel() = ViewModelProvider(Robolectric.buildActivity(HostActivity::class.java).setup().get())[TestSeriesViewModel::class.java]

    /** Logs into SSC Mock Test 1 and stores its modules as the test list does, each with its questions' JSON. */
    private fun storeModules(viewModel: TestSeriesViewModel): List<TestModuleEntity> {
        viewModel.loginTest(LoginTestRequest(LoginRequestData("ssc101", "mock101"), "en"))
        // The token from the login answer goes into the request data and is also passed as the
        // request's second argument.
        val token = (viewModel.testLoginResult().await { it is Resource.Success } as Resource.Success).data.data!!.authToken
        viewModel.getQuestionModules(QuestionModuleRequest(QuestionModelData(token, listOf("1001", "1002")), token), false)
        val questions = (viewModel.questionModuleResult().await { it is Resource.Success } as Resource.Success).data.data!!
        // Before each module is converted to a TestModuleEntity, its questionsData is set to the
        // JSON text of that module's entry in questionData.
        val modules = questions.moduleData!!.map { it.also { item -> item.questionsData = questions.questionData!!.get(item.moduleId).toString() }.toTestModuleEntity() }
        viewModel.insertModules(modules)
        return modules
    }

    @Test
    fun aTestsModulesAreReadBackInTheAskedOrderWithQuestionsByLanguage() {
        val exam = viewModel()
        storeModules(exam)
        val other = viewModel()
        // Asked for in the order 1002, 1001, the modules come back in that order.
        other.loadModules(listOf("1002", "1001"))
        val modules = other.modulesData.await()
        assertEquals(listOf("1002", "1001"), modules.map { it.moduleId })
        val reasoning = other.moduleQuestionsMap.getValue("1001")
        // Module 1001's questions come in English and Hindi, and the Hindi options are keyed A to
        // D.
        assertEquals(setOf("en", "hi"), reasoning.keys)
        assertEquals(listOf("5001", "5002"), reasoning.getValue("en").map { it.questionId })
        assertEquals(listOf("A", "B", "C", "D"), reasoning.getValue("hi").first().optionsList.map { it.key })
    }

    @Test
    fun submittedAnswersAreKeptForTheResultAndSolutionScreens() {
        val exam = viewModel()
        storeModules(exam)
        exam.loadModules(listOf("1001", "1002"))
        val modules = exam.modulesData.await()
        val answers = exam.moduleQuestionsMap
        // Marks option B on the first English question of module 1001 before the answers are
        // submitted.
        answers.getValue("1001").getValue("en").first().selectedOptions = listOf("B")
        exam.submitTest(answers, modules)

        // A fresh view model reads the stored answers: the marked question keeps B and the next
        // question has none.
        val solutions = viewModel()
        solutions.loadModules(listOf("1001"))
        solutions.modulesData.await()
        val first = solutions.moduleQuestionsMap.getValue("1001").getValue("en").first()
        assertEquals(listOf("B"), first.selectedOptions)
        assertTrue(solutions.moduleQuestionsMap.getValue("1001").getValue("en")[1].selectedOptions.isEmpty())
    }
}
