/*
 * Shows a test's solution questions for one module at a time, filtered by `isQuestionType`, with a
 * spinner to switch modules. `onViewCreated` splits `testParams.moduleId` into module ids, asks
 * the view model to load those modules and starts the solution request. Once all modules arrive,
 * it fills `moduleLanguageQuestionsMap`, either from the view model or by parsing each module's
 * JSON in `getApiData`. It then sets up the spinner and the solution observer. That observer
 * copies the candidate's marked answers into the questions, and `setAdapter` filters and shows
 * them. Tapping a row calls `view`, which opens `TestResultActivity` with the current module
 * position and row index.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.activities.TestResultActivity
import com.zendeno.coreapp.data.remote.model.test.Question
import com.zendeno.coreapp.data.remote.model.test.SolutionRequestData
import com.zendeno.coreapp.data.remote.model.test.SolutionTestRequest
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.viewmodel.TestSeriesViewModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentSolutionQuestionListBinding
import network.Resource
import test.TestModuleEntity
import analytics.GenericUtils
import analytics.ThemeColors

/**
 * The factory sets testParams and isQuestionType on the instance and keeps them in the arguments,
 * from which a recreated fragment takes them back.
 */
@AndroidEntryPoint
class SolutionQuestionListFragment : Hilt_SolutionQuestionListFragment(), SolutionQuestionListAdapter.ViewQuestion {

    lateinit var binding: FragmentSolutionQuestionListBinding
    val mViewModel: TestSeriesViewModel by viewModels()
    private var questionAdapter: SolutionQuestionListAdapter? = null
    /**
     * Default until modules load; it is then replaced by the first module's id, and later by the
     * spinner selection, and it decides which module `setAdapter` shows.
     */
    internal var currentModuleID: String = "1"
    internal val modulesListString = ArrayList<String>()
    /**
     * Maps a module id to the number of questions, in both languages, that come before it in
     * `modulesList`; it is written in `getApiData`.
     */
    private val moduleQuestionIdMapping = HashMap<String, Int>()
    /**
     * Chooses the language list read by `setAdapter` and by the answer merge in
     * `observeViewModel`.
     */
    private var languageId: String = "en"
    var postion: Int = 0
    var allowedModules: String? = null
    var modulesList = java.util.ArrayList<TestModuleEntity>()
    /**
     * Maps module id, then language code ("en" or "hi"), to that module's questions; `setAdapter`
     * reads from it and the answer merge writes selections into it.
     */
    private var moduleLanguageQuestionsMap = HashMap<String, HashMap<String, ArrayList<Question>>>()
    var question: Question? = null
    var selectedOptions: List<String> = ArrayList()
    /**
     * Spinner index of the shown module, sent to the result screen by `view`.
     */
    var currentModulePosition = 0
    var testParams: TestParams? = null
    var moduleName: String? = null
    var isQuestionType: String? = null
    var password: String? = null

