package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base of MoreCoursesBindingImpl, the class DataBinderMapperImpl builds for
 * R.layout.fragment_paper_category_list: the same list as the one MoreCoursesBinding names, whose
 * toolbar include is courseToolbar here and viewMoreToolbar there.
 */
public abstract class MoreCoursesBindingBase extends MoreCoursesBinding {
  public MoreCoursesBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppToolbarBinding courseToolbar, LayoutNoDataBinding layoutNoData,
      ConstraintLayout mainConstraintLayout, ProgressBar progressBar, ProgressBar progressBarMore,
      RecyclerView recycleMoreCourses, SwipeRefreshLayout swipeMoreCourse,
      AppCompatTextView textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount, layoutNoData, mainConstraintLayout,
        progressBar, progressBarMore, recycleMoreCourses, swipeMoreCourse, textViewMessage,
        courseToolbar);
  }
}
