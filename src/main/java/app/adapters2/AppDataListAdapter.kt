/*
 * Shows a scrolling list of help entries, each with a title, a description and two buttons, where
 * tapping either the toggle icon or the details button expands or collapses the row.
 * AppDataListAdapter inflates item_app_data rows, and onBindViewHolder hands each non-null item to
 * AppDataViewHolder.bind, which applies theme colors, fills the text and wires the click
 * listeners. The expand state lives in a local variable captured by those listeners and reaches
 * the views through setExpandedState, so every row starts collapsed each time it is bound.
 */
package app.adapters2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.help.AppDataList
import com.google.android.material.button.MaterialButton
import analytics.ThemeColors

class AppDataListAdapter(
    private val mContext: Context,
    private val items: ArrayList<AppDataList?>,
    private val callCickListener: AppDataClickListener
) :
    RecyclerView.Adapter<AppDataListAdapter.AppDataViewHolder>() {

    interface AppDataClickListener {
        fun onAppDataClick(appDataList: AppDataList)
    }

    inner class AppDataViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleText: AppCompatTextView = view.findViewById(R.id.testInstituteQuestion)
        var descriptionText: AppCompatTextView = view.findViewById(R.id.textViewDescription)
        var toggleIcon: AppCompatImageView = view.findViewById(R.id.buttonShowHide)
        var watchVideoButton: MaterialButton = view.findViewById(R.id.buttonWatchVideo)
        var detailsButton: MaterialButton = view.findViewById(R.id.buttonDetails)


        fun bind(item: AppDataList) {
            titleText.setTextColor(ThemeColors.primaryTextColor())
            descriptionText.setTextColor(ThemeColors.primaryTextColor())
            ThemeColors.styleButton(detailsButton)
            ThemeColors.styleButton(watchVideoButton)

            // Holds the collapsed state for this binding only: true means collapsed, so rows open
            // collapsed, and because the variable is recreated on every bind a recycled row
            // forgets whether it was expanded. Both click listeners below capture and flip this
            // same variable, so the icon and the details button stay in step.
            var isTextViewVisible = true

            titleText.text = item.title
            descriptionText.text = item.description
            detailsButton.text = mContext.getText(R.string.show_details)
            setExpandedState(
                isTextViewVisible,
                descriptionText,
                watchVideoButton,
                detailsButton,
                toggleIcon
            )

            toggleIcon.setOnClickListener {
                isTextViewVisible = !isTextViewVisible
                setExpandedState(
                    isTextViewVisible,
                    descriptionText,
                    watchVideoButton,
                    detailsButton,
                    toggleIcon
                )
            }

            detailsButton.setOnClickListener {
                isTextViewVisible = !isTextViewVisible
                setExpandedState(
                    isTextViewVisible,
                    descriptionText,
                    watchVideoButton,
                    detailsButton,
                    toggleIcon
                )
            }

            watchVideoButton.setOnClickListener {
                // Opens videoUrl with ACTION_VIEW, so whichever app the system picks for that URI
                // handles it; the listener is replaced on each bind, so it uses the item this row
                // was last bound to.
                val uri: Uri = Uri.parse(item.videoUrl)
                val myWebLink = Intent(Intent.ACTION_VIEW, uri)
                mContext.startActivity(myWebLink)
            }
        }
    }

    // true hides the description and the video button
    private fun setExpandedState(
        isCollapsed: Boolean,
        descriptionText: AppCompatTextView, watchVideoButton: MaterialButton,
        detailsButton: MaterialButton, toggleIcon: AppCompatImageView
    ) {
        // Example: after one tap isCollapsed is false, so the label switches to hide_details, the
        // icon to ic_collapse, and both hidden views become VISIBLE; a second tap restores the
        // collapsed set.
        if (isCollapsed) {
            detailsButton.text = mContext.getText(R.string.show_details)
            descriptionText.visibility = View.GONE
            watchVideoButton.visibility = View.GONE
            toggleIcon.setImageResource(R.drawable.ic_expand)
        } else {
            detailsButton.text = mContext.getText(R.string.hide_details)
            toggleIcon.setImageResource(R.drawable.ic_collapse)
            descriptionText.visibility = View.VISIBLE
            watchVideoButton.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppDataViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_app_data, parent, false)
        return AppDataViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: AppDataViewHolder, position: Int) {
        // Null entries still count in getItemCount but are never passed to bind; their row is hidden
        // so it shows no content and takes no taps.
        holder.itemView.visibility = if (items[position] == null) View.INVISIBLE else View.VISIBLE
        items[position]?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int = items.size
}
