/*
 * Shows an author's bio as formatted text in a dialog with an optional title row. show() sets the
 * fields and also stores them in the arguments, and onCreate reads them back, so a dialog
 * recreated by the system keeps the same content. onViewCreated then themes the view and renders
 * the bio, or a no-content text when the bio is blank.
 */
package app.ebook

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import analytics.GenericUtils
import analytics.ThemeColors
import com.zendeno.coreapp.R

/**
 * The author's bio (HTML) in a dialog, opened from the author's name on a book's details;
 * isToolbar "0" hides the title row with its close button, as the app's screens do with their
 * toolbar (back or a tap outside still closes it).
 */
class AuthorBioDialog : DialogFragment() {
    private var bio: String? = null
    private var title: String? = null
    /**
     * Any value other than "0" shows the title row.
     */
    private var isToolbar = "0"

    companion object {
        @JvmStatic
        fun show(manager: FragmentManager, bio: String?, title: String?, isToolbar: String) {
            AuthorBioDialog().apply {
                this.bio = bio
                this.title = title
                this.isToolbar = isToolbar
                arguments = Bundle().apply { putString("bio", bio); putString("title", title); putString("toolbar", isToolbar) }
            }.show(manager, "AuthorBioDialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            bio = it.getString("bio")
            title = it.getString("title")
            // A missing toolbar value falls back to "0", which hides the title row.
            isToolbar = it.getString("toolbar") ?: "0"
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.author_bio_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(ThemeColors.backgroundColor())
        view.findViewById<View>(R.id.layoutTitle).visibility = if (isToolbar.equals("0", true)) View.GONE else View.VISIBLE
        // A null title shows as empty text.
        view.findViewById<TextView>(R.id.textViewTitle).text = title ?: ""
        view.findViewById<View>(R.id.buttonClose).setOnClickListener { dismiss() }
        val text = view.findViewById<TextView>(R.id.textViewBio)
        text.setTextColor(ThemeColors.textColor())
        // From API 24 (N) on, HTML is parsed in compact mode; before that, the older one-argument
        // call is used.
        text.text = if (GenericUtils.isBlank(bio)) getString(R.string.no_content_available)
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(bio, Html.FROM_HTML_MODE_COMPACT)
        else @Suppress("DEPRECATION") Html.fromHtml(bio)
    }
}
