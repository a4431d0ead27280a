package com.zendeno.coreapp.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import app.binding.PaperNotesBinding
import app.bundles.ItemBundleFragment
import com.zendeno.coreapp.activities.ui.eBook.EBookParams
import analytics.ThemeColors
import com.zendeno.coreapp.R
import syllabus.SyllabusFragment
import ui.paper.EBookFragment
import ui.paper.PaperCategoryFragment

@AndroidEntryPoint
class PaperNotesActivity : PaperNotesActivityBase() {

    lateinit var binding : PaperNotesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  DataBindingUtil.setContentView(this, R.layout.activity_paper_notes)
        ThemeColors.applyTo(this)
        // The fragment is added only on first creation; after recreation the FragmentManager
        // restores it.
        if (savedInstanceState == null) {
            applyBackground()
            val type = intent.getStringExtra("type")
            // The type is matched ignoring case. A missing or unmatched type falls through to the
            // ebook branch.
            if (type != null && type.equals("paperCategory", ignoreCase = true)) {
                // commitNow attaches the fragment synchronously without a back stack entry, so
                // back on it finishes the activity.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.frameLayout, PaperCategoryFragment.create("1"))
                    .commitNow()
            }else if (type != null && type.equals("allSyllabus", ignoreCase = true)){
                supportFragmentManager.beginTransaction()
                    .replace(R.id.frameLayout, SyllabusFragment.create("1"))
                    .commitNow()
            }else if (type != null && type.equals("itemBundle", ignoreCase = true)){
                supportFragmentManager.beginTransaction()
                    .replace(R.id.frameLayout, ItemBundleFragment.newInstance("1"))
                    .commitNow()
            } else {
                // The "ebook" extra is required here. If it is absent, the cast of null to the
                // non-null EBookParams throws.
                val ebook = intent.getSerializableExtra("ebook") as EBookParams
                supportFragmentManager.beginTransaction()
                    .replace(R.id.frameLayout, EBookFragment.create(ebook))
                    .commitNow()
            }
        }
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    private fun applyBackground() {
        binding.rootView.setBackgroundColor(ThemeColors.backgroundColor())
    }
}
