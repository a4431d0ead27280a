/*
 * Shows CourseItem entries in a RecyclerView, with each row built from item_course and filled by
 * CourseViewHolder.bind. Binding themes the name and details button, loads the thumbnail through
 * Glide, sets the name and makes the name and details section visible. The whole row and its
 * details button both forward the bound item to the same CourseSelectionListener, so the host
 * handles either tap the same way.
 */
package com.zendeno.coreapp.activities.ui.freePdf

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import analytics.ThemeColors
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.google.android.material.button.MaterialButton

class CourseAdapter(
    private val mContext: Context,
    private val courseItems: ArrayList<CourseItem>,
    private val callCourseCategory: CourseSelectionListener
) : RecyclerView.Adapter<CourseAdapter.CourseViewHolder>() {


    /**
     * Implemented by the host and called with the CourseItem of the tapped row.
     */
    interface CourseSelectionListener {
        fun onCourseSelected(courseItem: CourseItem)
    }

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        val item = courseItems[position]
        if (item != null) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(AppResources.Layout.item_course, parent, false)
        return CourseViewHolder(view)
    }

    override fun getItemCount(): Int {
        return courseItems.size
    }

    /**
     * Inner so it can reach mContext for Glide and the adapter's listener.
     */
    inner class CourseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private var mainLayout: ConstraintLayout = view.findViewById(AppResources.Id.mainConstraintLayout)
        private var courseName: AppCompatTextView = view.findViewById(AppResources.Id.tvCourseName)
        private var thumbnail: AppCompatImageView = view.findViewById(AppResources.Id.ivThumbnail)
        private var detailsButton: MaterialButton = view.findViewById(AppResources.Id.buttonViewCourseDetails)
        private var detailsLayout: ConstraintLayout = view.findViewById(AppResources.Id.layoutCoursePurchased)

        @SuppressLint("SetTextI18n")
        fun bind(courseItem: CourseItem) {

            // Colors are set on every bind, so recycled rows are themed the same way as new ones.
            courseName.setTextColor(ThemeColors.primaryTextColor())
            ThemeColors.styleButton(detailsButton)

            // A non-empty thumbnail is loaded from its value, with the placeholder shown while
            // loading and on error. An empty but non-null thumbnail shows only the placeholder. A
            // null thumbnail also shows only the placeholder.
            if (!GenericUtils.Instance.isNullOrEmpty(courseItem.thumbnail)) {
                if (courseItem.thumbnail != null) {
                    Glide.with(mContext)
                        .load(courseItem.thumbnail)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(AppResources.Drawable2.placeholder_image)
                        .error(AppResources.Drawable2.placeholder_image)
                        .centerCrop()
                        .into(thumbnail)
                }
            } else {
                // In this branch the drawable is both the loaded image and the placeholder, and no
                // error image is set.
                Glide.with(mContext)
                    .load(AppResources.Drawable2.placeholder_image)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(AppResources.Drawable2.placeholder_image)
                    .centerCrop()
                    .into(thumbnail)
            }

            // A null course name keeps whatever text the view already has.
            courseItem.courseName?.apply {
                courseName.text = this
            }
            // Both views are forced visible on every bind, so no row leaves them hidden.
            courseName.visibility = View.VISIBLE
            detailsLayout.visibility = View.VISIBLE

            // The row and the details button each get a fresh listener per bind that captures this
            // item, so a recycled holder never reports a previous course.
            mainLayout.setOnClickListener {
                callCourseCategory.onCourseSelected(courseItem)
            }

            detailsButton.setOnClickListener {
                callCourseCategory.onCourseSelected(courseItem)
            }
        }
    }
}
