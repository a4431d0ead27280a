/*
 * Shows a topper from the "topperParams" argument at once, then asks the activity-scoped
 * TopperViewModel for the company's topper details. When the details arrive, it redraws with the
 * matching entry. show fills every field from one ToppersStudentList, so the first draw and the
 * refresh go through the same code. The progress bar follows the request's Loading state, and the
 * dialog closes itself when the argument has no topperData.
 */
package topper.studentlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import analytics.ThemeColors
import app.binding.LayoutTopperStudentDialogBinding
import com.bumptech.glide.Glide
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.topperStudent.AddTopperReviewRequest
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperParams
import com.zendeno.coreapp.data.remote.model.topperStudent.ToppersStudentList
import com.zendeno.coreapp.viewmodel.TopperViewModel
import config.AppConfigManager
import network.Resource

/** A topper in full: what the list showed at once, then their details from getCompanyTopperDetails. */
class TopperDetailsDialog : DialogFragment() {
    private lateinit var binding: LayoutTopperStudentDialogBinding
    private val viewModel: TopperViewModel by activityViewModels()

    companion object {
        private const val TAG = "TopperDetailsDialog"

        @JvmStatic
        fun show(manager: FragmentManager, params: TopperParams?) {
            TopperDetailsDialog().apply { arguments = Bundle().apply { putSerializable("topperParams", params) } }
                .show(manager, TAG)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_topper_student_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textName.setTextColor(ThemeColors.titleColor())
        binding.textRank.setTextColor(ThemeColors.accentColor())
        binding.textCourse.setTextColor(ThemeColors.textSecondary())
        binding.textDescription.setTextColor(ThemeColors.textColor())
        binding.imageViewClose.setOnClickListener { dismiss() }
        val topper = (arguments?.getSerializable("topperParams") as? TopperParams)?.topperData ?: return dismiss()
        show(topper)
        // The progress bar is visible only while the result is Loading, and hidden for success and
        // error alike.
        viewModel.topperDetails().observe(viewLifecycleOwner) { resource ->
            binding.progressBar.visibility = if (resource is Resource.Loading) View.VISIBLE else View.GONE
            if (resource is Resource.Success && resource.data.code == 200) {
                // Matching by topperId means the first draw stays in place when the list lacks
                // this topper, or when the shared view model still holds an answer for another
                // one.
                resource.data.data?.topperList?.firstOrNull { it.topperId == topper.topperId }?.let { show(it) }
            }
        }
        // The request sends the company id from the app config with this topper's id.
        viewModel.fetchTopperDetails(AddTopperReviewRequest(companyId = AppConfigManager.basicConfig()?.companyId, topperId = topper.topperId))
    }

    private fun show(topper: ToppersStudentList) {
        binding.textName.text = topper.name
        // The rank is formatted into the txt_rank string.
        binding.textRank.text = getString(R.string.txt_rank, topper.rank)
        binding.textCourse.text = listOfNotNull(topper.course, topper.year).joinToString(" · ")
        binding.textDescription.text = topper.description
        Glide.with(this).load(topper.topperImg?.takeIf { it.isNotBlank() } ?: R.drawable.ic_profile_img)
            .placeholder(R.drawable.ic_profile_img).error(R.drawable.ic_profile_img).centerCrop().into(binding.imageTopper)
        // A topper who takes paid calls (callPrice) is booked from here: the call's length, then the cart.
        binding.root.findViewById<View>(R.id.buttonBookCall).apply {
            // A null or blank callPrice hides the button.
            visibility = if (topper.callPrice.isNullOrBlank()) View.GONE else View.VISIBLE
            // The schedule dialog is shown through parentFragmentManager, the manager holding this
            // dialog, so it stays when this one is dismissed next.
            setOnClickListener { TopperCallScheduleFragment.show(parentFragmentManager, topper); dismiss() }
        }
    }
}
