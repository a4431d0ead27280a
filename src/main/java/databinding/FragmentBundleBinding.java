/*
 * Holds the bundle screen's views as final fields. Thirteen come in through the constructor, and
 * nine more fields are second names that point at those same objects. Nothing is copied or
 * wrapped, so every name reaches the one view.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Base of the binding for R.layout.fragment_bundle_batches: the views its screens read.
 * The screens name some views in more than one way; each name is a field: viewBackground is
 * rootLayout, recyclerViewTests is rcvBundleBatches, recyclerCourses is rcvBundleBatches, cardPrice
 * is cardBottomBar, cardBuyBundle is cardBottomBar, viewMrpStrike is layoutDiscount, cardDiscount
 * is cardHighlight, cardOffer is cardHighlight, buttonCheckout is buttonShare.
 */
public abstract class FragmentBundleBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton buttonBuyBundle;

  /**
   * Has no parameter of its own; the constructor sets it from buttonShare, so a click listener set
   * on it replaces one set through buttonShare.
   */
  @NonNull
  public final MaterialButton buttonCheckout;

  @NonNull
  public final MaterialButton buttonShare;

  @NonNull
  public final CardView cardBottomBar;

  @NonNull
  public final CardView cardBuyBundle;

  @NonNull
  public final CardView cardDiscount;

  @NonNull
  public final CardView cardHighlight;

  @NonNull
  public final CardView cardOffer;

  @NonNull
  public final CardView cardPrice;

  @NonNull
  public final LinearLayout layoutDiscount;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final RecyclerView rcvBundleBatches;

  @NonNull
  public final RecyclerView recyclerCourses;

  @NonNull
  public final RecyclerView recyclerViewTests;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView textDiscount;

  @NonNull
  public final AppCompatTextView textMessage;

  @NonNull
  public final AppCompatTextView textMrp;

  @NonNull
  public final AppCompatTextView textPrice;

  /**
   * Holds the same LinearLayout as rootLayout; its type must match rootLayout's for the assignment
   * to compile.
   */
  @NonNull
  public final LinearLayout viewBackground;

  @NonNull
  public final View viewDivider;

  /**
   * Holds layoutDiscount, a LinearLayout, rather than a separate view of its own.
   */
  @NonNull
  public final LinearLayout viewMrpStrike;

  /**
   * A subclass hands over the views in this order. The base stores each one and then fills the
   * aliases, which must happen here because every field is final.
   */
  protected FragmentBundleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonBuyBundle, MaterialButton buttonShare, CardView cardBottomBar,
      CardView cardHighlight, LinearLayout layoutDiscount, LinearLayout layoutShare,
      RecyclerView rcvBundleBatches, LinearLayout rootLayout, AppCompatTextView textDiscount,
      AppCompatTextView textMessage, AppCompatTextView textMrp, AppCompatTextView textPrice,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBuyBundle = buttonBuyBundle;
    this.buttonShare = buttonShare;
    this.cardBottomBar = cardBottomBar;
    this.cardHighlight = cardHighlight;
    this.layoutDiscount = layoutDiscount;
    this.layoutShare = layoutShare;
    this.rcvBundleBatches = rcvBundleBatches;
    this.rootLayout = rootLayout;
    this.textDiscount = textDiscount;
    this.textMessage = textMessage;
    this.textMrp = textMrp;
    this.textPrice = textPrice;
    this.viewDivider = viewDivider;
    // Each alias gets the same view as its source. For example, cardPrice and cardBuyBundle both
    // receive cardBottomBar, so hiding cardPrice also hides the bar read through cardBottomBar.
    // Likewise rcvBundleBatches has three names, and an adapter set on recyclerCourses is the one
    // recyclerViewTests shows.
    this.buttonCheckout = buttonShare;
    this.cardPrice = cardBottomBar;
    this.cardBuyBundle = cardBottomBar;
    this.cardDiscount = cardHighlight;
    this.cardOffer = cardHighlight;
    this.viewMrpStrike = layoutDiscount;
    this.recyclerViewTests = rcvBundleBatches;
    this.recyclerCourses = rcvBundleBatches;
    this.viewBackground = rootLayout;
  }
}
