/*
 * Declares the typed view holder for the lessons layout and the static factories that create it.
 * Each factory ends in ViewDataBinding's bind or inflateInternal with
 * AppResources.Layout.fragment_lessons, then casts the result to this type. The overloads without
 * a component argument pass DataBindingUtil's default component. Being abstract, the class gets
 * its constructor arguments from a subclass that has located the views.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;

public abstract class LessonsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonJoinPaidTelegram;
    @NonNull
    public final LayoutNoDataBinding layoutNoData;
    @NonNull
    public final ConstraintLayout mainConstraintLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerViewLessons;
    @NonNull
    public final AppCompatTextView textViewMessage;
    /**
     * The six references are stored unchanged. _localFieldCount goes to ViewDataBinding, which
     * sizes its observable-field listener storage from it.
     */
    public LessonsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton buttonJoinPaidTelegram, LayoutNoDataBinding layoutNoData,
        ConstraintLayout mainConstraintLayout, ProgressBar progressBar,
        RecyclerView recyclerViewLessons, AppCompatTextView textViewMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonJoinPaidTelegram = buttonJoinPaidTelegram;
        this.layoutNoData = layoutNoData;
        this.mainConstraintLayout = mainConstraintLayout;
        this.progressBar = progressBar;
        this.recyclerViewLessons = recyclerViewLessons;
        this.textViewMessage = textViewMessage;
    }
    public static LessonsFragmentBinding bind(@NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LessonsFragmentBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        // The cast depends on the layout id resolving to a binding of this class.
        return (LessonsFragmentBinding)bind(component, view, AppResources.Layout.fragment_lessons);
    }
    @NonNull
    public static LessonsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Chain: inflate → inflateWithComponent → inflateInternal, with no parent view.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LessonsFragmentBinding inflateWithRoot(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given, LayoutInflater uses it to build layout params for the inflated root,
        // even if attachToRoot is false.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LessonsFragmentBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LessonsFragmentBinding)inflateInternal(inflater, AppResources.Layout.fragment_lessons, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LessonsFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must add getRoot() to a view
        // hierarchy itself.
        return (LessonsFragmentBinding)inflateInternal(inflater, AppResources.Layout.fragment_lessons,
            null, false, component);
    }
}
