/*
 * Shows one bundle on a fragment screen: its tests in a vertical list, its price with an optional
 * struck-out MRP and discount, buttons to buy and share it, and a rotating line of promotional
 * text. The bundle comes from newInstance or, after the fragment is recreated, from its arguments
 * in onCreate. onViewCreated fills messages and bundleItems before setupBundleViews and
 * startMessageCycle run, since both read them. onDestroyView stops the main-looper handler and the
 * fade animation, so no queued step touches the binding after the view is gone.
 */
package com.zendeno.coreapp.activities.ui.bundle

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.annotation.Keep
import base.SupportItem
import app.binding.FragmentBundleBatchesBinding
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.CourseCartActivity
import com.zendeno.coreapp.activities.ui.testSeries.TestSeriesSubCategoryAdapter
import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails
import com.zendeno.coreapp.data.remote.model.test.TestListItem
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.google.android.material.button.MaterialButton
import analytics.GenericUtils
import analytics.ThemeColors
import config.AppConfigManager

/**
 * Implements ViewMoreSeries so this fragment can be handed to the test list adapter as its
 * callback target.
 */
@Keep
class Transformation : SupportItem(), TestSeriesSubCategoryAdapter.ViewMoreSeries {
    /**
     * Assigned in onCreateView, so reading it before that call throws.
     */
    lateinit var binding: FragmentBundleBatchesBinding
    private var bundleList: BundleList? = null
    var course: CourseItem? = null
    var testParameters: TestParams? = null
    var bookDetails: BookDetails? = null
    private lateinit var messages: Array<String>
    /**
     * Index of the next message to display, kept within the bounds of messages by a modulo.
     */
    private var messageIndex = 0
    /**
     * Bound to the main looper so the posted runnable runs on the UI thread and may change views.
     */
    private val handler = android.os.Handler(android.os.Looper.getMainLooper())
    var messageDelay = 2000 // 2 seconds
    /**
     * Holds at most the one bundle of this screen and is sent to the cart as its item list.
     */
    var bundleItems: ArrayList<BundleList> = ArrayList()
    var type: String = "class"
    var enabled: Boolean = true

