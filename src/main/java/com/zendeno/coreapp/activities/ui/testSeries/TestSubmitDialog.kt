/*
 * Summarizes and submits an exam attempt. display hands over the exam's question map (module id,
 * then language, then questions), the modules and the params. onViewCreated counts questions
 * across the modules in the current language. Submit builds one save request from the same map and
 * sends it through the activity-scoped view model. The saveTestData observer then either opens
 * TestResultActivity and finishes the exam's activity, or re-enables Submit and shows the message.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import analytics.ThemeColors
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.TestResultActivity
import com.zendeno.coreapp.data.remote.model.test.CandidateQuestionResponse
import com.zendeno.coreapp.data.remote.model.test.ModuleDetailModule
import com.zendeno.coreapp.data.remote.model.test.Question
import com.zendeno.coreapp.data.remote.model.test.SavTestModuleDataRequest
import com.zendeno.coreapp.data.remote.model.test.SaveTestAllDataModule
import com.zendeno.coreapp.data.remote.model.test.TestObjectDetails
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.viewmodel.TestSeriesViewModel
import network.Resource
import test.TestModuleEntity

/**
 * The exam's submit step: how many questions are answered, marked for review and left, then the
 * answers of every module saved as the finished attempt (completion code "6"); once the server has
 * them the result screen replaces the exam.
 */
class TestSubmitDialog : DialogFragment() {

    /**
     * Scoped to the host activity, so the save and its result live in the view model shared with
     * that activity's other users of it.
     */
    private val mViewModel: TestSeriesViewModel by activityViewModels()
    var testParameters: TestParams? = null
    /**
     * Keyed by module id, then language code. Set only by display.
     */
    var questions: HashMap<String, HashMap<String, ArrayList<Question>>> = HashMap()
    var modules: List<TestModuleEntity> = emptyList()

    companion object {
        @JvmStatic
        fun display(
            fragmentManager: FragmentManager, testParams: TestParams?,
            questions: HashMap<String, HashMap<String, ArrayList<Question>>>, modules: ArrayList<TestModuleEntity>, moduleName: String
        ) {
            TestSubmitDialog().apply {
                testParameters = testParams
                this.questions = questions
                // A copy, so later changes to the caller's list do not reach the dialog.
                this.modules = ArrayList(modules)
                arguments = Bundle().apply { putString("moduleName", moduleName) }
            }.show(fragmentManager, "TestSubmitDialog")
        }
    }

    /**
     * A null or blank languageId falls back to "en". The summary and the request both use this
     * key.
     */
    private val language get() = testParameters?.languageId?.takeIf { it.isNotBlank() } ?: "en"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.submit_test_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Made again by the system, the dialog holds none of the exam's questions, so it closes;
        // the exam's submit opens it anew with them.
        if (savedInstanceState != null) return dismiss()
        // Modules in list order, each contributing its questions in the current language. A module
        // missing from the map, or missing that language, adds none. Modules with 10 and 5 English
        // questions give 15.
        val all = modules.flatMap { questions[it.moduleId]?.get(language).orEmpty() }
        val answered = all.count { it.selectedOptions.isNotEmpty() }
        val marked = all.count { it.isMarkedForReview }
        view.findViewById<AppCompatTextView>(R.id.textSummary).text =
            getString(R.string.tests_submit_summary, answered, marked, all.size - answered, all.size)
        val submit = view.findViewById<View>(R.id.buttonSubmit)
        ThemeColors.styleButton(submit)
        view.findViewById<View>(R.id.buttonCancel).setOnClickListener { dismiss() }
        submit.setOnClickListener {
            // Disabled while the save runs, so repeated taps do not send the attempt twice. Each
            // failure branch turns it back on.
            submit.isEnabled = false
            mViewModel.saveTestModule(request(), true)
        }
        mViewModel.saveTestData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> if (it.data.code == 200) {
                    startActivity(Intent(requireContext(), TestResultActivity::class.java)
                        .putExtra("type", "test result").putExtra("test", testParameters))
                    // Finishing the exam's activity keeps Back from returning to the finished
                    // exam.
                    requireActivity().finish()
                } else {
                    submit.isEnabled = true
                    Toast.makeText(requireContext(), it.data.message, Toast.LENGTH_LONG).show()
                }
                is Resource.Error -> {
                    submit.isEnabled = true
                    Toast.makeText(requireContext(), R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                }
                else -> {}
            }
        }
    }

    /** The finished attempt: each module's settings and, in the exam's language, its answers. */
    private fun request(): SavTestModuleDataRequest {
        // A LinkedHashMap keeps the answers in the same module order as details.
        val answers = LinkedHashMap<String, ArrayList<CandidateQuestionResponse>>()
        // Each question's selected options are copied into a new list, so the request does not
        // share the exam's lists.
        val details = modules.map { module ->
            answers[module.moduleId] = ArrayList(questions[module.moduleId]?.get(language).orEmpty().map { question ->
                CandidateQuestionResponse(question.questionId, question.timeTaken, question.status, ArrayList(question.selectedOptions))
            })
            // A maxScore that is not numeric becomes null here instead of failing.
            ModuleDetailModule(
                module.moduleId, module.moduleName, module.description, module.version, module.moduleType,
                module.moduleMaxScore?.toLongOrNull(), module.questionCount, module.questionSet, module.moduleDuration
            )
        }
        // The token comes from the params, and the language is the same one the summary counted.
        return SavTestModuleDataRequest(
            data = SaveTestAllDataModule(TestObjectDetails(answers, details), "1", "6"),
            language = language, token = testParameters?.authTestToken
        )
    }
}
