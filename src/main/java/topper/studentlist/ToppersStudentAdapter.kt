/*
 * A RecyclerView adapter that lists top students, showing each one's name, rank text, a rank
 * animation and a profile photo. The type string chosen at construction picks which of two row
 * layouts holders inflate. bind runs on every bind and sets the item-specific click handlers. A
 * tap on a row goes to ViewDetailsListener, and a tap on the start button goes to
 * VideoClickListener, each with the bound item. The start button is shown only when the item has a
 * video.
 */
package topper.studentlist

import analytics.GenericUtils
import analytics.ThemeColors
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.topperStudent.ToppersStudentList
import com.google.android.material.button.MaterialButton

class ToppersStudentAdapter(
    private val context: Context,
    private val items: ArrayList<ToppersStudentList>,
    val viewDetails: ViewDetailsListener,
    var type: String,
    val videoListener:VideoClickListener
) :
    RecyclerView.Adapter<ToppersStudentAdapter.ToppersViewHolder>() {

    /**
     * Each view is looked up into a non-null property, so both row layouts chosen in
     * onCreateViewHolder must contain all of these ids, or creating the holder throws.
     */
    inner class ToppersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var constraintMain:ConstraintLayout = itemView.findViewById(R.id.constraintMain)
        var image: AppCompatImageView = itemView.findViewById(R.id.image)
        var topperName: AppCompatTextView = itemView.findViewById(R.id.topperName)
        var startButton: MaterialButton = itemView.findViewById(R.id.buttonStart)

        var rankText: AppCompatTextView = itemView.findViewById(R.id.studentRank)

        var lottieAnimation: LottieAnimationView = itemView.findViewById(R.id.lottieAnimation)

        private fun onStartClick(item: ToppersStudentList){
            videoListener.onVideoClick(item)
        }

        private fun onItemClick(item : ToppersStudentList){
            viewDetails.onViewDetails(item)
        }

        /**
         * Text colors and button style are set again on each bind, so a reused holder always
         * matches the current theme colors.
         */
        fun bind(item: ToppersStudentList) {
            topperName.setTextColor(ThemeColors.primaryTextColor())
            rankText.setTextColor(ThemeColors.accentTextColor())
            ThemeColors.applyButtonStyle(startButton)
            topperName.text = item.name
            rankText.text = "Rank ${item.rank}"
            // Rank is compared as text, not as a number. "1" gets the crown, "2" the medal, "3"
            // the bronze animation, and any other value, such as "4" or an empty string, gets the
            // trophy. Every branch starts playback.
            if (item.rank.equals("1",true)){
                lottieAnimation.setAnimation(R.raw.crown)
                lottieAnimation.playAnimation()
            }
            else if (item.rank.equals("2",true)){
                lottieAnimation.setAnimation(R.raw.medal)
                lottieAnimation.playAnimation()
            } else if (item.rank.equals("3",true)){
                lottieAnimation.setAnimation(R.raw.bronze)
                lottieAnimation.playAnimation()
            } else{
                lottieAnimation.setAnimation(R.raw.trophy)
                lottieAnimation.playAnimation()
            }
            // Photos are loaded with Glide, which keeps source data on disk and shows the profile
            // drawable while loading or on failure.
            if (!GenericUtils.isBlank(item.topperImg)){
                Glide
                    .with(context)
                    .load(item.topperImg)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.ic_profile_img)
                    .error(R.drawable.ic_profile_img)
                    .into(image)
            } else {
                // With no photo URL, the profile drawable itself is loaded into the view. This
                // replaces whatever image a reused holder last showed.
                Glide
                    .with(context)
                    .load(R.drawable.ic_profile_img)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.ic_profile_img)
                    .error(R.drawable.ic_profile_img)
                    .into(image)
            }
            // The start button is tied to the video URL, so rows without a video have no way to
            // call onVideoClick.
            if (!GenericUtils.isBlank(item.topperVideo)){
                startButton.visibility = View.VISIBLE
            } else{
                startButton.visibility = View.GONE
            }
            // Both click listeners are set again on each bind, so they capture this item. A reused
            // holder would otherwise report the item it showed before.
            startButton.setOnClickListener {
                    onStartClick(item)
            }

            itemView.setOnClickListener {
                onItemClick(item)
            }
        }
    }
    override fun onBindViewHolder(holder: ToppersViewHolder, position: Int) {
        val item = items[position]
        if (item != null) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToppersViewHolder {
        // type is read only when a holder is created. Reassigning it later affects only holders
        // inflated after that, not rows already on screen. "0" in any letter case picks the big
        // layout; anything else picks the video layout.
        val view = if (type.equals("0",true)){
            LayoutInflater.from(parent.context).inflate(R.layout.topper_student_big_item_view, parent, false)
        } else{
            LayoutInflater.from(parent.context).inflate(R.layout.topper_student_video_item_view, parent, false)
        }
        return ToppersViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface VideoClickListener{
        fun onVideoClick(item:ToppersStudentList)
    }

    interface ViewDetailsListener{
        fun onViewDetails(item: ToppersStudentList)
    }
}
