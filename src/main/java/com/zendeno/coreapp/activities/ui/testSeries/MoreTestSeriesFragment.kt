/*
 * Shows every test series of one series type in a two-column grid. The TestParams come in through
 * two routes: a field that newInstance sets, and a serializable argument. When the field is empty,
 * onViewCreated reads the argument instead. It then builds the adapter over the items list,
 * observes the view model's series result and sends the request. On each successful reply, items
 * is rebuilt from the series of every topic in the reply.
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesFilter
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.zendeno.coreapp.data.remote.model.test.TestSeriesRequest
import com.zendeno.coreapp.viewmodel.TestSeriesViewModel
import network.Resource

/** Every test series of one type (ViewMoreActivity "moreSeriesList"), in a grid. */
class MoreTestSeriesFragment : BaseFragment() {

    val mViewModel: TestSeriesViewModel by viewModels()
    /**
     * Set by newInstance, but a fragment that the system recreates starts with this field null, so
     * onViewCreated restores it from the "seriesParams" argument.
     */
    var seriesParams: TestParams? = null
    /**
     * The observer clears and refills this same list, then notifies the adapter that was given it,
     * so the adapter must keep this instance and not receive a new list.
     */
    private val items = ArrayList<TestSeriesItem>()

    companion object {
        @JvmStatic
        fun newInstance(seriesParams: TestParams?) = MoreTestSeriesFragment().apply {
            this.seriesParams = seriesParams
            arguments = Bundle().apply { putSerializable("seriesParams", seriesParams) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_more_tesr_series, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The as? cast leaves the params null if the argument is missing or of another type. The
        // title and filter then go out as null.
        if (seriesParams == null) seriesParams = arguments?.getSerializable("seriesParams") as? TestParams
        view.setBackgroundColor(ThemeColors.backgroundColor())
        view.findViewById<AppCompatTextView>(R.id.textTitle).text = seriesParams?.seriesTypeName
        view.findViewById<View>(R.id.buttonBack).setOnClickListener { requireActivity().finish() }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerViewSeries)
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        // orEmpty turns a missing type name into "", and isFrom == true turns a null flag into
        // false.
        recyclerView.adapter = TestSeriesAdapter(
            null, requireContext(), items, seriesParams?.seriesTypeName.orEmpty(), "", seriesParams?.course, seriesParams?.isFrom == true
        )
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
        mViewModel.testSeriesResult().observe(viewLifecycleOwner) {
            // Only the Loading state shows the bar; success, error and any other state hide it.
            progressBar.visibility = if (it is Resource.Loading) View.VISIBLE else View.GONE
            // An error leaves the previous items on screen and only toasts the server's message,
            // or the fallback string when there is none.
            when (it) {
                is Resource.Success -> {
                    items.clear()
                    // Topics are flattened in reply order. Two topics with 3 and 2 series give 5
                    // cells. A code other than 200, or a reply with no data, leaves items empty,
                    // so the no-data text appears.
                    if (it.data.code == 200) it.data.data?.testList?.forEach { topic -> items.addAll(topic.testSeries) }
                    recyclerView.adapter?.notifyDataSetChanged()
                    view.findViewById<View>(R.id.textNoData).visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                }
                is Resource.Error -> Toast.makeText(requireContext(), it.errorMessage ?: getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
                else -> {}
            }
        }
        // The filter carries only the series type. If the params could not be restored, the type
        // goes out as null.
        mViewModel.getTestSeries(TestSeriesRequest(filter = TestSeriesFilter(testSeriesType = seriesParams?.testSeriesType)), true)
    }
}
