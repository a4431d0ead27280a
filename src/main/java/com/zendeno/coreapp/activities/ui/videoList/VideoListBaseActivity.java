package com.zendeno.coreapp.activities.ui.videoList;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of AssignmentYoutubeVideoActivity: a plain activity, as the screen is not injected.
 */
public abstract class VideoListBaseActivity extends AppCompatActivity {
}
