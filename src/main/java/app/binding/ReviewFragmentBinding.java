/*
 * Holds typed references to the views of the fragment_review layout and offers static factories
 * that inflate or bind that layout. The views include a rating summary, seek bars next to text
 * views named bad, good and excellent, a swipe-refresh review list with two progress bars, and an
 * add-review button. Each factory ends in ViewDataBinding.bind or inflateInternal with
 * AppResources.Layout.fragment_review. The overloads without a component argument supply
 * DataBindingUtil's default one. All fields are final and set once, in a constructor that only a
 * subclass can call.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;
import com.whinc.widget.ratingbar.RatingBar;

public abstract class ReviewFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView bad;
    @NonNull
    public final MaterialButton buttonAddReview;
    @NonNull
    public final AppCompatTextView excellent;
    @NonNull
    public final AppCompatTextView good;
    @NonNull
    public final ConstraintLayout layout;
    /**
     * A binding object for an included layout, not a View; its views are reached through it.
     */
    @NonNull
    public final LayoutNoDataBinding layoutNoData;
    @NonNull
    public final ConstraintLayout mainConstraintLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ProgressBar progressBarMore;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final RecyclerView recyclerViewReview;
    @NonNull
    public final AppCompatTextView reviewLabel;
    @NonNull
    public final AppCompatTextView reviewPoint;
    @NonNull
    public final AppCompatSeekBar sliderBad;
    @NonNull
    public final AppCompatSeekBar sliderExcellent;
    @NonNull
    public final AppCompatSeekBar sliderGood;
    @NonNull
    public final SwipeRefreshLayout swipeReviewList;
    @NonNull
    public final AppCompatTextView textViewMessage;
    /**
     * Typed only as View, so any widget-specific call needs a cast.
     */
    @NonNull
    public final View viewReview;
    /**
     * Takes 19 view references plus _localFieldCount. ViewDataBinding uses _localFieldCount to
     * size its storage for observed-field listeners. The references are stored exactly as passed,
     * so the argument order must match the field each one is meant for.
     */
    public ReviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView bad, MaterialButton buttonAddReview, AppCompatTextView excellent,
        AppCompatTextView good, ConstraintLayout layout, LayoutNoDataBinding layoutNoData,
        ConstraintLayout mainConstraintLayout, ProgressBar progressBar, ProgressBar progressBarMore,
        RatingBar ratingBar, RecyclerView recyclerViewReview, AppCompatTextView reviewLabel,
        AppCompatTextView reviewPoint, AppCompatSeekBar sliderBad, AppCompatSeekBar sliderExcellent,
        AppCompatSeekBar sliderGood, SwipeRefreshLayout swipeReviewList,
        AppCompatTextView textViewMessage, View viewReview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bad = bad;
        this.buttonAddReview = buttonAddReview;
        this.excellent = excellent;
        this.good = good;
        this.layout = layout;
        this.layoutNoData = layoutNoData;
        this.mainConstraintLayout = mainConstraintLayout;
        this.progressBar = progressBar;
        this.progressBarMore = progressBarMore;
        this.ratingBar = ratingBar;
        this.recyclerViewReview = recyclerViewReview;
        this.reviewLabel = reviewLabel;
        this.reviewPoint = reviewPoint;
        this.sliderBad = sliderBad;
        this.sliderExcellent = sliderExcellent;
        this.sliderGood = sliderGood;
        this.swipeReviewList = swipeReviewList;
        this.textViewMessage = textViewMessage;
        this.viewReview = viewReview;
    }
    public static ReviewFragmentBinding bind(@NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReviewFragmentBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        // The result is cast to this type, which relies on the layout id mapping to a binding of
        // this class.
        return (ReviewFragmentBinding)bind(component, view, AppResources.Layout.fragment_review);
    }
    @NonNull
    public static ReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller must place the inflated root in a hierarchy.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReviewFragmentBinding inflateWithRoot(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root lets LayoutInflater create layout params for the inflated root, even
        // when attachToRoot is false.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReviewFragmentBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ReviewFragmentBinding)inflateInternal(inflater, AppResources.Layout.fragment_review, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ReviewFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as inflateWithRootAndComponent with root null and attachToRoot false.
        return (ReviewFragmentBinding)inflateInternal(inflater, AppResources.Layout.fragment_review,
            null, false, component);
    }
}
