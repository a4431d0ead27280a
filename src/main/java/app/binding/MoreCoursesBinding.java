/*
 * Abstract data-binding base for the more_courses layout. It exposes the toolbar and empty-state
 * includes, two progress bars, the message text, the recycler and the swipe-refresh layout as
 * final fields. Subclasses fill those fields through the constructor. The static bind and inflate
 * overloads route through ViewDataBinding with R.layout.more_courses, so the concrete class for
 * that layout is created and cast back to this type. Overloads without a component use
 * DataBindingUtil's default one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendeno.coreapp.R;

public abstract class MoreCoursesBinding extends ViewDataBinding {

    // view
    @NonNull
    public final LayoutNoDataBinding layoutNoData;
    @NonNull
    public final ConstraintLayout mainConstraintLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ProgressBar progressBarMore;
    @NonNull
    public final RecyclerView recycleMoreCourses;
    @NonNull
    public final SwipeRefreshLayout swipeMoreCourse;
    @NonNull
    public final AppCompatTextView textViewMessage;
    /**
     * Holds the included toolbar's own binding rather than a view, so the toolbar's child views
     * are reached through that binding.
     */
    @NonNull
    public final AppToolbarBinding viewMoreToolbar;

    /**
     * Argument order must match the subclass call exactly. Both progress bars share one type, so
     * swapping them still compiles but binds the wrong views.
     */
    public MoreCoursesBinding(Object bindingComponent, View root, int localFieldCount, LayoutNoDataBinding layoutNoData, ConstraintLayout mainConstraintLayout, ProgressBar progressBar, ProgressBar progressBarMore, RecyclerView recycleMoreCourses, SwipeRefreshLayout swipeMoreCourse, AppCompatTextView textViewMessage, AppToolbarBinding viewMoreToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.layoutNoData = layoutNoData;
        this.mainConstraintLayout = mainConstraintLayout;
        this.progressBar = progressBar;
        this.progressBarMore = progressBarMore;
        this.recycleMoreCourses = recycleMoreCourses;
        this.swipeMoreCourse = swipeMoreCourse;
        this.textViewMessage = textViewMessage;
        this.viewMoreToolbar = viewMoreToolbar;
    }

    public static MoreCoursesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MoreCoursesBinding bind(@NonNull View view, @Nullable Object component) {
        return (MoreCoursesBinding) ViewDataBinding.bind(component, view, R.layout.more_courses);
    }

    @NonNull
    public static MoreCoursesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoreCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MoreCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MoreCoursesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.more_courses, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MoreCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the returned root gets no layout parameters from a
        // parent until the caller adds it somewhere.
        return (MoreCoursesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.more_courses, null, false, component);
    }
}
