/*
 * Binds a list of testimonial items into cards, one per position, and passes taps out through two
 * listeners: the card goes to StudentClickListener and the Watch button to VideoClickListener.
 * Each bind restyles the card from ThemeColors and resets its text, image, button visibility and
 * click handlers, so a recycled view never keeps the previous item's state.
 */
package topper.studentlist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import analytics.ThemeColors
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.button.MaterialButton
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.topperStudent.TestimonialList

/**
 * The institute's testimonials, a card each: photo, name, course and year, the first lines of what
 * they say; "Watch" for one with a video. type is the count the screen hands on; it does not change
 * the card.
 */
class TestimonialAdapter(
    private val context: Context,
    private val items: ArrayList<TestimonialList>,
    private val studentListener: StudentClickListener,
    var type: String,
    private val videoListener: VideoClickListener
) : RecyclerView.Adapter<TestimonialAdapter.ViewHolder>() {

    interface StudentClickListener {
        fun onTestimonialStudentClick(item: TestimonialList)
    }

    interface VideoClickListener {
        fun onVideoClick(item: TestimonialList)
    }

    /**
     * Looks up its five views once per inflated card; bind is then called for each position the
     * view is reused for.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val image: AppCompatImageView = view.findViewById(R.id.image)
        private val name: AppCompatTextView = view.findViewById(R.id.textName)
        private val course: AppCompatTextView = view.findViewById(R.id.textCourse)
        private val description: AppCompatTextView = view.findViewById(R.id.textDescription)
        private val watch: MaterialButton = view.findViewById(R.id.buttonStart)

        fun bind(item: TestimonialList) {
            name.setTextColor(ThemeColors.textColor())
            course.setTextColor(ThemeColors.textSecondary())
            description.setTextColor(ThemeColors.textColor())
            ThemeColors.styleButton(watch)
            name.text = item.name
            // Joins whichever of course and year are non-null: course "BSc" with year "2022" gives
            // "BSc · 2022", a null year gives just "BSc", and both null give an empty line.
            course.text = listOfNotNull(item.course, item.year).joinToString(" · ")
            description.text = item.description
            // A null or blank image URL loads the profile drawable instead, and the same drawable
            // stands in while loading and on failure; DATA caches the fetched source on disk
            // rather than the resized result.
            Glide.with(context).load(item.image?.takeIf { it.isNotBlank() } ?: R.drawable.ic_profile_img)
                .placeholder(R.drawable.ic_profile_img).error(R.drawable.ic_profile_img)
                .diskCacheStrategy(DiskCacheStrategy.DATA).centerCrop().into(image)
            // The button shows only when video holds non-blank text, but its listener is set
            // either way.
            watch.visibility = if (item.video.isBlank()) View.GONE else View.VISIBLE
            watch.setOnClickListener { videoListener.onVideoClick(item) }
            itemView.setOnClickListener { studentListener.onTestimonialStudentClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_topper_testimonial, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount() = items.size
}
