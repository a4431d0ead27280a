package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.activity_youtube_videos_play_list that the screens read;
 * ActivityYoutubeVideosPlayListBinding2 is the binding the mapper builds.
 */
public abstract class ActivityYoutubeVideosPlayListBinding extends ViewDataBinding {
  protected ActivityYoutubeVideosPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
