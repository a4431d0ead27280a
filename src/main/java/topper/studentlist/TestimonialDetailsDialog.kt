/*
 * Shows one testimonial in a dialog with a close button; it arrives as the studentTIData of a
 * TopperParams under the "topperParams" argument. show builds the dialog and its arguments, and
 * onViewCreated styles the views, reads the argument back and fills them. The dialog closes at
 * once when the argument or its testimonial is missing.
 */
package topper.studentlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import analytics.ThemeColors
import app.binding.LayoutStudentDetaisDialogBinding
import com.bumptech.glide.Glide
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperParams

/** One of the institute's testimonials in full. */
class TestimonialDetailsDialog : DialogFragment() {
    private lateinit var binding: LayoutStudentDetaisDialogBinding

    companion object {
        private const val TAG = "TestimonialDetailsDialog"

        @JvmStatic
        fun show(manager: FragmentManager, params: TopperParams?) {
            // The params may be null; onViewCreated then finds no testimonial and dismisses.
            TestimonialDetailsDialog().apply { arguments = Bundle().apply { putSerializable("topperParams", params) } }
                .show(manager, TAG)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_student_detais_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textName.setTextColor(ThemeColors.titleColor())
        binding.textCourse.setTextColor(ThemeColors.textSecondary())
        binding.textDescription.setTextColor(ThemeColors.textColor())
        binding.imageViewClose.setOnClickListener { dismiss() }
        // Colors and the close listener are set before this line because a missing argument, a
        // non-TopperParams value or a null studentTIData returns here through dismiss.
        val item = (arguments?.getSerializable("topperParams") as? TopperParams)?.studentTIData ?: return dismiss()
        binding.textName.text = item.name
        binding.textCourse.text = listOfNotNull(item.course, item.year).joinToString(" · ")
        binding.textDescription.text = item.description
        // Glide.with(this) ties the load to this fragment's lifecycle; a null or blank URL shows
        // the profile drawable.
        Glide.with(this).load(item.image?.takeIf { it.isNotBlank() } ?: R.drawable.ic_profile_img)
            .placeholder(R.drawable.ic_profile_img).error(R.drawable.ic_profile_img).centerCrop().into(binding.imageStudent)
    }
}
