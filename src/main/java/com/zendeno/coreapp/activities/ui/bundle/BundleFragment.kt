/*
 * Shows one item bundle: its MRP and price, a rotating promotional message, share and buy buttons,
 * and a two-column grid of the bundle's ebooks. newInstance puts the BundleList in the arguments,
 * and onCreate reads it back only when the field is empty. onViewCreated then fills bundleItems,
 * colours the views, binds prices, starts the message loop on the main-thread handler and attaches
 * a ThemeHelper adapter, which reports taps through onEbookSelected. onDestroyView clears the
 * handler so the loop stops with the view.
 */
package com.zendeno.coreapp.activities.ui.bundle

import androidx.annotation.Keep
import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.CourseCartActivity
import com.zendeno.coreapp.activities.EBookActivity
import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails
import com.zendeno.coreapp.data.remote.model.ebook.ContentItemEBook
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.google.android.material.button.MaterialButton
import bundles.BaseBundleFragment
import databinding.FragmentBundleBinding
import app.config.Resources2
import app.ebook.EBookParams
import ebook.ThemeHelper
import analytics.GenericUtils
import analytics.ThemeColors
import config.AppConfigManager

@Keep
class BundleFragment : BaseBundleFragment(), ThemeHelper.Listener {

    lateinit var binding: FragmentBundleBinding
    private var bundle: BundleList? = null
    /**
     * Holds at most the one bundle, refilled in onViewCreated; openCourseCart sends its non-null
     * entries to the cart.
     */
    private val bundleItems = ArrayList<BundleList?>()
    private lateinit var viewMoreAdapter: ThemeHelper

    // Message rotation
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Assigned in onViewCreated before startMessageRotation runs, so the rotation runnable never
     * reads it uninitialised.
     */
    private lateinit var messages: Array<String>
    /**
     * Index of the next message to show; it wraps modulo messages.size, so with three messages it
     * goes 0, 1, 2, 0.
     */
    private var messageIndex = 0
    /**
     * Delay in milliseconds between rotation ticks, read again on every repost; one fade-out plus
     * fade-in takes 800 + 800 = 1600 ms, which fits inside the default 2000.
     */
    var interval = 2000


    var testParameters: TestParams? = null
    var bookDetails: BookDetails? = null
    var course: CourseItem? = null

