/*
 * Shows a student's feedback in a bottom sheet: name, course, achievement, star rating and text.
 * The feedback arrives as the studentTIFeedbackData of a TopperParams under "topperParams". The
 * sheet dismisses itself when that data is absent, after its colors and close button are already
 * set.
 */
package topper.studentlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import analytics.ThemeColors
import app.binding.LayoutStudentTestimonialFeedbackBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperParams

/** A student's own testimonial in full, with the stars they gave. */
class TopperBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: LayoutStudentTestimonialFeedbackBinding

    companion object {
        private const val TAG = "TopperBottomSheet"

        @JvmStatic
        fun show(manager: FragmentManager, params: TopperParams?) {
            // The params travel in the arguments, so onViewCreated can read them back, also after
            // the system recreates the sheet.
            TopperBottomSheet().apply { arguments = Bundle().apply { putSerializable("topperParams", params) } }
                .show(manager, TAG)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_student_testimonial_feedback, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textName.setTextColor(ThemeColors.titleColor())
        binding.textCourse.setTextColor(ThemeColors.textSecondary())
        binding.textAchievement.setTextColor(ThemeColors.accentColor())
        binding.textDescription.setTextColor(ThemeColors.textColor())
        binding.imageViewClose.setOnClickListener { dismiss() }
        // Returns through dismiss when the argument is missing, is not a TopperParams or has no
        // feedback data.
        val item = (arguments?.getSerializable("topperParams") as? TopperParams)?.studentTIFeedbackData ?: return dismiss()
        binding.textName.text = item.name
        // Unlike the testimonial dialog, course is shown alone, without the year.
        binding.textCourse.text = item.course
        binding.textAchievement.text = item.achievement
        // A null rating sets the bar's count to 0.
        binding.ratingBar.count = item.rating ?: 0
        binding.textDescription.text = item.description
    }
}
