package com.zendeno.coreapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.remote.ApiRepository

import analytics.TinyDB

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.zendeno.coreapp.activities.ui.testSeries.Option
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.test.LoginTestRequest
import com.zendeno.coreapp.data.remote.model.test.Question
import com.zendeno.coreapp.data.remote.model.test.QuestionModuleRequest
import com.zendeno.coreapp.data.remote.model.test.QuestionModuleResponse
import com.zendeno.coreapp.data.remote.model.test.ReportListResponse
import com.zendeno.coreapp.data.remote.model.test.SavTestModuleDataRequest
import com.zendeno.coreapp.data.remote.model.test.SolutionTestRequest
import com.zendeno.coreapp.data.remote.model.test.TestListResponse
import com.zendeno.coreapp.data.remote.model.test.TestLoginResponse
import com.zendeno.coreapp.data.remote.model.test.TestReportData
import com.zendeno.coreapp.data.remote.model.test.TestReportRequest
import com.zendeno.coreapp.data.remote.model.test.TestResultRequest
import com.zendeno.coreapp.data.remote.model.test.TestResultResponse
import com.zendeno.coreapp.data.remote.model.test.TestSeriesRequest
import com.zendeno.coreapp.data.remote.model.test.TestSeriesResponse
import com.zendeno.coreapp.data.remote.model.test.TestSolutionResponse
import com.zendeno.coreapp.data.testDatabase.AppTestDatabase

import network.Resource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import test.TestModuleEntity

/**
 * The test screens' calls and the device's store of the tests being taken: test series and their
 * tests, the per-test login, the modules' questions (kept in AppTestDatabase so the exam, result
 * and solution screens read them), the saved attempt, the result analysis and question reports.
 */