    companion object {
        @JvmStatic
        fun newInstance(
            bundleList: BundleList?
        ) = Transformation().apply {
            // The bundle is kept in this field and in the arguments, from which a recreated
            // fragment takes it back.
            this.bundleList = bundleList
            arguments = Bundle().apply { putSerializable("bundleList", bundleList) }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The field is still set when newInstance was used; it is null only when the system
        // rebuilt the fragment, and then the safe cast gives null if the entry is missing or of
        // another type.
        arguments?.let {
            if (bundleList == null) bundleList = it.getSerializable("bundleList") as? BundleList
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bundle_batches, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built here rather than at construction because getString needs an attached context; the
        // message runnable indexes into this array.
        messages = arrayOf(
            getString(R.string.text_hurry_up_bundle),
            getString(R.string.text_enroll_bundle),
            getString(R.string.text_success_bundle)
        )

        // Cleared first so that recreating the view, for example on return from the back stack,
        // does not add the same bundle twice.
        bundleItems.clear()
        if (!GenericUtils.Instance.isNull(bundleList)) {
            bundleItems.add(bundleList!!)
        }

        applyThemeElements()
        setupBundleViews()
        startMessageCycle()
    }

    @SuppressLint("SetTextI18n")
    private fun setupBundleViews() {
        var courseParams = CourseParams()
        courseParams.isFromCourseOrBundle = "itemBundle"
        courseParams.typeBundle = "itemBundle"
        // A null testList is replaced by an empty list, and this fragment is passed as the
        // adapter's ViewMoreSeries callback.
        var testListAdapter = TestSeriesSubCategoryAdapter(
            courseParams,
            requireContext(),
            bundleList?.testList ?: ArrayList(),
            type,
            this, course, enabled
        )
        val recyclerViewBinding = binding.recyclerViewTests
        recyclerViewBinding.adapter = testListAdapter
        recyclerViewBinding.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // With a non-blank mrp of 999 and a discountPercentage of 40, this shows the currency
        // symbol and 999 struck through, plus "40% OFF". The flag is ORed in so the existing paint
        // flags are kept.
        if (!GenericUtils.Instance.isBlank(bundleList?.mrp)) {
            binding.layoutDiscount.visibility = View.VISIBLE
            binding.textMrp.visibility = View.VISIBLE
            binding.textMrp.paintFlags = binding.textMrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.textMrp.text = "${getString(R.string.currency_symbol)} ${bundleList?.mrp}"
            binding.textDiscount.text = "${bundleList?.discountPercentage}% OFF"
        } else {
            binding.textMrp.visibility = View.GONE
            binding.layoutDiscount.visibility = View.GONE
        }

        binding.textPrice.text = "${getString(R.string.currency_symbol)} ${bundleList?.price}"

        // The bottom bar with the buy button is hidden for bundles that are free or already
        // purchased.
        if (GenericUtils.isFreeOrPurchasedBundle(bundleList)) {
            binding.cardBottomBar.visibility = View.GONE
        } else {
            binding.cardBottomBar.visibility = View.VISIBLE
        }

        binding.buttonBuyBundle.setOnClickListener {
            onBuyClick(it)
        }

        // The share row shows only when the app config has a non-blank shareBaseUrl; its click
        // listener is attached either way.
        if (!GenericUtils.Instance.isBlank(
                AppConfigManager.AppLinks.getAppConfig()?.shareBaseUrl
            )
        ) {
            binding.layoutShare.visibility = View.VISIBLE
        } else {
            binding.layoutShare.visibility = View.GONE
        }

        binding.buttonShare.setOnClickListener {
            onShareClick(it)
        }
    }

    private fun onBuyClick(view: View) {

        val courseParams = CourseParams()
        courseParams.productType = "itemBundle"
        courseParams.packageID =
            "main"
        courseParams.bundleItem = bundleItems

        val intent = Intent(requireContext(), CourseCartActivity::class.java)
        intent.putExtra("course", courseParams)
        startActivity(intent)
    }

    private fun onShareClick(view: View) {
        // Each nullable source is swapped for a newly built empty instance, so shareItemLink gets
        // a non-null value for every parameter.
        GenericUtils.shareItemLink(
            "BundleData",
            false,
            bundleList ?: BundleList(),
            course ?: CourseItem(),
            testParameters?.testSeriesItem ?: TestSeriesItem(),
            bookDetails ?: BookDetails(),
            activity ?: Activity(),
            AppConfigManager.AppLinks.getAppConfig()
        )
    }

    private fun startMessageCycle() {
        // Each run fades the text out over 800 ms, then swaps in the next message and fades it
        // back in over 800 ms, and reposts itself. At the 2000 ms delay, a run at t=2000 finishes
        // fading out at 2800 and fading in at 3600, before the next run at 4000. With three
        // messages the index goes 0, 1, 2, then (2+1)%3 wraps it to 0.
        handler.postDelayed(object : Runnable {
            override fun run() {
                binding.textMessage.animate().alpha(0f).setDuration(800).setListener(object :
                    AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.textMessage.text = messages[messageIndex]
                        messageIndex = (messageIndex + 1) % messages.size
                        // The listener is cleared so the end of the fade-in does not trigger
                        // another text swap.
                        binding.textMessage.animate().alpha(1f).setDuration(800).setListener(null)
                    }
                })
                handler.postDelayed(this, messageDelay.toLong())
            }
        }, messageDelay.toLong())
    }
    
    override fun onDestroyView() {
        // A null token removes every pending callback, including the self-reposting message
        // runnable.
        handler.removeCallbacksAndMessages(null)
        // The listener is cleared before cancel because cancelling also ends the animation, which
        // would otherwise swap the text and start a new fade on a view being torn down.
        binding.textMessage.animate().setListener(null).cancel()
        super.onDestroyView()
    }

    private fun applyThemeElements() {
        binding.viewBackground.setBackgroundColor(ThemeColors.getBackgroundColor())
        binding.viewBackground.setBackgroundColor(ThemeColors.getBackgroundColor())
        binding.cardBottomBar.setCardBackgroundColor(ThemeColors.getSurfaceColor())

        binding.cardHighlight.setCardBackgroundColor(ThemeColors.getPrimaryColor())
        binding.textPrice.setTextColor(ThemeColors.getPrimaryColor())
        binding.textMrp.setTextColor(ThemeColors.getSecondaryTextColor())
        val button: MaterialButton = binding.buttonBuyBundle
        ThemeColors.styleButton(button)
        binding.buttonShare.backgroundTintList = ColorStateList.valueOf(ThemeColors.getPrimaryColor())
    }

    override fun viewMore(item: TestListItem) {

    }

}
