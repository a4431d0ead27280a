/*
 * Shows a list of tests in a RecyclerView, one row per TestItems entry, and sends taps on a row's
 * start control back to the host through the StartTest callback. onCreateViewHolder inflates the
 * row layout, and onBindViewHolder passes the item to the holder's bindItems. bindItems fills the
 * text fields, turns the start, end and current times into Date values, and then picks one button
 * state by checking conditions in a fixed order. The isPurchased flag is shared by all rows and
 * decides whether paid tests can be opened.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import analytics.ThemeColors
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.test.TestItems
import com.google.android.exoplayer2.util.Log
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The adapter keeps a reference to the caller's list and does not copy it, so later changes to
 * that list show up only after the host sends a notify call.
 */
class TestListAdapter(
    mContext: Context,
    testItems: ArrayList<TestItems>,
    callStartTest: StartTest,
    isPurchased: String?
) :
    RecyclerView.Adapter<TestListAdapter.TestListViewHolder>() {
    private val mContext: Context
    private val testItems: ArrayList<TestItems>
    private val callStartTest: StartTest
    /**
     * Compared with "0" for every row. When it is null, that comparison is false, so paid tests
     * are treated as purchased.
     */
    val isPurchased: String?

    interface StartTest {
        // Called with the tapped item and a type string. A row passes "freeTest" or "paidTest",
        // and the re-attempt control passes "test re attempt".
        fun startTest(item: TestItems, testType: String)
    }

    /**
     * Copies the primary-constructor parameters into the private properties declared above.
     */
    init {
        this.mContext = mContext
        this.testItems = testItems
        this.callStartTest = callStartTest
        this.isPurchased = isPurchased
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TestListViewHolder {
        val layoutInflater =
            LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are resolved.
        val view: View = layoutInflater.inflate(
            AppResources.Layout.itemTestList,
            parent, false
        )
        return TestListViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: TestListViewHolder,
        position: Int
    ) {
        // Reads by index with no bounds check, so getItemCount must match the list size at bind
        // time.
        val items: TestItems = testItems[position]
        if (items != null) {
            items?.let { holder.bindItems(it) }
        }
        // The state branches in bindItems don't reset every property they touch. For example, only
        // some branches hide layoutReAttempt or set a background. Keeping the holder out of the
        // recycled pool stops that state from carrying over to another row.
        holder.setIsRecyclable(false)
    }

    override fun getItemCount(): Int {
        return testItems.size
    }

    /**
     * Inner class, so bindItems can read mContext, isPurchased and callStartTest from the adapter.
     */
    inner class TestListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var featureName: AppCompatTextView
        private var textViewTotalMarks: AppCompatTextView
        private var textStartDate: AppCompatTextView
        private var textTopic: AppCompatTextView
        private var textFreeTest: AppCompatTextView
        private var textStartDateLabel: AppCompatTextView
        /**
         * Formatted time strings are stored per holder. The lock toast reads startDATE when it is
         * clicked, so it shows the value from the latest bind.
         */
        private var startDATE = ""
        private var endDATE = ""
        private var currentDATE = ""
        /**
         * Set on every bind before any listener is attached. The start listeners read this
         * property when clicked, not when they are created.
         */
        private var testType = ""
        private var ivStart: AppCompatImageView
        private var tvButtonTile: AppCompatTextView
        private var layoutReAttempt: ConstraintLayout
        private var ivTestReattempt: AppCompatImageView
        private var tvTestReAttemptTitle: AppCompatTextView

        init {
            featureName = view.findViewById(AppResources.Id.featureName)
            textViewTotalMarks = view.findViewById(AppResources.Id.textViewTotalMarks)
            textStartDate = view.findViewById(AppResources.Id.text_startDate)
            textTopic = view.findViewById(AppResources.Id.text_topic)
            textFreeTest = view.findViewById(AppResources.Id.text_freeTest)
            textStartDateLabel = view.findViewById(AppResources.Id.text_startDateLable)
            ivStart = view.findViewById(AppResources.Id.ivStart)
            tvButtonTile = view.findViewById(AppResources.Id.tvButtonTile)
            layoutReAttempt = view.findViewById(AppResources.Id.layoutReAttempt)
            ivTestReattempt = view.findViewById(AppResources.Id.ivTestReattempt)
            tvTestReAttemptTitle = view.findViewById(AppResources.Id.tvTestReAttemptTitle)
        }

        @SuppressLint("ResourceAsColor", "ResourceType", "SetTextI18n")
        @RequiresApi(api = Build.VERSION_CODES.O)
        fun bindItems(item: TestItems) {
            // The name starts out selected, and a tap flips its selected state.
            featureName.setSelected(true)
            featureName.setOnClickListener(View.OnClickListener { view: View? ->
                featureName.setSelected(
                    !featureName.isSelected()
                )
            })

            textTopic.setTextColor(ThemeColors.getTextColor())
            textStartDate.setTextColor(ThemeColors.getTextColor())
            featureName.setTextColor(ThemeColors.getTextColor())
            textViewTotalMarks.setTextColor(ThemeColors.getTextColor())
            textStartDateLabel.setTextColor(ThemeColors.getTextColor())
            // currentDATE, endDATE and startDATE must match the formatter pattern below, or the
            // parse calls throw ParseException.
            currentDATE = GenericUtils.Instance.getCurrentDateTimeAmPm()
            // Tests without an end time are treated as open until a far-future date
            endDATE = if (!GenericUtils.Instance.isBlank(item.endTime)) {
                GenericUtils.Instance.formatDateTimeAmPm(item.endTime)
            } else {
                GenericUtils.Instance.formatDateTimeAmPm("2030-01-01 13:00:00")
            }
            startDATE = GenericUtils.Instance.formatDateTimeAmPm(item.startTime)
            if (item.testName != null) featureName.text = item.testName
            // For example, questionCount 25, testScore 100 and testDuration 60 produce "25
            // Question | 100 Marks | 60 Mins".
            textViewTotalMarks.setText(
                "" + item.questionCount
                    .toString() + " " + "Question | " + item.testScore.toString() + " " + "Marks | " + item.testDuration + " Mins"
            )

            // If the formatted start is blank, the row shows a no-start-date message and dateStart
            // stays null further down.
            if (!GenericUtils.Instance.isBlank(startDATE)) {
                textStartDate.setText(startDATE)
            } else {
                textStartDate.setText(
                    mContext?.getString(
                        AppResources.StringRes.noStartDate
                    )
                )
            }
            textTopic.text = item.testTypeTitle
            // Only a value of "0", ignoring case, counts as free. Any other value, including an
            // unexpected one, is treated as paid.
            if (item.isPaid().equals("0", ignoreCase = true)) {
                textFreeTest.visibility = View.VISIBLE
                testType = "freeTest"
            } else {
                textFreeTest.visibility = View.GONE
                testType = "paidTest"
            }
            // The pattern has no seconds, so all comparisons below work to the minute.
            // Locale.ENGLISH keeps month names and AM/PM markers parseable whatever the device
            // locale is.
            val formatter: DateFormat = SimpleDateFormat(
                "dd-MMM-yyyy hh:mm a",
                Locale.ENGLISH
            )
            val date12: Date?
            var dateStart: Date? = null
            // endDATE is never blank here because of the fallback above, so date12 is always
            // parsed.
            date12 = formatter.parse(endDATE)
            if (!GenericUtils.Instance.isBlank(startDATE)) dateStart = formatter.parse(startDATE)
            val currentDate = formatter.parse(currentDATE)
            // Button state: not purchased, expired, locked, completed, in progress or ready to start
            if (isPurchased.equals("0") && !item.isPaid()
                    .equals("0", ignoreCase = true)
            ) {
                // Checked first, so an unpurchased paid test shows the purchase prompt even if it
                // is expired, locked or completed. The listener only shows a toast and never calls
                // startTest.
                Log.e("tvButtonTile", item.isCompleted().toString())
                layoutReAttempt.visibility = View.GONE
                ivStart.setImageResource(AppResources.Drawable2.icLock)
                tvButtonTile.text = mContext?.getString(
                    AppResources.StringRes.buttonPurchase
                )
                ivStart.setOnClickListener {
                    Toast.makeText(
                        mContext,
                        "" + mContext?.getString(
                            AppResources.StringRes.purchaseRequired
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else if (currentDate != null && currentDate.after(date12)) {
                // Date.after is strict: if the current minute equals the end minute, the test is
                // not yet expired and falls through to the later branches. This branch sets the
                // background, tint and text color, but leaves layoutReAttempt as it was.
                ivStart.setBackgroundResource(AppResources.Drawable2.bgExpired)
                var color = ContextCompat.getColor(
                    mContext!!,
                    AppResources.ColorRes.iconTint
                )
                ivStart.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                tvButtonTile.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        AppResources.ColorRes.expiredText
                    )
                )
                ivStart.setImageResource(AppResources.Drawable2.icExpired)
                tvButtonTile.text = mContext?.getString(
                    AppResources.StringRes.buttonExpired
                )
                ivStart.setOnClickListener {
                    Toast.makeText(
                        mContext,
                        "" + mContext?.getString(
                            AppResources.StringRes.testExpired
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else if (item.isLocked && dateStart != null && dateStart.compareTo(
                    currentDate
                ) > 0
            ) {
                // Applies only when the start is strictly later than now (compareTo > 0). A locked
                // test whose start has already passed falls through to the completion or start
                // branches and can be opened.
                ivStart.setBackgroundResource(AppResources.Drawable2.bgLocked)
                var color = ContextCompat.getColor(
                    mContext!!,
                    AppResources.ColorRes.lockedTint
                )
                ivStart.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                ivStart.setImageResource(AppResources.Drawable2.icLock)
                tvButtonTile.setText(
                    mContext?.getString(
                        AppResources.StringRes.buttonLocked
                    )
                )
                tvButtonTile.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        AppResources.ColorRes.lockedTint
                    )
                )
                ivStart.setOnClickListener {
                    Toast.makeText(
                        mContext,
                        mContext?.getString(
                            AppResources.StringRes.testLockedUntil
                        ).toString() + " " + startDATE,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else if (item.isLocked && dateStart == null) {
                // Reached when the test is locked but has no parsed start date. This branch
                // changes only the icon, the label and the listener, and keeps the previous
                // background, tint and text colors.
                ivStart.setImageResource(AppResources.Drawable2.icLock)
                tvButtonTile.setText(
                    mContext?.getString(
                        AppResources.StringRes.buttonLocked
                    )
                )
                ivStart.setOnClickListener {
                    Toast.makeText(
                        mContext,
                        mContext?.getString(
                            AppResources.StringRes.noStartDate
                        ).toString() + " " + startDATE,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else if (item.isCompleted().equals("6", ignoreCase = true)) {
                // For this completion value, the main button still calls startTest with the row's
                // testType. The re-attempt control is shown and calls startTest with the separate
                // re-attempt type string.
                Log.e("tvButtonTile", item.isCompleted().toString())
                ivStart.setBackgroundResource(AppResources.Drawable2.bgActive)
                var color = ContextCompat.getColor(
                    mContext!!,
                    AppResources.ColorRes.iconTint
                )
                ivStart.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                tvButtonTile.setText(
                    mContext?.getString(
                        AppResources.StringRes.buttonCompleted
                    )
                )
                tvButtonTile.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        AppResources.ColorRes.buttonText
                    )
                )
                ivStart.setImageResource(AppResources.Drawable2.icCompleted)
                ivStart.setOnClickListener {
                    callStartTest.startTest(
                        item,
                        testType
                    )
                }
                layoutReAttempt.visibility = View.VISIBLE
                ivTestReattempt.setOnClickListener {
                    callStartTest.startTest(
                        item,
                        "test re attempt"
                    )
                }
            } else if (item.isCompleted().equals("4", ignoreCase = true)) {
                // For this completion value, the button shows the in-progress style, the
                // re-attempt control is hidden, and a tap calls startTest with the row's testType.
                Log.e("tvButtonTile", item.isCompleted().toString())
                layoutReAttempt.visibility = View.GONE
                ivStart.setBackgroundResource(AppResources.Drawable2.bgInProgress)
                var color = ContextCompat.getColor(
                    mContext!!,
                    AppResources.ColorRes.iconTint
                )
                ivStart.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                tvButtonTile.setText(
                    mContext?.getString(
                        AppResources.StringRes.buttonInProgress
                    )
                )
                tvButtonTile.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        AppResources.ColorRes.inProgressText
                    )
                )
                ivStart.setImageResource(AppResources.Drawable2.icInProgress)
                ivStart.setOnClickListener {
                    callStartTest.startTest(
                        item,
                        testType
                    )
                }
            } else {
                // Default branch, reached when none of the earlier conditions matched. It shows
                // the start style, hides re-attempt, and a tap calls startTest with the row's
                // testType.
                Log.e("tvButtonTile", item.isCompleted().toString())
                layoutReAttempt.visibility = View.GONE
                ivStart.setBackgroundResource(AppResources.Drawable2.bgActive)
                var color = ContextCompat.getColor(
                    mContext!!,
                    AppResources.ColorRes.iconTint
                )
                ivStart.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                tvButtonTile.setText(
                    mContext?.getString(
                        AppResources.StringRes.buttonStart
                    )
                )
                tvButtonTile.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        AppResources.ColorRes.buttonText
                    )
                )
                ivStart.setImageResource(AppResources.Drawable2.icStart)
                ivStart.setOnClickListener {
                    callStartTest.startTest(
                        item,
                        testType
                    )
                }
            }
        }
    }
}