    companion object {
        @JvmStatic
        fun newInstance(bundle: BundleList?): BundleFragment {
            val fragment = BundleFragment()
            val args = Bundle()
            // The bundle is kept on the instance and in the arguments, from which a recreated
            // fragment takes it back.
            fragment.bundle = bundle
            // The key must match the one onCreate reads.
            args.putSerializable("bundleList", bundle)
            fragment.arguments = args
            return fragment
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindPriceViews() {
        // ---- MRP (Strike-through) ----
        if (!GenericUtils.isBlank(bundle?.mrp)) {
            binding.viewMrpStrike.visibility = View.VISIBLE
            binding.textMrp.visibility = View.VISIBLE
            // OR-ing keeps the paint flags already set and only adds strike-through.
            binding.textMrp.paintFlags = binding.textMrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.textMrp.text = "${getString(R.string.currency_symbol)} ${bundle?.mrp}"
            // The discount label is filled only on this branch, when an MRP exists.
            binding.textDiscount.text = "${bundle?.discountPercentage}% OFF" // dynamic

        } else {
            binding.textMrp.visibility = View.GONE
            binding.viewMrpStrike.visibility = View.GONE
        }

        // ---- Price ----
        binding.textPrice.text = "${getString(R.string.currency_symbol)} ${bundle?.price}"

        // Free or purchased check
        if (GenericUtils.isFreeOrPurchasedBundle(bundle)) {
            binding.cardPrice.visibility = View.GONE
        } else {
            binding.cardPrice.visibility = View.VISIBLE
        }
        binding.buttonBuyBundle.setOnClickListener {
            openCourseCart(it)
        }

        // ---- Share link, shown only when a share base URL is configured ----
        val appLinks = AppConfigManager.AppLinks.getAppConfig()
        if (!GenericUtils.isBlank(appLinks?.shareBaseUrl)) {
            binding.layoutShare.visibility = View.VISIBLE
        } else {
            binding.layoutShare.visibility = View.GONE
        }

        // ---- Share button ----
        binding.buttonCheckout.setOnClickListener {

            openBundleCheckout(it)


        }


    }
    private fun openCourseCart(view: View?) {

        val courseParams = CourseParams()
        courseParams.productType = "itemBundle"
        courseParams.packageID = "main"
        // filterNotNull copies the list, so the cart gets an empty list when no bundle was set.
        courseParams.bundleItem = ArrayList(bundleItems.filterNotNull())

        val intent = Intent(requireContext(), CourseCartActivity::class.java)
        intent.putExtra("course",courseParams)
        startActivity(intent)
    }
    private fun openBundleCheckout(it: View?) {
        // Each nullable field falls back to a new empty object, so shareItemLink always receives
        // non-null arguments.
        GenericUtils.shareItemLink(
            "BundleData",
            false,
            bundle ?: BundleList(),
            course ?: CourseItem(),
            testParameters?.testSeriesItem ?: TestSeriesItem(),
            bookDetails ?: BookDetails(),
            activity ?: Activity(),
            AppConfigManager.AppLinks.getAppConfig()
        )
    }

    private fun startMessageRotation() {
        // The first tick runs one interval after the call, and each tick reposts itself, so the
        // loop keeps going until onDestroyView removes it.
        handler.postDelayed(object : Runnable {
            override fun run() {
                // Fade out
                binding.textMessage.animate()
                    .alpha(0f)
                    .setDuration(800)
                    .setListener(object : AnimatorListenerAdapter() {
                        // The text is swapped only once the fade-out ends, at alpha 0, so the
                        // change is not seen.
                        override fun onAnimationEnd(animation: Animator) {
                            // Change text
                            binding.textMessage.text = messages[messageIndex]
                            messageIndex = (messageIndex + 1) % messages.size
                            // Fade in
                            binding.textMessage.animate()
                                .alpha(1f)
                                .setDuration(800)
                                .setListener(null)
                        }
                    })
                // The repost is scheduled when the tick starts, not when its animations end, so
                // ticks are spaced by interval alone.
                handler.postDelayed(this, interval.toLong())
            }
        }, interval.toLong())
    }

    private fun applyThemeElements() {
        binding.viewDivider.setBackgroundColor(ThemeColors.dividerColor())
        binding.viewDivider.setBackgroundColor(ThemeColors.dividerColor())
        binding.cardPrice.setCardBackgroundColor(ThemeColors.cardColor())
        binding.cardDiscount.setCardBackgroundColor(ThemeColors.accentColor())
        binding.textPrice.setTextColor(ThemeColors.accentColor())
        binding.textMrp.setTextColor(ThemeColors.mutedTextColor())
        val button: MaterialButton = binding.buttonBuyBundle
        ThemeColors.applyButtonTheme(button)
        // A single-colour ColorStateList tints the button the same in every state.
        binding.buttonCheckout.backgroundTintList = ColorStateList.valueOf(ThemeColors.accentColor())



    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a recreated fragment, whose field was not set by newInstance, takes the bundle from
        // the arguments.
        arguments?.let {
            if (bundle == null) bundle = it.getSerializable("bundleList") as? BundleList
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached here; the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bundle_batches, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set messages
        messages = arrayOf(
            getString(R.string.text_hurry_up_bundle),
            getString(R.string.text_enroll_bundle),
            getString(R.string.text_success_bundle)
        )


        val recyclerView = binding.rcvBundleBatches

        // Sets equal start and end margins from the dimension resource before the grid is filled.
        applyRecyclerMargin(recyclerView, Resources2.Dimens.bundleListMargin)

        // Clearing first keeps a recreated view from adding the bundle a second time.
        bundleItems.clear()
        if (!GenericUtils.isNull(bundle)) {
            bundleItems.add(bundle)
        }
        applyThemeElements()
        bindPriceViews()

        // This must follow the messages assignment above, because the runnable indexes that array.
        startMessageRotation()
        val layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        binding.rcvBundleBatches.layoutManager = layoutManager
        // With no item animator, list updates draw without change animations.
        binding.rcvBundleBatches.itemAnimator = null
        // The grid shows an empty list when there is no bundle or it has no ebooks.
        viewMoreAdapter = ThemeHelper(requireContext(), bundle?.ebooks ?: ArrayList(), this@BundleFragment)
        binding.rcvBundleBatches.adapter = viewMoreAdapter

    }

    override fun onDestroyView() {
        // A null token removes every pending callback, so no tick reaches the binding after the
        // view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    // function to set the margin for the recycler view
    fun applyRecyclerMargin(recyclerView: RecyclerView, marginResId: Int) {
        val marginPx = resources.getDimensionPixelSize(marginResId)

        // The cast throws if the RecyclerView's parent is not a ConstraintLayout.
        val layoutParams = recyclerView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.marginStart = marginPx
        layoutParams.marginEnd = marginPx
        // Setting the params again makes the view take up the new margins.
        recyclerView.layoutParams = layoutParams
    }


    /**
     * Called through ThemeHelper.Listener when an ebook in the grid is tapped; opens EBookActivity
     * with the book and its id.
     */
    override fun onEbookSelected(book: ContentItemEBook) {
        val intent = Intent(requireContext(), EBookActivity::class.java)
        val params = EBookParams()
        params.ebookItem = book
        params.ebookId = book.bookId
        // The source tag matches the product type that openCourseCart uses.
        params.isFrom = "itemBundle"
        intent.putExtra("type", "book")
        intent.putExtra("ebook", params)
        startActivity(intent)
    }



}
