package com.google.apps.dots.android.newsstand.reading.merchinfocard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.newsstand.card.CardMerchInfoCard;

import androidx.coordinatorlayout.widget.CoordinatorLayout$Behavior;
/**
 * A {@link CoordinatorLayout$Behavior} for parents of a 'Merch Info Card'. Hides the Merch Info
 * Card by default - allows being shown by other elements.
 */
public final class MerchInfoCardBehavior extends CoordinatorLayout$Behavior<View> {
  /**
   * The last child laid out by this behavior; null until the first layout pass.
   */
  public View drawerView;

  public MerchInfoCardBehavior() {
    super();
  }

  /** Constructor required for XML inflation. */
  public MerchInfoCardBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void onAttachedToLayoutParams(CoordinatorLayout.LayoutParams params) {}

  /**
   * Returning true tells CoordinatorLayout that this behavior placed the child itself.
   */
  @Override
  public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
    boolean isNewChild = drawerView != child;
    // Store the drawerView for future use.
    drawerView = child;

    CardMerchInfoCard merchInfoCard = (CardMerchInfoCard) child.findViewById(R.id.merch_info_card);
    // The parent lays out the child first so that getMeasuredHeight() below is valid.
    parent.onLayoutChild(drawerView, layoutDirection);
    // Moves the drawer down by its full height, below its laid-out position, so it can slide in
    // from there when shown.
    if (isNewChild) {
      drawerView.setTranslationY(drawerView.getMeasuredHeight());
      drawerView.setVisibility(View.GONE);
    }
    return true;
  }
}
