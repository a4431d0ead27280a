/*
 * A RecyclerView adapter that shows call-length choices as rows the user can pick, one at a time.
 * Selection state lives in two adapter fields, selectedItemPos and lastItemSelectedPos, which the
 * holder's click handler changes. After changing them, the handler calls notifyItemChanged on the
 * old and new rows. onBindViewHolder then picks each row's background by comparing its position
 * with selectedItemPos, before bind fills in the text. The clicked item is passed to the
 * CallScheduleListener given at construction.
 */
package topper.studentlist

import analytics.ThemeColors
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperCallScheduleList

class TopperCallScheduleAdapter(
    private val context: Context,
    private val items: ArrayList<TopperCallScheduleList>,
    val callSchedule: CallScheduleListener
) : RecyclerView.Adapter<TopperCallScheduleAdapter.TopperCallScheduleViewHolder>() {
    /**
     * -1 means no row is selected, so on first display every row gets the default background.
     */
    var selectedItemPos = -1
    /**
     * The row highlighted before the latest click, kept so it can be redrawn unhighlighted; -1
     * until the first click.
     */
    var lastItemSelectedPos = -1

    inner class TopperCallScheduleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mainConstraintLayout:ConstraintLayout = itemView.findViewById(R.id.mainConstraintLayout)
        var ifTxtMinutes: AppCompatTextView = itemView.findViewById(R.id.tvCallMinuts)
        var ifTxtMessage: AppCompatTextView = itemView.findViewById(R.id.tvMessage)

        var imageView:AppCompatImageView = itemView.findViewById(R.id.ivImage)

        init {
            mainConstraintLayout.setOnClickListener {
                onItemClick()
            }
        }

        private fun onItemClick(){
            // The holder's current adapter position is read at click time, so the index matches
            // the data now bound, not the position at creation.
            selectedItemPos = adapterPosition
            // Redraw the previously selected row so its highlight is cleared
            lastItemSelectedPos = if (lastItemSelectedPos == -1){
                selectedItemPos
            } else{
                notifyItemChanged(lastItemSelectedPos)
                selectedItemPos
            }
            val data = items[selectedItemPos]
            callSchedule.onCallScheduled(data)
            // Traced example: row 0 is selected and row 2 is tapped. Row 0 is redrawn with the
            // default background, lastItemSelectedPos becomes 2, the listener gets items[2], and
            // this call redraws row 2 with selectedBg.
            notifyItemChanged(selectedItemPos)
        }

        @SuppressLint("SetTextI18n")
        fun bind(itemData: TopperCallScheduleList) {
            ifTxtMessage.setTextColor(ThemeColors.primaryTextColor())
            ifTxtMinutes.setTextColor(ThemeColors.secondaryTextColor())
            // The image is hidden first because holders are reused; only the anytime branch shows
            // it again.
            imageView.visibility = View.GONE
            // Matching ignores case and is checked against string resources, so "ANYTIME" also
            // takes this branch. A value like "30" falls through to the last branch and shows "30"
            // over "min".
            if (itemData.callTime.equals(context.getString(R.string.anytime),true)){
                ifTxtMessage.text = itemData.callTime
                ifTxtMinutes.visibility = View.GONE
                imageView.visibility = View.VISIBLE
            } else  if (itemData.callTime.equals(context.getString(R.string.one_hour),true)){
                ifTxtMinutes.visibility = View.VISIBLE
                ifTxtMinutes.text = "1"
                ifTxtMessage.text = "One Hour"
            } else{
                ifTxtMinutes.visibility = View.VISIBLE
                ifTxtMinutes.text = itemData.callTime
                ifTxtMessage.text = "min"
            }
        }

        fun defaultBg() {
            mainConstraintLayout.setBackgroundResource(R.drawable.back_topper_call_ids)
        }

        fun selectedBg() {
            mainConstraintLayout.setBackgroundResource(R.drawable.back_select_topper_call)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopperCallScheduleViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.topper_cal_schedule_list_item, parent, false)
        return TopperCallScheduleViewHolder(view)
    }

    override fun onBindViewHolder(holder: TopperCallScheduleViewHolder, position: Int) {
        // The background is set on every bind, so a reused holder never keeps a highlight from
        // another position.
        if (position == selectedItemPos){
            holder.selectedBg()
        }else{
            holder.defaultBg()
        }
        val itemData = items[position]
        holder.bind(itemData)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface CallScheduleListener{
        fun onCallScheduled(schedule: TopperCallScheduleList)
    }
}
