/*
 * Binds test series items into rows showing an image and a title, and opens TestListActivity with
 * a TestParams built from the tapped row. onCreateViewHolder picks a quiz or test row layout from
 * subCatName, and onBindViewHolder hands each item to the holder's bindItems. bindItems styles the
 * title, loads the image through Glide with a placeholder and sets the row click. The click
 * handler can overwrite subCatName with extra. That field is shared adapter state, so later
 * onCreateViewHolder calls choose their layout from the new value.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import analytics.ThemeColors
import analytics.TinyDB
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.activities.TestListActivity
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem

class TestSeriesAdapter(
    val courseParams: CourseParams?, private val mContext: Context, private val testItems: ArrayList<TestSeriesItem>,
    private var subCatName: String, val extra: String, val course: CourseItem?, var isFrom: Boolean
) :
    RecyclerView.Adapter<TestSeriesAdapter.TestSeriesHolder>() {

    inner class TestSeriesHolder(view: View) : RecyclerView.ViewHolder(view) {
        var image: ImageView = view.findViewById(AppResources.Id.imageTestSeries)
        var courseTitle: AppCompatTextView = view.findViewById(AppResources.Id.courseTitle)
        var constraintMain: ConstraintLayout = view.findViewById(AppResources.Id.constraintMain)

        /**
         * The parameter is a single item that shadows the adapter's testItems list inside this
         * method.
         */
        fun bindItems(testItems: TestSeriesItem) {
            courseTitle.setTextColor(ThemeColors.secondaryTextColor())
            courseTitle.setSelected(true)
            // Tapping toggles the title's selected state, which starts or stops a marquee scroll
            // if the layout uses one.
            courseTitle.setOnClickListener { v: View? -> courseTitle.setSelected(!courseTitle.isSelected()) }
            // For a blank URL, the placeholder resource is loaded directly, so a recycled
            // ImageView never keeps the previous row's image.
            if (!GenericUtils.Instance.isBlank(testItems.imageUrl)) {
                testItems.imageUrl?.let { imageUrl ->
                    Glide.with(mContext)
                        .load(imageUrl)
                        .placeholder(AppResources.Drawable2.testSeriesPlaceholder)
                        .error(AppResources.Drawable2.testSeriesPlaceholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .into(image)
                }
            } else {
                Glide.with(mContext)
                    .load(AppResources.Drawable2.testSeriesPlaceholder)
                    .placeholder(AppResources.Drawable2.testSeriesPlaceholder)
                    .error(AppResources.Drawable2.testSeriesPlaceholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(image)
            }
            if (testItems.title != null) {
                courseTitle.setText(testItems.title)
            } else {
                // Clearing the title stops a recycled holder from showing the previous row's
                // title.
                courseTitle.setText("")
            }
            constraintMain.setOnClickListener { v: View? ->
                if (!GenericUtils.Instance.isBlank(extra)) {
                    // This change stays on the adapter, so it affects later clicks and the layout
                    // choice for rows created afterwards.
                    subCatName = extra
                }
                val params = TestParams()
                // The equals here is case-sensitive. A null courseParams gives
                // null.equals("itemBundle"), which is false, so the source becomes "test series".
                if (courseParams?.isTypeBundle.equals("itemBundle")) {
                    params.isPurchasedFrom = "itemBundle"
                } else {
                    params.isPurchasedFrom = "test series"
                }
                params.typeTitle = subCatName
                params.isFrom = isFrom
                params.testSeriesItem = testItems
                params.course = course
                // A null title is passed as an empty string.
                params.subCategoryName = testItems.title ?: ""
                val intent = Intent(mContext, TestListActivity::class.java)
                intent.putExtra("test", params)
                intent.putExtra("type", "test series")
                mContext.startActivity(intent)
            }
        }
    }

    /**
     * A new TinyDB is assigned on every onCreateViewHolder call.
     */
    lateinit var tinyDB: TinyDB
    override fun getItemCount(): Int {
        return testItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestSeriesHolder {
        val view: View
        tinyDB = TinyDB(mContext)
        // Quiz sub-categories use their own item layout
        view = if (subCatName.equals("Quiz", ignoreCase = true)) {
            // The match ignores case, so "quiz" also picks the quiz layout.
            LayoutInflater.from(parent.context).inflate(AppResources.Layout.itemQuizSeries, parent, false)
        } else {
            LayoutInflater.from(parent.context).inflate(AppResources.Layout.itemTestSeries, parent, false)
        }
        return TestSeriesHolder(view)
    }

    override fun onBindViewHolder(holder: TestSeriesHolder, position: Int) {
        val testSeries = testItems[position]
        // The list's element type is non-null, so bindItems runs for every position.
        testSeries?.let { holder.bindItems(it) }
    }
}
