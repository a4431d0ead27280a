/*
 * Lists the current affairs for one date and language, and opens one in the details screen when
 * tapped. newInstance stores the date, the language and the optional range in the arguments, and
 * onViewCreated reads them after attaching the list observer. Each success replaces the list and
 * shows the empty message when nothing came back. A click wraps the item in a VideoParams for
 * JobCurrentAffairDetailsActivity.
 */
package app.currentaffairs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.CurrentAffairAdapter
import analytics.ThemeColors
import app.binding.FragmentTTListBinding
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.JobCurrentAffairDetailsActivity
import com.zendeno.coreapp.data.remote.model.currentAffair.ContentItem
import com.zendeno.coreapp.data.remote.model.currentAffair.CurrentAffairRequest
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.CurrentAffairViewModel
import config.AppConfigManager
import network.Resource

/** One day's page of the current-affairs timetable: that day's current affairs in the chosen language. */
class DayScheduleFragment : QuinaryHiltFragment(), CurrentAffairAdapter.Listener {
    private lateinit var binding: FragmentTTListBinding
    private val viewModel: CurrentAffairViewModel by viewModels()
    /**
     * The list is shared with the adapter, so it is refilled in place and followed by
     * notifyDataSetChanged.
     */
    private val items = ArrayList<ContentItem>()

    companion object {
        @JvmStatic
        fun newInstance(date: String, language: String, startDate: String, endDate: String) = DayScheduleFragment().apply {
            // All four values travel as strings in the arguments, so they survive the fragment
            // being recreated.
            arguments = Bundle().apply {
                putString("date", date)
                putString("language", language)
                putString("startDate", startDate)
                putString("endDate", endDate)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_t_t_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutMessage.textViewMessage.setTextColor(ThemeColors.textColor())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = CurrentAffairAdapter(requireContext(), items, this)
        viewModel.currentAffairListResponse.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> binding.progressBar.visibility = View.VISIBLE
                is Resource.Success -> {
                    binding.progressBar.visibility = View.GONE
                    // Every success clears the old rows, but only code 200 adds new ones. Any
                    // other code therefore ends with the empty message.
                    items.clear()
                    if (resource.data.code == 200) resource.data.data?.currentAffairList?.let { items.addAll(it) }
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                    binding.layoutMessage.root.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                    binding.layoutMessage.textViewMessage.text = getString(R.string.txt_no_current_affair)
                }
                is Resource.Error -> {
                    // An error only hides the spinner and shows a toast. The rows and the message
                    // from the last success stay as they were.
                    binding.progressBar.visibility = View.GONE
                    Toast.makeText(requireContext(), getString(R.string.txt_something_went_wrong), Toast.LENGTH_LONG).show()
                }
            }
        }
        // requireArguments throws if no arguments were set; newInstance always sets them.
        val args = requireArguments()
        // An empty start or end date is sent as null, not as an empty string. For example,
        // newInstance(d, l, "", "") asks for date d with no range.
        viewModel.fetchCurrentAffairList(
            CurrentAffairRequest(
                companyId = AppConfigManager.basicConfig()?.companyId,
                date = args.getString("date"),
                lang = args.getString("language"),
                startDate = args.getString("startDate")?.takeIf { it.isNotEmpty() },
                endDate = args.getString("endDate")?.takeIf { it.isNotEmpty() }
            )
        )
    }

    override fun onCurrentAffairClicked(contentItem: ContentItem) {
        val video = VideoParams()
        // The item travels in a VideoParams under currentAfairItem, alongside the type extra
        // "currentAffair".
        video.currentAfairItem = contentItem
        val intent = Intent(context, JobCurrentAffairDetailsActivity::class.java)
        intent.putExtra("type", "currentAffair")
        intent.putExtra("videoParams", video)
        startActivity(intent)
    }
}
