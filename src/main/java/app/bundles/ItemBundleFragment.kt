/*
 * Lists combo packs in a RecyclerView whose adapter is built over the fragment's bundles list and
 * told to redraw after each change. onViewCreated sets up the toolbar from isToolbar, attaches the
 * adapter, starts observing the view model's bundle LiveData and then calls load();
 * pull-to-refresh calls load() again. Each result that is not Loading replaces the whole list and
 * toggles the empty-state text.
 */
package app.bundles

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import analytics.GenericUtils
import analytics.ThemeColors
import base.BaseFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.CourseCartActivity
import com.zendeno.coreapp.activities.ui.bundle.BundleDetailsActivity
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.zendeno.coreapp.viewmodel.PaperViewModel
import config.AppConfigManager
import network.Resource

/**
 * The bundles (combo packs) on sale (home tab "itemBundle", PaperNotesActivity "itemBundle"):
 * getComboPackList. Buy takes a bundle to the cart; any other tap opens it in BundleDetailsActivity.
 */
class ItemBundleFragment : BaseFragment(), BundleListAdapter.BundleActionListener, BundleListAdapter.ShareListener {
    private val viewModel: PaperViewModel by viewModels()
    private val bundles = arrayListOf<BundleList>()

    /** "0" (the home tab) hides the toolbar; any other value shows it, titled by TinyDB "item Name", with a back button. */
    var isToolbar = "0"

    companion object {
        @JvmStatic
        fun newInstance(isTypeToolbar: String): ItemBundleFragment = ItemBundleFragment().apply {
            // isToolbar is set at once for immediate use and also stored in arguments. A fragment
            // the system recreates is built with the no-arg constructor and gets back only its
            // arguments, which onCreate then reads.
            isToolbar = isTypeToolbar
            arguments = Bundle().apply { putString("toolbar", isTypeToolbar) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no "toolbar" argument, isToolbar keeps its default "0" and the toolbar stays
        // hidden.
        arguments?.getString("toolbar")?.let { isToolbar = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_bundle_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(ThemeColors.backgroundColor())
        if (isToolbar.equals("0", true)) {
            view.findViewById<View>(R.id.toolbarLayout).visibility = View.GONE
        } else {
            val title = view.findViewById<TextView>(R.id.textViewHeaderText)
            title.text = viewModel.tinyDB.getString("item Name")
            ThemeColors.applyToolbarTheme(view.findViewById(R.id.toolbar), title, view.findViewById(R.id.buttonBack))
            view.findViewById<View>(R.id.buttonBack).setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = BundleListAdapter(requireContext(), bundles, this, this)

        val swipeRefresh = view.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        val progressBar = view.findViewById<View>(R.id.progressBar)
        val noData = view.findViewById<View>(R.id.tvNoData)
        swipeRefresh.setOnRefreshListener { load() }
        viewModel.getBundleLiveData().observe(viewLifecycleOwner) { result ->
            if (result is Resource.Loading) {
                // During a pull-to-refresh the swipe spinner already shows progress, so the centre
                // progress bar stays hidden and only one spinner appears.
                progressBar.visibility = if (swipeRefresh.isRefreshing) View.GONE else View.VISIBLE
                return@observe
            }
            progressBar.visibility = View.GONE
            swipeRefresh.isRefreshing = false
            // The list is cleared for every finished result. An error or a code other than 200
            // therefore leaves it empty and shows the no-data text instead of the previous
            // bundles.
            bundles.clear()
            // The safe call on data and orEmpty turn a missing payload or a null comboPackList
            // into nothing added.
            if (result is Resource.Success && result.data.code == 200) bundles.addAll(result.data.data?.comboPackList.orEmpty())
            recyclerView.adapter?.notifyDataSetChanged()
            noData.visibility = if (bundles.isEmpty()) View.VISIBLE else View.GONE
        }
        // Runs each time the view is created, so coming back to a recreated view fetches the list
        // again.
        load()
    }

    private fun load() {
        viewModel.fetchBundlePack(CommonRequest(companyId = AppConfigManager.basicConfig?.companyId,
            candidateId = viewModel.tinyDB.getString("candidate_id")))
    }

    /** "cartPackage" (Buy) puts the bundle in the cart; "" opens its details. */
    override fun onBundleAction(bundle: BundleList, action: String) {
        val params = CourseParams()
        // A Buy tap sends "cartPackage". The cart then gets a one-item bundleItem list with
        // productType "itemBundle" and packageID "main". Any other action, such as "", takes the
        // else branch and opens details with the bundle and its id.
        if (action == "cartPackage") {
            params.productType = "itemBundle"
            params.packageID = "main"
            params.bundleItem = arrayListOf(bundle)
            startActivity(Intent(requireContext(), CourseCartActivity::class.java).putExtra("course", params))
        } else {
            params.bundleData = bundle
            params.bundleId = bundle.id
            startActivity(Intent(requireContext(), BundleDetailsActivity::class.java).putExtra("course", params))
        }
    }

    override fun onShare(bundle: BundleList) {
        // Only the bundle carries data in this call; the course, test-series and book arguments
        // are newly built empty objects.
        GenericUtils.shareItemLink("BundleData", false, bundle, CourseItem(), TestSeriesItem(), BookDetails(),
            activity ?: Activity(), AppConfigManager.appConfig)
    }
}
