package com.zendeno.coreapp.activities.ui.freePdf;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of FreePdfListActivity and FreePdfSubCategoryActivity: a plain activity, as neither screen is injected.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
