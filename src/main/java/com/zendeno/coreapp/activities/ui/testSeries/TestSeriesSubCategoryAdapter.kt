/*
 * Shows one row per TestListItem, each with the item's topic as a title and a nested RecyclerView
 * that lists the item's testSeries through a TestSeriesAdapter. The type given at construction
 * picks the layout of every nested list. When it is "course", the list is a two-column vertical
 * grid and the view-more area stays hidden. Otherwise the list is a horizontal strip, and a
 * view-more area appears unless courseParams marks the screen as "itemBundle". Either view-more
 * control reports the tapped row's item through the ViewMoreSeries callback.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.test.TestListItem
import com.google.android.material.button.MaterialButton

import analytics.ThemeColors
import config.AppConfigManager

import java.util.ArrayList

class TestSeriesSubCategoryAdapter(
    val courseParams: CourseParams?,
    private val mContext: Context,
    private val subCategoryItems: ArrayList<TestListItem>,
    val type: String,
    val viewMoreSeries: ViewMoreSeries,
    val course: CourseItem?,
    var isFrom: Boolean
) :
    RecyclerView.Adapter<TestSeriesSubCategoryAdapter.TestSeriesViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestSeriesViewHolder {
        val inflatedView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_layout_test_category, parent, false)
        return TestSeriesViewHolder(inflatedView)
    }

    override fun onBindViewHolder(holder: TestSeriesViewHolder, position: Int) {
        val itemPhoto = subCategoryItems[position]
        if (itemPhoto != null) {
            holder.bindItems(itemPhoto)
        }
    }

    override fun getItemCount(): Int {
        return subCategoryItems.size
    }

    /**
     * Implemented by the host screen, which gets the row's TestListItem when either the button or
     * the text form of view-more is tapped.
     */
    interface ViewMoreSeries {
        fun viewMore(item: TestListItem)
    }

    inner class TestSeriesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val subCategoryTitle: AppCompatTextView = view.findViewById(R.id.subCategoryTitle)
        private val recyclerViewCourses: RecyclerView = view.findViewById(R.id.recyclerViewCourses)
        var buttonViewMore: MaterialButton = view.findViewById(R.id.buttonViewMore)
        private val tvButtonViewMore: AppCompatTextView = view.findViewById(R.id.tvButtonViewMore)
        private val layoutViewMoreButton: ConstraintLayout = view.findViewById(R.id.layoutViewMoreButton)

        fun bindItems(item: TestListItem) {
            subCategoryTitle.setTextColor(ThemeColors.primaryTextColor())
            tvButtonViewMore.setTextColor(ThemeColors.secondaryTextColor())
            ThemeColors.styleViewMoreButton(buttonViewMore)
            // Resets the view-more area on every bind, so a recycled holder does not keep VISIBLE
            // from an earlier row. The course branch never sets it again and relies on this
            // default.
            layoutViewMoreButton.visibility = View.GONE
            subCategoryTitle.setText(item.topic)

            // The match ignores case, so "Course" or "COURSE" also picks the grid layout.
            if (type.equals("course", ignoreCase = true)) {
                recyclerViewCourses.adapter = TestSeriesAdapter(
                    courseParams,
                    mContext,
                    item.testSeries,
                    "${item.topic}",
                    "",
                    course,
                    isFrom
                )
                // Two columns, filled top to bottom. This is the only branch that never shows the
                // view-more area.
                recyclerViewCourses.layoutManager = GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false)
            } else {
                Log.e("isFromCourseOrBundle", "${courseParams?.isFromCourseOrBundle}")
                // With a null courseParams the receiver is null, and Kotlin's String?.equals then
                // returns false, so the view-more area is shown.
                if (courseParams?.isFromCourseOrBundle.equals("itemBundle", ignoreCase = true)) {
                    layoutViewMoreButton.visibility = View.GONE
                } else {
                    layoutViewMoreButton.visibility = View.VISIBLE
                }
                // Comparing with == true treats a missing config, missing uiConfiguration or null
                // flag as false, which shows the text-style control instead of the button.
                if (AppConfigManager.AppLinks.appConfig?.uiConfiguration?.isViewMoreButton == true) {
                    buttonViewMore.visibility = View.VISIBLE
                    tvButtonViewMore.visibility = View.GONE
                } else {
                    buttonViewMore.visibility = View.GONE
                    tvButtonViewMore.visibility = View.VISIBLE
                }
                recyclerViewCourses.adapter = TestSeriesAdapter(
                    courseParams,
                    mContext,
                    item.testSeries,
                    "${item.topic}",
                    "",
                    course,
                    isFrom
                )
                recyclerViewCourses.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            }
            // Listeners are replaced on every bind so a recycled holder reports its current item.
            // In the course branch they are still attached, but their container stays GONE.
            tvButtonViewMore.setOnClickListener { viewMoreSeries.viewMore(item) }
            buttonViewMore.setOnClickListener { viewMoreSeries.viewMore(item) }
        }
    }
}
