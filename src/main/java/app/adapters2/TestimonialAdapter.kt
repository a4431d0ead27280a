/*
 * Shows student testimonial cards in a RecyclerView and reports a tapped card to a listener. Each
 * bind sets the card's background image from the holder's position, cycling through eight
 * drawables. It fills the description and name, and shows the course and achievement rows only
 * when they are not blank. A non-blank profile URL is loaded into the photo view with Glide;
 * otherwise the photo is hidden and the name's first character is shown instead.
 */
package app.adapters2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.courseReview.StudentTestimonialList
import analytics.GenericUtils

class TestimonialAdapter(
    private val context: Context,
    private val items: ArrayList<StudentTestimonialList>,
    private val listener: TestimonialClickListener
) : RecyclerView.Adapter<TestimonialAdapter.TestimonialViewHolder>() {

    /**
     * Receives the testimonial whose card was tapped.
     */
    interface TestimonialClickListener {
        fun onTestimonialClick(testimonial: StudentTestimonialList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestimonialViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(AppResources.Layout.itemTestimonial, parent, false)
        return TestimonialViewHolder(view)
    }

    override fun onBindViewHolder(holder: TestimonialViewHolder, position: Int) {
        items[position]?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int = items.size

    // Cycles through eight card backgrounds by position
    private fun getBackgroundResource(position: Int): Int {
        // Kotlin's % keeps the sign of the dividend, so position 10 gives 2 and
        // testimonialBackground8. The else arm is reached only for negative positions: -1 gives -1
        // and falls to testimonialBackground7.
        return when (position % 8) {
            0 -> AppResources.Drawable2.testimonialBackground4
            1 -> AppResources.Drawable2.testimonialBackground2
            2 -> AppResources.Drawable2.testimonialBackground8
            3 -> AppResources.Drawable2.testimonialBackground1
            4 -> AppResources.Drawable2.testimonialBackground5
            5 -> AppResources.Drawable2.testimonialBackground6
            6 -> AppResources.Drawable2.testimonialBackground7
            7 -> AppResources.Drawable2.testimonialBackground3
            else -> AppResources.Drawable2.testimonialBackground7
        }
    }

    inner class TestimonialViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val descriptionView: AppCompatTextView = view.findViewById(AppResources.Id.textViewDescription)
        val initialsView: AppCompatTextView = view.findViewById(AppResources.Id.imageName)
        val profileImage: AppCompatImageView = view.findViewById(AppResources.Id.imageStudent)
        val nameView: AppCompatTextView = view.findViewById(AppResources.Id.textName)
        val courseView: AppCompatTextView = view.findViewById(AppResources.Id.textCourse)
        val achievementView: AppCompatTextView = view.findViewById(AppResources.Id.textAchievement)
        val cardView: CardView = itemView.findViewById(AppResources.Id.cardView)
        val backgroundImage: AppCompatImageView = itemView.findViewById(AppResources.Id.ivImageBackgraund)

        fun bind(testimonial: StudentTestimonialList) {

            backgroundImage.visibility = View.VISIBLE
            // layoutPosition is read at bind time, so the background follows where the holder is
            // currently placed.
            backgroundImage.setImageResource(getBackgroundResource(layoutPosition))
            descriptionView.text = testimonial.description
            nameView.text = testimonial.name

            val course = testimonial.course
            // The course and achievement rows set both visibility and text on every bind, so a
            // recycled holder never keeps an earlier item's row.
            if (!GenericUtils.Instance.isBlank(course)) {
                courseView.visibility = View.VISIBLE
                courseView.text = course
            } else {
                courseView.visibility = View.GONE
            }

            val achievement = testimonial.achievement
            if (!GenericUtils.Instance.isBlank(achievement)) {
                achievementView.visibility = View.VISIBLE
                achievementView.text = achievement
            } else {
                achievementView.visibility = View.GONE
            }

            val profileUrl = testimonial.profile
            if (!GenericUtils.Instance.isBlank(profileUrl)) {
                profileImage.visibility = View.VISIBLE
                initialsView.visibility = View.GONE
                // DATA caches the downloaded source bytes on disk; the same placeholder shows
                // while the photo loads and again if loading fails.
                Glide.with(context)
                    .load(profileUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(AppResources.Drawable2.profilePlaceholder)
                    .centerCrop()
                    .error(AppResources.Drawable2.profilePlaceholder)
                    .into(profileImage)
            } else {
                profileImage.visibility = View.GONE
                initialsView.visibility = View.VISIBLE
                // take(1) yields the first character, or an empty string for an empty name; a null
                // name passes null to the text view.
                initialsView.text = testimonial.name?.take(1)
            }

            // Only the card itself is clickable, and it reports the testimonial bound most
            // recently.
            cardView.setOnClickListener { listener.onTestimonialClick(testimonial) }
        }
    }
}
