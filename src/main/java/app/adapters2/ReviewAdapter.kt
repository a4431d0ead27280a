/*
 * Fills a list with course reviews, one row per review showing the reviewer's name, review text, a
 * formatted creation date and a star count. Every row uses the same bundled profile drawable,
 * circle-cropped, and the theme's body colour for all three text views.
 */
package app.adapters2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseReview.CourseReviewListResponse
import com.whinc.widget.ratingbar.RatingBar
import analytics.GenericUtils
import analytics.ThemeColors

class ReviewAdapter(
    private val context: Context,
    private val reviews: ArrayList<CourseReviewListResponse>
) :
    RecyclerView.Adapter<ReviewAdapter.ReviewViewHolder>() {

    inner class ReviewViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageStudent: AppCompatImageView = view.findViewById(R.id.imageStudent)
        var tvStudentName: AppCompatTextView = view.findViewById(R.id.tvStudentName)
        var rating: RatingBar = view.findViewById(R.id.rating)
        var txtDay: AppCompatTextView = view.findViewById(R.id.txtDay)
        var tvReviewDes: AppCompatTextView = view.findViewById(R.id.tvReviewDes)
        /**
         * Runs on every bind, so colours and all fields are set again for each recycled row.
         */
        fun bindReview(item: CourseReviewListResponse) {

            tvStudentName.setTextColor(ThemeColors.bodyTextColor())
            tvReviewDes.setTextColor(ThemeColors.bodyTextColor())
            txtDay.setTextColor(ThemeColors.bodyTextColor())


            tvStudentName.text = item.name
            tvReviewDes.text = item.reviewText
            txtDay.text = GenericUtils.createdDate(item.createdDate)
            // The rating is truncated, so 4.7 shows 4. A null rating shows zero stars.
            rating.setCount(item.rating?.toInt() ?: 0)
            Glide.with(context)
                .load(R.drawable.dummy_profile)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .circleCrop()
                .into(imageStudent)
        }
    }

    /**
     * Reads the list directly, so changes to reviews must be followed by a notify call on the
     * adapter.
     */
    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        reviews[position]?.let { item ->
            holder.bindReview(item)
        }
    }

    /**
     * Inflates without attaching to the parent, since RecyclerView attaches holder views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_review, parent, false)
        return ReviewViewHolder(view)
    }

    /**
     * One row per review, with no extra header or footer rows.
     */
    override fun getItemCount() = reviews.size
}
