/*
 * Shows the course name with submit and cancel buttons. Submit builds a one-item enrol request
 * from the course and the stored candidate id and sends it through the activity-scoped
 * CourseDetailViewModel, whose enrolResponse LiveData reports back. The view model outlives the
 * dialog, so the sent flag makes the dialog act only after its own tap. A Success with code 200
 * sets purchased to "1" on the held course object and closes the dialog.
 */
package app.course

import analytics.ThemeColors
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import com.zendeno.coreapp.data.remote.model.cart.ItemListItemData
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import config.AppConfigManager
import network.Resource

/**
 * The enrolment dialog the course hub shows for a free course the user has not joined yet
 * (purchased "0"): "Start free course" enrols them (enrollInFree) and marks the course theirs.
 */
class BaseBindingV2 : DialogFragment() {
    private val viewModel: CourseDetailViewModel by activityViewModels()
    private var course: CourseItem? = null
    private var sent = false

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager, course: CourseItem?) = BaseBindingV2().apply {
            // course is set directly, so a success updates the caller's object. The copy in
            // arguments is read only when course is still null in onCreate, as after recreation.
            this.course = course
            arguments = Bundle().apply { putSerializable("course", course) }
        }.show(fragmentManager, "enrol")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (course == null) course = arguments?.getSerializable("course") as? CourseItem
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.course_enroll_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.textViewDialogTitle).text = course?.courseName
        val enrol = view.findViewById<View>(R.id.buttonSubmit)
        ThemeColors.styleButton(enrol)
        view.findViewById<View>(R.id.buttonCancel).setOnClickListener { dismiss() }
        enrol.setOnClickListener {
            sent = true
            // candidate_id is stored as a string; toIntOrNull sends null for an empty or
            // non-numeric value, for example "abc" gives null and "42" gives 42.
            viewModel.enrollInFree(CouponRequestData(companyId = AppConfigManager.getBasicConfig()?.companyId,
                candidateId = viewModel.tinyDB.getString("candidate_id").toIntOrNull(),
                itemList = arrayListOf(ItemListItemData(itemId = course?.courseId, itemName = course?.courseName,
                    itemType = "course", courseId = course?.courseId))))
        }
        // The shared LiveData redelivers its last value, which may come from an earlier dialog,
        // when observing starts; the sent check ignores it until this dialog's submit is tapped.
        viewModel.enrolResponse().observe(viewLifecycleOwner) { resource ->
            if (!sent) return@observe
            // Submit stays disabled while Loading, so repeated taps cannot send a second
            // enrolment.
            enrol.isEnabled = resource !is Resource.Loading
            when (resource) {
                is Resource.Success -> {
                    Toast.makeText(requireContext(), resource.data.message ?: "", Toast.LENGTH_SHORT).show()
                    // A Success with another code still shows the server message but keeps the
                    // dialog open.
                    if (resource.data.code == 200) {
                        course?.purchased = "1"
                        dismiss()
                    }
                }
                is Resource.Error -> Toast.makeText(requireContext(), getString(R.string.something_error), Toast.LENGTH_SHORT).show()
                else -> {}
            }
        }
    }
}
