/*
 * Shows a ranked list of test toppers, one row per entry, with the name, rank, score, a fixed
 * picture and a rank-dependent Lottie animation. onCreateViewHolder inflates the row layout and
 * the holder looks up its views once. onBindViewHolder then passes each non-null entry to
 * bindItems. Null entries get their text and animation cleared instead.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.test.TopperList
import com.google.android.material.textview.MaterialTextView
import analytics.ThemeColors

/**
 * The list is used as passed in, so a caller that changes it must also notify the adapter for rows
 * to update.
 */
class TopperStudentsAdapter(
    private val mContext: Context, private val items: ArrayList<TopperList?>
) : RecyclerView.Adapter<TopperStudentsAdapter.TopperStudentsViewHolder>() {

    /**
     * Null entries are counted too, so each one still takes up a row.
     */
    override fun getItemCount(): Int {
        return items.size
    }
    override fun onBindViewHolder(holder: TopperStudentsViewHolder, position: Int) {
        val item = items[position]
        // A null entry skips binding, so its recycled holder is cleared of the previous row.
        item?.let { holder.bindItems(it) }
        if (item == null) {
            holder.tvStudentName.text = ""
            holder.textRank.text = ""
            holder.textScore.text = ""
            holder.lottieAnimation.cancelAnimation()
            holder.lottieAnimation.setImageDrawable(null)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopperStudentsViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.item_topper_students, parent, false)
        return TopperStudentsViewHolder(v)
    }

    /**
     * Declared inner so bindItems can reach the adapter's mContext for Glide and string lookups.
     */
    inner class TopperStudentsViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
            var tvStudentName:AppCompatTextView=view.findViewById(R.id.tvStudentName)
        var imageStudent:AppCompatImageView=view.findViewById(R.id.imageStudent)
        var textRank:MaterialTextView=view.findViewById(R.id.textRank)
        var textScore:MaterialTextView=view.findViewById(R.id.textScore)
        var lottieAnimation:LottieAnimationView=view.findViewById(R.id.lottieAnimation)
        @SuppressLint("SetTextI18n", "ResourceAsColor")
        fun bindItems(item: TopperList) {
            // Colours are set again on every bind rather than once per holder, so rebinding a row
            // picks up the current theme colour.
            tvStudentName.setTextColor(ThemeColors.primaryTextColor())
            textRank.setTextColor(ThemeColors.primaryTextColor())
            textScore.setTextColor(ThemeColors.primaryTextColor())
            // The same drawable is loaded for every entry and also serves as placeholder and error
            // image, so the picture never depends on the item.
            Glide.with(mContext)
                .load(R.drawable.testseries_image2)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.testseries_image2)
                .error(R.drawable.testseries_image2)
                .into(imageStudent)
                // A null candidate or name leaves the field showing empty text.
                tvStudentName.text=item.candiateData?.name
                // A null rank or score is appended as an empty string.
                textRank.text= mContext.getString(R.string.rank)+(item.testAnalysis?.rank ?: "")
                textScore.text= mContext.getString(R.string.score)+(item.testAnalysis?.testData?.score ?: "")
            // The top three ranks each get their own animation, every other rank a shared one
            if ((item.testAnalysis?.rank).equals("1", ignoreCase = true)){
                lottieAnimation.setAnimation(R.raw.rank_first)
                lottieAnimation.playAnimation()
            }else if ((item.testAnalysis?.rank).equals("2", ignoreCase = true)){
                lottieAnimation.setAnimation(R.raw.rank_second)
                lottieAnimation.playAnimation()
            }else if ((item.testAnalysis?.rank).equals("3", ignoreCase = true)){
                lottieAnimation.setAnimation(R.raw.rank_third)
                lottieAnimation.playAnimation()
            }else{
                lottieAnimation.setAnimation(R.raw.rank_other)
                lottieAnimation.playAnimation()
            }
        }
    }
}
