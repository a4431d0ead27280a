/*
 * Fills student testimonial cards from a list that may hold null entries. Each card gets a cycling
 * background, description, name, optional course and achievement, and either a Glide-loaded
 * profile photo or the first letter of the name. onBindViewHolder hides null rows and passes
 * present items to TestimonialViewHolder.bind. bind sets the visibility of each optional view both
 * ways, so a recycled holder does not carry over fields it showed before. Card taps go to the
 * OnTestimonialClickListener given at construction.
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
import analytics.GenericUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.courseReview.StudentTestimonialList

class TestimonialAdapter2(
    private val mContext: Context,
    private val items: List<StudentTestimonialList?>,
    val data: OnTestimonialClickListener
) : RecyclerView.Adapter<TestimonialAdapter2.TestimonialViewHolder>() {

    /**
     * Cycles through eight backgrounds by position; for example, position 10 gives 10 % 8 = 2,
     * which picks bg_testimonial_3.
     */
    private fun pickBackground(position: Int): Int {
        return when (position % 8) {
            0 -> AppResources.Drawable2.bg_testimonial_1
            1 -> AppResources.Drawable2.bg_testimonial_2
            2 -> AppResources.Drawable2.bg_testimonial_3
            3 -> AppResources.Drawable2.bg_testimonial_4
            4 -> AppResources.Drawable2.bg_testimonial_5
            5 -> AppResources.Drawable2.bg_testimonial_6
            6 -> AppResources.Drawable2.bg_testimonial_7
            7 -> AppResources.Drawable2.bg_testimonial_8
            else -> AppResources.Drawable2.bg_testimonial_1 // Default fallback
        }
    }

    /**
     * Inner so bind can call pickBackground and use mContext and the data listener.
     */
    inner class TestimonialViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val descriptionText: AppCompatTextView = itemView.findViewById(AppResources.Id.textViewDescription)
        val initialText: AppCompatTextView = itemView.findViewById(AppResources.Id.imageName)
        val profileImage: AppCompatImageView = itemView.findViewById(AppResources.Id.imageStudent)
        val nameText: AppCompatTextView = itemView.findViewById(AppResources.Id.textName)
        val courseText: AppCompatTextView = itemView.findViewById(AppResources.Id.textCourse)
        val achievementText: AppCompatTextView = itemView.findViewById(AppResources.Id.textAchievement)
        val cardView: CardView = itemView.findViewById(AppResources.Id.cardView)
        val backgroundImage: AppCompatImageView = itemView.findViewById(AppResources.Id.ivImageBackgraund)

        fun bind(item: StudentTestimonialList) {
            // Set visible on every bind so the background's state does not depend on what the
            // holder showed before.
            backgroundImage.visibility = View.VISIBLE
            // Set background based on position
            val backgroundRes = pickBackground(layoutPosition)
            backgroundImage.setImageResource(backgroundRes)

            // Bind data
            descriptionText.text = item.description
            nameText.text = item.name

            // Show course, achievement and profile only when present
            val courseValue = item.course
            // When the value is present, both visibility and text are set; when it is blank, the
            // view goes GONE. A recycled row therefore shows no stale course, and the same holds
            // for achievement below.
            if (!GenericUtils.isBlank(courseValue)) {
                courseText.visibility = View.VISIBLE
                courseText.text = courseValue
            } else {
                courseText.visibility = View.GONE
            }

            val achievementValue = item.achievement
            if (!GenericUtils.isBlank(achievementValue)) {
                achievementText.visibility = View.VISIBLE
                achievementText.text = achievementValue
            } else {
                achievementText.visibility = View.GONE
            }

            val profileValue = item.profile
            if (!GenericUtils.isBlank(profileValue)) {
                profileImage.visibility = View.VISIBLE
                initialText.visibility = View.GONE
                // DATA keeps the downloaded source on disk. The placeholder is shown while loading
                // and also on failure, and dontAnimate applies the result without a transition.
                Glide.with(mContext)
                    .load(profileValue)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(AppResources.Drawable2.ic_student_placeholder)
                    .error(AppResources.Drawable2.ic_student_placeholder)
                    .dontAnimate()
                    .into(profileImage)
            } else {
                profileImage.visibility = View.GONE
                initialText.visibility = View.VISIBLE
                // Shows the first character of the name, such as "M" for a name starting with M;
                // an empty name leaves the text empty.
                initialText.text = item.name?.take(1)
            }

            // Reassigned on each bind, so a tap reports the item currently bound.
            cardView.setOnClickListener {
                data.onTestimonialClick(item)
            }
        }

    }

    interface OnTestimonialClickListener {
        fun onTestimonialClick(testimonial: StudentTestimonialList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestimonialViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(AppResources.Layout.item_student_testimonial, parent, false)
        return TestimonialViewHolder(view)
    }

    override fun onBindViewHolder(holder: TestimonialViewHolder, position: Int) {
        // A null entry's row is hidden so it shows no earlier content and takes no taps.
        holder.itemView.visibility = if (items[position] == null) View.INVISIBLE else View.VISIBLE
        items[position]?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int = items.size
}
