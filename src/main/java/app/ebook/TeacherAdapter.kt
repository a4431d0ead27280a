package app.ebook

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
import analytics.GenericUtils
import v2.NotificationItem

/**
 * Adapter for displaying teacher information in a RecyclerView.
 * Handles binding teacher data to views and loading profile images.
 *
 * @property mContext Context for resources and image loading
 * @property notificationItems ArrayList of NotificationItem objects representing teachers
 */
class TeacherAdapter(
  private val mContext: Context,
  private val notificationItems: ArrayList<NotificationItem>
) : RecyclerView.Adapter<TeacherAdapter.TeacherViewHolder>() {

  /**
   * ViewHolder class that manages the view for each teacher item
   *
   * @property itemView The root view of the item layout
   */
  inner class TeacherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var imageTeacher: AppCompatImageView = itemView.findViewById(R.id.imageTeacher)
    var tvTeacherName: AppCompatTextView = itemView.findViewById(R.id.tvTeacherName)
    var tvTeacherExperience: AppCompatTextView = itemView.findViewById(R.id.tvTeacherExperience)
    var tvTeacherSubject: AppCompatTextView = itemView.findViewById(R.id.tvTeacherSubject)

    /**
     * Binds teacher data to the view
     *
     * @param item NotificationItem containing the teacher data
     */
    fun bind(item: NotificationItem) {
      // Set teacher information
      tvTeacherName.text = item.name
      // With experienceYears 5 this reads "5 + " followed by the years and experience strings,
      // then experienceSuffix.
      tvTeacherExperience.text = "${item.experienceYears} + ${mContext.getString(R.string.years)} " +
        "${mContext.getString(R.string.experience)} ${item.experienceSuffix}"
      // The "Subject : " label is a literal, unlike the localised strings above.
      tvTeacherSubject.text = "Subject : ${item.subject}"

      // Load teacher image
      if (!GenericUtils.isBlank(item.imageUrl)) {
        // A non-blank imageUrl is loaded with the placeholder set for both loading and failure.
        Glide.with(mContext)
          .load(item.imageUrl)
          .diskCacheStrategy(DiskCacheStrategy.DATA)
          .placeholder(R.drawable.ic_teacher_placeholder)
          .error(R.drawable.ic_teacher_placeholder)
          .centerCrop()
          .into(imageTeacher)
      } else {
        // A blank URL loads the placeholder through the same chain, so both paths apply the same
        // options and target the same view.
        Glide.with(mContext)
          .load(R.drawable.ic_teacher_placeholder)
          .diskCacheStrategy(DiskCacheStrategy.DATA)
          .placeholder(R.drawable.ic_teacher_placeholder)
          .error(R.drawable.ic_teacher_placeholder)
          .centerCrop()
          .into(imageTeacher)
      }
    }
  }

  /**
   * Creates and returns a ViewHolder object for the RecyclerView
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeacherViewHolder {
    val view = LayoutInflater.from(parent.context)
      .inflate(R.layout.item_teacher, parent, false)
    return TeacherViewHolder(view)
  }

  /**
   * Binds data to the ViewHolder at the specified position
   */
  override fun onBindViewHolder(holder: TeacherViewHolder, position: Int) {
    // position comes from RecyclerView and stays below getItemCount, which is the list size.
    val item = notificationItems[position] ?: return
    holder.bind(item)
  }

  /**
   * Returns the total number of items in the data set
   */
  override fun getItemCount(): Int = notificationItems.size
}
