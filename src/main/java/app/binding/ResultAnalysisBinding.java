/*
 * Declares the data-binding holder for the result analysis screen. It exposes cards, chips, a
 * donut chart, Lottie animations, a progress bar, a RecyclerView and many text views. The
 * constructor hands the component, root and local field count to the superclass, then stores the
 * views it is given. Inflation and binding go through ViewDataBinding with the result_analysis
 * layout id. The shorter overloads supply DataBindingUtil.getDefaultComponent() as the component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zendeno.coreapp.AppResources;
import com.db.williamchart.view.DonutChartView;
import com.google.android.material.chip.Chip;

/**
 * Abstract, so instances come from inflateInternal or bind in the superclass; nothing in this
 * class calls new on it.
 */
public abstract class ResultAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardAnswerDetails;

  @NonNull
  public final CardView cardRank;

  @NonNull
  public final ConstraintLayout chartConstraint;

  @NonNull
  public final Chip chipAnswer;

  @NonNull
  public final Chip chipUnAttempted;

  @NonNull
  public final Chip chipWrong;

  /**
   * Kept apart from mainConstraintLayout; each of the two fields holds its own constructor
   * argument.
   */
  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final DonutChartView donutChart;

  /**
   * Typed as LayoutNoDataBinding rather than as a view, so its views are reached through that
   * object.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final LottieAnimationView lottieAnimationPercentile;

  @NonNull
  public final LottieAnimationView lottieAnimationScore;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvTopperStudents;

  @NonNull
  public final AppCompatTextView textAnalysis;

  @NonNull
  public final AppCompatTextView textPercentile;

  @NonNull
  public final AppCompatTextView textScore;

  @NonNull
  public final AppCompatTextView textTestRank;

  @NonNull
  public final AppCompatTextView textTitlePercentile;

  @NonNull
  public final AppCompatTextView textTitleRank;

  @NonNull
  public final AppCompatTextView textTitleScore;

  @NonNull
  public final AppCompatTextView textToppers;

  @NonNull
  public final AppCompatTextView textViewCorrectPercentage;

  @NonNull
  public final AppCompatTextView textViewCorrectText;

  @NonNull
  public final AppCompatTextView textLoading;

  /**
   * Many arguments share a type, such as the text views, the chips and the Lottie views. A caller
   * that swaps two of them still compiles but binds the wrong view to each field.
   */
  public ResultAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardAnswerDetails, CardView cardRank, ConstraintLayout chartConstraint,
      Chip chipAnswer, Chip chipUnAttempted, Chip chipWrong, ConstraintLayout constraintMain,
      DonutChartView donutChart, LayoutNoDataBinding layoutNoData,
      LottieAnimationView lottieAnimation, LottieAnimationView lottieAnimationPercentile,
      LottieAnimationView lottieAnimationScore, ConstraintLayout mainConstraintLayout,
      ProgressBar progressBar, RecyclerView rcvTopperStudents, AppCompatTextView textAnalysis,
      AppCompatTextView textPercentile, AppCompatTextView textScore,
      AppCompatTextView textTestRank, AppCompatTextView textTitlePercentile,
      AppCompatTextView textTitleRank, AppCompatTextView textTitleScore,
      AppCompatTextView textToppers, AppCompatTextView textViewCorrectPercentage,
      AppCompatTextView textViewCorrectText, AppCompatTextView textLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAnswerDetails = cardAnswerDetails;
    this.cardRank = cardRank;
    this.chartConstraint = chartConstraint;
    this.chipAnswer = chipAnswer;
    this.chipUnAttempted = chipUnAttempted;
    this.chipWrong = chipWrong;
    this.constraintMain = constraintMain;
    this.donutChart = donutChart;
    this.layoutNoData = layoutNoData;
    this.lottieAnimation = lottieAnimation;
    this.lottieAnimationPercentile = lottieAnimationPercentile;
    this.lottieAnimationScore = lottieAnimationScore;
    this.mainConstraintLayout = mainConstraintLayout;
    this.progressBar = progressBar;
    this.rcvTopperStudents = rcvTopperStudents;
    this.textAnalysis = textAnalysis;
    this.textPercentile = textPercentile;
    this.textScore = textScore;
    this.textTestRank = textTestRank;
    this.textTitlePercentile = textTitlePercentile;
    this.textTitleRank = textTitleRank;
    this.textTitleScore = textTitleScore;
    this.textToppers = textToppers;
    this.textViewCorrectPercentage = textViewCorrectPercentage;
    this.textViewCorrectText = textViewCorrectText;
    this.textLoading = textLoading;
  }

  @NonNull
  public static ResultAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload below, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResultAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Works like the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResultAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and attachToRoot decides whether the inflated view is added
    // to it. The result gets its type from the generic argument rather than from a cast.
    return ViewDataBinding.<ResultAnalysisBinding>inflateInternal(inflater, AppResources.Layout.result_analysis, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ResultAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root there is no parent to attach to, so the view comes back detached.
    return ViewDataBinding.<ResultAnalysisBinding>inflateInternal(inflater, AppResources.Layout.result_analysis, null, false, component);
  }

  public static ResultAnalysisBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns ViewDataBinding, so the result is cast to this class.
    return (ResultAnalysisBinding)bind(component, view, AppResources.Layout.result_analysis);
  }
}
