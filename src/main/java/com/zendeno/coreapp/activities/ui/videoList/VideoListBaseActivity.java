package com.zendeno.coreapp.activities.ui.videoList;

import com.zendeno.coreapp.activities.ui.freePdf.BaseActivity;

/**
 * Base of AssignmentYoutubeVideoActivity: the screen is not injected, but its pages (the assignment's
 * PDFs) are Hilt fragments, so it is the players' Hilt base.
 */
public abstract class VideoListBaseActivity extends BaseActivity {
}
