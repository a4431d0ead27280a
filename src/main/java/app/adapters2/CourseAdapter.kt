/*
 * Shows one section's courses as tappable cards, each with a title, a Glide-loaded thumbnail and
 * an image size taken from that section's layout metadata or, when the section has none, from
 * metadata stored in TinyDB. The adapter receives every layout item plus sectionPosition, and each
 * bind reads layoutItems at that index. An item named "View More..." acts as a marker: it shows a
 * fixed image and, when tapped, opens the section's full list instead of a course's details.
 * onCreateViewHolder must run before any bind because it sets the tinyDB that binding and click
 * logging read.
 */
package app.adapters2

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.CourseDetailActivity
import com.zendeno.coreapp.activities.ViewMoreActivity
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseBanners.LayoutItem
import com.zendeno.coreapp.data.remote.model.courseBanners.MetaData
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import analytics.GenericUtils
import analytics.ThemeColors
import analytics.TinyDB
import analytics.AnalyticsEvents.logCourseView
import config.AppConfigManager

class CourseAdapter(
    private val context: Context,
    private val courseItems: ArrayList<CourseItem>,
    val layoutItems: ArrayList<LayoutItem>,
    var sectionPosition: Int
) :
    RecyclerView.Adapter<CourseAdapter.CourseViewHolder>() {
    /**
     * Each onCreateViewHolder call replaces this with a new TinyDB. Reading it before the first
     * holder exists throws, since the property is lateinit.
     */
    lateinit var tinyDB: TinyDB
    inner class CourseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mainConstraintLayout: ConstraintLayout = view.findViewById(R.id.mainConstraintLayout)
        var image: ImageView = view.findViewById(R.id.image)
        var courseTitle: AppCompatTextView = view.findViewById(R.id.courseTitle)
        var constraintMain: ConstraintLayout = view.findViewById(R.id.constraintMain)
        /**
         * Runs on every bind, including for recycled views, so it sets the colour, margins, title
         * visibility, image size and click listener again each time.
         */
        fun bind(courseItem: CourseItem) {


            courseTitle.setTextColor(ThemeColors.titleTextColor())



            // Used only when the section's layout item has no meta. A missing value, or one that
            // is not a MetaData, becomes null, and the defaults below apply.
            val metaData = tinyDB.getObject("meta data", MetaData::class.java) as? MetaData

            // The title starts selected, and each tap on it flips that state.
            courseTitle.isSelected = true
            courseTitle.setOnClickListener {
                courseTitle.isSelected = !courseTitle.isSelected
            }
            val result = AppConfigManager.getAppConfig()
            // Gap in pixels from the app config, 0 when any link of the config chain is null. It
            // is applied to both sides, so neighbouring cards end up twice this apart: 8 gives 16.
            val gapeBetweenCourse =
                result?.uiConfiguration?.isGapeBetweenCourse?.toInt()
                    ?: 0


            val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(gapeBetweenCourse, 0, gapeBetweenCourse, 0)
            }
            mainConstraintLayout.layoutParams = layoutParams
            // equals on the nullable name returns false for null, so a nameless item is treated as
            // an ordinary course.
            if (courseItem.courseName.equals("View More...")) {
                image.setImageResource(R.drawable.viewmore_iv)
                courseTitle.text = context.getString(R.string.view_more)
            } else {
                courseItem.courseName?.let {
                    courseTitle.text = it
                }
                // A blank or missing thumbnail loads the placeholder drawable itself, so a
                // recycled view is overwritten rather than keeping the previous picture.
                if (!GenericUtils.isBlank(courseItem.thumbnail)) {
                    courseItem.thumbnail?.let {
                        Glide.with(context)
                            .load(it)
                            .placeholder(R.drawable.thumbnail_placeholder)
                            .error(R.drawable.thumbnail_placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop()
                            .into(image)
                    }
                } else {
                    Glide.with(context)
                        .load(R.drawable.thumbnail_placeholder)
                        .placeholder(R.drawable.thumbnail_placeholder)
                        .error(R.drawable.thumbnail_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .into(image)
                }


            }


            // sectionPosition must be a valid index into layoutItems, or this throws.
            val uiData = layoutItems[sectionPosition]?.meta


            // Without meta data on the layout item, fall back to the stored meta data
            if (uiData == null) {
                // The title shows only when showTitle is exactly true. False or null hides it and
                // frees its space.
                if (metaData?.showTitle == true) {
                    courseTitle.visibility = View.VISIBLE
                } else {
                    courseTitle.visibility = View.GONE
                }


                // The cast needs the image's parent to be a ConstraintLayout. Width is screen
                // width divided by the width factor, default 2.25, so a 1080 px screen gives 480
                // px. The "16:9" default ratio then gives 270 px height where the layout lets the
                // ratio drive it.
                val layoutParams = image.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width =
                    (GenericUtils.getScreenWidth() / (metaData?.width
                        ?: 2.25)).toInt()


                layoutParams.dimensionRatio = metaData?.aspectRatio ?: "16:9"
                image.layoutParams = layoutParams

            } else {
                // Same rules as the fallback branch, with every value taken from the section's own
                // meta.
                if (layoutItems[sectionPosition]?.meta?.showTitle == true) {
                    courseTitle.visibility = View.VISIBLE
                } else {
                    courseTitle.visibility = View.GONE
                }


                val layoutParams = image.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width =
                    (GenericUtils.getScreenWidth() / (layoutItems[sectionPosition]?.meta?.width
                        ?: 2.25)).toInt()


                layoutParams.dimensionRatio =
                    layoutItems[sectionPosition]?.meta?.aspectRatio ?: "16:9"
                image.layoutParams = layoutParams
            }

            constraintMain.setOnClickListener {
                when {
                    // Passes the section's id and title as strings in a VideoParams under
                    // "videoParams", with the type "moreCourseList".
                    courseItem.courseName.equals("View More...") -> {
                        val videoParams = VideoParams().apply {
                            courseTypeId = layoutItems[sectionPosition]?.id.toString()
                            courseTypeName = layoutItems[sectionPosition]?.title.toString()
                        }
                        val intent =
                            Intent(context, ViewMoreActivity::class.java)
                        intent.putExtra("type", "moreCourseList")
                        intent.putExtra("videoParams", videoParams)
                        context.startActivity(intent)
                    }

                    else -> {
                        val courseParams =
                            CourseParams().apply {
                                courseData = courseItem
                                typeBundle = "course"
                            }
                        val intent =
                            Intent(context, CourseDetailActivity::class.java)
                        intent.putExtra("course", courseParams)
                        // The view is logged before the detail screen starts, using the holder's
                        // shared tinyDB.
                        logCourseView(courseItem, tinyDB)
                        context.startActivity(intent)
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        courseItems[position]?.let { courseItem ->
            holder.bind(courseItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        tinyDB = TinyDB(context)
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_courses, parent, false)
        return CourseViewHolder(view)
    }

    /**
     * Includes the marker item when the list has one.
     */
    override fun getItemCount() = courseItems.size

}