@HiltViewModel
class TestSeriesViewModel @Inject constructor(
    private val mainRepo: ApiRepository,
    private val tinyDB: TinyDB,
    private val testDatabase: AppTestDatabase
) : ViewModel() {

    private val testSeriesLiveData = MutableLiveData<Resource<BaseResponse<TestSeriesResponse>>>()
    private val testListLiveData = MutableLiveData<Resource<BaseResponse<TestListResponse>>>()
    private val testLoginLiveData = MutableLiveData<Resource<BaseResponse<TestLoginResponse?>>>()
    private val questionModuleLiveData = MutableLiveData<Resource<BaseResponse<QuestionModuleResponse>>>()
    private val solutionResultLiveData = MutableLiveData<Resource<BaseResponse<TestSolutionResponse>>>()
    private val saveTestLiveData = MutableLiveData<Resource<BaseResponse<SavTestModuleDataRequest>>>()
    private val reportListLiveData = MutableLiveData<Resource<BaseResponse<ReportListResponse>>>()
    private val testReportLiveData = MutableLiveData<Resource<BaseResponse<TestReportData>>>()
    private val testAnalysisLiveData = MutableLiveData<Resource<BaseResponse<TestResultResponse>>>()
    private val modulesListLiveData = MutableLiveData<List<TestModuleEntity>>()

    /** The questions of the attempt by module id, then language; filled when a test is submitted. */
    var moduleQuestionsMap: HashMap<String, HashMap<String, ArrayList<Question>>> = HashMap()
    /** Each module's first question number across the test. */
    var questionIds: HashMap<String, Int> = HashMap()
    /** The modules the last test login allowed. */
    var moduleIds: List<String> = emptyList()

    /** The modules that loadModules read, in the order of the ids asked for. */
    val modulesData: LiveData<List<TestModuleEntity>> get() = modulesListLiveData
    val modulesLiveData: LiveData<List<TestModuleEntity>> get() = modulesListLiveData
    fun modulesLiveData(): LiveData<List<TestModuleEntity>> = modulesListLiveData

    /** The saved attempt (checkTestAlreadyTaken), under the names of the screens that read it. */
    val solutionData: LiveData<Resource<BaseResponse<TestSolutionResponse>>> get() = solutionResultLiveData
    val solutionsResponse: LiveData<Resource<BaseResponse<TestSolutionResponse>>> get() = solutionResultLiveData
    fun solutionLiveData(): LiveData<Resource<BaseResponse<TestSolutionResponse>>> = solutionResultLiveData

    val saveTestData: LiveData<Resource<BaseResponse<SavTestModuleDataRequest>>> get() = saveTestLiveData
    val reportListData: LiveData<Resource<BaseResponse<ReportListResponse>>> get() = reportListLiveData
    val testReportData: LiveData<Resource<BaseResponse<TestReportData>>> get() = testReportLiveData

    fun testSeriesResult(): LiveData<Resource<BaseResponse<TestSeriesResponse>>> = testSeriesLiveData
    fun testListResult(): LiveData<Resource<BaseResponse<TestListResponse>>> = testListLiveData
    fun testLoginResult(): LiveData<Resource<BaseResponse<TestLoginResponse?>>> = testLoginLiveData
    fun questionModuleResult(): LiveData<Resource<BaseResponse<QuestionModuleResponse>>> = questionModuleLiveData
    fun testAnalysisResult(): LiveData<Resource<BaseResponse<TestResultResponse>>> = testAnalysisLiveData

    fun sessionData(): TinyDB = tinyDB

    fun moduleLanguageQuestions(): HashMap<String, HashMap<String, ArrayList<Question>>> = moduleQuestionsMap

    /** Collects one call into its LiveData; Loading first when the screen shows progress. */
    private fun <T> post(call: Flow<Resource<T>>, target: MutableLiveData<Resource<T>>, isShowProgress: Boolean = true) {
        viewModelScope.launch {
            call.onStart { if (isShowProgress) target.value = Resource.Loading }.collect { target.value = it }
        }
    }

    fun getTestSeries(request: TestSeriesRequest, isShowProgress: Boolean) =
        post(mainRepo.fetchTestSeries(request), testSeriesLiveData, isShowProgress)

    fun getTestList(request: TestSeriesRequest, isShowProgress: Boolean) =
        post(mainRepo.fetchTestList(request), testListLiveData, isShowProgress)

    fun loginTest(request: LoginTestRequest) = post(mainRepo.callTestLogin(request), testLoginLiveData)

    fun getQuestionModules(request: QuestionModuleRequest, isShowProgress: Boolean) =
        post(mainRepo.getQuestionModule(request), questionModuleLiveData, isShowProgress)

    fun fetchTestSolution(request: SolutionTestRequest) = post(mainRepo.testSolutionResult(request), solutionResultLiveData)
    fun fetchSolutions(request: SolutionTestRequest) = fetchTestSolution(request)
    fun getTestSolution(request: SolutionTestRequest) = fetchTestSolution(request)

    fun saveTestModule(request: SavTestModuleDataRequest, isShowProgress: Boolean) =
        post(mainRepo.saveTestObject(request), saveTestLiveData, isShowProgress)

    fun fetchReportList(request: CommonRequest, isShowProgress: Boolean) =
        post(mainRepo.getQuestionReportList(request), reportListLiveData, isShowProgress)

    fun submitReport(request: TestReportRequest) = post(mainRepo.testQuestionReport(request), testReportLiveData)

    fun getTestAnalysis(request: TestResultRequest) = post(mainRepo.getTestAnalysisResult(request), testAnalysisLiveData)

    fun updateModuleIds(ids: List<String>) {
        moduleIds = ArrayList(ids)
    }

    fun initQuestionIds(mapping: HashMap<String, Int>) {
        questionIds = mapping
    }

    /** Stores the modules of a test login, replacing the rows of the same modules. */
    fun insertModules(modules: List<TestModuleEntity>) {
        viewModelScope.launch { withContext(database) { testDatabase.testModuleDao().insertModules(modules) } }
    }

    /**
     * Reads the given modules from the store into modulesData, in the order of the ids, with their
     * questions grouped by module and language in moduleQuestionsMap before the modules are posted.
     */
    fun loadModules(ids: List<String>) {
        val wanted = ArrayList(ids)
        viewModelScope.launch {
            val modules = withContext(database) { testDatabase.testModuleDao().getModules(wanted) }
                .sortedBy { wanted.indexOf(it.moduleId) }
            val questions = withContext(Dispatchers.Default) { modules.associate { it.moduleId to questionsByLanguage(it.questionsData) } }
            moduleQuestionsMap = HashMap(questions)
            modulesListLiveData.value = modules
        }
    }

    /** A module's stored questions ({"en": [...], "hi": [...]}) by language, each with its options as a list. */
    private fun questionsByLanguage(json: String?): HashMap<String, ArrayList<Question>> {
        val byLanguage = HashMap<String, ArrayList<Question>>()
        val languages = json?.let { runCatching { JsonParser.parseString(it).asJsonObject }.getOrNull() } ?: return byLanguage
        for ((language, list) in languages.entrySet()) {
            if (!list.isJsonArray) continue
            val questions: ArrayList<Question> = Gson().fromJson(list, object : TypeToken<ArrayList<Question>>() {}.type)
            questions.forEach { question ->
                question.optionsList = question.options?.entrySet()?.map { (key, value) ->
                    Option().apply { this.key = key; this.value = value.asString }
                } ?: question.optionsList
            }
            byLanguage[language] = questions
        }
        return byLanguage
    }

    fun setModuleNames(ids: List<String>) = loadModules(ids)

    /** Keeps a module's questions (with the candidate's answers) as its stored question JSON. */
    fun saveQuestionData(questionsJson: String, moduleId: String) {
        viewModelScope.launch { withContext(database) { testDatabase.testModuleDao().updateQuestionsData(moduleId, questionsJson) } }
    }

    /** Keeps the submitted answers: in this view model for its screens, and in the store. */
    fun submitTest(questions: HashMap<String, HashMap<String, ArrayList<Question>>>, modules: List<TestModuleEntity?>) {
        moduleQuestionsMap = questions
        modules.forEach { module ->
            val id = module?.moduleId ?: return@forEach
            questions[id]?.let { saveQuestionData(Gson().toJson(it), id) }
        }
    }

    companion object {
        /** One thread for the store, so a module written by one screen is there when the next reads it. */
        private val database = Dispatchers.IO.limitedParallelism(1)
    }
}
