/*
 * Opens a PDF viewer fragment in frameLayout from the intent's "pdfParams" and "videoParams"
 * extras, only on first creation. Back pops any fragment entries before it leaves.
 */
package com.zendeno.coreapp.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import analytics.ThemeColors
import app.binding.PdfBinding
import app.pdf.PdfParams
import app.pdf.PdfViewerFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.videos.VideoParams

@AndroidEntryPoint
class PdfActivity : PdfActivityBase() {

    lateinit var binding : PdfBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  DataBindingUtil.setContentView(this, R.layout.activity_pdf)
        ThemeColors.applyTo(this)
        if (savedInstanceState == null) {
            // Without pdfParams nothing is added and the frame stays empty; with it, videoParams
            // must also be present, since both casts are non-null and throw on a missing extra.
            if (intent.getSerializableExtra("pdfParams") != null) {
                val pdfParams = intent.getSerializableExtra("pdfParams") as PdfParams
                val videoParams = intent.getSerializableExtra("videoParams") as VideoParams
                supportFragmentManager.beginTransaction()
                    .replace(R.id.frameLayout, PdfViewerFragment.newInstance(pdfParams, videoParams))
                    .commitNow()
            }
        }
    }

    override fun onBackPressed() {
        // One back-stack entry is popped per press, and only an empty stack reaches the default
        // handling that closes the activity.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }
}
