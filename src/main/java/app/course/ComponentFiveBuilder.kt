/*
 * Each instance shows one tab. withType stores the tab's type in the arguments, and the type
 * getter reads it back. onViewCreated observes the view model's live-class list, keeps in classes
 * only what shows accepts, and then requests the list for this company and candidate. ClassAdapter
 * draws the same classes list the observer fills, and each row's button passes its class to watch,
 * which opens the matching player.
 */
package app.course

import analytics.ThemeColors
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.EmptyStateBinding
import app.pdf.PdfParams
import base.BaseFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.ui.videoList.LocalPlayerActivity
import com.zendeno.coreapp.activities.ui.videoList.YoutubeVideoActivity
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.videos.VideoItem
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import config.AppConfigManager
import network.Resource

/**
 * A tab of LiveClassListActivity: the institute's live classes (getLiveclass) of one kind, by the
 * type it is made with: "live" (running now, isLive 1), "upcoming" (upcoming 1) or "completed"
 * (neither). A running or completed class plays in the player its source needs.
 */
open class ComponentFiveBuilder : BaseFragment() {
    private val viewModel: CourseDetailViewModel by viewModels()
    /**
     * Rebuilt in full by each non-loading result. ClassAdapter reads it by position, so every
     * rebuild is followed by notifyDataSetChanged.
     */
    private val classes = ArrayList<VideoItem>()

    companion object {
        @JvmStatic
        fun newInstance(type: String) = ComponentFiveBuilder().withType(type)
    }

    fun withType(type: String) = apply { arguments = Bundle().apply { putString("type", type) } }

    /**
     * Read on each use rather than stored, so a fragment the system recreates from its arguments
     * keeps its tab. No type gives "live", and any type other than "upcoming" or "completed" gets
     * the live filter.
     */
    private val type get() = arguments?.getString("type") ?: "live"

    /** Whether a class belongs on this tab. */
    private fun shows(item: VideoItem) = when (type) {
        "upcoming" -> item.upcoming == 1
        "completed" -> item.isLive != 1 && item.upcoming != 1
        else -> item.isLive == 1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_live_class_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(ThemeColors.backgroundColor())
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val progressBar = view.findViewById<View>(R.id.progressBar)
        val noData = EmptyStateBinding.bind(view.findViewById(R.id.layoutNoData))
        noData.textViewMessage.text = getString(R.string.no_live_classes)
        noData.textViewMessage.setTextColor(ThemeColors.textColor())
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = ClassAdapter()
        // A loading result only shows the spinner and keeps the current rows. Any other result
        // replaces them: a success with code 200 fills them from todayLiveClass, while an error or
        // another code leaves the list empty, so the no-data message shows.
        viewModel.liveClassListResponse().observe(viewLifecycleOwner) { resource ->
            progressBar.visibility = if (resource is Resource.Loading) View.VISIBLE else View.GONE
            if (resource is Resource.Loading) return@observe
            classes.clear()
            if (resource is Resource.Success && resource.data.code == 200)
                resource.data.data?.todayLiveClass?.filter(::shows)?.let { classes.addAll(it) }
            if (resource is Resource.Error) Toast.makeText(requireContext(), getString(R.string.something_error), Toast.LENGTH_LONG).show()
            recyclerView.adapter?.notifyDataSetChanged()
            noData.root.visibility = if (classes.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.fetchLiveClassList(CommonRequest(companyId = AppConfigManager.getBasicConfig()?.companyId,
            candidateId = viewModel.tinyDB.getString("candidate_id")))
    }

    /** Plays the class as the course's live tab does: "aws" in the local player, else the YouTube player. */
    private fun watch(item: VideoItem) {
        val videoParams = VideoParams()
        videoParams.title = item.title ?: ""
        // For "aws" the url is played as it is. Otherwise the id is the second piece of the url
        // split on "=", so a url ending in "watch?v=abc123" gives "abc123", and one with no "="
        // gives an empty id.
        videoParams.playableVideoId = if (item.source == "aws") item.url ?: "" else item.url?.split("=")?.getOrNull(1) ?: ""
        videoParams.playerType = item.playerNo.toString()
        videoParams.demo = false
        videoParams.showAssignment = false
        // Follows isLive, so a completed class opens as a recording, not a live stream.
        videoParams.live = item.isLive == 1
        videoParams.videoListItem = item
        val player = if (item.source == "aws") LocalPlayerActivity::class.java else YoutubeVideoActivity::class.java
        // Both players get the same extras, including an empty PdfParams.
        startActivity(Intent(requireContext(), player).putExtra("videoParams", videoParams).putExtra("pdfParams", PdfParams()))
    }

    private inner class ClassAdapter : RecyclerView.Adapter<ClassAdapter.Holder>() {
        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.findViewById(R.id.textClassTitle)
            val time: TextView = view.findViewById(R.id.textClassTime)
            val watch: TextView = view.findViewById(R.id.buttonWatchLive)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_live_class, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = classes[position]
            holder.title.text = item.title
            holder.title.setTextColor(ThemeColors.primaryColor())
            holder.time.text = item.eventDateTime
            holder.time.setTextColor(ThemeColors.textColor())
            // An upcoming class has nothing to play yet.
            holder.watch.visibility = if (item.upcoming == 1) View.GONE else View.VISIBLE
            // Rows that get here are running or completed classes, so isLive alone picks between
            // the watch-live and the recording label.
            holder.watch.text = getString(if (item.isLive == 1) R.string.watch_live else R.string.watch_recording)
            ThemeColors.applyLiveButtonTheme(holder.watch)
            holder.watch.setOnClickListener { watch(item) }
        }

        override fun getItemCount() = classes.size
    }
}
