/*
 * Shows a PDF. On first creation it takes the PdfParams serialized in the "pdfParams" extra and
 * puts a PdfFragment created from it into the container. A back press pops the fragment back stack
 * before closing the activity.
 */
package com.zendeno.coreapp.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import analytics.ThemeColors
import app.binding.ActivityAssignmentShowPdfBinding
import app.pdf.PdfFragment
import app.pdf.PdfParams
import com.zendeno.coreapp.AppResources
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AssignmentShowPdfActivity : AssignmentPdfActivityBase() {

    lateinit var binding: ActivityAssignmentShowPdfBinding

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,AppResources.Layout.activity_assignment_show_pdf)
        ThemeColors.applyTheme(this)

        if (savedInstanceState == null) {

            // Without a pdfParams extra nothing is added and the container stays empty.
            if (intent.getSerializableExtra("pdfParams") != null) {

                // commitNow applies the replace synchronously, so the PdfFragment is attached
                // before onCreate returns.
                val pdfParms = intent.getSerializableExtra("pdfParams") as PdfParams
                supportFragmentManager
                    .beginTransaction()
                    .replace(AppResources.Id.container, PdfFragment.create(pdfParms))
                    .commitNow()
            }

        }

    }

}
