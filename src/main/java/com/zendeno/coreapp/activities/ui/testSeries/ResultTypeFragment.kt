/*
 * Fetches a submitted test's analysis and fills the result screen. onViewCreated first hides the
 * content. It then loads the test's modules from their comma-separated ids and requests the
 * analysis with the attempt token. show derives every count by summing the per-module figures and
 * then reveals the content. The loaded modules are kept so that a chip tap can put the first one
 * into the params and open SolutionQuestionListFragment in this fragment's place, with a
 * back-stack entry.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import base.BaseFragment
import analytics.ThemeColors
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ResultAnalysisBinding
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.test.Data
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestResultRequest
import com.zendeno.coreapp.data.remote.model.test.TestResultResponse
import com.zendeno.coreapp.viewmodel.TestSeriesViewModel
import network.Resource
import test.TestModuleEntity
import java.util.Locale

/**
 * A submitted test's result as the server scored it (getTestAnalysis): rank, score, accuracy, the
 * answers by kind in a chart and by module, and the toppers. Each kind opens the list of those
 * questions with their solutions.
 */
class ResultTypeFragment : BaseFragment() {

    val mViewModel: TestSeriesViewModel by viewModels()
    /**
     * Held only in this field; the arguments bundle stays empty. If it is null, the title falls
     * back to the generic string and the request carries no token or module ids.
     */
    var testParameters: TestParams? = null
    lateinit var binding: ResultAnalysisBinding
    /**
     * Replaced on each modulesData emission. It stays empty until then, so a chip tapped earlier
     * passes a null module on.
     */
    private var modules: List<TestModuleEntity> = emptyList()

    companion object {
        @JvmStatic
        fun newInstance(testParams: TestParams?) = ResultTypeFragment().apply {
            testParameters = testParams
            arguments = Bundle()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_result, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mainConstraintLayout.setBackgroundColor(ThemeColors.backgroundColor())
        // Kept hidden until show has real figures to put in it.
        binding.constraintMain.visibility = View.GONE
        binding.textAnalysis.text = testParameters?.testItem?.testName ?: getString(R.string.tests_test_result)
        binding.textTitleRank.setText(R.string.rank)
        binding.textTitleScore.setText(R.string.score)
        binding.textTitlePercentile.setText(R.string.tests_accuracy)
        // "12,,15," splits into "12", "", "15", "", and the filter leaves ["12", "15"]. A null
        // moduleId gives an empty list.
        val moduleIds = testParameters?.moduleId?.split(",")?.filter { it.isNotEmpty() }.orEmpty()
        mViewModel.modulesData.observe(viewLifecycleOwner) { modules = it }
        mViewModel.loadModules(moduleIds)
        mViewModel.testAnalysisResult().observe(viewLifecycleOwner) {
            binding.progressBar.visibility = if (it is Resource.Loading) View.VISIBLE else View.GONE
            // A success with a code other than 200, or without data, toasts the server's message
            // instead of calling show. Errors toast the fixed fallback.
            when (it) {
                is Resource.Success -> it.data.data?.takeIf { _ -> it.data.code == 200 }?.let(::show)
                    ?: Toast.makeText(requireContext(), it.data.message, Toast.LENGTH_LONG).show()
                is Resource.Error -> Toast.makeText(requireContext(), R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                else -> {}
            }
        }
        val token = testParameters?.authTestToken
        // The same token goes inside Data and again at the request's top level.
        mViewModel.getTestAnalysis(TestResultRequest(Data(token, moduleIds), token))
    }

    private fun show(result: TestResultResponse) {
        val modulesData = result.moduleData.orEmpty()
        val total = modulesData.sumOf { it.totalQuestions }
        val correct = modulesData.sumOf { it.correctAnswers }
        // Wrong answers are the attempted questions that were not correct, per module. The
        // unattempted count is whatever remains of the total. With 20 questions, 15 attempted and
        // 12 correct, this gives 3 wrong and 5 unattempted.
        val wrong = modulesData.sumOf { it.attemptedQuestions - it.correctAnswers }
        val unattempted = total - correct - wrong
        // A maxScore that is null or not numeric counts as 0 in the sum.
        val maxScore = modulesData.sumOf { it.maxScore?.toDoubleOrNull() ?: 0.0 }
        binding.constraintMain.visibility = View.VISIBLE
        binding.textTestRank.text = getString(R.string.tests_rank_of, result.rank.orEmpty(), result.totalAttempts.orEmpty())
        binding.textScore.text = getString(R.string.tests_score_of, result.testData?.score.orEmpty(),
            if (maxScore % 1.0 == 0.0) maxScore.toLong().toString() else maxScore.toString())
        // percent is the share of a single question. With 20 questions it is 5, so 12 correct
        // shows "60.0 %". A zero total gives 0 instead of dividing by zero.
        val percent = if (total == 0) 0f else 100f / total
        // Locale.ENGLISH keeps the dot as the decimal separator whatever the device locale.
        binding.textPercentile.text = String.format(Locale.ENGLISH, "%.1f %%", correct * percent)
        binding.chipAnswer.text = getString(R.string.tests_correct_count, correct)
        binding.chipWrong.text = getString(R.string.tests_wrong_count, wrong)
        binding.chipUnAttempted.text = getString(R.string.tests_not_answered_count, unattempted)
        // The same wrong, unattempted and total counts also fill these text views beside the
        // chips.
        binding.root.findViewById<TextView>(R.id.textViewWrongCount).text = getString(R.string.tests_wrong_count, wrong)
        binding.root.findViewById<TextView>(R.id.textViewUnattemptedCount).text = getString(R.string.tests_not_answered_count, unattempted)
        binding.root.findViewById<TextView>(R.id.textViewTotal).text = getString(R.string.tests_total_questions, total)
        binding.chipAnswer.setOnClickListener { openQuestions("1") }
        binding.chipWrong.setOnClickListener { openQuestions("2") }
        binding.chipUnAttempted.setOnClickListener { openQuestions("3") }
        binding.donutChart.donutColors = intArrayOf(ThemeColors.primaryColor(), ThemeColors.secondaryTextColor(), ThemeColors.accentColor())
        // The slices are percentages in the same order as the colours: correct in primary,
        // unattempted in secondary text colour, wrong in accent. With a nonzero total they add up
        // to 100.
        binding.donutChart.show(listOf(correct * percent, unattempted * percent, wrong * percent))
        binding.rcvTopperStudents.layoutManager = LinearLayoutManager(requireContext())
        // Each list is wrapped in a new ArrayList because the adapters take that type.
        binding.rcvTopperStudents.adapter = TopperStudentsAdapter(requireContext(), ArrayList(result.toppers))
        binding.root.findViewById<RecyclerView>(R.id.recyclerViewModules).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = ResultModuleItemAdapter(requireContext(), ArrayList(modulesData))
        }
    }

    /** The questions answered right ("1"), wrong ("2") or left ("3"), with their solutions. */
    private fun openQuestions(type: String) {
        // Only the first loaded module is written, and it goes into the shared params object that
        // the next fragment receives.
        testParameters?.moduleList = modules.firstOrNull()
        // replace uses this fragment's own container id, so the question list takes this screen's
        // place, and Back returns here.
        parentFragmentManager.beginTransaction()
            .replace(id, SolutionQuestionListFragment.newInstance(testParameters, type))
            .addToBackStack(null).commit()
    }
}
