/*
 * Runs a timed exam as a horizontal, one-question-per-swipe pager that is split into modules. On
 * view creation it starts the overall countdown and asks the view model for the modules named in
 * the comma-separated ids. When a module list of matching size arrives, each module's question
 * JSON is parsed into a map keyed by module id and then by language, and that map is shared with
 * QuestionAdapter, the submit dialog and the save request. A spinner switches modules and may
 * start a per-module countdown. Reaching the last question either offers the next module or opens
 * the submit dialog. Pausing, pressing back or a timer running out turns every recorded answer
 * into a save request, and the save result either closes the activity or shows the result screen.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import analytics.DialogHelper
import analytics.GenericUtils
import analytics.ThemeColors
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.test.CandidateQuestionResponse
import com.zendeno.coreapp.data.remote.model.test.ModuleDetailModule
import com.zendeno.coreapp.data.remote.model.test.Question
import com.zendeno.coreapp.data.remote.model.test.QuestionReportList
import com.zendeno.coreapp.data.remote.model.test.SavTestModuleDataRequest
import com.zendeno.coreapp.data.remote.model.test.SaveTestAllDataModule
import com.zendeno.coreapp.data.remote.model.test.SolutionRequestData
import com.zendeno.coreapp.data.remote.model.test.SolutionTestRequest
import com.zendeno.coreapp.data.remote.model.test.TestObjectDetails
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestReportRequest
import com.zendeno.coreapp.viewmodel.TestSeriesViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import config.AppConfigManager
import dagger.hilt.android.AndroidEntryPoint
import databinding.ExamSwipeableBinding
import listener.ReportSelectionListener
import network.Resource
import test.TestModuleEntity

/**
 * Acts as the adapter's callback for next() and reportToQuestion(), and as the report-list
 * selection listener. All three callbacks route back into the shared fields below.
 */
