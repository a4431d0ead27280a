/*
 * Gives the bundle screen's binding its own name as a FragmentBundleBinding with no views or
 * behavior of its own, so a screen holding a BundleDetailBinding reads the same fields, aliases
 * included, as one holding the base type.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * The binding for R.layout.fragment_bundle_batches under the name its screen declares.
 */
public abstract class BundleDetailBinding extends FragmentBundleBinding {

  /**
   * Takes the thirteen views in the base constructor's order and forwards them unchanged; adding a
   * view to the base means adding it here in the same position.
   */
  protected BundleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonBuyBundle, MaterialButton buttonShare, CardView cardBottomBar,
      CardView cardHighlight, LinearLayout layoutDiscount, LinearLayout layoutShare,
      RecyclerView rcvBundleBatches, LinearLayout rootLayout, AppCompatTextView textDiscount,
      AppCompatTextView textMessage, AppCompatTextView textMrp, AppCompatTextView textPrice,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount, buttonBuyBundle, buttonShare, cardBottomBar,
      cardHighlight, layoutDiscount, layoutShare, rcvBundleBatches, rootLayout, textDiscount,
      textMessage, textMrp, textPrice, viewDivider);
  }
}
