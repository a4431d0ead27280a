/*
 * Keeps one list, `items`, that the adapter reads by reference. `callApi` fetches on view creation
 * and on each swipe. The observer replaces the list's contents and refreshes the adapter. The
 * adapter reports card and live taps back through the two listener interfaces this fragment
 * implements.
 */
package app.ui.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.ThemeColors
import app.adapters2.NotificationAdapter
import app.binding.NotificationDetailBinding
import app.binding.NotificationFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.LiveClassListActivity
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.viewmodel.CurrentAffairViewModel
import config.AppConfigManager
import model.IssueItem
import network.Resource

/**
 * The candidate's notifications (getNotificationList), newest first; a card opens the whole text, a
 * live class's "watch live" the live classes.
 */
class NotificationFragment : BaseHiltFragment(), NotificationAdapter.CallClickListener, NotificationAdapter.LiveCallListener {
    private lateinit var binding: NotificationFragmentBinding
    private val viewModel: CurrentAffairViewModel by viewModels()
    /**
     * Filled and cleared in place, so the adapter made in `onViewCreated` never needs to be
     * replaced. Entries may be null.
     */
    private val items = ArrayList<IssueItem?>()

    companion object {
        // Sets an empty arguments bundle.
        @JvmStatic
        fun newInstance() = NotificationFragment().apply { arguments = Bundle() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.notification_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutNoData.textViewMessage.setTextColor(ThemeColors.textColor())
        binding.swipeRefreshLayout.setColorSchemeColors(ThemeColors.primaryColor())
        binding.recyclerViewNotifications.layoutManager = LinearLayoutManager(requireContext())
        // This fragment is passed twice, as the card-click and the live-click listener.
        binding.recyclerViewNotifications.adapter = NotificationAdapter(requireContext(), items, this, this)
        viewModel.notificationResponse.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> binding.progressBar.visibility = View.VISIBLE
                is Resource.Success -> {
                    binding.progressBar.visibility = View.GONE
                    binding.swipeRefreshLayout.isRefreshing = false
                    // The list is cleared before the code check. A success with any code other
                    // than 200, or a null list, therefore leaves the list empty and shows the
                    // no-data view.
                    items.clear()
                    if (resource.data.code == 200) resource.data.data?.notificationList?.let { items.addAll(it) }
                    // `notifyDataSetChanged` is used because the whole list may have changed.
                    binding.recyclerViewNotifications.adapter?.notifyDataSetChanged()
                    binding.layoutNoData.root.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                    binding.layoutNoData.textViewMessage.text = getString(R.string.txt_no_notifications)
                }
                is Resource.Error -> {
                    binding.progressBar.visibility = View.GONE
                    binding.swipeRefreshLayout.isRefreshing = false
                    Toast.makeText(requireContext(), getString(R.string.txt_something_went_wrong), Toast.LENGTH_LONG).show()
                }
            }
        }
        // Pull-to-refresh calls the same fetch; the indicator is turned off when a success or an
        // error arrives.
        binding.swipeRefreshLayout.setOnRefreshListener { callApi() }
        callApi()
    }

    private fun callApi() {
        // The company id is null without basic config; the candidate id is read from `tinyDB`
        // under "candidate_id".
        viewModel.fetchNotifications(CommonRequest(AppConfigManager.basicConfig()?.companyId, viewModel.tinyDB.getString("candidate_id")))
    }

    override fun onCallClick(item: IssueItem) {
        val dialog = BottomSheetDialog(requireContext())
        // Inflated with no parent, because `setContentView` gives the view its container.
        val detail: NotificationDetailBinding = DataBindingUtil.inflate(layoutInflater, R.layout.notification_detail, null, false)
        detail.textViewTitle.setTextColor(ThemeColors.titleColor())
        detail.textViewTime.setTextColor(ThemeColors.textSecondary())
        detail.textViewDescription.setTextColor(ThemeColors.textColor())
        detail.textViewTitle.text = item.title
        detail.textViewTime.text = item.dateTime
        // The description is HTML rendered in compact mode; a null description shows as empty.
        detail.textViewDescription.text = HtmlCompat.fromHtml(item.description.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
        detail.imageViewClose.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(detail.root)
        dialog.show()
    }

    override fun onLiveClick(item: IssueItem) {
        // The title is stored under the key "item Name", space included, before the live class
        // list opens with type "live".
        viewModel.tinyDB.putString("item Name", item.title)
        startActivity(Intent(requireContext(), LiveClassListActivity::class.java).putExtra("type", "live"))
    }
}