    companion object {
        @JvmStatic
        fun newInstance(testParamsData: TestParams?, questionType: String): SolutionQuestionListFragment {
            // Fields are set directly on the new instance and also stored in the arguments, with
            // `testParams` as JSON, so a recreated fragment can rebuild them in `onCreate`.
            val fragment = SolutionQuestionListFragment()
            val args = Bundle()
            fragment.testParams = testParamsData
            fragment.isQuestionType = questionType
            args.putString("testParams", Gson().toJson(testParamsData))
            args.putString("questionType", questionType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Only fills a field that is still null, so values set by `newInstance` on the same
            // instance are kept. After recreation the fields start null and are read back from the
            // JSON.
            if (testParams == null) testParams = Gson().fromJson(it.getString("testParams"), TestParams::class.java)
            if (isQuestionType == null) isQuestionType = it.getString("questionType")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, AppResources.Layout.fragment_solution_question_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mainLayout.setBackgroundColor(ThemeColors.backgroundColor())
        if (testParams != null) {
            // Adds one entry from `testParams`, and `modulesList` is not cleared here. Its size is
            // what the spinner visibility and the fallback observer compare against.
            testParams?.moduleList?.let { modulesList.add(it) }
        }
        allowedModules = testParams?.moduleId
        // Turns e.g. "3,5," into ["3", "5"], because `dropLastWhile` strips trailing empty pieces.
        // A null `moduleId` gives an empty array.
        val moduleIds = allowedModules?.split(",".toRegex())?.dropLastWhile { it.isEmpty() }
            ?.toTypedArray() ?: arrayOf()
        val moduleIdList = listOf(*moduleIds)

        modulesListString.clear()
        modulesListString.addAll(moduleIdList)

        // Module loading and the solution request are started together. Their results come back
        // through LiveData observed below and in `observeViewModel`.
        mViewModel.loadModules(modulesListString)

        callApi()
        mViewModel.modulesLiveData().observe(viewLifecycleOwner) {
            // Acts only once as many modules have loaded as ids were requested; with ids ["3",
            // "5"], a list of size 1 is ignored.
            if (it != null && it.size == modulesListString.size) {
                currentModuleID = it[0]?.moduleIdValue ?: "1"
                // Use the questions already grouped by module and language
                moduleLanguageQuestionsMap = mViewModel.moduleLanguageQuestions()
                // Uses the view model's grouped questions when it has any. Otherwise a second
                // observer waits until the loaded count matches `modulesList` and builds the map
                // from the raw JSON in `getApiData`.
                if(!GenericUtils.Instance.isMapNullOrEmpty(mViewModel.moduleLanguageQuestions())) {
                    if (modulesList.size > 1)
                        binding.spinnerModule.visibility = View.VISIBLE
                    else
                        binding.spinnerModule.visibility = View.GONE
                    moduleAdapter()
                    observeViewModel(currentModuleID)
                } else {
                    mViewModel.modulesLiveData().observe(viewLifecycleOwner) {
                        if (it != null && it.size == modulesList.size) {
                            if (modulesList.size > 1)
                                binding.spinnerModule.visibility = View.VISIBLE
                            else
                                binding.spinnerModule.visibility = View.GONE
                            getApiData()
                        }
                    }
                }
            }
        }
    }


    private fun callApi() {
        val testData = SolutionTestRequest()
        testData.token = testParams?.authTestToken
        val data = SolutionRequestData()
        data.password = testParams?.password
        data.username = testParams?.userName
        testData.data = data
        mViewModel.getTestSolution(testData)
    }


    /**
     * `correctAnswer` must be a JSON array string. The result is true when every selected option
     * is in it: ["a"] against "[\"a\",\"c\"]" gives true, and ["a","b"] gives false. Callers only
     * pass non-empty selections.
     */
    private fun checkCorrectAnswer(
        selectedOptions: List<String>,
        correctAnswer: String
    ): Boolean {
        val token = object : TypeToken<List<String>>() {}
        // Parse the correctAnswer string into a list
        val correctAnswersList: List<String> =
            Gson().fromJson(correctAnswer, token.type)

        // Check if correctAnswersList contains all elements from selectedOptions
        return correctAnswersList.containsAll(selectedOptions)
    }

    /**
     * Row-click callback from `SolutionQuestionListAdapter`. A null position becomes 0, and the
     * language is always sent as "en".
     */
    override fun view(position: Int?) {
        testParams?.currentModulePosition = currentModulePosition
        testParams?.position = position ?: 0
        testParams?.languageId = "en"
        val intent = Intent(requireContext(), TestResultActivity::class.java)
        intent.putExtra("type", "test solution")
        intent.putExtra("test", testParams)
        startActivity(intent)
    }


    /**
     * Each module's `questionsDataValue` is parsed as a JSON object that may hold "en" and "hi"
     * question arrays. `count` keeps a running total across both languages and all modules. For
     * example, if the first module has 10 "en" and 10 "hi" questions, the second module is mapped
     * to 20.
     */
    private fun getApiData() {
        val listType1 = object : TypeToken<ArrayList<Question>?>() {}

        val listType2 = object : TypeToken<ArrayList<Question?>?>() {}

        var count = 0
        for (index in modulesList.indices) {
            val responseJsonObject =
                Gson().fromJson(modulesList[index]?.questionsDataValue, JsonElement::class.java).asJsonObject

            // List of questions for this module and language
            val moduleID = modulesList[index]?.moduleIdValue

            val languageMap = HashMap<String, ArrayList<Question>>()

            // Store the actual starting question id for each module
            if (index == 0) {
                // `count` is still 0 for the first module, so both branches record the number of
                // questions seen so far.
                moduleQuestionIdMapping[moduleID ?: ""] = 0
            } else {
                moduleQuestionIdMapping[moduleID ?: ""] = count
            }

            // Check for "en" (English) and "hi" (Hindi) question lists
            if (responseJsonObject.has("en")) {
                val enQuestionsList: ArrayList<Question> =
                    Gson().fromJson(
                        responseJsonObject.getAsJsonArray("en"),
                        listType1.type
                    )
                // Each question's raw `options` object is converted into the `optionsList` the
                // list rows use.
                for(i in enQuestionsList.indices) {
                    count++
                    enQuestionsList[i].optionsList = customOptions(enQuestionsList[i].options)
                }
                languageMap["en"] = enQuestionsList
            }

            if (responseJsonObject.has("hi")) {
                val hiQuestionsList: ArrayList<Question> =
                    Gson().fromJson(
                        responseJsonObject.getAsJsonArray("hi"),
                        listType2.type
                    )
                for(i in hiQuestionsList.indices) {
                    count++
                    hiQuestionsList[i].optionsList = customOptions(hiQuestionsList[i].options)
                }
                languageMap["hi"] = hiQuestionsList
            }

            // Store the module's language map in the main map
            moduleLanguageQuestionsMap[moduleID ?: ""] = languageMap

        }
        // Called only after every module has been parsed, so the spinner and the first
        // `setAdapter` see the whole map.
        moduleAdapter()
        observeViewModel(currentModuleID)

    }

    /**
     * Builds one `Option` per entry of the options object, in the object's iteration order. A null
     * object gives an empty list.
     */
    private fun customOptions(jsonObject: JsonObject?): List<Option> {
        val optionList = ArrayList<Option>()
        jsonObject?.entrySet()?.forEach { entry ->
            val option = Option()

            val key = entry.key
            val value = entry.value?.asString // Assuming value is a string

            // Safely handle null checks and assignments
            if (value != null && key != null) {
                option.key = key
                option.value = value

                // Add the option to the list
                optionList.add(option)
            }
        }
        return optionList
    }


    /**
     * An empty list hides the list and plays the no-data animation. A non-empty list also makes
     * the module spinner visible, whatever the module count.
     */
    private fun dataNotFound(filteredItemList: List<Question>) {
        if (filteredItemList.isEmpty()) {
            binding.rvQuestions.visibility = View.GONE
            binding.layoutNoData.root.visibility = View.VISIBLE
            binding.layoutNoData.animationView.setAnimation(AppResources.RawRes.no_data)
            binding.layoutNoData.animationView.playAnimation()
            binding.layoutNoData.tvMessage.text =
                getString(AppResources.StringRes.no_question_found)
        } else {
            binding.rvQuestions.visibility = View.VISIBLE
            binding.spinnerModule.visibility = View.VISIBLE
            binding.layoutNoData.root.visibility = View.GONE
        }
    }

    private fun moduleAdapter() {
        // Reads index 0, so `modulesList` must not be empty when this runs.
        moduleName = modulesList[0]?.moduleNameValue.toString()
        val customSpinnerAdapter = CustomSpinnerAdapter(requireContext(), modulesList)
        binding.spinnerModule.adapter = customSpinnerAdapter
        binding.spinnerModule.onItemSelectedListener = null
        // Skips the selection event fired when the listener is attached
        var flag = true
        binding.spinnerModule.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if(flag){
                    flag = false
                    return
                }
                // The spinner adapter is built from `modulesList`, so `position` indexes the same
                // list.
                currentModuleID = modulesList[position]?.moduleIdValue ?: "1"
                currentModulePosition = position
                setAdapter(currentModuleID)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }


    /**
     * A missing module or language yields an empty list, which shows the no-data view.
     */
    private fun setAdapter(moduleID: String) {
        val currentModuleQuestions = moduleLanguageQuestionsMap[moduleID]?.get(languageId)
            ?: ArrayList() // Get questions for selected module and language

        var currentQuestions = currentModuleQuestions

        // "1" keeps answered questions whose selections all appear in the correct answer, "2"
        // keeps answered questions where they don't, and "3" keeps unanswered ones. Any other
        // value, including null, shows every question.
        when (isQuestionType) {
            "1" -> {
                currentQuestions = ArrayList(currentModuleQuestions.filter { item ->
                    (item.selectedOptions).isNotEmpty() && checkCorrectAnswer(item.selectedOptions, item.correctAnswer.toString())
                })

            }
            "2" -> {
                currentQuestions = ArrayList(currentModuleQuestions.filter { item ->
                    (item.selectedOptions).isNotEmpty() && !checkCorrectAnswer(item.selectedOptions, item.correctAnswer.toString())
                })
            }
            "3" -> {
                // The result is the unanswered questions, or an empty list when every question has
                // a selection.
                currentQuestions = if(currentModuleQuestions.isNotEmpty() && currentModuleQuestions.any { it.selectedOptions.isEmpty() })
                    ArrayList(currentModuleQuestions.filter { item ->
                        (item.selectedOptions).isEmpty()
                    }) else ArrayList()
            }
        }

        dataNotFound(currentQuestions)
        val gridLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // A new adapter is built on every call, so the filter always runs on the latest merged
        // selections.
        questionAdapter = SolutionQuestionListAdapter(requireContext(), currentQuestions, this@SolutionQuestionListFragment, isQuestionType ?: "")

        binding.rvQuestions.layoutManager = gridLayoutManager
        binding.rvQuestions.itemAnimator = null
        binding.rvQuestions.adapter = questionAdapter
        questionAdapter?.notifyDataSetChanged()
    }


    /**
     * Registers the solution observer. The list it rebuilds uses the `currentModuleID` field at
     * the time of each emission, so a module picked in the spinner before the response arrives is
     * kept.
     */
    @SuppressLint("NotifyDataSetChanged")
    internal fun observeViewModel(currentModuleId: String) {
        // Answers are merged for every module in the response, and the list is then rebuilt for
        // the module currently selected in the spinner.
        mViewModel.solutionLiveData().observe(viewLifecycleOwner) { data ->
            when (data) {
                is Resource.Success -> {
                    // Answers are merged only for a response code of 200; for other codes the list
                    // is still rebuilt, without selections.
                    if (data.data.code == 200) {
                        val candidateResponse = data.data.data?.checkData?.testObject?.candidateResponse

                        if (!GenericUtils.Instance.isNull(data.data.data?.checkData?.testObject) && candidateResponse != null) {
                            for ((moduleKey, questions) in candidateResponse) {
                                if (moduleLanguageQuestionsMap.containsKey(moduleKey)) {
                                    val languageMap = moduleLanguageQuestionsMap[moduleKey]
                                    val currentLanguageList = languageMap?.get(languageId)

                                    // Skips modules with no questions in the current language,
                                    // since there is nothing to match against.
                                    if (currentLanguageList.isNullOrEmpty()) continue

                                    questions.forEach { candidates ->
                                        val matchingQuestion = currentLanguageList.find { item -> item.questionId == candidates.questionId }

                                        matchingQuestion?.let { question ->
                                            val markedAnswer: List<Any> = candidates.answerMarked
                                            // Replaces, rather than adds to, earlier selections.
                                            // Answers are turned into strings and de-duplicated,
                                            // so marked ["b", "b"] becomes ["b"].
                                            question.selectedOptions.clear()
                                            question.selectedOptions.addAll(markedAnswer.map { answer ->
                                                answer.toString() // Convert each answer to String
                                            }.toSet())


                                        }
                                    }
                                    // Refreshes the adapter that is currently showing;
                                    // `setAdapter` below then rebuilds the filtered list anyway.
                                    questionAdapter?.notifyDataSetChanged()

                                }
                            }
                        }
                    }
                }
                is Resource.Loading -> {
                }
                is Resource.Error -> {
                    // After the toast, the list is still built below from the questions without
                    // merged answers.
                    Toast.makeText(requireContext(), getString(AppResources.StringRes.something_went_wrong), Toast.LENGTH_LONG).show()
                }
            }
            // Runs for both success and error, so a list or the no-data view appears once the
            // request finishes.
            if (data !is Resource.Loading) setAdapter(currentModuleID)
        }
    }



}
