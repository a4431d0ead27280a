package ebook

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
import androidx.viewpager2.widget.ViewPager2
import analytics.ThemeColors
import app.ebook.EBookParams
import app.ebook.EbookBannerAdapter
import app.ebook.SubCategoryAdapter
import base.BaseFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.EBookActivity
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.ebook.EBookBanner
import com.zendeno.coreapp.data.remote.model.ebook.LayoutItemEBook
import com.zendeno.coreapp.viewmodel.EbookViewModel
import config.AppConfigManager
import network.Resource

/**
 * The e-book home (home tab "ebooks", and EBookActivity's home as EBookHomeFragment): the banners of
 * the e-book layout and one row of books per book type (getEbookLayout). A book opens its details,
 * a banner the book it names, a row's "view more" all the books of its type.
 */
class EbookFragment : BaseFragment(), SubCategoryAdapter.ItemClickListener, EbookBannerAdapter.OnBannerClickListener {
    private val viewModel: EbookViewModel by viewModels()
    private val banners = arrayListOf<EBookBanner?>()
    private val rows = arrayListOf<LayoutItemEBook>()

    /** "0" (the home tab) hides the toolbar; any other value shows it, titled by TinyDB "item Name", with a back button. */
    var isToolbar = "0"

    companion object {
        @JvmStatic
        fun newInstance(isTypeToolbar: String): EbookFragment = EbookFragment().apply {
            isToolbar = isTypeToolbar
            arguments = Bundle().apply { putString("toolbar", isTypeToolbar) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString("toolbar")?.let { isToolbar = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_ebook, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(ThemeColors.backgroundColor())
        val toolbar = view.findViewById<View>(R.id.toolbarLayout)
        if (isToolbar.equals("0", true)) {
            toolbar.visibility = View.GONE
        } else {
            val title = view.findViewById<TextView>(R.id.textViewHeaderText)
            title.text = viewModel.tinyDB.getString("item Name")
            ThemeColors.applyToolbarTheme(view.findViewById(R.id.toolbar), title, view.findViewById(R.id.buttonBack))
            view.findViewById<View>(R.id.buttonBack).setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }

        val pager = view.findViewById<ViewPager2>(R.id.bannerPager)
        pager.adapter = EbookBannerAdapter(requireContext(), banners, this)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerView.adapter = SubCategoryAdapter(requireContext(), rows, this)

        val swipeRefresh = view.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        val progressBar = view.findViewById<View>(R.id.progressBar)
        val noData = view.findViewById<View>(R.id.tvNoData)
        swipeRefresh.setOnRefreshListener { load(false) }
        viewModel.ebookListLiveData.observe(viewLifecycleOwner) { result ->
            if (result is Resource.Loading) {
                progressBar.visibility = View.VISIBLE
                return@observe
            }
            progressBar.visibility = View.GONE
            swipeRefresh.isRefreshing = false
            banners.clear()
            rows.clear()
            if (result is Resource.Success && result.data.code == 200) {
                result.data.data?.let { layout ->
                    banners.addAll(layout.banners)
                    rows.addAll(layout.layout.filter { it.content.isNotEmpty() })
                }
            }
            pager.adapter?.notifyDataSetChanged()
            pager.visibility = if (banners.isEmpty()) View.GONE else View.VISIBLE
            recyclerView.adapter?.notifyDataSetChanged()
            noData.visibility = if (banners.isEmpty() && rows.isEmpty()) View.VISIBLE else View.GONE
        }
        load(true)
    }

    private fun load(showProgress: Boolean) {
        viewModel.getEbookList(CommonRequest(companyId = AppConfigManager.basicConfig?.companyId), showProgress)
    }

    /** "View more" of a row: all the books of its type, in EBookActivity's list. */
    override fun onItemClick(layoutItem: LayoutItemEBook) {
        val params = EBookParams(eBookType = layoutItem.bookType, eBookTitle = layoutItem.title)
        startActivity(Intent(requireContext(), EBookActivity::class.java).putExtra("type", "book more").putExtra("ebook", params))
    }

    override fun onBannerSelected(item: EBookBanner) {
        val params = EBookParams(ebookBannerItem = item, ebookId = item.bookId)
        startActivity(Intent(requireContext(), EBookActivity::class.java).putExtra("type", "book").putExtra("ebook", params))
    }
}
