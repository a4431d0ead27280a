/*
 * Shows a full-screen purchase dialog for one test series item and, on Buy Now, either shows a
 * bundle message or opens the course cart with that item. The companion's display builds the
 * dialog from an item and a source string and shows it. onCreate then sets the style, onCreateView
 * inflates the binding, onStart stretches the window, and onViewCreated themes the views, fills
 * the text and wires the buttons. The binding is lateinit, so applyThemeElements and initViews may
 * run only after onCreateView has assigned it. The list handed to the cart is filled from the
 * passed item in onViewCreated.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import dagger.hilt.android.AndroidEntryPoint
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import analytics.GenericUtils
import analytics.ThemeColors
import common.CommonResources
import databinding.DialogTestPurchaseBinding
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.activities.CourseCartActivity
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.easebuzz.payment.kit.R

@AndroidEntryPoint
class TestPurchaseDialog(test: TestSeriesItem?, isPurchasedFromData: String) : Hilt_TestPurchaseDialog() {
    private var testItem: TestSeriesItem? = test
    /**
     * Compared case-insensitively with "itemBundle" in onViewCreated to choose what the Buy Now
     * button does.
     */
    private var isPurchasedFrom: String = isPurchasedFromData
    lateinit var binding: DialogTestPurchaseBinding
    /**
     * This is the list the cart receives. It gets the passed item only when GenericUtils reports
     * that item as non-null, so it can be empty.
     */
    private val testSeriesItems = arrayListOf<TestSeriesItem>()
    private fun applyThemeElements() {
        // Container (Dialog root)
        binding.layoutContainer.setBackgroundColor(ThemeColors.backgroundColor())

        // Title
        binding.textTitle.setTextColor(ThemeColors.titleColor())

        // Info texts
        binding.textDescription.setTextColor(ThemeColors.textColor())
        binding.textPriceLabel.setTextColor(ThemeColors.textColor())
        binding.textPrice.setTextColor(ThemeColors.secondaryTextColor())

        // Button
        ThemeColors.styleButton(binding.buttonBuyNow)
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        binding.textTitle.text = getString(AppResources.StringRes.testPurchaseTitle)
        binding.textDescription.text = getString(AppResources.StringRes.testPurchaseDescription)
        binding.textPrice.text = getString(R.string.rupee_symbol) + testItem?.price
        binding.textPriceLabel.text = getString(AppResources.StringRes.priceLabel) + " :  "
        binding.commonToolbar.textViewHeaderText.text = testItem?.title
        // A TextView set to marquee ellipsizing scrolls a long title only while it is selected.
        binding.commonToolbar.textViewHeaderText.isSelected = true
        binding.animationView.setAnimation(AppResources.RawRes.purchaseAnimation)
        binding.animationView.playAnimation()
        binding.commonToolbar.buttonBack.setImageResource(CommonResources.DrawableRes2.backArrow)
        // Back and close both only dismiss the dialog, with no result passed to the caller.
        binding.commonToolbar.buttonBack.setOnClickListener { dialog?.dismiss() }
        binding.buttonClose.setOnClickListener { dialog?.dismiss() }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies the style when it creates the dialog, so setStyle must run here,
        // before onCreateDialog.
        setStyle(STYLE_NORMAL, AppResources.StyleRes.dialogStyle)
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout using data binding
        binding = DataBindingUtil.inflate(
            inflater,
            AppResources.Layout.dialogTestPurchase,
            container,
            false
        )

        // This assignment is what the later callbacks depend on, since every one of them reads the
        // lateinit binding.
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            // In onStart the dialog's window exists and is being shown, so MATCH_PARENT on both
            // axes makes the dialog fill the screen.
            dialog.window?.setLayout(width, height)
            dialog.window?.setWindowAnimations(AppResources.StyleRes.dialogAnimation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Apply centralized dialog + toolbar styling
        ThemeColors.styleDialog(requireDialog())
        ThemeColors.styleToolbar(
            binding.commonToolbar.toolbar,
            binding.commonToolbar.textViewHeaderText,
            binding.commonToolbar.buttonBack
        )
        // Apply theme to all views
        applyThemeElements()

        initViews()
        if (!GenericUtils.Instance.isNull(testItem)) {
            // The elvis fallback is there only because testItem is a mutable property that Kotlin
            // cannot smart-cast after the check.
            testSeriesItems.add(testItem ?: TestSeriesItem())
        }
        // The match ignores case, so "ItemBundle" also leads to the message-only button instead of
        // the cart.
        if (isPurchasedFrom.equals("itemBundle", true)) {
            binding.buttonBuyNow.setOnClickListener {
                Toast.makeText(
                    requireContext(),
                    "" + getString(AppResources.StringRes.itemBundleMessage),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            binding.buttonBuyNow.setOnClickListener {
                val courseParams = CourseParams()

                // The cart receives the product type, the one-item list and the package id
                // together in a single CourseParams.
                courseParams.productType = "test series"
                courseParams.testSeriesItems = testSeriesItems
                courseParams.packageID = "main"

                Intent(requireContext(), CourseCartActivity::class.java).let {
                    it.putExtra("course", courseParams)
                    startActivity(it)
                }
            }
        }
    }

    companion object {

        fun display(
            fragmentManager: FragmentManager,
            testSeries: TestSeriesItem?,
            isPurchasedFrom: String
        ): TestPurchaseDialog {
            // Returning the shown dialog lets the caller dismiss it later. TAG is the fragment tag
            // it is added under.
            val exampleDialog = TestPurchaseDialog(testSeries, isPurchasedFrom)
            exampleDialog.show(fragmentManager, TAG)
            return exampleDialog
        }

        private const val TAG = "example_dialog"
    }
}
