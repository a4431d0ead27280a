/*
 * Shows a full-screen dialog for one course: it counts down the time left on the course's validity
 * once per second and lists extension options in a two-column grid. The course comes from the
 * constructor or, when the fragment is recreated, from its arguments bundle. onViewCreated applies
 * the theme, wraps the course in a list, starts the timer through initViews and then fills the
 * list shared with the adapter. The timer is dropped in onPause and rebuilt in onResume from the
 * clock. Picking an option records its id and position, and Extend opens the cart only after a
 * pick has been made.
 */
package app.allcourse

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.annotation.Keep
import app.binding.ExtendValidityBinding
import common.CommonResources.DrawableRes2 as DrawableRes
import analytics.GenericUtils
import analytics.ThemeColors
import com.zendeno.coreapp.AppResources.Layout
import com.zendeno.coreapp.AppResources.RawRes
import com.zendeno.coreapp.AppResources.StringRes
import com.zendeno.coreapp.AppResources.StyleRes
import com.zendeno.coreapp.activities.CourseCartActivity
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.courseSelection.ValidityList
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

@Keep
class ExtendValidityDialog(var courseItem: CourseItem? = null) : BaseDialogFragment(),ValidityAdapter.ValidityListener {


    lateinit var binding: ExtendValidityBinding
    var adapter: ValidityAdapter? = null
    var showProgressDialog: Boolean = true
    /**
     * Filled in onViewCreated with the dialog's course and passed unchanged to the cart in
     * onExtendClick.
     */
    var courseItems:ArrayList<CourseItem> = ArrayList()


    /**
     * The same list instance is handed to ValidityAdapter, so the items added in observeViewModel
     * are the ones the grid shows.
     */
    private val validityList: ArrayList<ValidityList> = ArrayList()
    /**
     * An empty value means nothing is picked yet, and validation keeps the cart closed until
     * onValiditySelected sets it.
     */
    var selectedValidityId: String = ""
    /**
     * Grid position of the picked option, sent to the cart as validityPostion.
     */
    var validityPosition: Int = 0






    /**
     * Starts the countdown from the whole minutes between now and the course validity, then binds
     * the texts and click handlers. If either date string does not match the parse pattern,
     * getMinutesBetween throws before any view is set.
     */
    private fun initViews() {
      val currentValidity = GenericUtils.getCurrentDateTime()
        val time =  getMinutesBetween(currentValidity, courseItem?.validity)
        // For example, 90 minutes gives 90 * 60 * 1000 = 5,400,000 ms. Seconds below a whole
        // minute are already dropped, so the timer can start up to 59 s short.
        remainingMillis = time * 60 * 1000L
        countDownTimer = ValidityTimer(remainingMillis.toLong(), 1000)
        countDownTimer?.start()
        binding.lottieTimer.setAnimation(RawRes.timer_animation)
        binding.lottieTimer.validateLottieImage()
        binding.textViewValidity.text = "${getString(StringRes.validity_label)} ${GenericUtils.formatDate(courseItem?.validity.toString())}"
        binding.commonToolbar.buttonBack.setOnClickListener(this::onCloseClick)
        binding.commonToolbar.textViewHeaderText.text = courseItem?.courseName
        binding.commonToolbar.buttonBack.setImageResource(DrawableRes.ic_back)
        binding.buttonCancel.setOnClickListener(this::onBackClick)
        binding.buttonCourseValidity.setOnClickListener(this::onExtendClick)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only when the constructor gave no course, for example after the fragment is
        // recreated.
        if (courseItem == null) courseItem = arguments?.getSerializable("courseItem") as? CourseItem
        setStyle(STYLE_NORMAL, StyleRes.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, Layout.dialog_extend_validity, container, false)
        val view = binding.root
        return view
    }

    override fun onDestroy() {
        // Stops further ticks from writing into the binding after the fragment is destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * The timer is cancelled and cleared here so that onResume can rebuild it from the time left
     * then.
     */
    override fun onPause() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onPause()
    }

