/*
 * Shows a test's solutions, one question per page, with a spinner to switch modules and a button
 * to switch between English and Hindi. The comma-separated module ids in the test parameters go to
 * the view model, and the fragment waits until it holds that many modules. Each module's question
 * JSON is then parsed into a map from module id to language code to questions, or a map the view
 * model already holds is reused. The pager, spinner and language button are built from that map.
 * The candidate's marked answers from the solutions request are copied onto the matching
 * questions.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import analytics.DialogHelper
import analytics.GenericUtils
import analytics.ThemeColors
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.binding.SolutionsFragmentBinding
import com.zendeno.coreapp.AppResources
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
import network.Resource
import test.TestModuleEntity

@AndroidEntryPoint
class SolutionsFragment : Hilt_SolutionsFragment(), SolutionQuestionAdapter.ViewNext {

    /**
     * Set directly by newInstance; after the system recreates the fragment it is null and onCreate
     * restores it from the JSON argument.
     */
    var testParams: TestParams? = null
    lateinit var binding: SolutionsFragmentBinding
    var questionAdapter: SolutionQuestionAdapter? = null
    /**
     * Module entities in the order the view model delivered them; spinner positions and postion
     * index into this list.
     */
    var modulesList = ArrayList<TestModuleEntity>()
    /**
     * Module ids parsed from testParams.moduleId; its size is how many modules the observers wait
     * for.
     */
    var modulesListString = ArrayList<String>()
    /**
     * Inner key of moduleLanguageQuestionsMap, "en" or "hi"; it picks which language list the
     * pager shows.
     */
    private var languageId = "en"
    var currentModuleID: String = "1"
    /**
     * A question id to open at, matched against Question.questionId as a string in adaptersData.
     */
    var currentQuestionId: Int = 0
    val mViewModel by viewModels<TestSeriesViewModel>()
    /**
     * Tracks the current language for the toggle: "1" while English is shown, "0" otherwise.
     */
    var value = "0"
    var postion = 0
    var allowedModules: String? = null
    /**
     * Module id, then language code, then that module's questions in that language; a language
     * missing from a module's JSON has no key, so lookups fall back to an empty list.
     */
    private var moduleLanguageQuestionsMap: HashMap<String, HashMap<String, ArrayList<Question>>> =
        HashMap()
    var moduleName: String? = null
    /**
     * Keeps the end-of-test dialog from opening again while one is already showing.
     */
    var nextModule = true
    /**
     * First visible page before a language switch, so the new adapter opens at the same index.
     */
    private var storedScrollPosition: Int = 0

    companion object {
        @JvmStatic
        fun newInstance(testParamsData: TestParams?) =
            SolutionsFragment().apply {
                arguments = Bundle().also {
                    testParams = testParamsData
                    // The parameters are also kept as JSON in the arguments because the field set
                    // just above is not kept when the fragment is recreated.
                    it.putString("testParams", Gson().toJson(testParamsData))
                }
            }
    }


    val moduleQuestionIdMapping = HashMap<String, Int>()
    private fun getApiData() {
        // Running count of parsed questions, English and Hindi lists both included, used as each
        // later module's start offset.
        var i1 = 0
        for (i in modulesList.indices) {
            // Each module's questionsDataValue must be a JSON object; its "en" and "hi" arrays are
            // read below.
            val json: JsonObject =
                Gson().fromJson(
                    modulesList?.get(i)?.questionsDataValue,
                    JsonElement::class.java
                ).asJsonObject
            val idModule = modulesList?.get(i)?.moduleIdValue

            val questionsMap = HashMap<String, ArrayList<Question>>()
            // index of the module's first question across all modules
            if (i == 0)
                moduleQuestionIdMapping[idModule.orEmpty()] = 0
            else moduleQuestionIdMapping[idModule.orEmpty()] = i1

            // English questions
            if (json.has("en")) {
                val type = object : TypeToken<List<Question>>() {}.type
                val enQuestions: ArrayList<Question> =
                    Gson().fromJson(json.getAsJsonArray("en"), type)
                for (j in enQuestions.indices) {
                    i1++
                    enQuestions[j].optionsList = customOptions(enQuestions[j].options)
                }
                questionsMap["en"] = enQuestions
            }

            // Hindi questions
            if (json.has("hi")) {
                val type = object : TypeToken<ArrayList<Question>>() {}.type
                val hiQuestions: ArrayList<Question> =
                    Gson().fromJson(json.getAsJsonArray("hi"), type)
                for (j in hiQuestions.indices) {
                    i1++
                    hiQuestions[j].optionsList = customOptions(hiQuestions[j].options)
                }
                questionsMap["hi"] = hiQuestions
            }
            moduleLanguageQuestionsMap.put(idModule ?: "", questionsMap)
        }
        // Built only after every module has been parsed, because the pager and spinner read the
        // whole map.
        adaptersData()
        initOnDbResponse()
    }

    /**
     * Makes one Option per entry of the object, in the object's entry order, with the entry name
     * as key and its string as value; a null object yields an empty list.
     */
    private fun customOptions(jsonObject: JsonObject?): List<Option?> {
        val options: MutableList<Option?> = ArrayList<Option?>()

        jsonObject?.entrySet()?.forEach { entry ->
            val key = entry.key
            val value = entry.value?.asString
            if (value != null) {
                val option =
                    Option().apply {
                        this.key = key
                        this.value = value
                    }
                options.add(option)
            }
        }

        return options
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only fills the field when newInstance did not, which is the recreated-fragment case.
        if (testParams == null) testParams = Gson().fromJson(arguments?.getString("testParams"), TestParams::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, AppResources.Layout.fragmentSolutions, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyThemeElements()
        // toString on a null languageId yields the text "null", which matches no language key, so
        // the pager would open empty.
        languageId = testParams?.languageId.toString()
        // The toggle reads "0" as "switch to English next", so English starts at "1".
        value = if (languageId.equals("en", true)) "1" else "0"
        currentQuestionId = testParams?.position ?: 0
        postion = testParams?.currentModulePosition ?: 0
        Log.e("currentModulePosition", currentQuestionId.toString())
        allowedModules = testParams?.moduleId
        val currentID =
            allowedModules?.split(",")?.dropLastWhile { it.isEmpty() }?.toTypedArray()?.toList()
                ?: arrayListOf()
        modulesListString.clear()
        modulesListString.addAll(currentID)

        mViewModel.setModuleNames(modulesListString)
        mViewModel.modulesLiveData.observe(viewLifecycleOwner) { modules ->
            if (modules != null) {
                // Smaller emissions are ignored, so the screen is built only once every requested
                // module is present.
                if (modules.size == modulesListString?.size) {
                    // postion must be a valid index into the emitted list, or get throws.
                    currentModuleID = modules?.get(postion)?.moduleIdValue ?: "1"
                    // The list is refilled, not added to, when the observer fires again (a
                    // recreated view gets the kept value and then the reloaded one).
                    modulesList.clear()
                    modulesList.addAll(modules)
                    setRecyclerView()
                    // The solutions observer is registered only after the modules exist, because
                    // marking answers needs the parsed question map.
                    observeViewModel(currentModuleID)
                }
            }
        }
        // Starts the solutions request right away; its result reaches observeViewModel through
        // LiveData whenever it arrives.
        callApi()
    }

    private fun setRecyclerView() {
        // Uses the view model's map when it already has entries, skipping the JSON parsing;
        // otherwise the questions are parsed from the module list.
        if (!GenericUtils.Instance.isMapNullOrEmpty(mViewModel.moduleQuestionsMap)) {
            moduleLanguageQuestionsMap = mViewModel.moduleQuestionsMap
            adaptersData()
            initOnDbResponse()
            questionAdapter?.notifyDataSetChanged()
        } else {
            mViewModel.modulesLiveData.observe(viewLifecycleOwner) { miltiModuleList ->
                if (miltiModuleList != null) {
                    // Same size check as in onViewCreated, so parsing waits for the full module
                    // list.
                    if (miltiModuleList?.size == modulesListString?.size) {
                        modulesList.clear()
                        modulesList.addAll(miltiModuleList)
                        getApiData()
                    }
                }
            }
        }
    }


    /**
     * A single helper kept for the fragment's lifetime, so rebuilding the pager attaches the same
     * instance again.
     */
    private val snapHelper = PagerSnapHelper()

    // sets up the horizontal solutions pager for the current module and language
    private fun adaptersData() {
        val layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false,
            )

        // A new adapter replaces any earlier one, so notifications from other methods go to the
        // current list.
        questionAdapter =
            SolutionQuestionAdapter(
                requireContext(),
                moduleLanguageQuestionsMap?.get(currentModuleID)?.get(languageId)
                    ?: ArrayList(),
                binding.recyclerViewSolutions,
                this,
            )

        binding.recyclerViewSolutions.layoutManager = layoutManager
        // No animator and a large view cache, so pages are not animated or rebound when changes
        // are notified.
        binding.recyclerViewSolutions.itemAnimator = null
        binding.recyclerViewSolutions.setItemViewCacheSize(200)
        binding.recyclerViewSolutions.adapter = questionAdapter
        // Finds the page of the requested question; for example, a currentQuestionId of 42 opens
        // at the index whose questionId is "42".
        val index = moduleLanguageQuestionsMap?.get(currentModuleID)?.get(languageId)?.indexOfFirst {
            it.questionId == currentQuestionId.toString()
        }

        // If the id is absent the pager stays on its first page.
        if (index != null && index != -1) {
            (binding.recyclerViewSolutions.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                index,
                0,
            )
        }
        // Snaps to exactly one question per swipe. The one helper is attached again when the
        // pager is rebuilt; a second helper on the same list would throw.
        snapHelper.attachToRecyclerView(binding.recyclerViewSolutions)
    }

    private fun applyThemeElements() {
        binding.backgroundView.setBackgroundColor(ThemeColors.backgroundColor())
        val iconColor = ThemeColors.iconColor()
        ThemeColors.applyTint(binding.buttonLanguage, iconColor, ThemeColors.TintMode.SRC_ATOP)
    }

    private fun callApi() {
        val request = SolutionTestRequest().apply {
            token = testParams?.authTestToken
            data = SolutionRequestData().apply {
                this.password = testParams?.password
                this.username = testParams?.userName
            }
        }
        mViewModel.fetchSolutions(request)
    }

    private fun initOnDbResponse() {
        // Read from postion only; picking another module in the spinner leaves this name
        // unchanged.
        moduleName = modulesList?.get(postion)?.moduleNameValue.toString()

        binding.moduleSpinner.adapter =
            CustomSpinnerAdapter(requireContext(), modulesList)
        // The old listener is cleared before the new adapter and selection are in place, so a
        // rebuild does not trigger a module switch.
        binding.moduleSpinner.onItemSelectedListener = null

        // Spinner calls onItemSelected once on its own after it is set up; this flag swallows that
        // first call so the module chosen by postion is not reloaded.
        var isFirstSelection = true

        binding.moduleSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    if (isFirstSelection) {
                        isFirstSelection = false
                        return
                    }
                    // Spinner positions line up with modulesList because CustomSpinnerAdapter is
                    // built from that list.
                    callModule(modulesList?.get(position)?.moduleIdValue.toString())
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        binding.moduleSpinner.setSelection(postion)
        binding.buttonLanguage.setOnClickListener {
            // Toggles the language: "0" switches to English and sets "1", anything else switches
            // to Hindi and sets "0"; testParams is updated too.
            if (value.equals("0", ignoreCase = true)) {
                languageId = "en"
                value = "1"
                testParams?.languageId = "en"
                Toast.makeText(
                    requireContext(),
                    "" + getString(AppResources.StringRes.englishLanguageSelected),
                    Toast.LENGTH_SHORT,
                ).show()
            } else {
                languageId = "hi"
                value = "0"
                testParams?.languageId = "hi"

                Toast.makeText(
                    requireContext(),
                    "" + getString(AppResources.StringRes.hindiLanguageSelected),
                    Toast.LENGTH_SHORT,
                ).show()
            }
            val layoutManager =
                binding.recyclerViewSolutions.layoutManager as LinearLayoutManager
            // Returns -1 when no page is laid out, and the restore below is then skipped.
            storedScrollPosition = layoutManager.findFirstVisibleItemPosition()
            // The adapter is rebuilt with the other language's list of the current module, not
            // just refreshed, because the list object itself changes.
            questionAdapter =
                SolutionQuestionAdapter(
                    requireContext(),
                    moduleLanguageQuestionsMap?.get(currentModuleID)?.get(languageId)
                        ?: ArrayList(),
                    binding.recyclerViewSolutions,
                    this,
                )
            binding.recyclerViewSolutions.adapter = questionAdapter

            if (storedScrollPosition != -1) {
                // Restores by index, so the same page number is shown in the other language.
                layoutManager.scrollToPosition(storedScrollPosition)
            }
            questionAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Switches the pager to another module in the current language; with a new adapter the pager
     * opens at its first page.
     */
    fun callModule(currentID: String) {
        currentModuleID = currentID
        questionAdapter =
            SolutionQuestionAdapter(
                requireContext(),
                moduleLanguageQuestionsMap?.get(currentID)?.get(languageId)
                    ?: ArrayList(),
                binding.recyclerViewSolutions,
                this,
            )
        binding.recyclerViewSolutions.adapter = questionAdapter
        questionAdapter?.notifyDataSetChanged()
    }

    /**
     * currentID is only used in the log line; answers are applied to every loaded module.
     */
    fun observeViewModel(currentID: String) {
        mViewModel.solutionsResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {
                }

                is Resource.Success -> {

                    // Only a response whose code is 200 changes questions; other success codes are
                    // ignored without a message.
                    if (response?.data?.code == 200) {
                        val testObject = response.data.data?.checkData?.testObject
                        val candidateResponse =
                            testObject?.candidateResponse
                        if (!GenericUtils.Instance.isNull(testObject) &&
                            candidateResponse != null
                        ) {
                            for (entry in candidateResponse?.entries ?: emptySet()) {
                                val candidateResponseModuleID = entry.key
                                val candidateResponseList = entry.value
                                // Every loaded module gets its marked answers in each language;
                                // entries for unknown modules are skipped.
                                if (moduleLanguageQuestionsMap.containsKey(candidateResponseModuleID)) {
                                    Log.e(
                                        "candidateResponseModuleID",
                                        candidateResponseModuleID.toString() + "  === " + currentID,
                                    )
                                    val questionsList =
                                        moduleLanguageQuestionsMap[candidateResponseModuleID]
                                            ?.values?.flatten()
                                    // A module with no parsed questions has nothing to mark, so
                                    // the loop moves to the next module.
                                    if (questionsList.isNullOrEmpty()) continue
                                    for (candidateResponse in candidateResponseList) {
                                        val questionId = candidateResponse.questionId
                                        // Marked answers become strings so they can be compared
                                        // with option keys; the set removes duplicates.
                                        val selectedOptions = candidateResponse.answerMarked
                                            .map { it.toString() }
                                            .toSet()

                                        questionsList
                                            .filter { it.questionId == questionId }
                                            .forEach { q ->
                                                q.selectedOptions?.let {
                                                    q.selectedOptions?.clear()
                                                    q.selectedOptions?.addAll(
                                                        selectedOptions.toSet(),
                                                    )
                                                    Log.e(
                                                        "selectedOptionsList",
                                                        q.selectedOptions.toString(),
                                                    )
                                                }
                                            }
                                    }
                                    // Refreshes the current page so the marks appear without
                                    // switching module or language.
                                    questionAdapter?.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }

                is Resource.Error -> {
                    Toast.makeText(
                        requireContext(),
                        getString(AppResources.StringRes.solutionsError),
                        Toast.LENGTH_LONG,
                    ).show()
                }

                else -> {}
            }
        }
    }

    /**
     * Called by the adapter with a page position; only the last page of the current module and
     * language does anything, and an empty list (last index -1) never matches.
     */
    override fun next(absoluteAdapterPosition: Int) {
        if (modulesList.size > 1 && absoluteAdapterPosition ==
            ( moduleLanguageQuestionsMap?.get(currentModuleID)?.get(languageId)?.size ?: 0) - 1
        ) {
            // Advances the spinner with wrap-around: with three modules, index 2 goes to (2+1)%3 =
            // 0. The spinner listener then calls callModule.
            val nextIndex = (binding.moduleSpinner.selectedItemPosition + 1) % modulesList.size
            binding.moduleSpinner.setSelection(nextIndex)
        } else if (absoluteAdapterPosition == (moduleLanguageQuestionsMap?.get(currentModuleID)?.get(languageId)?.size ?: 0) - 1) {
            if (nextModule) {
                nextModule = false
                DialogHelper.instance.showConfirmDialog(
                    requireContext(),
                    moduleName,
                    getString(AppResources.StringRes.solutionsDialogMessage),
                    getString(AppResources.StringRes.solutionsDialogPositive),
                    getString(AppResources.StringRes.solutionsDialogNegative),
                ) { isPositive ->
                    if (isPositive) {
                        // Positive closes the screen; negative re-enables the dialog for the next
                        // time the last page is reached.
                        activity?.onBackPressed()
                    } else {
                        nextModule = true
                    }
                }
            }
        }
    }
}
