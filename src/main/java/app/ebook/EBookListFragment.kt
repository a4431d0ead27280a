/*
 * Shows one type's books in a two-column grid under a toolbar titled by that type. newInstance
 * stores the EBookParams in the arguments and onCreate reads them back. onViewCreated attaches the
 * observer, then asks for the layout with the type as subcatId. Each result other than loading
 * replaces the grid with the content of every layout row whose bookType matches the type.
 */
package app.ebook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.ThemeColors
import base.BaseFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.ebook.ContentItemEBook
import com.zendeno.coreapp.viewmodel.EbookViewModel
import config.AppConfigManager
import network.Resource

/**
 * All the books of one book type (EBookActivity "book more": a row's "view more" or an "ebookType"
 * banner), titled by the type: the e-book layout asked for that type alone (getEbookLayout with
 * the type as subcatId). A book opens its details.
 */
class EBookListFragment : BaseFragment() {
    private val viewModel: EbookViewModel by viewModels()
    /**
     * The list is shared with the adapter and is cleared and refilled in place on each result.
     */
    private val books = arrayListOf<ContentItemEBook>()
    var params: EBookParams? = null

    companion object {
        @JvmStatic
        fun newInstance(params: EBookParams?): EBookListFragment = EBookListFragment().apply {
            this.params = params
            // The copy in the arguments lets onCreate restore params if the fragment is recreated.
            arguments = Bundle().apply { putSerializable("ebook", params) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (arguments?.getSerializable("ebook") as? EBookParams)?.let { params = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_more_e_book_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(ThemeColors.backgroundColor())
        val title = view.findViewById<TextView>(R.id.textViewHeaderText)
        title.text = params?.eBookTitle ?: ""
        ThemeColors.applyToolbarTheme(view.findViewById(R.id.toolbar), title, view.findViewById(R.id.buttonBack))
        view.findViewById<View>(R.id.buttonBack).setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        recyclerView.adapter = EbookListAdapter(requireContext(), books, arrayListOf(), 0)
        val progressBar = view.findViewById<View>(R.id.progressBar)
        val noData = view.findViewById<View>(R.id.tvNoData)
        viewModel.ebookListLiveData.observe(viewLifecycleOwner) { result ->
            progressBar.visibility = if (result is Resource.Loading) View.VISIBLE else View.GONE
            // Loading keeps the current books. An error or a non-200 reply clears them and shows
            // the no-data view, without a toast.
            if (result is Resource.Loading) return@observe
            books.clear()
            if (result is Resource.Success && result.data.code == 200) {
                // Rows of other types are dropped and the rest are flattened. For example, rows A
                // (type 3, 2 books) and B (type 5, 4 books) with eBookType 3 give 2 books. With
                // null params, only rows whose bookType is null match.
                books.addAll(result.data.data?.layout?.filter { it.bookType == params?.eBookType }?.flatMap { it.content }.orEmpty())
            }
            recyclerView.adapter?.notifyDataSetChanged()
            noData.visibility = if (books.isEmpty()) View.VISIBLE else View.GONE
        }
        // The type is also sent as subcatId, so the filter above works on whatever the server
        // returned for it.
        viewModel.getEbookList(CommonRequest(companyId = AppConfigManager.basicConfig?.companyId, subcatId = params?.eBookType), true)
    }
}