    override fun onResume() {
        // On the first resume, initViews has already started a timer, so a new one is built only
        // after onPause has cleared it. This keeps two timers from running at once.
        if (countDownTimer == null) {
            // Recomputing from the clock subtracts the time spent paused instead of resuming from
            // the last tick.
            remainingMillis = getMinutesBetween(GenericUtils.getCurrentDateTime(), courseItem?.validity) * 60 * 1000L
            countDownTimer = ValidityTimer(remainingMillis.toLong(), 1000)
            countDownTimer?.start()
        }
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // The window is sized here because the dialog's window exists by onStart, giving a
            // full-screen layout with the custom enter and exit animation.
            dialog.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
            dialog.window?.setWindowAnimations(StyleRes.DialogAnimation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ThemeColors.applyDialogTheme(requireDialog())
        ThemeColors.applyToolbarTheme(
            binding.commonToolbar.toolbar,
            binding.commonToolbar.textViewHeaderText,
            binding.commonToolbar.buttonBack
        )
        applyThemeElements()
        // Only a non-null course goes into courseItems, so the cart gets an empty list when no
        // course was supplied.
        if (!GenericUtils.isNull(courseItem)) {
            courseItems.add(courseItem?: CourseItem())
        }
        // initViews needs the binding and the course, both of which are set by this point.
        initViews()

        binding.recyclerViewValidity.layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        // With no item animator, selection changes redraw in place without change animations.
        binding.recyclerViewValidity.itemAnimator = null
        adapter = ValidityAdapter(requireContext(), validityList, this)
        binding.recyclerViewValidity.adapter = adapter
        observeViewModel()

    }

    private fun applyThemeElements() {
        binding.viewBackground.setBackgroundColor(ThemeColors.headerColor())
        ThemeColors.applySecondaryButtonTheme(binding.textViewTimer)
        ThemeColors.applyPrimaryButtonTheme(binding.buttonCourseValidity)
        binding.textViewTimer.setTextColor(ThemeColors.accentTextColor())
        binding.textViewValidity.setTextColor(ThemeColors.primaryTextColor())
        binding.layoutNoData.textViewMessage.setTextColor(ThemeColors.secondaryTextColor())

    }















    /**
     * Called from ValidityAdapter. Each pick overwrites the previous one, and the id is kept as
     * text so validation can check it against empty.
     */
    override fun onValiditySelected(item: ValidityList, position: Int) {
        selectedValidityId = item.id.toString()
        validityPosition = position
        Log.e("ValidityList", item.id + validityPosition)
    }
    private fun onCloseClick(view: View) {
        dialog?.dismiss()
    }
    private fun onBackClick(view: View) {
        dialog?.dismiss()
    }

    /**
     * The dialog stays open beneath the cart. Only the product type, the package id, the course
     * list and the position identify the extension.
     */
    private fun onExtendClick(view: View) {
        if (validation()){
            val params = CourseParams().apply {
                this.productType = "course"
                this.courseItems = this@ExtendValidityDialog.courseItems
                this.packageID = "extendCourseValidity"
                this.validityPostion = validityPosition
            }
            startActivity(Intent(requireContext(), CourseCartActivity::class.java).putExtra("course", params))
        }
    }

    /**
     * For example, 3,725,000 ms becomes 3,725 s, which is 1 h, 2 min and 5 s, shown as "01:02:05".
     * Each part is zero-padded to two digits, and hours of 100 or more print with more digits.
     */
    private fun millisecondsToTime(milliseconds: Long): String {
        val seconds = (milliseconds / 1000).toInt()
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60

        return "${if (hours >= 10) hours else "0${hours}"}:${if (minutes >= 10) minutes else "0${minutes}"}:${if (remainingSeconds >= 10) remainingSeconds else "0${remainingSeconds}"}"
    }

    private var remainingMillis: Long = 0L
    private var countDownTimer: ValidityTimer? = null

    inner class ValidityTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
          // Nothing is shown when the fragment has no activity. onFinish leaves the last tick's
          // text on screen.
          activity?.runOnUiThread {
              binding.textViewTimer.text = millisecondsToTime(millisUntilFinished)
          }
        }

        override fun onFinish(){}
    }

    private fun observeViewModel() {
        // A null option list counts as empty, which shows the no-data layout and hides the grid,
        // its label and the action buttons.
        validityList.addAll(courseItem?.courseExtendedValidityList?: ArrayList<ValidityList>())

        if (!GenericUtils.isNullOrEmpty(validityList)) {
            binding.recyclerViewValidity.visibility = View.VISIBLE
            binding.labelValidity.visibility = View.VISIBLE
            binding.layoutActions.visibility = View.VISIBLE
            binding.layoutNoData.root.visibility = View.GONE
        } else {
            binding.recyclerViewValidity.visibility = View.GONE
            binding.labelValidity.visibility = View.GONE
            binding.layoutActions.visibility = View.GONE
            binding.layoutNoData.root.visibility = View.VISIBLE
            binding.layoutNoData.animationView.setAnimation(RawRes.no_data_animation)
            binding.layoutNoData.animationView.validateLottieImage()
            binding.layoutNoData.textViewMessage.text = getString(StringRes.no_validity_options)

        }
    }

    /**
     * A Toast asks the user to choose when selectedValidityId is still empty, and false stops
     * onExtendClick.
     */
    private fun validation(): Boolean {
        var isValidation = true
        if (selectedValidityId.equals("", ignoreCase = true)) {
            Toast.makeText(requireContext(), "" + getString(StringRes.select_validity_message), Toast.LENGTH_SHORT)
                .show()
            isValidation = false
        }
        return isValidation
    }

    fun getMinutesBetween(startDateStr: String?, endDateStr: String?): Long {
        // Both strings must match this pattern. The end value goes through toString, so a null
        // validity becomes the text "null", which fails to parse and throws.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val startDate = dateFormat.parse(startDateStr)
        val endDate = dateFormat.parse(endDateStr.toString())

        // Calculate the difference in milliseconds
        val differenceInMillis = endDate.time - startDate.time

        // Convert the difference to minutes
        return TimeUnit.MILLISECONDS.toMinutes(differenceInMillis)
    }



    companion object {
        /**
         * Used as the fragment tag when newInstance shows the dialog.
         */
        const val TAG: String = "WebView"

        fun newInstance(
            fragmentManager: FragmentManager,
            courseItem: CourseItem?
        ): ExtendValidityDialog {
            // The dialog is shown immediately under TAG, so callers only keep the returned
            // reference. The course is also kept in the arguments for a recreated dialog.
            val fragment = ExtendValidityDialog(courseItem)
            fragment.arguments = Bundle().apply { putSerializable("courseItem", courseItem) }
              fragment.show(fragmentManager, TAG)
            return fragment
        }
    }
}
