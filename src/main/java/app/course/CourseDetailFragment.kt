/*
 * Shows one course's details, opened from newInstance, which hands the course over both in a field
 * and in the arguments. onCreate restores the field from the arguments only when the field is
 * still null, and onCreateView must run before any method touches _binding. onViewCreated themes
 * the views, turns the video-notes entry and the Telegram button on or off, and then calls
 * showDescription. showDescription picks between the rendered HTML text and an animated empty
 * state.
 */
package app.course

import base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import analytics.GenericUtils
import analytics.ThemeColors
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.CourseDetailBinding
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.VideoNotesActivity
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import config.AppConfigManager

/**
 * Shows one course's HTML description, an optional video-notes entry and an optional free Telegram
 * join button. The course is held in courseParams and in the arguments, from which a recreated
 * fragment takes it back.
 */
@AndroidEntryPoint
class CourseDetailFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _binding: CourseDetailBinding
    /**
     * Set directly by newInstance; after recreation it stays null until onCreate reads it back
     * from the arguments.
     */
    var courseParams: CourseParams? = null

    /**
     * Needs _binding inflated, so it can only run from onViewCreated or later.
     */
    private fun applyThemeElements() {
        _binding.layoutContainer.setBackgroundColor(ThemeColors.primaryBackground())
        _binding.textViewTitle.setTextColor(ThemeColors.textColor())
        _binding.textViewSubtitle.setTextColor(ThemeColors.textColor())
        ThemeColors.styleButton(_binding.buttonJoinFreeTelegram)
        _binding.textViewDescription.setTextColor(ThemeColors.textColor())
        _binding.layoutEmptyState.textViewEmptyMessage.setTextColor(ThemeColors.textColor())
        ThemeColors.tintView(_binding.ivVideos, ThemeColors.accentColor(), ThemeColors.TintMode.SRC_ATOP)
    }

    companion object {
        @JvmStatic
        fun newInstance(course: CourseParams?): CourseDetailFragment {
            val fragment = CourseDetailFragment()
            val args = Bundle()

            fragment.courseParams = course
            // The key must match the one onCreate reads, and CourseParams has to be Serializable
            // to go into the Bundle.
            args.putSerializable("courseParams", course)
            fragment.arguments = args
            return fragment
        }
    }

    fun showDescription(){
        // Lets a description longer than the view scroll inside the TextView itself.
        _binding.textViewDescription.setMovementMethod(ScrollingMovementMethod())
        val htmlText = courseParams?.courseData?.description
        // Where isBlank reports text, the description is shown; otherwise the text view is hidden
        // and the empty state takes its place.
        if(!GenericUtils.Instance.isBlank(htmlText)) {
            _binding.textViewDescription.setVisibility(View.VISIBLE)
            _binding.layoutEmptyState.root.setVisibility(View.GONE)

            // The overload with FROM_HTML_MODE_LEGACY exists only from API 24 (N), so older
            // versions fall back to the one-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                _binding.textViewDescription.setText(Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY))
            else _binding.textViewDescription.setText(Html.fromHtml(htmlText))
        } else {
            _binding.textViewDescription.setVisibility(View.GONE)
            _binding.layoutEmptyState.root.setVisibility(View.VISIBLE)
            _binding.layoutEmptyState.animationView.setAnimation(R.raw.empty_state)
            _binding.layoutEmptyState.animationView.playAnimation()
            _binding.layoutEmptyState.textViewEmptyMessage.setText(getString(R.string.no_description))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key or a value of another type gives null through as?, which leaves
        // courseParams null.
        if (courseParams == null) courseParams = arguments?.getSerializable("courseParams") as? CourseParams
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_detail, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyThemeElements()
        // A missing config or tab-control object counts as false, so the video-notes entry is
        // hidden.
        val isContentEnable = AppConfigManager.appLinks.appConfig()?.uiTabControl?.isBRecordedTab ?: false
        if(isContentEnable) {
            _binding.layoutVideoNotes.visibility = View.VISIBLE
            _binding.layoutVideoNotes.setOnClickListener {
                val intent = Intent(requireContext(), VideoNotesActivity::class.java)
                // The extra may be null when no course arrived.
                intent.putExtra("course", courseParams)
                startActivity(intent)
            }
        } else _binding.layoutVideoNotes.visibility = View.GONE

        val isFreeTelegram = courseParams?.courseData?.freeTelegram
        // This is a plain let rather than ?.let, so its body always runs and the isBlank check is
        // what handles a null link.
        isFreeTelegram.let {
            if(!GenericUtils.Instance.isBlank(isFreeTelegram)){
                _binding.buttonJoinFreeTelegram.visibility = View.VISIBLE
                _binding.buttonJoinFreeTelegram.setOnClickListener {
                    // The link is read again from courseParams at click time.
                    val uri = Uri.parse(courseParams?.courseData?.freeTelegram)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // If resolveActivity finds a handler, the link opens. Otherwise the same link
                    // is tried again inside try, where ActivityNotFoundException is caught and
                    // ignored, so a click with no handler does nothing instead of crashing.
                    if(!GenericUtils.Instance.isNull(intent.resolveActivity(requireContext().packageManager))){
                        startActivity(intent)
                    } else {
                        val website =  Uri.parse(courseParams?.courseData?.freeTelegram)
                        val openWebsiteIntent = Intent(Intent.ACTION_VIEW, website)
                        try {
                            startActivity(openWebsiteIntent)
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                }
            } else _binding.buttonJoinFreeTelegram.visibility = View.GONE
        }

        // For a null description, showDescription is not called, and both the text view and the
        // empty state keep the visibility set in the layout.
        if(courseParams?.courseData?.description != null)
            showDescription()
    }
}
