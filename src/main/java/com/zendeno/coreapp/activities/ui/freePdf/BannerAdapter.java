package com.zendeno.coreapp.activities.ui.freePdf;

/**
 * Base of FreePDFCategoryActivity under another name: the free-PDF activities' Hilt base (BaseActivity), whose
 * component hosts the Hilt fragments they show.
 */
public abstract class BannerAdapter extends BaseActivity {
}
