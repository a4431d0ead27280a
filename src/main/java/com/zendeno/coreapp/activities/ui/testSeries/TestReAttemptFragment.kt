/*
 * Shows the questions of a test re-attempt as a horizontal, one-page-at-a-time list, grouped by
 * module and language. On view creation it reads TestParams, splits its comma-separated module ids
 * and asks the view model to load those modules. It then waits for modulesLiveData to deliver one
 * entry per requested id. Questions come from the view model's prepared map or from parsing each
 * module's JSON into a module → language → questions map. The module spinner and the language
 * button change currentModuleID and languageId and rebuild the adapter, and the adapter calls next
 * so the last question can move on to another module or offer to exit.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import analytics.DialogHelper
import analytics.GenericUtils
import analytics.ThemeColors
import app.binding.SolutionsFragmentBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.test.Question
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.viewmodel.TestSeriesViewModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import test.TestModuleEntity
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class TestReAttemptFragment : Hilt_TestReAttemptFragment(), ReAttemptQuestionAdapter.NextItem {

    lateinit var binding: SolutionsFragmentBinding
    var questionAdapter: ReAttemptQuestionAdapter? = null
    /**
     * Index the next adapter build scrolls to: it starts as testParams.position, survives a
     * language switch and is set to 0 when another module is chosen.
     */
    private var storedScrollPosition = 0
    var testParams: TestParams? = null
    val mViewModel: TestSeriesViewModel by viewModels()
    var allowedModules: String? = null
    var moduleName: String? = null
    /**
     * Spinner index of the current module; before the spinner exists it also picks which loaded
     * module opens first, 0 by default.
     */
    var postion = 0
    var modulesList = ArrayList<TestModuleEntity?>()
    var modulesListString = ArrayList<String>()
    private var languageId = "en"
    private var currentModuleID = "1"
    /**
     * Language toggle state: "1" while English is shown, so the next tap switches to Hindi, and
     * "0" otherwise.
     */
    var value = "0"
    /**
     * Cleared while the exit dialog is open so repeated calls to next cannot stack dialogs, and
     * set again if the user answers no.
     */
    var nextModule = true

    /**
     * Module id → language code ("en" or "hi") → questions; currentModuleID and languageId select
     * the list the adapter shows.
     */
    private var moduleLanguageQuestionsMap: HashMap<String, HashMap<String, ArrayList<Question>>> = HashMap()
    /**
     * Module id → number of questions parsed before that module, counting both languages; e.g. a
     * first module with 10 "en" and 10 "hi" questions gives the second module 20.
     */
    val moduleQuestionIdMapping: HashMap<String, Int> = hashMapOf()

    /**
     * Builds a fresh layout manager and adapter on every call; a missing module or language yields
     * an empty list rather than a failure.
     */
    private fun adaptersData(moduleID: String) {
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        questionAdapter = ReAttemptQuestionAdapter(
            mContext = requireContext(),
            items = moduleLanguageQuestionsMap[moduleID]?.get(languageId) ?: ArrayList(),
            recyclerViewQuestions = binding.recyclerViewSolutions,
            next = this@TestReAttemptFragment
        )
        binding.recyclerViewSolutions.layoutManager = layoutManager
        binding.recyclerViewSolutions.itemAnimator = null
        // Keeps up to 200 off-screen item views out of recycling, so paging back to a question
        // reuses its existing view instead of rebinding it.
        binding.recyclerViewSolutions.setItemViewCacheSize(200)
        binding.recyclerViewSolutions.adapter = questionAdapter
        // storedScrollPosition is reset when another module is picked, so a new module opens at
        // its first question.
        layoutManager.scrollToPosition(storedScrollPosition)
    }

    private fun applyThemeElements() {
        binding.headerView.setBackgroundColor(ThemeColors.backgroundColor())
        ThemeColors.applyTint(binding.buttonLanguage, ThemeColors.iconColor(), ThemeColors.TintMode.SRC_ATOP)
    }

    /**
     * Turns each entry of the options object into an Option with the entry's key and its value
     * read as a string, in entrySet order; a null object gives an empty list.
     */
    private fun customOptions(jsonObject: JsonObject?): MutableList<Option> {
        val options = mutableListOf<Option>()

        jsonObject?.entrySet()?.forEach { entry: MutableMap.MutableEntry<String, JsonElement> ->
            val option = Option()
            val value = entry.value?.asString
            if (value != null)
                entry.key?.let {
                    option.key = it
                    option.value = value
                    options.add(option)
                }
        }

        return options
    }

    /**
     * Fills moduleLanguageQuestionsMap by parsing each module's questionsDataValue as a JSON
     * object, then shows the current module and sets up the spinner.
     */
    private fun getApiData() {
        // Running count of parsed questions, used as the starting index of each module
        var questionCount = 0
        for (i in modulesList.indices) {
            val jsonObject = Gson().fromJson<JsonElement>(
                modulesList[i]?.questionsDataValue, JsonElement::class.java
            ).asJsonObject
            val moduleId = modulesList[i]?.moduleIdValue
            val languageToQuestionsMap: HashMap<String, ArrayList<Question>> = hashMapOf()
            // questionCount is still 0 on the first pass, so both branches store 0 for the first
            // module.
            if (i == 0) {
                moduleQuestionIdMapping[moduleId.orEmpty()] = 0
            } else {
                moduleQuestionIdMapping[moduleId.orEmpty()] = questionCount
            }
            // Only the "en" and "hi" arrays are read; a module without one of them has no entry
            // for that language, and adaptersData then shows an empty list.
            if (jsonObject.has("en")) {
                val type = object : TypeToken<ArrayList<Question>>() {}.type
                val arrayList = Gson().fromJson<ArrayList<Question>>(jsonObject.getAsJsonArray("en"), type)
                for (j in arrayList.indices) {
                    questionCount++
                    arrayList[j].optionsList = customOptions(arrayList[j].options)
                }
                languageToQuestionsMap["en"] = arrayList
            }
            if (jsonObject.has("hi")) {
                val type = object : TypeToken<ArrayList<Question>>() {}.type
                val arrayList = Gson().fromJson<ArrayList<Question>>(jsonObject.getAsJsonArray("hi"), type)
                for (j in arrayList.indices) {
                    questionCount++
                    arrayList[j].optionsList = customOptions(arrayList[j].options)
                }
                languageToQuestionsMap["hi"] = arrayList
            }

            // A null module id is stored under the empty-string key.
            moduleLanguageQuestionsMap[moduleId.orEmpty()] = languageToQuestionsMap
        }


        // Must run after the loop, because adaptersData reads the finished map and
        // initOnDbResponse reads modulesList[0].
        adaptersData(currentModuleID)
        initOnDbResponse()

    }

    private fun initOnDbResponse() {
        moduleName = modulesList[0]?.moduleNameValue.toString()
        val adapter = CustomSpinnerAdapter(requireContext(), modulesList)
        binding.spinnerModules.adapter = adapter
        binding.spinnerModules.onItemSelectedListener = null
        // Handle item selection
        binding.spinnerModules.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Android fires onItemSelected once for the spinner's initial selection; since
                // that index equals postion, the position taken from testParams is kept, while
                // choosing a different module starts it at question 0.
                if (position != postion) storedScrollPosition = 0
                postion = position
                // Falls back to module id "1" when the selected entry or its id is null.
                currentModuleID = modulesList[postion]?.moduleIdValue ?: "1"
                moduleName = modulesList[position]?.moduleNameValue.toString()
                adaptersData(currentModuleID)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.buttonLanguage.setOnClickListener {
            if (value.equals("0",true)){
                languageId = "en"
                value = "1"
                testParams?.languageId = "en"
                Toast.makeText(requireContext(), "" + getString(AppResources.StringRes.switchedToEnglish), Toast.LENGTH_SHORT).show()
            }else{
                languageId = "hi"
                value = "0"
                testParams?.languageId = "hi"
                Toast.makeText(requireContext(), "" + getString(AppResources.StringRes.switchedToHindi), Toast.LENGTH_SHORT).show()
            }
            // The scroll position is captured from the old adapter before it is replaced, so the
            // switch stays on the same question index in the other language's list.
            val layoutManager = binding.recyclerViewSolutions.layoutManager as LinearLayoutManager
            storedScrollPosition = layoutManager.findFirstVisibleItemPosition()
            questionAdapter = ReAttemptQuestionAdapter(
                mContext = requireContext(),
                items = moduleLanguageQuestionsMap[currentModuleID]?.get(languageId) ?: ArrayList(),
                recyclerViewQuestions = binding.recyclerViewSolutions,
                next = this@TestReAttemptFragment
            )
            binding.recyclerViewSolutions.adapter = questionAdapter
            // Restore the scroll position
            if (storedScrollPosition != RecyclerView.NO_POSITION) {
                layoutManager.scrollToPosition(storedScrollPosition)
            }
            questionAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Called by the adapter with the position of the question just acted on; a missing list counts
     * as size 0, making the last index -1.
     */
    override fun next(absoluteAdapterPosition: Int) {
        val list = moduleLanguageQuestionsMap[currentModuleID]?.get(languageId)
        if (modulesList.size > 1 && absoluteAdapterPosition == (list?.size ?: 0) - 1) {
            val currentModulePosition = binding.spinnerModules.selectedItemPosition
            // Wraps around: with 3 modules, index 2 moves to 0. setSelection then triggers
            // onItemSelected, which resets the scroll position and rebuilds the adapter.
            val nextModulePosition = (currentModulePosition + 1) % modulesList.size
            binding.spinnerModules.setSelection(nextModulePosition)
        }else{
            // Reached with a single module, or whenever the position is not the last; the exit
            // dialog appears only at the last question.
            if (absoluteAdapterPosition == (list?.size ?: 0) - 1 && nextModule) {
                nextModule = false
                DialogHelper.showConfirmDialog(
                    context = requireContext(),
                    title = moduleName,
                    message = getString(com.zendeno.coreapp.AppResources.StringRes.exitConfirmMessage),
                    positiveText = getString(com.zendeno.coreapp.AppResources.StringRes.yes),
                    negativeText = getString(com.zendeno.coreapp.AppResources.StringRes.no)
                ) {
                    // Yes leaves the screen through the activity's back handling; no re-arms the
                    // dialog for the next time the last question is reached.
                    if (it)
                        activity?.onBackPressed()
                    else
                        nextModule = true
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(testParamsData: TestParams?): TestReAttemptFragment {
            val fragment = TestReAttemptFragment()
            val args = Bundle()
            // testParams is also kept in the arguments Bundle, so a fragment recreated by the
            // system reads it back in onCreate.
            fragment.testParams = testParamsData
            // testParams is serialized to JSON because the Bundle needs a storable value; onCreate
            // parses it back.
            args.putString("testParams", Gson().toJson(testParamsData))
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Parses the Bundle only when the field is unset, so the object passed to newInstance
            // is used as is on first creation.
            if (testParams == null) {
                testParams = Gson().fromJson(it.getString("testParams"), TestParams::class.java)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, AppResources.Layout.LayoutSolutionsFragmentBinding, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Apply themes
        applyThemeElements()
        // A null languageId becomes the text "null", which matches neither language key, so the
        // adapter gets an empty list.
        languageId = testParams?.languageId.toString()
        value = if (languageId.equals("en",true)) "1" else "0"
        storedScrollPosition = testParams?.position ?: 0
        allowedModules = testParams?.moduleId
        modulesListString.clear()
        // Splits the module ids on commas and drops trailing empty pieces, e.g. "3,5," becomes
        // ["3", "5"].
        modulesListString.addAll((allowedModules?.split(",".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray() ?: arrayOf()).toList())
        mViewModel.loadModules(modulesListString)
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerViewSolutions)

        // Only acts once the view model returns exactly as many modules as ids were requested.
        mViewModel.modulesLiveData.observe(viewLifecycleOwner) {
            if (it != null && it.size == modulesListString.size) {
                currentModuleID = it[postion]?.moduleIdValue ?: "1"
                modulesList.addAll(it)
                // When the view model already holds parsed questions they are used directly;
                // otherwise a second observer waits for the modules and parses their JSON in
                // getApiData.
                if (!GenericUtils.isMapNullOrEmpty(mViewModel.moduleQuestionsMap)) {
                    moduleLanguageQuestionsMap = mViewModel.moduleQuestionsMap
                    adaptersData(currentModuleID)
                    initOnDbResponse()
                    questionAdapter?.notifyDataSetChanged()
                } else {
                    // A newly added LiveData observer receives the current value at once, so
                    // parsing starts immediately if the modules are already loaded.
                    mViewModel.modulesLiveData.observe(viewLifecycleOwner) {
                        if (it != null && it.size == modulesListString.size) {
                            // Cleared first so this list holds only the latest emission before
                            // getApiData indexes it.
                            modulesList.clear()
                            modulesList.addAll(it)
                            getApiData()
                        }
                    }
                }
            }
        }
    }
}
