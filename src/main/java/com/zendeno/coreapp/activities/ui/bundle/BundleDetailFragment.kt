/*
 * Shows one course bundle with its list of courses, its price with an optional struck-through MRP
 * and discount, buy and share actions, and a rotating promotional message. The factory stores the
 * BundleList both in a field and in the fragment arguments, and onCreate restores it from the
 * arguments when the field is empty. onViewCreated then builds the course list, applies theme
 * colours, binds prices and starts the message loop, so the view must exist before these steps
 * run. The message loop reposts itself on a main-thread Handler until onDestroyView clears that
 * Handler's queue. Taps on the buy button or on a course build a CourseParams and start another
 * activity with it under the "course" extra.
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
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.annotation.Keep
import base.BaseFragment
import databinding.BundleDetailBinding
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.CourseCartActivity
import com.zendeno.coreapp.activities.CourseDetailActivity
import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import config.AppConfigManager
import analytics.GenericUtils
import analytics.ThemeColors

@Keep
class BundleDetailFragment : BaseFragment(),BundleAdapter.OnCourseClickListener {

    lateinit var binding : BundleDetailBinding
    private var bundleList : BundleList? = null
    var testParameters :TestParams? = null
    var bookDetails :BookDetails? = null
    var course :CourseItem? = null
    /**
     * Holds this fragment's bundle as a list of zero or one elements, the form the cart screen
     * receives as bundleItem.
     */
    private var bundleItems = ArrayList<BundleList>()
    private lateinit var courseListAdapter : BundleAdapter

    /**
     * Index of the next message to show; it wraps around the messages array.
     */
    private var messageIndex = 0
    private lateinit var messages: Array<String>
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Period in milliseconds between message swaps. It is read on every repost, so a change takes
     * effect from the next cycle.
     */
    var messageDelay = 2000

    companion object {
        @JvmStatic
        fun create(
            bundleList: BundleList?
        ): BundleDetailFragment {
            val fragment = BundleDetailFragment()
            val args = Bundle()
            // The bundle is kept in this field and in the arguments, from which a recreated
            // fragment takes it back.
            fragment.bundleList = bundleList
            args.putSerializable("bundleList", bundleList)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Keeps a value already set by create and only falls back to the serialized copy when
            // the field is null, as after recreation.
            if (bundleList == null) bundleList = it.getSerializable("bundleList") as? BundleList
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_bundle_batches,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        messages = arrayOf(
            getString(R.string.text_hurry_up_bundle),
            getString(R.string.text_enroll_bundle),
            getString(R.string.text_success_bundle)
        )

        // Cleared first so that a recreated view does not add the bundle a second time.
        bundleItems.clear()

        if (GenericUtils.isNull(bundleList).not()) {
            bundleItems.add(bundleList!!)
        }

        val layoutManager = LinearLayoutManager(requireContext(),
            RecyclerView.VERTICAL, false)
        binding.recyclerCourses.layoutManager = layoutManager
        binding.recyclerCourses.itemAnimator = null
        // An empty BundleList and an empty course list stand in when there is no bundle, so the
        // adapter always gets non-null data.
        courseListAdapter = BundleAdapter(
            requireContext(),
            bundleList?:BundleList(),
            bundleList?.courses ?:ArrayList(),
            this
        )
        binding.recyclerCourses.adapter = courseListAdapter

        applyThemeElements()
        bindPrices()
        startMessageRotation()

    }

    // Periodically fades the message text out, swaps in the next message and fades it back in
    fun startMessageRotation() {
        // Each run fades the text out over 800 ms, swaps the text, then fades it in over 800 ms,
        // and posts itself again. With the default 2000 ms delay, the text is fully visible for
        // about 400 ms of each cycle. With three messages, the index goes 0, 1, 2 and then back to
        // 0.
        handler.postDelayed(object : Runnable {
            override fun run() {
                binding.textMessage.animate()
                    .alpha(0f)
                    .setDuration(800)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // Runs inside the fade-out callback, so the text changes only while it
                            // is invisible.
                            binding.textMessage.text = messages[messageIndex]
                            messageIndex = (messageIndex + 1) % messages.size
                            binding.textMessage.animate()
                                .alpha(1f)
                                .setDuration(800)
                                .setListener(null)
                        }
                    })
                // The next run is scheduled at the start of the fade, not after it, so the period
                // does not include the animation time.
                handler.postDelayed(this, messageDelay.toLong())
            }
        }, messageDelay.toLong())
    }

    private fun applyThemeElements() {
        binding.rootLayout.setBackgroundColor(ThemeColors.getBackgroundColor())
        binding.rootLayout.setBackgroundColor(ThemeColors.getBackgroundColor())
        binding.cardBuyBundle.setCardBackgroundColor(ThemeColors.getCardColor())
    binding.cardOffer.setCardBackgroundColor(ThemeColors.getPrimaryColor())
    binding.textPrice.setTextColor(ThemeColors.getPrimaryColor())
    binding.textMrp.setTextColor(ThemeColors.getSecondaryColor())

    // Apply Buy Now shared theme style
    ThemeColors.applyButtonStyle(binding.buttonBuyBundle)
    binding.buttonShare.setBackgroundTintList(ColorStateList.valueOf(ThemeColors.getPrimaryColor()))
    }

    @SuppressLint("SetTextI18n")
    fun bindPrices() {

        // The MRP and discount badge appear only when an MRP is given. For example, a
        // discountPercentage of 20 shows as "20% OFF".
        if (GenericUtils.isBlank(bundleList?.mrp).not()){
            binding.layoutDiscount.visibility = View.VISIBLE
            binding.textMrp.visibility = View.VISIBLE
            binding.textMrp.paintFlags = binding.textMrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.textMrp.text = "${getString(R.string.currency_symbol)} ${bundleList?.mrp}"
            binding.textDiscount.text = "${bundleList?.discountPercentage}% OFF"
        }else{
            binding.textMrp.visibility = View.GONE
            binding.layoutDiscount.visibility = View.GONE

        }

        binding.textPrice.text = "${getString(R.string.currency_symbol)} ${bundleList?.price}"

        // A free or already-purchased bundle has its buy card hidden. The click listener below is
        // still attached in both cases.
        if (GenericUtils.isFreeOrPurchasedBundle(bundleList)) {
            binding.cardBuyBundle.visibility = View.GONE
        } else {
            binding.cardBuyBundle.visibility = View.VISIBLE
        }

        binding.buttonBuyBundle.setOnClickListener {
            onBuyBundleClick(it)
        }
        val appConfig = AppConfigManager.getAppConfig()
        // Sharing is offered only when the app config has a non-blank share base URL.
        if (GenericUtils.isBlank(appConfig?.shareBaseUrl).not()) {
            binding.layoutShare.visibility = View.VISIBLE
        }else{
            binding.layoutShare.visibility = View.GONE
        }

        binding.buttonShare.setOnClickListener {
            onSendBundleDataClick(it)
        }
    }

    private fun onBuyBundleClick(view: View) {
        val courseParam = CourseParams()
        // The cart receives the bundle list with the product type "itemBundle" and the package
        // "main".
        courseParam.productType = "itemBundle"
        courseParam.packageID = "main"
        courseParam.bundleItem = bundleItems
        val intent = Intent(requireContext(),CourseCartActivity::class.java)
        intent.putExtra("course",courseParam)
        startActivity(intent)
    }

    private fun onSendBundleDataClick(view: View) {
        // Empty default objects are passed for any null bundle, course, test series or book, so
        // the share helper always receives non-null models.
        GenericUtils.shareItemLink("BundleData",
                copy = false,
                bundleData = bundleList ?: BundleList(),
                model = course?:CourseItem(),
                testSeriesModel = testParameters?.testSeriesItem?:TestSeriesItem(),
                bookDetails = bookDetails ?: BookDetails(),
                activity ?: Activity(),
                configData = AppConfigManager.getAppConfig())
    }

    override fun onCourseClick(
        item: CourseItem,
    ) {
        val courseParam = CourseParams()
        courseParam.courseData = item
        // The course detail screen gets the tapped course, is marked as coming from a bundle, and
        // also receives the parent bundle.
        courseParam.isFromCourseOrBundle = "itemBundle"
        courseParam.typeBundle = "itemBundle"
        courseParam.bundleData = bundleList
        val intent = Intent(requireContext(), CourseDetailActivity::class.java)
        intent.putExtra("course", courseParam)
        startActivity(intent)
    }

    override fun onDestroyView() {
        // Passing null removes every pending message rotation, so no callback touches the binding
        // after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

}
