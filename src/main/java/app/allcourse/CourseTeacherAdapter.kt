/*
 * Binds a list of NotificationItem records into item_teacher cards in a RecyclerView.
 * onCreateViewHolder inflates each card and may fix its width by layoutType. onBindViewHolder
 * passes the item at the position to TeacherViewHolder.bind, which fills the texts, loads the
 * photo with Glide and installs the tap handler. The adapter only reads the list by index and size
 * and never changes it, so whoever edits the list must notify the adapter.
 */
package app.allcourse

import analytics.GenericUtils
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
import v2.NotificationItem

/**
 * The institute's teachers: photo, name, experience and subject; a tap reports the teacher. With
 * layoutType "1" (the home strip) each card takes two fifths of the screen's width.
 */
class CourseTeacherAdapter(
    private val context: Context,
    private val teachers: ArrayList<NotificationItem>,
    private val listener: TeacherItemListener,
    private val layoutType: String
) : RecyclerView.Adapter<CourseTeacherAdapter.TeacherViewHolder>() {

    /**
     * Receives the tapped teacher's whole NotificationItem; the adapter itself does no navigation.
     */
    interface TeacherItemListener {
        fun onTeacherClick(item: NotificationItem)
    }

    /**
     * Inner so bind can use the adapter's context for strings and Glide and its listener for taps;
     * the four views are looked up once per holder, not on every bind.
     */
    inner class TeacherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val image: AppCompatImageView = itemView.findViewById(R.id.imageTeacher)
        private val name: AppCompatTextView = itemView.findViewById(R.id.tvTeacherName)
        private val experience: AppCompatTextView = itemView.findViewById(R.id.tvTeacherExperience)
        private val subject: AppCompatTextView = itemView.findViewById(R.id.tvTeacherSubject)

        fun bind(item: NotificationItem) {
            name.text = item.name
            // Built as years, a literal " + ", then the two resource strings. For example, 5 with
            // strings "Years" and "Experience" gives "5 + Years Experience".
            experience.text = "${item.experienceYears} + ${context.getString(R.string.years)} ${context.getString(R.string.experience)}"
            subject.text = item.subject
            // photoUrl wins; imageUrl is used only when photoUrl is null, not when it is empty.
            val photo = item.photoUrl ?: item.imageUrl
            // A blank address loads the placeholder drawable directly instead of asking Glide for
            // it. The same drawable shows while loading and on error, and DATA caching keeps the
            // downloaded source bytes on disk.
            Glide.with(context).load(if (GenericUtils.isBlank(photo)) R.drawable.ic_teacher_placeholder else photo)
                .diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.ic_teacher_placeholder)
                .error(R.drawable.ic_teacher_placeholder).centerCrop().into(image)
            // Set on every bind so a recycled holder reports the item it now shows, not the one it
            // first showed.
            itemView.setOnClickListener { listener.onTeacherClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeacherViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_teacher, parent, false)
        // Applied once per created holder, with integer division: a screen width of 1080 gives
        // 1080 * 2 / 5 = 432. Any other layoutType keeps the width from item_teacher.
        if (layoutType == "1") view.layoutParams.width = (GenericUtils.getScreenWidth() * 2 / 5)
        return TeacherViewHolder(view)
    }

    override fun onBindViewHolder(holder: TeacherViewHolder, position: Int) = holder.bind(teachers[position])

    override fun getItemCount(): Int = teachers.size
}
