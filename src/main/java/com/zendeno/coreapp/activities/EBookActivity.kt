/*
 * Routes to one of several ebook-area screens by the "type" extra. "book more" shows an
 * EBookListFragment, "book" an EBookDetailsFragment, "quizzes" a QuizListFragment, "help" a
 * HelpFragment, and any other value the ebook home fragment. Back handling returns to the splash
 * screen when the list params came from a deep link; otherwise it pops fragments before closing.
 */
package com.zendeno.coreapp.activities

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import analytics.ThemeColors
import app.binding.ActivityEbookBinding
import app.ebook.EBookDetailsFragment
import ebook.EbookFragment as EBookHomeFragment
import app.ebook.EBookListFragment
import app.ebook.EBookParams
import app.hilt.fragment.HelpFragment
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.activities.ui.testSeries.QuizListFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EBookActivity : EBookActivityBase() {

    lateinit var binding: ActivityEbookBinding
    /**
     * Set only in the "book more" branch. For every other screen it stays null, the == true test
     * in onBackPressed fails, and normal back handling applies.
     */
    private var eBookParams: EBookParams? = null

    override fun onBackPressed() {
        // Opened from a deep link: go back through the splash screen instead of closing
        if (eBookParams?.isFromDeepLink == true) {
            val intent = Intent(this, SplashActivity::class.java)
            startActivity(intent);
            // finish removes this activity, so it is not left underneath the newly started splash
            // screen.
            finish()
        } else if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.activity_ebook)
        ThemeColors.applyTheme(this)


        // There is no savedInstanceState check here, so on recreation the chosen fragment is
        // replaced by a new instance. Without a "type" extra nothing is shown.
        if (intent.hasExtra("type")) {

            // Each branch compares the whole type string ignoring case, so "Book More" selects the
            // list. A value that matches no branch, including null from getStringExtra, falls to
            // the home fragment.
            when {
                intent.getStringExtra("type").equals("book more", ignoreCase = true) -> {

                    // Hard cast: a missing "ebook" extra throws here and in the "book" branch.
                    eBookParams = intent.getSerializableExtra("ebook") as EBookParams


                    supportFragmentManager
                        .beginTransaction()
                        .replace(
                            AppResources.Id.container, EBookListFragment.newInstance(
                                eBookParams
                            )
                        )
                        .commitNow()
                }

                intent.getStringExtra("type").equals("book", ignoreCase = true) -> {
                    val bookParmams = intent.getSerializableExtra("ebook") as EBookParams
                    supportFragmentManager
                        .beginTransaction()
                        .replace(
                            AppResources.Id.container, EBookDetailsFragment.newInstance(
                                bookParmams
                            )
                        )
                        .commitNow()
                }

                // The quiz list is built from fixed arguments, not from any intent extra.
                intent.getStringExtra("type").equals("quizzes", ignoreCase = true) -> {
                    supportFragmentManager
                        .beginTransaction()
                        .replace(
                            AppResources.Id.container, QuizListFragment.newInstance(
                                "100", "quiz", "1"
                            )
                        )
                        .commitNow()
                }

                // The help screen, like the home fragment below, gets a fixed "1" argument.
                intent.getStringExtra("type").equals("help", ignoreCase = true) -> {
                    supportFragmentManager
                        .beginTransaction()
                        .replace(
                            AppResources.Id.container, HelpFragment.newInstance("1")
                        )
                        .commitNow()
                }

                else -> {
                    supportFragmentManager
                        .beginTransaction()
                        .replace(
                            AppResources.Id.container, EBookHomeFragment.newInstance("1")
                        )
                        .commitNow()
                }
            }
        }

    }

}
