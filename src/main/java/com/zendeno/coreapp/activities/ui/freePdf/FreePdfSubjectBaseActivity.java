package com.zendeno.coreapp.activities.ui.freePdf;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of FreePdfCourseSubjectActivity: a plain activity, as the screen is not injected.
 */
public abstract class FreePdfSubjectBaseActivity extends AppCompatActivity {
}
