package app.ebook

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.zendeno.coreapp.R
import app.binding.NoDataScrollBinding
import analytics.ThemeColors
import analytics.GenericUtils

/**
 * Fragment that displays HTML-formatted content, or a no-data view when
 * the content is blank.
 */
class HtmlInfoFragment : Fragment() {

    lateinit var binding: NoDataScrollBinding
    var content: String? = ""

    companion object {
        /**
         * Creates a new instance of HtmlInfoFragment with the given content
         */
        @JvmStatic
        fun newInstance(content: String?): HtmlInfoFragment {
            val fragment = HtmlInfoFragment()
            val bundle = Bundle()
            // Content is kept in a field, not in the bundle, which stays empty.
            fragment.content = content
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Apply theme colors to fragment elements
     */
    private fun applyThemingElements() {
        binding.apply {
            mainLayout.setBackgroundColor(ThemeColors.backgroundColor())
            messageText.setTextColor(ThemeColors.textColor())
            descriptionText.setTextColor(ThemeColors.textColor())
            ThemeColors.tintProgressBar(progressBar, ThemeColors.accentColor(), ThemeColors.TintMode.SRC_ATOP)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_html_info,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        applyThemingElements()
        
        if (!GenericUtils.isBlank(content)) {
            // Hide loading indicators and no-data view
            binding.progressBar.visibility = View.GONE
            // Exactly one of the scroll view and the no-data layout is visible after either
            // branch, and the progress bar and message are hidden in both.
            binding.messageText.visibility = View.GONE
            binding.noDataLayout.root.visibility = View.GONE
            binding.nestedScrollView.visibility = View.VISIBLE

            // Format HTML content appropriately for the Android version
            val formattedContent = when {
                // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists from API 24 (N).
                // Compact mode separates block elements with single line breaks.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                    Html.fromHtml(
                        content,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                }
                else -> {
                    // Below API 24 only the one-argument form exists, and it is deprecated on
                    // newer levels.
                    @Suppress("DEPRECATION")
                    Html.fromHtml(content)
                }
            }
            
            // This is a styled Spanned, so tags render as formatting rather than as literal text.
            binding.descriptionText.text = formattedContent
        } else {
            // Show no data view
            binding.apply {
                // Shown instead of the text only when the check above reports the content as
                // blank.
                noDataLayout.root.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
                messageText.visibility = View.GONE
                nestedScrollView.visibility = View.GONE
                
                // Setup no data animation
                noDataLayout.animationView.setAnimation(R.raw.no_data_animation)
                noDataLayout.animationView.playAnimation()
                noDataLayout.messageText.text = getString(R.string.no_content_available)
            }
        }
    }
}
