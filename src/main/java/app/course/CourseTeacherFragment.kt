/*
 * Shows one teacher's profile from a CourseParams object: name, position, qualification, email, a
 * combined bio and summary rendered as HTML, and a photo. The params arrive through newInstance,
 * which stores them both in the field and in the arguments bundle; onCreate refills the field from
 * the bundle only when it is still null, as after the system recreates the fragment. onCreateView
 * inflates the binding, and onViewCreated themes the views and then fills them, hiding each
 * optional row and its label when its text is blank.
 */
package app.course

import base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.FragmentCourseTeacherBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import analytics.GenericUtils
import analytics.ThemeColors

@AndroidEntryPoint
class CourseTeacherFragment : BaseFragment() {

    /**
     * The params go both into the field, for immediate use, and into the arguments as a
     * Serializable, so they outlive recreation, when the field starts out null.
     */
    companion object {
        @JvmStatic
        fun newInstance(params: CourseParams?): CourseTeacherFragment {
            val args = Bundle()
            val fragment = CourseTeacherFragment()
            fragment.courseParams = params
            args.putSerializable("courseParams", params)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays null when neither newInstance nor the arguments supply params; every read below uses
     * safe calls, so the views then stay empty or hidden and the photo falls back to the
     * placeholder.
     */
    var courseParams: CourseParams? = null


    /**
     * Set only in onCreateView; reading it earlier, as applyThemeElements would, throws.
     */
    lateinit var binding: FragmentCourseTeacherBinding

    private fun applyThemeElements() {
        binding.contentLayout.setBackgroundColor(ThemeColors.backgroundColor())
        binding.header.titleText.setTextColor(ThemeColors.secondaryTextColor())
        binding.nameText.setTextColor(ThemeColors.primaryTextColor())
        binding.qualificationText.setTextColor(ThemeColors.primaryTextColor())
        binding.emailText.setTextColor(ThemeColors.primaryTextColor())
        binding.positionText.setTextColor(ThemeColors.accentTextColor())
        binding.qualificationLabel.setTextColor(ThemeColors.secondaryTextColor())
        binding.emailLabel.setTextColor(ThemeColors.secondaryTextColor())
        binding.descriptionText.setTextColor(ThemeColors.secondaryTextColor())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // The null check keeps a value already set by newInstance; the safe cast yields null
            // instead of throwing if the stored object is not a CourseParams.
            if (courseParams == null) courseParams = it.getSerializable("courseParams") as? CourseParams
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            AppResources.Layout.fragment_course_teacher,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyThemeElements()

        // Runs even when the name is missing, which sets the text to null and so clears the view.
        courseParams?.teacherList?.name.also {
            binding.nameText.text = it
        }

        courseParams?.teacherList?.position.also { text ->
            if (!GenericUtils.isBlank(text)) {
                binding.positionText.visibility = View.VISIBLE
                binding.positionText.text = text
            } else {
                binding.positionText.visibility = View.GONE
            }
        }

        courseParams?.teacherList?.qualification.also { text ->
            if (!GenericUtils.isBlank(text)) {
                // The qualification is followed by a localized suffix, e.g. "MSc" becomes "MSc "
                // plus that suffix.
                binding.qualificationText.text = "$text ${getString(AppResources.StringRes.qualification_suffix)}"
                binding.qualificationText.visibility = View.VISIBLE
                binding.qualificationLabel.visibility = View.VISIBLE
            } else {
                binding.qualificationText.visibility = View.GONE
                binding.qualificationLabel.visibility = View.GONE
            }
        }

        courseParams?.teacherList?.email.also { text ->
            if (!GenericUtils.isBlank(text)) {
                binding.emailText.text = text
                binding.emailText.visibility = View.VISIBLE
                binding.emailLabel.visibility = View.VISIBLE
            } else {
                binding.emailText.visibility = View.GONE
                binding.emailLabel.visibility = View.GONE
            }
        }

        // Skipped when both texts are blank.
        courseParams?.teacherList?.summary.also { text ->
            if (GenericUtils.isBlank(text) && GenericUtils.isBlank(courseParams?.teacherList?.bio)) {
                // Leaves the description view untouched, with neither its text nor its scrolling
                // set.
                return@also
            }
            // Bio first, then two HTML line breaks, then summary, with orEmpty turning a null part
            // into nothing; bio "A" and summary null give "A<br><br>".
            val mText = "${courseParams?.teacherList?.bio.orEmpty()}<br><br>${text.orEmpty()}"
            // Lets the TextView scroll its own long content rather than relying on a parent scroll
            // container.
            binding.descriptionText.movementMethod = ScrollingMovementMethod()

            // The flag-taking fromHtml exists only from API 24, so older devices use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.descriptionText.text = Html.fromHtml(mText, Html.FROM_HTML_MODE_COMPACT)
            }
            else {
                binding.descriptionText.text = Html.fromHtml(mText)
            }

        }


//      Photo
        courseParams?.teacherList?.photoUrl.also { link ->
            if (!GenericUtils.isBlank(link)) {
                // The placeholder shows while the URL loads and stays if loading fails; ALL caches
                // both the fetched data and the resized result.
                Glide.with(requireContext())
                    .load(link)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(AppResources.Drawable2.teacher_placeholder)
                    .error(AppResources.Drawable2.teacher_placeholder)

                    .into(binding.photoImage)
            } else {
                // A blank link still goes through Glide, loading the placeholder itself so the
                // image view gets the same caching and no animation.
                Glide.with(requireContext())
                    .load(AppResources.Drawable2.teacher_placeholder)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(AppResources.Drawable2.teacher_placeholder)
                    .error(AppResources.Drawable2.teacher_placeholder)

                    .into(binding.photoImage)
            }
        }
    }

}
