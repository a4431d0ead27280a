/*
 * Lists quizzes in one column: the series of one type, capped at a count and fetched from offset
 * zero. newInstance stores the limit, type and toolbar flag as string arguments. onViewCreated
 * reads them to toggle the toolbar, build the adapter over the quizzes list, observe the series
 * result and send the request. Each successful reply flattens the series of every topic into that
 * one list.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import base.BaseFragment
import analytics.ThemeColors
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.test.TestSeriesFilter
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.zendeno.coreapp.data.remote.model.test.TestSeriesRequest
import com.zendeno.coreapp.viewmodel.TestSeriesViewModel
import network.Resource

/**
 * The quizzes: test series of the quiz type (the home tab "quizzes", EBookActivity "quizzes"). A
 * quiz opens like a test series, in TestListActivity.
 */
class QuizListFragment : BaseFragment() {

    val mViewModel: TestSeriesViewModel by viewModels()
    /**
     * Kept as the same instance for the adapter: the observer clears, refills and notifies instead
     * of replacing it.
     */
    private val quizzes = ArrayList<TestSeriesItem>()

    companion object {
        // Bundle keys shared by newInstance and onViewCreated. Changing one side only makes the
        // matching read return null.
        private const val LIMIT = "limit"
        private const val TYPE = "type"
        private const val SHOW_TOOLBAR = "showToolbar"

        /** limit of quizzes, the series type, showToolbar "1" in its own activity. */
        @JvmStatic
        fun newInstance(limit: String, type: String, showToolbar: String) = QuizListFragment().apply {
            arguments = Bundle().apply {
                putString(LIMIT, limit)
                putString(TYPE, type)
                putString(SHOW_TOOLBAR, showToolbar)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_quiz_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(ThemeColors.backgroundColor())
        // Any value other than "1", including a missing argument, hides the toolbar.
        view.findViewById<View>(R.id.layoutToolbar).visibility =
            if (arguments?.getString(SHOW_TOOLBAR) == "1") View.VISIBLE else View.GONE
        view.findViewById<AppCompatTextView>(R.id.textTitle).setText(R.string.tests_quizzes)
        view.findViewById<View>(R.id.buttonBack).setOnClickListener { requireActivity().finish() }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerViewSeries)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter gets the fixed type name "Quiz", no course and the flag false, unlike
        // MoreTestSeriesFragment, which passes values from its params.
        recyclerView.adapter = TestSeriesAdapter(null, requireContext(), quizzes, "Quiz", "", null, false)
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
        // The bar shows only while loading. An error keeps the old rows and only toasts.
        mViewModel.testSeriesResult().observe(viewLifecycleOwner) {
            progressBar.visibility = if (it is Resource.Loading) View.VISIBLE else View.GONE
            when (it) {
                is Resource.Success -> {
                    quizzes.clear()
                    // Topics holding 4 and 0 series give 4 rows. A non-200 code clears the list,
                    // so the no-data text shows.
                    if (it.data.code == 200) it.data.data?.testList?.forEach { topic -> quizzes.addAll(topic.testSeries) }
                    recyclerView.adapter?.notifyDataSetChanged()
                    view.findViewById<View>(R.id.textNoData).visibility = if (quizzes.isEmpty()) View.VISIBLE else View.GONE
                }
                is Resource.Error -> Toast.makeText(requireContext(), it.errorMessage ?: getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
                else -> {}
            }
        }
        // Limit and type travel as strings and are null if the arguments are missing. Offset "0"
        // asks for the first page, and no later page is requested.
        mViewModel.getTestSeries(
            TestSeriesRequest(filter = TestSeriesFilter(testSeriesType = arguments?.getString(TYPE)), limit = arguments?.getString(LIMIT), offset = "0"),
            true
        )
    }
}
