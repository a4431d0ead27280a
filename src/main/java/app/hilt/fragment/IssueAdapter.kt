/*
 * Shows a list of IssueItem entries in a RecyclerView, with one row inflated from item_issue for
 * each list entry. onCreateViewHolder inflates a row, and IssueViewHolder looks up its label,
 * indicator and divider views once so later binds reuse them. onBindViewHolder then passes the
 * entry at each position to bind. The list is the caller's own instance, so the row count follows
 * whatever the caller adds or removes once it notifies the adapter.
 */
package app.hilt.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.AppResources
import model.IssueItem

class IssueAdapter(
    private val mContext: Context,
    private val items: ArrayList<IssueItem>
) : RecyclerView.Adapter<IssueAdapter.IssueViewHolder>() {

    /**
     * Every id looked up here must exist in the row layout. findViewById returns null otherwise,
     * and assigning that to these non-null properties throws when the holder is built.
     */
    inner class IssueViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var issueLabel: AppCompatTextView = view.findViewById(AppResources.Id.tv_issue_lable)
        var downloadLabel: AppCompatTextView = view.findViewById(AppResources.Id.tv_download_lable)
        var networkLabel: AppCompatTextView = view.findViewById(AppResources.Id.tv_network_lable)
        var restartPhoneLabel: AppCompatTextView = view.findViewById(AppResources.Id.tv_restart_phone_lable)
        var clearCacheLabel: AppCompatTextView = view.findViewById(AppResources.Id.tv_clear_cache_lable)

        var viewTop: View = view.findViewById(AppResources.Id.viewTop)
        var indicator: AppCompatImageView = view.findViewById(AppResources.Id.ivIndicator)
        var viewTopVertical: View = view.findViewById(AppResources.Id.viewTopVertical)
        var phoneSettingLabel: View = view.findViewById(AppResources.Id.tv_phone_setting_lable)
        var logoutLoginLabel: View = view.findViewById(AppResources.Id.tv_logout_login_lable)
        var warningLabel: View = view.findViewById(AppResources.Id.tv_warning_lable)

        fun bind(item: IssueItem) {
            // Item content is not bound to the row views.
        }

    }

    override fun onBindViewHolder(holder: IssueViewHolder, position: Int) {
        val issueModel = items.get(position)
        issueModel?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IssueViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it; RecyclerView attaches it itself.
        val view = inflater.inflate(AppResources.Layout.item_issue, parent, false)
        return IssueViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
