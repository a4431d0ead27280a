/*
 * Shows test series grouped by topic, from one of two sources. The course newInstance supplies a
 * ready list in courseSeries. The other newInstance stores toolbar, type and list-type arguments
 * and leaves courseSeries null, so onViewCreated fetches through the view model instead. Both
 * paths end in show, which keeps only topics that contain series. The fragment is also the
 * adapter's ViewMoreSeries callback and opens ViewMoreActivity with TestParams built from the
 * tapped topic.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import base.BaseFragment
import analytics.ThemeColors
import android.content.Intent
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
import com.zendeno.coreapp.activities.ViewMoreActivity
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.test.TestListItem
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesFilter
import com.zendeno.coreapp.data.remote.model.test.TestSeriesRequest
import com.zendeno.coreapp.viewmodel.TestSeriesViewModel
import network.Resource

/**
 * The test series by topic: the home tab and TestListActivity "all test series" fetch them
 * (getCandidateTestSeries); a course's tab shows the course's own series in a grid. A topic's
 * "view more" opens ViewMoreActivity "moreSeriesList".
 */
class TestSeriesFragment : BaseFragment(), TestSeriesSubCategoryAdapter.ViewMoreSeries {

    val mViewModel: TestSeriesViewModel by viewModels()
    /**
     * Set only by the course newInstance. It supplies the course data to the adapter and to
     * viewMore.
     */
    private var courseParams: CourseParams? = null
    /**
     * Non-null only on the course path. It decides both where the rows come from and the course
     * flag passed to the adapter and to viewMore.
     */
    private var courseSeries: ArrayList<TestListItem>? = null
    /**
     * Shared with the adapter by instance; show clears and refills it, then notifies.
     */
    private val topics = ArrayList<TestListItem>()

    companion object {
        // Bundle keys read back in onViewCreated and fetch. The course path sets only LIST_TYPE,
        // so its toolbar stays hidden.
        private const val SHOW_TOOLBAR = "showToolbar"
        private const val SERIES_TYPE = "seriesType"
        private const val LIST_TYPE = "listType"

        /** showToolbar "1" in its own activity, seriesType "" for every type, listType for the topic rows. */
        @JvmStatic
        fun newInstance(showToolbar: String, seriesType: String, listType: String) = TestSeriesFragment().apply {
            arguments = Bundle().apply {
                putString(SHOW_TOOLBAR, showToolbar)
                putString(SERIES_TYPE, seriesType)
                putString(LIST_TYPE, listType)
            }
        }

        /** A course's test series, shown as they came with the course. */
        @JvmStatic
        fun newInstance(courseParams: CourseParams?, testSeries: ArrayList<TestListItem>?) = TestSeriesFragment().apply {
            this.courseParams = courseParams
            // A null list becomes empty, so the fragment still takes the course path and shows the
            // no-data text instead of fetching.
            courseSeries = testSeries ?: ArrayList()
            arguments = Bundle().apply { putString(LIST_TYPE, "course") }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_test_series, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(ThemeColors.backgroundColor())
        val toolbar = view.findViewById<View>(R.id.layoutToolbar)
        toolbar.visibility = if (arguments?.getString(SHOW_TOOLBAR) == "1") View.VISIBLE else View.GONE
        view.findViewById<AppCompatTextView>(R.id.textTitle).setText(R.string.test_series)
        view.findViewById<View>(R.id.buttonBack).setOnClickListener { requireActivity().finish() }

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerViewSeries)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // With no list-type argument, "class" is used.
        val listType = arguments?.getString(LIST_TYPE) ?: "class"
        // Series of a course belong to it: their rows open with the course and its purchase.
        recyclerView.adapter = TestSeriesSubCategoryAdapter(
            courseParams, requireContext(), topics, listType, this, courseParams?.courseData, courseSeries != null
        )
        // Course series go straight to show with no request; otherwise fetch observes and
        // requests.
        courseSeries?.let { show(view, it) } ?: fetch(view)
    }

    private fun fetch(view: View) {
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
        mViewModel.testSeriesResult().observe(viewLifecycleOwner) {
            progressBar.visibility = if (it is Resource.Loading) View.VISIBLE else View.GONE
            // A non-200 success is treated as an empty list, so the no-data text shows.
            when (it) {
                is Resource.Success -> show(view, if (it.data.code == 200) it.data.data?.testList.orEmpty() else emptyList())
                is Resource.Error -> {
                    // An error first clears any earlier rows, then toasts the server's message or
                    // the fallback.
                    show(view, emptyList())
                    Toast.makeText(requireContext(), it.errorMessage ?: getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
                }
                else -> {}
            }
        }
        val type = arguments?.getString(SERIES_TYPE).orEmpty()
        // ifBlank turns "" or whitespace into null, so the filter carries no type. A value such as
        // "2" passes unchanged.
        mViewModel.getTestSeries(TestSeriesRequest(filter = TestSeriesFilter(testSeriesType = type.ifBlank { null })), true)
    }

    private fun show(view: View, items: List<TestListItem>) {
        topics.clear()
        // Topics with no series are dropped. Topic A with 3 series and topic B with none leave
        // only A.
        topics.addAll(items.filter { it.testSeries.isNotEmpty() })
        view.findViewById<RecyclerView>(R.id.recyclerViewSeries).adapter?.notifyDataSetChanged()
        view.findViewById<View>(R.id.textNoData).visibility = if (topics.isEmpty()) View.VISIBLE else View.GONE
    }

    /** All series of the topic's type, on their own screen. */
    override fun viewMore(item: TestListItem) {
        // The type is taken from the topic's first series and is null for an empty topic. isFrom
        // marks a course topic, as for the adapter.
        val params = TestParams(
            testSeriesType = item.testSeries.firstOrNull()?.testSeriesType, seriesTypeName = item.topic,
            course = courseParams?.courseData, isFrom = courseSeries != null
        )
        // The activity receives the screen kind under "type" and the params under "seriesParams".
        startActivity(Intent(requireContext(), ViewMoreActivity::class.java)
            .putExtra("type", "moreSeriesList").putExtra("seriesParams", params))
    }
}