@AndroidEntryPoint
class ExamSwipeableFragment : Hilt_ExamSwipeableFragment(), ReportSelectionListener,
    QuestionAdapter.ReportQuestion, QuestionAdapter.NextQuestion {
    /**
     * Fragment-scoped view model that carries every network and database call. Its LiveData is
     * observed against viewLifecycleOwner.
     */
    val mViewModel: TestSeriesViewModel by viewModels()
    /**
     * Overall countdown. It is set to null in onPause so that onResume builds a new one from the
     * remaining progressMax.
     */
    private var mainExamTimer: MainExamTimer? = null


    /**
     * Set by reportQuestion from the report bottom sheet, and null until a sheet is first opened.
     * The report-list observer uses these fields through safe calls.
     */
    private var reportRcv: RecyclerView? = null
    var progressBar: ProgressBar? = null
    /**
     * Passed to both fetchReportList and saveTestModule.
     */
    var isShowProgressDialog = true

    var buttonCancel: MaterialButton? = null
    var buttonSubmit: MaterialButton? = null
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Holds the chosen report reason. It is reset to null each time a report sheet opens and is
     * set by onReportSelected; validation() blocks submission while it is null.
     */
    private var reportId: String? = null
    /**
     * Filled once in onViewCreated and sent as reportedAt with every question report.
     */
    private var currentDate: String? = null
    var txtLoading: AppCompatTextView? = null
    var testParameters: TestParams? = null
    /**
     * Module ids parsed from testParameters.moduleId. The modules observer accepts a loaded list
     * only when its size equals this list's size.
     */
    var moduleId: ArrayList<String> = ArrayList()
    /**
     * Language key into the inner question map ("en" or "hi"). It is overwritten in onViewCreated
     * from the test parameters and flipped by the language button.
     */
    var languageId = "en"
    /**
     * Last position reported by the module spinner; the shown code only writes it.
     */
    var postion = 0
    /**
     * Key of the module currently in the pager. Saving, the palette and resume restoration all
     * read questions under this id.
     */
    private var currentModuleID: String = "1"
    private var moduleName: String = ""
    /**
     * Toggle for the language button. With "0" the next press selects English and stores "1"; with
     * "1" the next press selects Hindi and stores "0".
     */
    var value = "0"
    var questionCount: String? = null
    var questionSet: String? = null
    var moduleMaxScore: Long? = null
    /**
     * Backing list for QuestionReportListAdapter. It is cleared on every successful report-list
     * response before the new items are added.
     */
    private val reportItems = ArrayList<QuestionReportList>()
    /**
     * Milliseconds left on the overall timer. A 30-minute test starts at 1,800,000, and each tick
     * overwrites it with the remaining time so a restart after onPause continues from there.
     */
    private var progressMax = 0
    /**
     * Maps module id to a language-to-questions map. The same Question objects are handed to every
     * QuestionAdapter, to submitTest and to TestSubmitDialog. Saving later reads selectedOptions,
     * status and timeTaken from these objects.
     */
    private val moduleLanguageQuestionsMap = HashMap<String, HashMap<String, ArrayList<Question>>>()
    /**
     * Maps module id to the number of questions parsed before that module, counting both the
     * English and Hindi lists. For example, if module A has 5 English and 5 Hindi questions,
     * module B maps to 10.
     */
    private val moduleQuestionIdMapping = HashMap<String, Int>()

    private var moduleExamTimer: MainExamTimerModule? = null
    /**
     * True while the current module has its own duration. It decides whether onResume restarts the
     * module timer and whether the spinner checks for locked modules.
     */
    var isModuleTime = false
    /**
     * Milliseconds left on the module timer, updated on every module tick.
     */
    private var progressMaxModule = 0
    private var foundModule = false
    /**
     * Set only after a confirmed back-press pause, so that a failed save can re-enable the back
     * callback.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    /**
     * Colours the background, both timer texts and their drawables, the module label and the
     * action buttons from ThemeColors. compoundDrawableTintList needs API 23, which is why the
     * method requires M.
     */
    @SuppressLint("UseCompatTextViewDrawableApis")
    @RequiresApi(Build.VERSION_CODES.M)
    private fun applyThemeElements() {
        binding.viewBackground.setBackgroundColor(ThemeColors.backgroundColor())
        binding.textTimer.setTextColor(ThemeColors.primaryColor())
        binding.textTimer.compoundDrawableTintList =
            ColorStateList.valueOf(ThemeColors.primaryColor())
        binding.textModuleTimer.setTextColor(ThemeColors.accentColor())
        binding.textModuleTimer.compoundDrawableTintList =
            ColorStateList.valueOf(ThemeColors.accentColor())
        binding.textModuleLabel.setTextColor(ThemeColors.textColor())
        ThemeColors.styleButton(binding.buttonSubmitTest)
        ThemeColors.applyTint(
            binding.buttonViewQuestion,
            ThemeColors.accentColor(),
            ThemeColors.TintMode.SRC_ATOP
        )
        ThemeColors.applyTint(
            binding.buttonLanguage,
            ThemeColors.primaryColor(),
            ThemeColors.TintMode.SRC_ATOP
        )
        ThemeColors.applyTint(
            binding.buttonPause,
            ThemeColors.accentColor(),
            ThemeColors.TintMode.SRC_ATOP
        )

    }

    /**
     * Number of non-null options restored from a resumed attempt. It is reset on each solution
     * success and used as the pager scroll target.
     */
    private var nonNullCount: Int = 0
    private var lastAttemptedValue: String? = null
    /**
     * Set from the first restored option and, in the shown code, never cleared afterwards.
     */
    private var firstAttemptedValue: String? = null
    /**
     * First visible question before a language switch, restored after the adapter is rebuilt.
     */
    private var storedScrollPosition = 0
    /**
     * Position of the question the adapter last reported through next().
     */
    private var lastPosition = 0

    lateinit var binding: ExamSwipeableBinding
    private var questionAdapter: QuestionAdapter? = null
    var adapter: QuestionReportListAdapter? = null

    /**
     * Requests the report reasons for the configured company. The result arrives in the
     * reportListData observer inside observeViewModel.
     */
    private fun callApiReportList() {
        val request = CommonRequest()
        val getConfig = AppConfigManager.AppLinks.getBasicConfig()
        request.companyId = getConfig?.companyId
        mViewModel.fetchReportList(request, isShowProgressDialog)
    }


    private var viewQuestionDialog: BottomSheetDialog? = null
    var totalQuestionCount: Int = 0
    /**
     * Loaded modules in spinner order. Index 0 is the module shown first.
     */
    var modulesList: ArrayList<TestModuleEntity> = arrayListOf()
    /**
     * Taken from testItem.isCompleted, or "0" when absent. "4" makes each module selection refetch
     * saved answers, and "4" or "0" make a successful save close the activity instead of showing
     * results.
     */
    var isResume = ""

    /**
     * Builds one ModuleDetailModule and one list of candidate responses for each module in
     * modulesList order, then sends a single save request. isCompleted is "4" when pausing and "6"
     * when a timer expires. The response is handled by the saveTestData observer.
     */
    private fun callApiSaveTestObject(isCompleted: String) {
        val moduleDetailsList = ArrayList<ModuleDetailModule>()
        val candidateResponseMap = LinkedHashMap<String, ArrayList<CandidateQuestionResponse>>()

        for (check1 in 0 until modulesList.size) {
            val moduleDetailModule = ModuleDetailModule()
            val moduleModule: TestModuleEntity? = modulesList[check1]
            moduleDetailModule.moduleId = moduleModule?.moduleIdValue
            moduleDetailModule.moduleName = moduleModule?.moduleNameValue
            moduleDetailModule.description = moduleModule?.descriptionValue
            moduleDetailModule.version = moduleModule?.versionValue
            moduleDetailModule.moduleType = moduleModule?.moduleTypeValue
            moduleDetailModule.moduleMaxScore = moduleModule?.moduleMaxScoreValue?.toLong()
            moduleDetailModule.questionCount = moduleModule?.questionCountValue
            moduleDetailModule.questionSet = moduleModule?.questionSetValue
            moduleDetailModule.moduleDuration = moduleModule?.moduleDurationValue
            moduleDetailsList.add(moduleDetailModule)
            val responseArrray: ArrayList<CandidateQuestionResponse> = ArrayList()

            val moduleQuestionsMap =
                moduleLanguageQuestionsMap[moduleModule?.moduleIdValue]
            // Only the current language's list is turned into responses; the other language's
            // copies of the questions are not read here.
            val questionArray: ArrayList<Question>? = moduleQuestionsMap?.get(languageId)

            // The full language map for the module is serialized and stored locally, separately
            // from the network request.
            val saveQUestionList: String = Gson().toJson(moduleLanguageQuestionsMap[moduleModule?.moduleIdValue])

            // Store the module's questions in every language
            mViewModel.saveQuestionData(saveQUestionList, moduleModule?.moduleIdValue.toString())
            if (questionArray != null) {
                for (check2 in questionArray) {
                    val candidateQuestionResponse = CandidateQuestionResponse()
                    candidateQuestionResponse.questionId = check2.questionId
                    candidateQuestionResponse.timeTaken = check2.timeTaken
                    candidateQuestionResponse.status = check2.status
                    candidateQuestionResponse.answerMarked = check2.selectedOptions
                    responseArrray.add(candidateQuestionResponse)
                }
            }

            // The LinkedHashMap keeps module order. A module without an id is stored under "0", so
            // two such modules would share one key and the later one would win.
            candidateResponseMap[moduleModule?.moduleIdValue ?: "0"] = responseArrray
        }

        val testObject = TestObjectDetails()
        testObject.candidateResponse = candidateResponseMap
        testObject.moduleDetails = moduleDetailsList

        val saveTestAllDataModule = SaveTestAllDataModule()
        saveTestAllDataModule.testObject = testObject
        saveTestAllDataModule.testObjVersion = "1"
        saveTestAllDataModule.completed = isCompleted


        val savTestModuleDataRequest = SavTestModuleDataRequest()
        savTestModuleDataRequest.data = saveTestAllDataModule
        savTestModuleDataRequest.language = languageId
        savTestModuleDataRequest.token = testParameters?.authTestToken

        mViewModel.saveTestModule(savTestModuleDataRequest, isShowProgressDialog)
    }

    /**
     * Replaces the pager adapter with the given module's questions in the current language, using
     * an empty list if none exist. It keeps the layout manager and snap helper from callQuestion,
     * then starts the module timer if the module has one.
     */
    private fun callModule(currentModuleID: String) {

        val moduleQuestionsMap = moduleLanguageQuestionsMap[currentModuleID]
        val moduleQuestions: ArrayList<Question> = moduleQuestionsMap?.get(languageId) ?: ArrayList()
        questionAdapter = QuestionAdapter(
            requireContext(),
            moduleQuestions,
            moduleLanguageQuestionsMap,
            currentModuleID,
            languageId,
            this,
            this,
            binding.recyclerViewQuestions
        )
        binding.recyclerViewQuestions.adapter = questionAdapter


        callModuleDuration(currentModuleID)
        questionAdapter?.notifyDataSetChanged()
    }

    /**
     * Finds the module with a matching id and a duration not starting with "-1", converts its
     * minutes to milliseconds and starts a module countdown. For example, "15" gives 900,000 ms. A
     * null duration makes the startsWith check null, so that module counts as untimed and the
     * module labels are hidden.
     */
    private fun callModuleDuration(checkModuleId: String) {
        foundModule = false
        for (moduleModule in modulesList) {
            if (checkModuleId == moduleModule?.moduleIdValue && moduleModule.moduleDurationValue?.startsWith("-1") == false) {
                progressMaxModule = moduleModule.moduleDurationValue?.toInt()
                    ?.times(60000)!!
                binding.textModuleLabel.visibility = View.VISIBLE
                binding.textModuleTimer.visibility = View.VISIBLE
                moduleExamTimer = MainExamTimerModule(progressMaxModule.toLong(), 1000)
                moduleExamTimer?.start()
                foundModule = true
                isModuleTime = true
                break // Exit the loop as soon as we find a matching module
            }
        }

        // If no matching module with duration found, set the visibility to GONE
        if (!foundModule) {
            isModuleTime = false
            binding.textModuleLabel.visibility = View.GONE
            binding.textModuleTimer.visibility = View.GONE
        }
    }

    /**
     * Decides what happens when the adapter reports a position. Only the last question of the
     * current module triggers anything: either a prompt to move on while more modules remain, or
     * submission on the final module. It requires the current module to have a list for
     * languageId, otherwise the !! throws.
     */
    private fun callModuleList(absoluteAdapterPosition: Int) {

        val moduleQuestionsMap = moduleLanguageQuestionsMap[currentModuleID]
        val moduleQuestions: ArrayList<Question>? = moduleQuestionsMap?.get(languageId)

        // lastItem counts modules not yet left. With 3 modules it starts at 3, becomes 2 after the
        // first proceed and 1 after the second, so the third module's last question falls to the
        // submit branch.
        if (modulesList.size > 1 && absoluteAdapterPosition == moduleQuestions!!.size - 1 && lastItem != 1) {
            // nextModule stops a second prompt from opening while one is shown. It becomes true
            // again only when the user proceeds, so a dismissed prompt is not offered again.
            if (nextModule) {
                nextModule = false
                DialogHelper.showAlertDialog(
                    requireContext(),
                    moduleName,
                    getString(R.string.next_module_message),
                    getString(R.string.proceed)
                ) {
                    if (it) {
                        nextModule = true
                        lastItem--
                        val itemPosition = (binding.spinnerModule.selectedItemPosition + 1)%modulesList.size
                        binding.spinnerModule.setSelection(itemPosition)
                        moduleExamTimer?.let {
                            it.cancel()
                            moduleExamTimer = null
                        }
                    }
                }
            }

        } else if (absoluteAdapterPosition == moduleQuestions!!.size - 1 && lastItem == 1) {
            mViewModel.submitTest(moduleLanguageQuestionsMap, modulesList)
            val fragmentManager = requireActivity().supportFragmentManager
            TestSubmitDialog.display(
                fragmentManager,
                testParameters,
                moduleLanguageQuestionsMap,
                modulesList,
                moduleName
            )
        } else {
            // Reached when the earlier conditions fail, for example with a single module whose
            // lastItem is not 1. Only the last question submits.
            val moduleQuestionsMap = moduleLanguageQuestionsMap[currentModuleID]
            val moduleQuestions: ArrayList<Question>? = moduleQuestionsMap?.get(languageId)
            if (absoluteAdapterPosition == moduleQuestions!!.size - 1) {
                mViewModel.submitTest(moduleLanguageQuestionsMap, modulesList)
                val fragmentManager = requireActivity().supportFragmentManager
                TestSubmitDialog.display(
                    fragmentManager,
                    testParameters,
                    moduleLanguageQuestionsMap,
                    modulesList,
                    moduleName
                )
            }
        }
    }

    /**
     * One helper per fragment instance, reused whenever callQuestion attaches it to the pager.
     */
    private val snapHelper = PagerSnapHelper()

    /**
     * Sets up the pager once, after parsing: a horizontal linear layout, snapping, no animator,
     * and an adapter for the current module in the current language. Later module and language
     * changes only swap the adapter.
     */
    private fun callQuestion() {

        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        val moduleQuestionsMap = moduleLanguageQuestionsMap[currentModuleID]
        val moduleQuestions = moduleQuestionsMap?.get(languageId) ?: ArrayList()
        questionAdapter = QuestionAdapter(
            requireContext(),
            moduleQuestions,
            moduleLanguageQuestionsMap,
            currentModuleID,
            languageId,
            this,
            this,
            binding.recyclerViewQuestions
        )

        binding.recyclerViewQuestions.layoutManager = layoutManager
        binding.recyclerViewQuestions.isNestedScrollingEnabled = false
        // Keeps up to 200 off-screen question pages bound, so swiping back does not rebind them.
        binding.recyclerViewQuestions.setItemViewCacheSize(200)
        // Snaps to exactly one question per swipe. The one helper is attached again when the
        // pager is rebuilt; a second helper on the same list would throw.
        snapHelper.attachToRecyclerView(binding.recyclerViewQuestions)
        // With no item animator, notifyDataSetChanged and item updates redraw pages without change
        // animations.
        binding.recyclerViewQuestions.itemAnimator = null
        binding.recyclerViewQuestions.adapter = questionAdapter
    }

    /**
     * Starts at 1 and is set to modulesList.size in initOnDbResponse. It is decremented whenever
     * the user proceeds to the next module.
     */
    var lastItem = 1
    /**
     * Guards the next-module prompt in callModuleList; the module-timer expiry path sets it back
     * to true.
     */
    var nextModule = true

    /**
     * Adapter callback with the current question's position. It records the position and lets
     * callModuleList decide whether the module or test ends there.
     */
    override fun next(absoluteAdapterPosition: Int) {
        lastPosition = absoluteAdapterPosition

        callModuleList(absoluteAdapterPosition)
    }

    /**
     * Asks for the saved attempt using the test token and the candidate's credentials from the
     * test parameters. The answer is applied by the solutionData observer registered in
     * observeViewModelApi.
     */
    private fun callResumeSaveDataApi() {
        val solutionTestRequest = SolutionTestRequest()
        solutionTestRequest.token = testParameters?.authTestToken

        val solutionRequestData = SolutionRequestData()
        solutionRequestData.password = testParameters?.password

        solutionRequestData.username = testParameters?.userName

        solutionTestRequest.data = solutionRequestData
        mViewModel.fetchTestSolution(solutionTestRequest)
    }

    /**
     * Turns an option object such as {"a": "Paris", "b": 2} into Option entries in Gson's entry
     * order. Primitive values become their string form, so 2 becomes "2". A null object gives an
     * empty list, and entries with a null key or string are skipped.
     */
    private fun customOptions(jsonObject: JsonObject?): List<Option> {
        val optionsList = mutableListOf<Option>()
        if (jsonObject != null) {
            for ((key, value) in jsonObject.entrySet()) {
                val option = Option()
                val jsonString = value?.asString
                if (jsonString != null && key != null) {
                    option.key = key
                    option.value = jsonString
                    optionsList.add(option)
                }
            }
        }

        return optionsList
    }


    /**
     * Runs when the module list has loaded. It selects module 0, copies that module's details into
     * testParameters, installs the spinner listener, parses every module's questions and builds
     * the pager. It then wires the submit, language and palette buttons. It requires modulesList
     * to be non-empty because index 0 is read directly.
     */
    @SuppressLint("SetTextI18n")
    private fun initOnDbResponse() {
        val spinnerAdapter = CustomSpinnerAdapter(requireContext(), modulesList)
        binding.spinnerModule.adapter = spinnerAdapter
        moduleName = modulesList[0]?.moduleNameValue.toString()
        moduleMaxScore = modulesList[0]?.moduleMaxScoreValue?.toLong()
        currentModuleID = modulesList[0]?.moduleIdValue.toString()
        questionCount = modulesList[0]?.questionCountValue.toString()
        questionSet = modulesList[0]?.questionSetValue.toString()

        testParameters?.moduleName = moduleName
        testParameters?.currentModuleID = currentModuleID
        testParameters?.moduleMaxScore = moduleMaxScore.toString()
        testParameters?.questionCount = questionCount
        testParameters?.questionSet = questionSet

        binding.spinnerModule.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                postion = position
                // On timed tests, only positions the spinner adapter reports as clickable may be
                // opened. The old module timer is stopped, the module state and testParameters are
                // updated, the position is marked, and callModule rebuilds the pager and may start
                // a new timer.
                if (isModuleTime) {
                    if (spinnerAdapter.isItemClickable(position = position)) {
                        moduleExamTimer?.let {
                            it.cancel()
                            moduleExamTimer = null
                        }
                        moduleName = modulesList[position]?.moduleNameValue.toString()
                        moduleMaxScore = modulesList[position]?.moduleMaxScoreValue?.toLong()
                        currentModuleID = modulesList[position]?.moduleIdValue.toString()
                        questionCount = modulesList[position]?.questionCountValue.toString()
                        questionSet = modulesList[position]?.questionSetValue.toString()

                        testParameters?.moduleName = moduleName
                        testParameters?.currentModuleID = currentModuleID
                        testParameters?.moduleMaxScore = moduleMaxScore.toString()
                        testParameters?.questionCount = questionCount
                        testParameters?.questionSet = questionSet
                        spinnerAdapter.setItemClicked(position)
                        callModule(currentModuleID)

                        // For a resumed attempt, the saved answers are fetched again on each
                        // module switch. The observer is re-registered with the new id so that
                        // only this module's responses are applied.
                        if (isResume.equals("4", ignoreCase = true)) {
                            callResumeSaveDataApi()
                        }
                        observeViewModelApi(currentModuleID)
                    } else {
                        DialogHelper.showAlertDialog(
                            requireContext(),
                            moduleName,
                            getString(R.string.module_locked_message),
                            getString(R.string.proceed)
                        ) {

                        }
                    }
                } else {
                    // callModule receives the id directly here, so it runs before currentModuleID
                    // is updated. If the new module has a duration, callModuleDuration sets
                    // isModuleTime back to true.
                    isModuleTime = false
                    callModule(modulesList[position]?.moduleIdValue.toString())

                    moduleName = modulesList[position]?.moduleNameValue.toString()
                    moduleMaxScore = modulesList[position]?.moduleMaxScoreValue?.toLong()
                    questionCount = modulesList[position]?.questionCountValue.toString()
                    questionSet = modulesList[position]?.questionSetValue.toString()

                    testParameters?.moduleName = moduleName
                    testParameters?.currentModuleID = modulesList[position]?.moduleIdValue.toString()
                    testParameters?.moduleMaxScore = moduleMaxScore.toString()
                    testParameters?.questionCount = questionCount
                    testParameters?.questionSet = questionSet

                    currentModuleID = modulesList[position]?.moduleIdValue.toString()

                    if (isResume.equals("4", ignoreCase = true)) {
                        callResumeSaveDataApi()
                    }
                    observeViewModelApi(currentModuleID)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Running count of parsed questions across all modules and both languages, used for the
        // start offsets in moduleQuestionIdMapping.
        var questionIndex = 0

        for (idx in 0 until modulesList.size) {
            val gson = Gson()
            // questionsDataValue must hold a JSON object with per-language arrays; asJsonObject
            // throws if it is not an object.
            val jsonObject = gson.fromJson(modulesList[idx]?.questionsDataValue, JsonElement::class.java).asJsonObject
            val moduleId = modulesList[idx]?.moduleIdValue

            val languageQuestionsMap = HashMap<String, ArrayList<Question>>()

            // Both branches store questionIndex, which is 0 for the first module, so the first
            // module always maps to 0.
            if (idx == 0) {
                moduleQuestionIdMapping[moduleId!!] = 0
            } else {
                moduleQuestionIdMapping[moduleId!!] = questionIndex
            }
            // Only the "en" and "hi" arrays are read, and any other language key is ignored. Each
            // question gets its optionsList built from its raw options object.
            if (jsonObject.has("en")) {
                val typeEN = object : TypeToken<ArrayList<Question>>() {}.type
                val enQuestionList: ArrayList<Question> =
                    Gson().fromJson(jsonObject.getAsJsonArray("en"), typeEN)
                for (check in 0 until enQuestionList.size) {
                    questionIndex++
                    enQuestionList.get(check).optionsList =
                        customOptions(enQuestionList.get(check).options)
                }
                languageQuestionsMap["en"] = enQuestionList
            }

            if (jsonObject.has("hi")) {
                val typeHI = object : TypeToken<ArrayList<Question>>() {}.type
                val hiQuestionList: ArrayList<Question> =
                    Gson().fromJson(jsonObject.getAsJsonArray("hi"), typeHI)
                for (check in 0 until hiQuestionList.size) {
                    questionIndex++
                    hiQuestionList.get(check).optionsList =
                        customOptions(hiQuestionList.get(check).options)
                }
                languageQuestionsMap["hi"] = hiQuestionList
            }

            moduleLanguageQuestionsMap[moduleId] = languageQuestionsMap
        }
        mViewModel.initQuestionIds(moduleQuestionIdMapping)
        // Sets the module countdown used by callModuleList and the module timer: it equals the
        // number of modules until the user proceeds.
        lastItem = modulesList.size
        callQuestion()

        // Submits from any question. It runs the same submitTest-then-dialog sequence as finishing
        // the last module.
        binding.buttonSubmitTest.setOnClickListener {
            mViewModel.submitTest(moduleLanguageQuestionsMap, modulesList)
            val fragmentManager = requireActivity().supportFragmentManager
            TestSubmitDialog.display(fragmentManager, testParameters, moduleLanguageQuestionsMap, modulesList, moduleName)
        }

        // Flips the language and rebuilds the adapter for the same module, keeping the first
        // visible question. Because value starts at "0", the first press always selects English.
        // The !! requires the current module to have a list in the new language.
        binding.buttonLanguage.setOnClickListener {
            if (value.equals("0", ignoreCase = true)) {
                languageId = "en"
                value = "1"
                Toast.makeText(
                    requireContext(),
                    "" + getString(R.string.language_english_selected),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    requireContext(),
                    "" + getString(R.string.language_hindi_selected),
                    Toast.LENGTH_SHORT
                ).show()
                languageId = "hi"
                value = "0"
            }
            testParameters?.languageId = languageId
            val layoutManager = binding.recyclerViewQuestions.layoutManager as LinearLayoutManager
            // Returns NO_POSITION when nothing is laid out, in which case no scroll is restored.
            storedScrollPosition = layoutManager.findFirstVisibleItemPosition()
            questionAdapter = QuestionAdapter(
                requireContext(),
                moduleLanguageQuestionsMap[currentModuleID]?.get(languageId)!!,
                moduleLanguageQuestionsMap,
                currentModuleID,
                languageId,
                this,
                this,
                binding.recyclerViewQuestions
            )
            binding.recyclerViewQuestions.adapter = questionAdapter
            if (storedScrollPosition != RecyclerView.NO_POSITION) {
                layoutManager.scrollToPosition(storedScrollPosition)
            }

            questionAdapter?.notifyDataSetChanged()
        }

        // Opens a bottom sheet with one chip per question in the current module and language. The
        // chip style depends on the question's state: no selection means unanswered, otherwise
        // marked-for-review, otherwise answered. A question marked for review with no selection
        // therefore shows as unanswered.
        binding.buttonViewQuestion.setOnClickListener {
            viewQuestionDialog = BottomSheetDialog(requireContext())
            val bottomSheetView =
                layoutInflater.inflate(R.layout.bottom_sheet_view_questions, null)
            viewQuestionDialog?.setContentView(bottomSheetView)
            viewQuestionDialog?.setCancelable(true)
            viewQuestionDialog?.show()

            val chipGroup: ViewGroup = bottomSheetView.findViewById<ChipGroup>(R.id.chipGroupQuestions)
            val moduleNameTextView: AppCompatTextView =
                bottomSheetView.findViewById(R.id.testName)
            moduleNameTextView.text = moduleName

            val layoutInflater =
                activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val moduleQuestionsMap = moduleLanguageQuestionsMap[currentModuleID]
            val moduleQuestions = moduleQuestionsMap!![languageId]!!
            val startId = moduleQuestionIdMapping[currentModuleID]

            for (index in 0 until moduleQuestions.size) {
                val chip: Chip
                if (moduleQuestions[index].selectedOptions.size == 0) {
                    chip = layoutInflater.inflate(R.layout.chip_question_unanswered, null) as Chip
                } else if (moduleQuestions[index].isMarkedForReview) {
                    chip = layoutInflater.inflate(R.layout.chip_question_review, null) as Chip
                } else {
                    chip = layoutInflater.inflate(R.layout.chip_question_answered, null) as Chip
                }

                // The chip id is the question id as an integer, so it requires questionId to be
                // numeric and non-null.
                chip.id = moduleQuestions[index].questionId!!.toInt()
                // In the module whose start offset is 0, the first nine chips get a leading zero:
                // index 3 becomes "0" + (0 + 4) = "04". From index 9 on, and in every other
                // module, the label is just index + 1, so each module numbers from 1.
                if (index < 9 && startId != null && startId == 0) {
                    val firstQuestionId = moduleQuestionIdMapping[currentModuleID]!!
                    chip.text = "0${firstQuestionId + (index + 1)}"
                } else {
                    chip.text = (index + 1).toString()
                }

                // Jumps the pager to the tapped question and closes the palette.
                chip.setOnClickListener {
                    binding.recyclerViewQuestions.scrollToPosition(index)
                    viewQuestionDialog?.dismiss()
                }
                chipGroup.addView(chip)
            }
        }
    }

    /**
     * Formats milliseconds as zero-padded HH:MM:SS with hours uncapped. For example, 3,725,000 ms
     * is 3725 s, which gives 1 hour, 125 % ... more precisely 1 hour, 2 minutes and 5 seconds,
     * shown as "01:02:05". Above 99 hours the hour field grows to three digits.
     */
    private fun millisecondsToTime(milliSeconds: Long): String {
        var timerString = ""
        var secondsString = ""
        var minutesString = ""
        var hoursString = ""
        val seconds = (milliSeconds / 1000).toInt()
        val minutes = seconds % 3600 / 60
        val hours = seconds / 3600
        val secs = seconds % 60
        if (secs < 10) secondsString = "0$secs" else secondsString = "" + secs
        if (minutes < 10) minutesString = "0$minutes" else minutesString = "" + minutes
        if (hours < 10) hoursString = "0$hours" else hoursString = "" + hours

        timerString = "$hoursString:$minutesString:$secondsString"

        return timerString
    }

    /**
     * Creates the fragment with the parameters set both directly and as JSON in the arguments.
     * onCreate reads the JSON only when the field is null, as it is after the fragment is
     * recreated.
     */
    companion object {
        @JvmStatic
        fun newInstance(testParams: TestParams?): ExamSwipeableFragment {
            val fragment = ExamSwipeableFragment()
            val args = Bundle()
            fragment.testParameters = testParams
            args.putString("testParams", Gson().toJson(testParams))
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Registers the report-list, report-submit, save and module observers. onViewCreated calls
     * this before loadModules so that the module emission is observed.
     */
    private fun observeViewModel() {

        mViewModel.reportListData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    val resData = it.data.data
                    val reportLists = resData?.questionReportList
                    reportItems.clear()

                    // When the list is empty or null, the loading views are left as they are and
                    // no adapter is set. When it has items, the adapter gets this fragment as
                    // listener, so selecting a reason fills reportId.
                    if (!GenericUtils.isNullOrEmpty(reportLists)) {
                        progressBar?.visibility = View.GONE
                        txtLoading?.visibility = View.GONE
                        reportItems.addAll(reportLists ?: ArrayList())
                        val layoutManager = LinearLayoutManager(
                            requireContext(),
                            RecyclerView.VERTICAL, false
                        )
                        adapter = QuestionReportListAdapter(
                            requireContext(),
                            reportItems, this
                        )
                        reportRcv?.layoutManager = layoutManager
                        reportRcv?.itemAnimator = null
                        reportRcv?.adapter = adapter
                    }
                }
                is Resource.Loading -> {
                    progressBar?.visibility = View.GONE
                    txtLoading?.visibility = View.GONE
                }
                is Resource.Error -> {
                    progressBar?.visibility = View.GONE
                    txtLoading?.visibility = View.GONE
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.error_message),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        mViewModel.testReportData.observe(viewLifecycleOwner) {



            when (it) {
                is Resource.Success -> {

                    // Only a 200 code closes the report sheet; any other success code leaves it
                    // open with no message.
                    if (it.data.code == 200) {
                        bottomSheetDialog?.dismiss()
                        Toast.makeText(context, "" + getString(R.string.report_submitted), Toast.LENGTH_SHORT).show()
                    }
                }
                is Resource.Loading -> {
                }
                is Resource.Error -> {
                    bottomSheetDialog?.dismiss()
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.error_message),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        mViewModel.saveTestData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {

                    // A saved attempt that is new ("0") or paused ("4") leaves the screen through
                    // back navigation and finish. Other states replace the container with the
                    // result screen synchronously through commitNow.
                    if (it.data.code == 200) {
                        if (isResume.equals("4",ignoreCase = true) || isResume.equals("0",ignoreCase = true)) {

                            Log.e("isResume", "onBackPressed")
                            activity?.onBackPressed()
                            activity?.finish()
                        } else {
                            val fragment = ResultTypeFragment.newInstance(testParameters)
                            val transaction1 =
                                requireActivity().supportFragmentManager.beginTransaction()
                            transaction1.replace(R.id.fragmentContainer, fragment).commitNow()
                        }
                    }
                }
                is Resource.Loading -> {
                }

                is Resource.Error -> {
                    // Re-enables the back callback disabled during a confirmed back-press pause,
                    // so the user can try to pause again.
                    backPressedCallback?.isEnabled = true
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.error_message),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        // Accepts the list only when it has one entry per requested id. Each matching emission
        // replaces modulesList and runs initOnDbResponse again.
        mViewModel.modulesData.observe(viewLifecycleOwner) { moduleList ->
            if (moduleList != null && moduleList.size == moduleId.size) {
                modulesList.clear()
                modulesList.addAll(moduleList)
                initOnDbResponse()
            }
        }
    }

    /**
     * Restores saved answers for one module. Earlier observers are removed first, so only the id
     * from the latest module selection is used. Each saved response is matched to a question in
     * the current language by id, and its answerMarked values replace that question's
     * selectedOptions.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModelApi(currentID: String) {

        mViewModel.solutionData.removeObservers(viewLifecycleOwner)
        mViewModel.solutionData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    if (it.data.code == 200) {
                        nonNullCount = 0
                        val checkTestObject = it.data.data?.checkData?.testObject
                        val candidateResponses: Map<String, List<CandidateQuestionResponse>>? =
                            checkTestObject?.candidateResponse

                        if (!GenericUtils.isNull(checkTestObject) && candidateResponses != null) {
                            // Iterate over the Map using entrySet()
                            for ((key, value) in candidateResponses) {
                                if (currentID == key) {
                                    val questions =
                                        moduleLanguageQuestionsMap[currentID]?.get(languageId)
                                    if (questions != null && questions.isNotEmpty()) {
                                        for (test in value) {
                                            val questionId = test.questionId
                                            val question: Question? =
                                                questions.firstOrNull { it.questionId == questionId }
                                            if (question != null) {
                                                val answerMarked = test.answerMarked
                                                val newAnswerMarked = mutableSetOf<String>()
                                                // Answers are converted to strings and collected in
                                                // a set, so duplicate marks collapse to one.
                                                newAnswerMarked.addAll(answerMarked.map { it.toString() })
                                                question.selectedOptions.clear()
                                                question.selectedOptions.addAll(newAnswerMarked)

                                                for (testVal in question.selectedOptions) {
                                                    if (testVal != null) {
                                                        nonNullCount++
                                                        lastAttemptedValue = testVal

                                                        if (firstAttemptedValue == null) {
                                                            firstAttemptedValue = lastAttemptedValue
                                                        }
                                                    }
                                                }
                                                // The scroll target is the running count of restored
                                                // options, not of questions. Three single-answer
                                                // questions give 3, the fourth page; one two-option
                                                // answer counts as 2.
                                                binding.recyclerViewQuestions.scrollToPosition(nonNullCount)
                                                questionAdapter?.notifyDataSetChanged()

                                            }
                                        }

                                    }
                                }
                            }


                        }
                    }
                }

                is Resource.Loading -> {
                }

                is Resource.Error -> {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.error_message),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * Wires both exits to the same confirmation. The pause button and the system back press each
     * save the attempt as "4" once confirmed, and the save observer then closes the screen. The
     * back callback is bound to viewLifecycleOwner, so it is removed with the view.
     */
    private fun pauseTest() {

        binding.buttonPause.setOnClickListener {
            Log.d("ButtonClickListener", "Button clicked")
            DialogHelper.showConfirmDialog(
                requireContext(),
                getString(R.string.pause_test) + "!",
                getString(R.string.pause_test_message),
                getString(R.string.pause_test),
                getString(R.string.cancel),
            ) { isConfirm ->
                if (isConfirm) {
                    callApiSaveTestObject("4")
                    Log.e("handleOnBackPressed", isResume)
                }
            }
        }

        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isEnabled) {
                        // Disable temporarily
                        isEnabled = false

                        DialogHelper.showConfirmDialog(
                            requireContext(),
                            getString(R.string.pause_test) + "!",
                            getString(R.string.pause_test_message),
                            getString(R.string.pause_test),
                            getString(R.string.cancel),
                        ) { isConfirm ->
                            if (isConfirm) {
                                // Lets the save-error observer re-enable this callback if the save
                                // fails.
                                backPressedCallback = this
                                callApiSaveTestObject("4")
                                Log.e("handleOnBackPressed", isResume)
                            } else {
                                // The callback is re-enabled on cancel, or when a confirmed save
                                // fails; it stays disabled while the save runs.
                                isEnabled = true
                            }
                        }

                    } else {
                        Log.e("handleOnBackPressed", "else")
                    }
                }
            })
    }

    /**
     * Opens a new, non-cancellable report sheet for the given question and loads the reasons into
     * it. Submitting requires a chosen reason and sends the candidate, company, test and question
     * ids with the reason and today's date. The result is handled by the testReportData observer.
     */
    private fun reportQuestion(item: Question) {
        reportId = null
        bottomSheetDialog = BottomSheetDialog(requireContext())
        val view: View = layoutInflater.inflate(R.layout.bottom_sheet_report_question, null)

        bottomSheetDialog?.setContentView(view)
        reportRcv = view?.findViewById(R.id.recyclerViewReport)
        progressBar = view?.findViewById(R.id.progressBar)
        txtLoading = view?.findViewById(R.id.txtLoading)

        buttonCancel = view?.findViewById(R.id.buttonCancel)
        buttonSubmit = view?.findViewById(R.id.buttonSubmit)

        bottomSheetDialog?.setCancelable(false)
        bottomSheetDialog?.show()
        callApiReportList()

        buttonCancel?.setOnClickListener { bottomSheetDialog?.dismiss() }
        buttonSubmit?.setOnClickListener {
            if (validation()) {
                val request = TestReportRequest()
                request.apply {
                    candidateId = mViewModel.sessionData().getString("candidate_id")
                    val getConfig = AppConfigManager.AppLinks.getBasicConfig()
                    companyId = getConfig?.companyId
                    testId = testParameters?.testSeriesItem?.testSeriesId
                    // The question id is sent as an integer, so a non-numeric id would fail this
                    // conversion.
                    questionId = item.questionId?.toInt()
                    report = reportId
                    reportedAt = currentDate
                }
                mViewModel.submitReport(request)
            }
        }
    }


    /**
     * Blocks report submission until a reason is chosen, and shows a toast when none is.
     */
    private fun validation(): Boolean {
        if (reportId == null) {
            Toast.makeText(
                requireContext(),
                "" + getString(R.string.select_report_reason),
                Toast.LENGTH_LONG
            ).show()
            return false
        }
        return true
    }

    /**
     * Called by the report list adapter; it keeps only the reason id.
     */
    override fun onReportSelected(selectedItemPos: Int, selectCourseItem: QuestionReportList) {
        reportId = selectCourseItem.id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment created through newInstance already has the field set. Only a recreated
        // fragment needs the JSON copy.
        if (testParameters == null) testParameters = Gson().fromJson(arguments?.getString("testParams"), TestParams::class.java)
    }

    /**
     * Inflates the exam layout through data binding. binding is lateinit, so the helpers that
     * touch views must run from onViewCreated onward.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val layoutView: ViewDataBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.exam_swipeable,
                container,
                false
            )
        binding = layoutView as ExamSwipeableBinding
        return binding.root
    }

    override fun reportToQuestion(item: Question) {
        reportQuestion(item)
    }

    /**
     * The timers may already be null after onPause, so the safe calls skip them.
     */
    override fun onDestroy() {
        mainExamTimer?.cancel()
        moduleExamTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Cancels and clears both timers so that no ticks or expiry run while the fragment is paused.
     * onResume rebuilds them from the last remaining milliseconds.
     */
    override fun onPause() {
        mainExamTimer?.let {
            it.cancel()
            mainExamTimer = null
        }
        moduleExamTimer?.let {
            it.cancel()
            moduleExamTimer = null
        }

        super.onPause()
    }

    /**
     * Restarts the overall timer from progressMax and, only for a timed module, the module timer
     * from progressMaxModule. On the first resume the timer from onViewCreated is still set, so no
     * second one is started.
     */
    override fun onResume() {

        if (mainExamTimer == null) {
            mainExamTimer = MainExamTimer(progressMax.toLong(), 1000)
            mainExamTimer?.start()
        }
        if (isModuleTime) {
            if (moduleExamTimer == null) {
                moduleExamTimer = MainExamTimerModule(progressMaxModule.toLong(), 1000)
                moduleExamTimer?.start()
            }
        }
        super.onResume()
    }

    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyThemeElements()
        languageId = testParameters?.languageId.toString()
        // Converts the test duration from minutes to milliseconds; 60 minutes gives 3,600,000. The
        // !! requires testParameters and its duration to be present.
        progressMax = testParameters?.testDuration!!.toInt() * 60000

        mainExamTimer = MainExamTimer(progressMax.toLong(), 1000)

        mainExamTimer?.start()

        currentDate = GenericUtils.getTodayDateString()
        observeViewModel()
        isResume = testParameters?.testItem?.isCompleted ?: "0"
        Log.e("isResume", isResume)
        // Splits on commas and drops trailing empty pieces, so "12,15," gives ["12", "15"] and a
        // missing value gives an empty array.
        val moduleIds = testParameters?.moduleId?.split(",".toRegex())?.dropLastWhile { it.isEmpty() }
            ?.toTypedArray() ?: arrayOf()
        moduleId.clear()
        moduleId.addAll(listOf(*moduleIds))

        mViewModel.loadModules(moduleId)

        pauseTest()
    }

    /**
     * Counts down the whole test. Each tick stores the remaining time and shows it as HH:MM:SS on
     * the UI thread. On expiry it submits the answers and saves the attempt with state "6".
     */
    inner class MainExamTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            mViewModel.submitTest(moduleLanguageQuestionsMap, modulesList)
            callApiSaveTestObject("6")
        }

        override fun onTick(l1: Long) {
            activity?.let {
                it.runOnUiThread {
                    progressMax = l1.toInt()
                    binding.textTimer.text = millisecondsToTime(l1)
                }
            }
            Log.e("MainExamTimer", "${millisecondsToTime(l1)}")
        }
    }

    /**
     * Counts down the current module. Each tick stores the remaining time and its formatted text.
     * On expiry, while modules remain by the lastItem count, it offers the next module: proceeding
     * advances the spinner with wrap-around and decrements lastItem. On the last module it submits
     * and saves with state "6", like the overall timer.
     */
    inner class MainExamTimerModule(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            if (modulesList.size > 1 && lastItem != 1) {
                DialogHelper.showAlertDialog(
                    requireContext(),
                    moduleName,
                    getString(R.string.module_time_over_message),
                    getString(R.string.proceed)
                ) {
                    if (it) {
                        nextModule = true
                        val itemPosition = (binding.spinnerModule.selectedItemPosition + 1)%modulesList.size
                        binding.spinnerModule.setSelection(itemPosition)
                        lastItem--
                    }
                }
            } else {
                mViewModel.submitTest(moduleLanguageQuestionsMap, modulesList)
                callApiSaveTestObject("6")
            }
        }

        override fun onTick(l1: Long) {
            activity?.let {
                it.runOnUiThread {
                    progressMaxModule = l1.toInt()
                    binding.textModuleTimer.text = millisecondsToTime(l1)
                    moduleTotalTime = millisecondsToTime(l1)
                }
            }
            Log.e("module_time_ended", "${millisecondsToTime(l1)}")
        }
    }

    /**
     * Formatted time left in the current module, written on each module tick. It stays "0" until
     * the first tick.
     */
    var moduleTotalTime: String = "0"
}
