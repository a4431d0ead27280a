/*
 * Displays a list of CategoryListItem rows in a RecyclerView and reports taps through
 * CategorySelectionListener. onCreateViewHolder inflates item_category, and onBindViewHolder sets
 * the row's bottom divider before handing the item to CategoryViewHolder.bind, which themes the
 * views, fills the title and thumbnail, and wires the click. Items are read from the given list by
 * position, so its size drives both getItemCount and the last-row check.
 */
package com.zendeno.coreapp.activities.ui.freePdf

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import analytics.ThemeColors
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.google.android.material.button.MaterialButton

class CategoryAdapter(
        private val mContext: Context,
        private val courseItems: ArrayList<CategoryListItem>,
        private val callCourseSubCategory: CategorySelectionListener
    ) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

        /**
         * Implemented by the host to receive the item whose thumbnail was tapped.
         */
        interface CategorySelectionListener {
            fun onCategorySelected(categoryListItem: CategoryListItem)
        }

        override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
            // The last row hides its bottom line, and every other row sets it visible again,
            // because holders are recycled and may still be GONE from an earlier last position.
            // With three items, only position 2 hides it.
            if (position == courseItems.size - 1) holder.bottomLine.setVisibility(View.GONE)
            else holder.bottomLine.setVisibility(View.VISIBLE)

            val item = courseItems[position]
            if (item != null) {
                holder.bind(item)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(AppResources.Layout.item_category, parent, false)
            return CategoryViewHolder(itemView)
        }

        override fun getItemCount(): Int {
            return courseItems.size
        }

        /**
         * Declared inner so bind can use the adapter's mContext and callCourseSubCategory.
         */
        inner class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

            private var indicator: AppCompatImageView = view.findViewById(AppResources.Id.ivIndicator)
            private var topLine: View = view.findViewById(AppResources.Id.viewTop)
            /**
             * Not private, so onBindViewHolder can toggle it per position.
             */
            var bottomLine: View = view.findViewById(AppResources.Id.viewBottom)
            var thumbnail: AppCompatImageView = view.findViewById(AppResources.Id.ivThumbnail)
            var title: AppCompatTextView = view.findViewById(AppResources.Id.tvTitle)
            var liveAlertButton: MaterialButton = view.findViewById(
                AppResources.Id.buttonLiveAlrt
            )

            fun bind(cataItem: CategoryListItem) {

                // Theme colors are reapplied on every bind, so each bound row picks up the values
                // ThemeColors returns at that moment.
                title.setTextColor(ThemeColors.titleTextColor())
                ThemeColors.tintView(topLine, ThemeColors.lineColor(), ThemeColors.TintMode.SRC_ATOP)
                ThemeColors.tintView(indicator, ThemeColors.lineColor(), ThemeColors.TintMode.SRC_ATOP)
                ThemeColors.tintView(bottomLine, ThemeColors.lineColor(), ThemeColors.TintMode.SRC_ATOP)

                // The live alert button is hidden for every category row.
                liveAlertButton.setVisibility(View.GONE)

                // A null name leaves the title text as it was.
                cataItem.categoryName?.apply {
                    title.text = this
                }

                // A non-empty thumbnail is loaded with center crop, and the placeholder shows
                // while loading and if loading fails. Otherwise the placeholder drawable itself is
                // loaded into the view.
                if (!GenericUtils.Instance.isNullOrEmpty(cataItem.thumbnail)) {
                    Glide.with(mContext)
                        .load(cataItem.thumbnail)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(AppResources.Drawable2.placeholder_image)
                        .error(AppResources.Drawable2.placeholder_image)
                        .into(thumbnail)
                } else {
                    Glide.with(mContext)
                        .load(AppResources.Drawable2.placeholder_image)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(AppResources.Drawable2.placeholder_image)
                        .error(AppResources.Drawable2.placeholder_image)
                        .into(thumbnail)
                }

                // Only the thumbnail is clickable. The listener is replaced on each bind, so a
                // recycled holder reports the item it currently shows.
                thumbnail.setOnClickListener {
                    callCourseSubCategory.onCategorySelected(cataItem)
                }
            }
        }
    }
