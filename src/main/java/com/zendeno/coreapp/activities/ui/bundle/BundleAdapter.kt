/*
 * Renders the courses of one bundle as RecyclerView rows and forwards taps to the caller's
 * listener. onCreateViewHolder inflates item_bundle_course, onBindViewHolder takes the CourseItem
 * at the position, and CourseViewHolder.bind fills in the name, prices and thumbnail, with colors
 * taken from ThemeColors. Whether prices show depends only on bundleData through
 * GenericUtils.isFreeOrPurchasedBundle, not on the row. Thumbnails load through Glide, with one
 * fallback drawable used as the placeholder, on error and when the URL is missing.
 */
package com.zendeno.coreapp.activities.ui.bundle

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import analytics.GenericUtils
import analytics.ThemeColors

/**
 * bundleData describes the whole bundle and itemList supplies one row per entry. viewDetails
 * receives each tap that opens a course.
 */
class BundleAdapter(
    private val mContext: Context,
    private val bundleData: BundleList,
    private val itemList: List<CourseItem>,
    private val viewDetails: OnCourseClickListener
) : RecyclerView.Adapter<BundleAdapter.CourseViewHolder>() {

    interface OnCourseClickListener {
        fun onCourseClick(courseItem: CourseItem)
    }

    inner class CourseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mainLayout: ConstraintLayout = view.findViewById(R.id.mainConstraintLayout)
        val courseNameText: AppCompatTextView = view.findViewById(R.id.tvCourseName)
        val priceText: AppCompatTextView = view.findViewById(R.id.tvPrice)
        val mrpText: AppCompatTextView = view.findViewById(R.id.tvMrp)
        val courseImage: AppCompatImageView = view.findViewById(R.id.ivCourse)
        val viewImage: AppCompatImageView = view.findViewById(R.id.ivView)

        @SuppressLint("SetTextI18n")
        fun bind(courseItem: CourseItem) {
            // Colors are set on every bind, so a recycled row picks up the current ThemeColors
            // values.
            val instance = GenericUtils.instance
            courseNameText.setTextColor(ThemeColors.textColor())
            priceText.setTextColor(ThemeColors.accentColor())
            mrpText.setTextColor(ThemeColors.mutedColor())
            viewImage.setBackground(instance.createCircleDrawable(ThemeColors.accentColor()))
            courseNameText.text = courseItem.courseName
            // Free or purchased bundles hide both price fields. Otherwise both are made visible
            // again, because a recycled row may have had mrp hidden by an earlier bind.
            if (GenericUtils.isFreeOrPurchasedBundle(bundleData)) {
                mrpText.visibility = View.GONE
                priceText.visibility = View.GONE
            } else {
                mrpText.visibility = View.VISIBLE
                priceText.visibility = View.VISIBLE
                val price = courseItem.price
                // For a price of 499, the text becomes the rs string, a space, then 499.
                priceText.text = mContext.getString(R.string.rs) + " " + price
                if (!instance.isBlank(courseItem.mrp)) {
                    // The strike-through flag is OR-ed in, so binding again keeps it set instead
                    // of toggling it. mrp is shown only when it is not blank.
                    mrpText.paintFlags = mrpText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    mrpText.visibility = View.VISIBLE
                    mrpText.text = mContext.getString(R.string.rs) + " " + courseItem.mrp
                } else {
                    mrpText.visibility = View.GONE
                }
            }
            // The name starts selected on every bind, and tapping it flips that state through
            // toggleSelected.
            courseNameText.isSelected = true
            courseNameText.setOnClickListener { view -> toggleSelected(view) }
            // A blank thumbnail loads the fallback drawable directly with the same crop and cache
            // options, so a recycled row gets a new request instead of keeping its previous image.
            if (!instance.isBlank(courseItem.thumbnail)) {
                Glide.with(mContext).load(courseItem.thumbnail).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.non_availability_png)
                    .error(R.drawable.non_availability_png).into(courseImage)
            } else {
                Glide.with(mContext).load(R.drawable.non_availability_png).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.non_availability_png)
                    .error(R.drawable.non_availability_png).into(courseImage)
            }
            // Tapping the row and tapping the view icon both call onCourseClick with the same
            // item.
            mainLayout.setOnClickListener { view -> notifyCourseClick(courseItem, view) }
            viewImage.setOnClickListener { view -> notifyViewClick(courseItem, view) }
        }

        fun notifyCourseClick(courseItem: CourseItem, view: View?) {
            viewDetails.onCourseClick(courseItem)
        }

        fun notifyViewClick(courseItem: CourseItem, view: View?) {
            viewDetails.onCourseClick(courseItem)
        }

        fun toggleSelected(view: View?) {
            courseNameText.isSelected = !courseNameText.isSelected
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bundle_course, parent, false)
        return CourseViewHolder(view)
    }

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        val courseItem = itemList[position]
        if (courseItem != null) {
            holder.bind(courseItem)
        }
    }

    override fun getItemCount(): Int = itemList.size
}
