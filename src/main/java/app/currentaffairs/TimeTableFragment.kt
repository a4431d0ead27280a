/*
 * Shows a pager of daily schedule pages with one tab per date, plus a bottom-sheet filter for a
 * date range and a Hindi or English language. When the view is created, the date list is filled
 * with the fifteen days ending today and the pager is built on it. The filter sheet later edits
 * the shared fields dates, startDate, endDate and language. Each setupViewPager call makes a new
 * adapter and tab mediator that read those fields, so filter changes appear only when the pager is
 * rebuilt, which the Apply button and a confirmed range pick both do.
 */
package app.currentaffairs

import androidx.annotation.Keep
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zendeno.coreapp.AppResources
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import analytics.GenericUtils
import analytics.ThemeColors
import app.binding.FragmentTimeTableBinding2
import app.design.DesignResources
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Ref

/**
 * Filter state lives in plain fields that both the sheet's click handlers and the pager adapter
 * read, so each page's content depends on their values at the moment setupViewPager runs.
 */
@Keep
class TimeTableFragment : QuaternaryHiltFragment() {
    private lateinit var binding: FragmentTimeTableBinding2

    /**
     * Replaced with a fresh adapter on every setupViewPager call.
     */
    private var pagerAdapter: DayPagerAdapter? = null
    /**
     * These sheet views are assigned only in showFilterDialog, so reading them before the sheet
     * has been shown throws UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var txtFilter: AppCompatTextView
    private lateinit var txtDateRang: AppCompatTextView
    lateinit var tvLanguageLable: AppCompatTextView
    /**
     * One date string per tab and page, indexed by position. Default entries use yyyy-MM-dd, while
     * entries from a picked range use the date_format_pattern string.
     */
    var dates: MutableList<String> = ArrayList()
    /**
     * Empty until a range is confirmed; passed to every page the adapter creates, and reset to
     * empty by the sheet's close button.
     */
    var startDate = ""
    var endDate = ""

    lateinit var buttApply: MaterialButton

    lateinit var txtHindi: AppCompatTextView
    lateinit var txtEnglish: AppCompatTextView

    private lateinit var buttonClose: AppCompatImageView
    private lateinit var buttonDate: MaterialButton
    /**
     * "1" selects Hindi and "2" English; any other value, including the initial "0", falls to the
     * English branch in updateLanguageSelection.
     */
    var value: String = "0"
    /**
     * Language code handed to each page, changed only by updateLanguageSelection.
     */
    var language: String = "en"

    /**
     * Built once with the fragment and reused for every showing, which is why its positive-button
     * listeners are cleared before each new one is added.
     */
    private val dateRangePicker: MaterialDatePicker<Pair<Long, Long>> = MaterialDatePicker.Builder.dateRangePicker().build()
    /**
     * UTC calendars match the picker's selection values, and the formatters take the same zone so
     * a picked day is not shifted by the device offset.
     */
    private val calendarFirst: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    private val calendarSecond: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    /**
     * Kept so the previous mediator can be detached before a new one is attached.
     */
    private var tabMediator: TabLayoutMediator? = null

