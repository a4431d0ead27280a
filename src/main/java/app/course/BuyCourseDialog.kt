/*
 * newInstance creates the dialog and also shows it, carrying the course in the arguments under
 * "course" so it survives recreation. onCreate picks the full-screen style, onCreateView inflates
 * the purchase layout, and onViewCreated fills that layout from the course and wires the buttons.
 * Back and close only dismiss; "Buy now" hands the course to the cart and then dismisses.
 */
package app.course

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import analytics.ThemeColors
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.CourseCartActivity
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import databinding.DialogTestPurchaseBinding

/**
 * A course that is not the candidate's yet has no validity to extend: this offers it for purchase instead, on the
 * purchase offer's layout, and "Buy now" takes it to the cart.
 */
class BuyCourseDialog : DialogFragment() {
    private lateinit var binding: DialogTestPurchaseBinding

    companion object {
        private const val TAG = "BuyCourseDialog"

        @JvmStatic
        fun newInstance(fragmentManager: FragmentManager, courseItem: CourseItem?): BuyCourseDialog =
            BuyCourseDialog().apply {
                arguments = Bundle().apply { putSerializable("course", courseItem) }
                show(fragmentManager, TAG)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog itself is built, which happens after onCreate, or the
        // full-screen style is not applied.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_test_purchase, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no CourseItem under "course" (none passed, or null) the dialog closes itself
        // instead of showing an empty offer.
        val course = arguments?.getSerializable("course") as? CourseItem ?: return dismiss()
        binding.layoutContainer.setBackgroundColor(ThemeColors.backgroundColor())
        ThemeColors.styleButton(binding.buttonBuyNow)
        binding.commonToolbar.textViewHeaderText.text = course.courseName
        binding.textTitle.text = course.courseName
        binding.textDescription.text = getString(R.string.buy_course_first)
        binding.textPriceLabel.text = getString(R.string.priceLabel) + " :  "
        // The symbol and the price are joined with no space: a price of 499 shows as the symbol
        // directly followed by 499.
        binding.textPrice.text = getString(R.string.currency_symbol) + course.price
        binding.commonToolbar.buttonBack.setOnClickListener { dismiss() }
        binding.buttonClose.setOnClickListener { dismiss() }
        binding.buttonBuyNow.setOnClickListener {
            // The cart gets this one course as product type "course" with package ID "main", the
            // same pair CourseDetailFragment2.buy uses for a course without packages.
            val params = CourseParams(isProductType = "course", isPackageID = "main", courseItems = arrayListOf(course))
            startActivity(Intent(requireContext(), CourseCartActivity::class.java).putExtra("course", params))
            dismiss()
        }
    }
}
