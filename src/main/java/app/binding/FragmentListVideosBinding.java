package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for the mapper's fragment_list_videos, which is
 * R.layout.f_video_list (the layout VideoListFragment inflates, under the root tag
 * layout/fragment_list_videos_0): its views as FragmentVideoListBinding names them.
 */
public class FragmentListVideosBinding extends FragmentVideoListBinding {
  public FragmentListVideosBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