    companion object {
        @JvmStatic
        fun newInstance(): TimeTableFragment {
            return TimeTableFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the container here; the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, AppResources.Layout.fragment_time_table, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Apply theme colors
        ThemeColors.applyThemeColor(binding.viewMoreToolbar, binding.textViewHeaderText, binding.buttonBack)
        ThemeColors.applyThemeColor(binding.viewMoreToolbar, binding.textViewHeaderText, binding.buttonFilter)
        applyThemeElements()
        initViews()
        binding.textViewHeaderText.text = "Current Affairs"
        binding.dayText.text = "Monday, 2024-01-01"
        // Generate list of dates (the last two weeks up to today)
        generateDateList()
        // Set up ViewPager with TabLayout
        setupViewPager()
        // Each click builds a brand-new sheet through showFilterDialog.
        binding.buttonFilter.setOnClickListener { this.onFilterClick(it) }
    }

    private fun applyThemeElements() {
        binding.headerBackground.setBackgroundColor(ThemeColors.headerColor())
        binding.dayText.setTextColor(ThemeColors.textColor())
        binding.tabLayout.setBackgroundColor(ThemeColors.tabBarColor())
    }

    private fun initViews() {
        // Finishes the whole hosting activity rather than popping this fragment.
        binding.buttonBack.setOnClickListener { v: View -> this.onBackClick(v) }
    }

    private fun onBackClick(v: View) {
        requireActivity().finish()
    }

    private fun onFilterClick(v: View) {
        showFilterDialog()
    }

    fun showFilterDialog() {
        // A new dialog on each call, with all view fields rebound to it, so handlers from an
        // earlier sheet leave with that dialog.
        bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(AppResources.Layout.bottom_sheet_filter)
        // Back presses and outside touches are ignored, so the sheet closes only through the close
        // or Apply buttons.
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.show()

        // If an id is missing from the layout, a new unattached view is used instead, so the later
        // calls still run but show nothing.
        txtFilter = bottomSheetDialog.findViewById(AppResources.Id.txt_filter) ?: AppCompatTextView(requireContext())
        tvLanguageLable = bottomSheetDialog.findViewById(AppResources.Id.tv_language_label) ?: AppCompatTextView(requireContext())
        txtDateRang = bottomSheetDialog.findViewById(AppResources.Id.txt_date_range) ?: AppCompatTextView(requireContext())
        buttonClose = bottomSheetDialog.findViewById(AppResources.Id.button_close) ?: AppCompatImageView(requireContext())
        buttApply = bottomSheetDialog.findViewById(AppResources.Id.butt_apply) ?: MaterialButton(requireContext())
        buttonDate = bottomSheetDialog.findViewById(AppResources.Id.button_date) ?: MaterialButton(requireContext())

        txtHindi = bottomSheetDialog.findViewById(AppResources.Id.txt_hindi) ?: AppCompatTextView(requireContext())
        txtEnglish = bottomSheetDialog.findViewById(AppResources.Id.txt_english) ?: AppCompatTextView(requireContext())

        // Apply theme colors
        txtFilter.setTextColor(ThemeColors.titleColor())
        txtDateRang.setTextColor(ThemeColors.textColor())
        tvLanguageLable.setTextColor(ThemeColors.textColor())
        txtHindi.setTextColor(ThemeColors.accentColor())
        txtEnglish.setTextColor(ThemeColors.accentColor())

        ThemeColors.stylePrimaryButton(buttApply)
        ThemeColors.styleSecondaryButton(buttonDate)
        ThemeColors.tintImage(buttonClose, ThemeColors.titleColor(), ThemeColors.TintMode.SRC_ATOP)

        // Mutable holders captured by the picker listener, which writes the formatted start and
        // end into them.
        var formattedDateFirst = Ref.ObjectRef<String>()
        var formattedDateSecond = Ref.ObjectRef<String>()

        // Clears the range fields but leaves dates and the pager as they are.
        buttonClose.setOnClickListener { v: View ->
            bottomSheetDialog.dismiss()
            this.startDate = ""
            this.endDate = ""
        }
        // The choice only reaches pages once the pager is rebuilt by Apply or a range pick.
        txtHindi.setOnClickListener { v: View ->
            this.value = "1"
            updateLanguageSelection()
        }
        txtEnglish.setOnClickListener { v: View ->
            this.value = "2"
            updateLanguageSelection()
        }
        // Each tap shows the same picker instance again.
        buttonDate.setOnClickListener { v: View ->
            dateRangePicker.show(requireActivity().supportFragmentManager, getString(AppResources.StringRes.select_date_range))
            // The listener is registered inside the click handler, so earlier ones are cleared
            // before it is added.
            dateRangePicker.clearOnPositiveButtonClickListeners()
            dateRangePicker.addOnPositiveButtonClickListener { selection ->
                // Get the selected date range in milliseconds
                calendarFirst.timeInMillis = dateRangePicker.selection?.first ?: 0L
                calendarSecond.timeInMillis = dateRangePicker.selection?.second ?: 0L

                // Format the dates to a readable format
                val dateFormat = SimpleDateFormat(getString(AppResources.StringRes.date_format_pattern))
                dateFormat.timeZone = calendarFirst.timeZone
                formattedDateFirst.element = dateFormat.format(calendarFirst.time)
                formattedDateSecond.element = dateFormat.format(calendarSecond.time)

                buttonDate.text = getString(AppResources.StringRes.label_from) + " " + formattedDateFirst.element + " " + getString(AppResources.StringRes.label_to) + " " + formattedDateSecond.element

                this.startDate = formattedDateFirst.element
                this.endDate = formattedDateSecond.element



                // Weekday name of the range start, shown with the formatted start date in the
                // header.
                val dayName = SimpleDateFormat("EEEE").apply { timeZone = calendarFirst.timeZone }.format(calendarFirst.time)
                binding.dayText.text = dayName + ", " + formattedDateFirst.element


                // The picked range replaces the whole list, including the default two weeks. The
                // pager is rebuilt on it, so its tabs and pages follow it.
                dates.clear()
                // The start goes first; the loop then advances calendarFirst a day at a time until
                // it reaches calendarSecond. A three-day range runs the loop twice and yields
                // three entries, while a one-day range skips the loop and yields one.
                // calendarFirst ends equal to calendarSecond, and the next pick resets both from
                // the selection.
                dates.add(0,this.startDate)
                while (calendarFirst.time.before(calendarSecond.time)) {
                    calendarFirst.add(Calendar.DATE, 1)
                    formattedDateFirst.element = dateFormat.format(calendarFirst.time)
                    dates.add(formattedDateFirst.element)
                }
                // The pager is rebuilt right away while the sheet stays open.
                setupViewPager()
            }
        }
        // Rebuilding here is what carries a new language choice to the pages; dates is left as it
        // is.
        buttApply.setOnClickListener { v: View ->
            bottomSheetDialog.dismiss()
            setupViewPager()
        }
    }

    /**
     * Appends to dates without clearing it, in local time. Starting 14 days back and taking 15
     * steps yields the two weeks before today plus today, with today last.
     */
    fun generateDateList() {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.time = Date()

        // Start from 14 days ago
        calendar.add(Calendar.DAY_OF_YEAR, -14)

        // Generate 15 days, ending with today
        for (i in 1..15) {
            val dateStr = dateFormat.format(calendar.time)
            dates.add(dateStr)
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
    }

    /**
     * Applies bold type and the selected background to one label and resets the other, then stores
     * the matching language code.
     */
    fun updateLanguageSelection() {
        if (value.equals("1", ignoreCase = true)) {
            // Hindi
            txtHindi.setTypeface(null, Typeface.BOLD)
            txtEnglish.setTypeface(null, Typeface.NORMAL)
            language = "hi"
            txtHindi.setBackgroundResource(AppResources.Drawable2.bg_language_selected)
            txtEnglish.setBackgroundResource(AppResources.Drawable2.bg_language_unselected)
        } else {
            // English (default)
            txtEnglish.setTypeface(null, Typeface.BOLD)
            txtHindi.setTypeface(null, Typeface.NORMAL)
            language = "en"
            txtEnglish.setBackgroundResource(AppResources.Drawable2.bg_language_selected)
            txtHindi.setBackgroundResource(AppResources.Drawable2.bg_language_unselected)
        }
    }

    fun setupViewPager() {
        // A new adapter means every page is created afresh with the current dates, language and
        // range.
        pagerAdapter = DayPagerAdapter(this)
        binding.viewPager.adapter = pagerAdapter
        // The indicator line is hidden; the selected tab is instead marked by the circle drawn in
        // the listeners below.
        binding.tabLayout.setSelectedTabIndicatorHeight(0)

        // Set up tab selection listener
        tabMediator?.detach()
        binding.tabLayout.clearOnTabSelectedListeners()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val tv = tab.customView?.findViewById<AppCompatTextView>(AppResources.Id.tv_day_of_month)
                tv?.setTextColor(ContextCompat.getColor(requireActivity(), DesignResources.Color.selected_day_text))
                tv?.background = GenericUtils.Instance.createCircleDrawable(ThemeColors.accentColor())
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tv = tab.customView?.findViewById<AppCompatTextView>(AppResources.Id.tv_day_of_month)
                tv?.setTextColor(ThemeColors.accentColor())
                tv?.background = null
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        if (binding.viewPager.adapter != null) {
            // With autoRefresh set to true, configureTab runs again whenever the adapter's data
            // changes; with smoothScroll false, tab taps jump straight to the page.
            tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, true, false) { tab: TabLayout.Tab, position: Int ->
                configureTab(tab, position)
            }
            tabMediator?.attach()
        }
        // Resets the view to the first date after every rebuild.
        binding.viewPager.setCurrentItem(0)
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Inflated with no parent, since TabLayout takes the view as the tab's custom view.
        val customView = LayoutInflater.from(activity).inflate(AppResources.Layout.item_day_tab, null)

        val dayOfWeek = customView.findViewById<AppCompatTextView>(AppResources.Id.tv_day_of_week) ?: AppCompatTextView(requireContext())
        dayOfWeek.setTextColor(ThemeColors.textColor())

        val dayOfMonth = customView.findViewById<AppCompatTextView>(AppResources.Id.tv_day_of_month) ?: AppCompatTextView(requireContext())
        // Position indexes dates directly, so the tab count must equal dates.size, which
        // getItemCount guarantees.
        dayOfMonth.text = GenericUtils.Instance.getDayOfMonth(dates[position]).toString()

        dayOfWeek.text = GenericUtils.Instance.getShortWeekday(dates[position])
        // Tab 0 is drawn in the selected style up front to match setCurrentItem(0). Other tabs are
        // drawn the same way onTabUnselected draws them.
        if (position != 0) {
            dayOfMonth.setTextColor(ThemeColors.accentColor())
            dayOfMonth.background = null
        } else {
            dayOfMonth.setTextColor(ContextCompat.getColor(requireActivity(), DesignResources.Color.selected_day_text))
            dayOfMonth.background = GenericUtils.Instance.createCircleDrawable(ThemeColors.accentColor())
        }
        tab.customView = customView
    }

    private inner class DayPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            // Each page receives its own date and the language and range held when the adapter
            // created it.
            return DayScheduleFragment.newInstance(dates[position], language,startDate,endDate)
        }

        override fun getItemCount(): Int {
            return dates.size
        }
    }
}
