/*
 * Loads the selected course category's YouTube playlist page by page into a two-column grid, and
 * opens a tapped video through an ACTION_VIEW intent. loadPage sends each request to the
 * activity-scoped CourseDetailViewModel. A single youtubeData observer appends each answered page
 * to items and decides from its size whether another page exists. The scroll listener asks for the
 * next page at the list's end, pull-to-refresh clears items and starts again from offset 0,
 * isLoading keeps these from overlapping, and refreshPending defers a refresh that arrives
 * mid-load.
 */
package ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.ThemeColors
import app.binding.YoutubePlaylistBinding
import app.ui.listadapters.YoutubePlaylistAdapter
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.videos.YoutubePlayListItem
import com.zendeno.coreapp.data.remote.model.videos.YoutubePlayListRequest
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import network.Resource

/**
 * The institute's YouTube playlist for the chosen course category, ten videos a page as the list
 * scrolls; a video opens in the YouTube player. "0" is the home tab (no toolbar).
 */
class YoutubePlaylistFragment : Fragment(), YoutubePlaylistAdapter.VideoClickListener {
    private lateinit var binding: YoutubePlaylistBinding
    private val viewModel: CourseDetailViewModel by activityViewModels()
    private val items = ArrayList<YoutubePlayListItem>()
    /**
     * True until a page returns fewer than PAGE_SIZE items.
     */
    private var hasMore = true
    private var isLoading = false
    /**
     * Set when the list is pulled while a page is loading; the observer then runs the refresh once
     * that page's result arrives.
     */
    private var refreshPending = false

    companion object {
        private const val PAGE_SIZE = 10

        @JvmStatic
        fun newInstance(typeData: String) = YoutubePlaylistFragment().apply {
            arguments = Bundle().apply { putString("typeData", typeData) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_youtube_videos_play_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments?.getString("typeData").equals("0", true)) {
            binding.commonToolbar.root.visibility = View.GONE
        } else {
            ThemeColors.styleToolbar(binding.commonToolbar.toolbar, binding.commonToolbar.textViewHeaderText, binding.commonToolbar.buttonBack)
            binding.commonToolbar.textViewHeaderText.text = getString(R.string.txt_youtube_playlist)
            binding.commonToolbar.buttonBack.setOnClickListener { activity?.finish() }
        }
        binding.textViewMessage.setTextColor(ThemeColors.textColor())
        binding.layoutNoData.textViewMessage.setTextColor(ThemeColors.textColor())
        binding.swipeYoutubePlayList.setColorSchemeColors(ThemeColors.primaryColor())
        binding.rcvYoutubePlayList.layoutManager = GridLayoutManager(requireContext(), 2)
        // State is reset here because items and the flags live on the fragment, which can outlast
        // its view.
        items.clear()
        hasMore = true
        refreshPending = false
        binding.rcvYoutubePlayList.adapter = YoutubePlaylistAdapter(requireContext(), items, this, "1")
        // The view model belongs to the activity, so it may still hold the last result from before
        // this view; that result is remembered here so the observer can skip its immediate
        // delivery.
        val stale = viewModel.youtubeData().value
        viewModel.youtubeData().observe(viewLifecycleOwner) { resource ->
            if (resource != null && resource === stale) return@observe
            if (refreshPending && resource !is Resource.Loading) {
                // The page that was loading when the list was pulled is dropped; the refresh runs now.
                refreshPending = false
                reload()
                return@observe
            }
            when (resource) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    isLoading = false
                    binding.swipeYoutubePlayList.isRefreshing = false
                    binding.progressBar.visibility = View.GONE
                    binding.progressBarMore.visibility = View.GONE
                    binding.textViewMessage.visibility = View.GONE
                    // A response whose code is not 200 counts as an empty page, which also ends
                    // paging.
                    val page = if (resource.data.code == 200) resource.data.data?.playList.orEmpty() else emptyList()
                    // A full page of 10 means more may follow, while 7 items, or none, marks the
                    // last page.
                    hasMore = page.size == PAGE_SIZE
                    items.addAll(page)
                    binding.rcvYoutubePlayList.adapter?.notifyDataSetChanged()
                    binding.layoutNoData.root.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                }
                is Resource.Error -> {
                    // An error leaves hasMore unchanged, so reaching the end of the list again
                    // retries the same offset.
                    isLoading = false
                    binding.swipeYoutubePlayList.isRefreshing = false
                    binding.progressBar.visibility = View.GONE
                    binding.progressBarMore.visibility = View.GONE
                    Toast.makeText(requireContext(), getString(R.string.txt_something_went_wrong), Toast.LENGTH_LONG).show()
                }
            }
        }
        binding.rcvYoutubePlayList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the list can move no further down, that is,
                // once its end is on screen.
                if (!isLoading && hasMore && !recyclerView.canScrollVertically(1)) {
                    binding.progressBarMore.visibility = View.VISIBLE
                    // The offset is the count already held: after two full pages the request asks
                    // for offset 20.
                    loadPage(items.size)
                }
            }
        })
        binding.swipeYoutubePlayList.setOnRefreshListener {
            if (isLoading) {
                refreshPending = true
                return@setOnRefreshListener
            }
            reload()
        }
        binding.progressBarMore.visibility = View.GONE
        loadPage(0)
    }

    private fun reload() {
        items.clear()
        binding.rcvYoutubePlayList.adapter?.notifyDataSetChanged()
        loadPage(0)
    }

    private fun loadPage(offset: Int) {
        isLoading = true
        val request = YoutubePlayListRequest()
        // The category comes from the "selectedCourseId" value in the view model's TinyDB; limit
        // and offset are sent as strings.
        request.courseCategory = viewModel.tinyDB.getString("selectedCourseId")
        request.limit = PAGE_SIZE.toString()
        request.offset = offset.toString()
        viewModel.fetchYoutubePlaylist(request)
    }

    override fun onVideoClick(item: YoutubePlayListItem) {
        if (!item.url.isNullOrBlank()) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.url)))
        } else {
            Toast.makeText(requireContext(), getString(R.string.invalid_link), Toast.LENGTH_SHORT).show()
        }
    }
}
