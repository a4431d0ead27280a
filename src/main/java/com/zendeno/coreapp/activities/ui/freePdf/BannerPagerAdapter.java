package com.zendeno.coreapp.activities.ui.freePdf;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of FreePdfDataActivity (an activity base under an adapter's name): a plain activity, as the screen is not injected.
 */
public abstract class BannerPagerAdapter extends AppCompatActivity {
}
