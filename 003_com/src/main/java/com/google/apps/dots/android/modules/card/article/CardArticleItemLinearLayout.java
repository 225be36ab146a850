/*
 * Article card laid out as a linear layout that shows an optional tooltip while the bound property
 * bag holds the tooltip key. Binding runs the superclass first, then finds the tooltip view
 * lazily, inflating its ViewStub on first need or taking an already present view. It caches that
 * view in the card binding's tooltip state and passes the bag on to it. cardBinding must be set
 * before any bind, since it is read without a check.
 */
package com.google.apps.dots.android.modules.card.article;

import com.google.android.apps.magazines.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;

import com.google.apps.dots.android.modules.widgets.tooltip.TooltipView;

import unnamed.BindableLinearLayout;
import unnamed.CardBinding;
import unnamed.CardDelegate;
import unnamed.CardLinearLayoutListener;
import unnamed.CardTooltipState;
import unnamed.ListenerRegistry;
import unnamed.PropertyBag;

public class CardArticleItemLinearLayout extends BindableLinearLayout {

  public CardBinding cardBinding;
  public CardDelegate cardDelegate;

  @Override
  public int getViewType() {
    return 2;
  }

  public CardArticleItemLinearLayout(Context context) {
    this(context, null);
  }

  public CardArticleItemLinearLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardArticleItemLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected final void attachListeners(ListenerRegistry listeners) {
    listeners.register(new CardLinearLayoutListener(this));
  }

  @Override
  public final void bindItem(PropertyBag propertyBag) {
    super.bindItem(propertyBag);

    CardTooltipState cardTooltipState = cardBinding.tooltipState;

    // A null bag hides an existing tooltip and returns before bindProperties; with no tooltip view
    // yet, nothing is done.
    if (propertyBag == null) {
      if (cardTooltipState.tooltipView != null) {
        cardTooltipState.tooltipView.setVisibility(View.GONE);
        return;
      }
    } else {
      if (!propertyBag.contains(TooltipView.tooltipKey)) {
        if (cardTooltipState.tooltipView != null) {
          cardTooltipState.tooltipView.setVisibility(View.GONE);
        }
      } else {
        if (cardTooltipState.tooltipView == null) {
          // Once inflated, the stub leaves the view hierarchy, so a later lookup finds it null and
          // falls back to the tooltip_view id; the cached view normally spares that lookup.
          ViewStub stub = findViewById(R.id.tooltip_view_stub);
          cardTooltipState.tooltipView =
              stub != null ? (TooltipView) stub.inflate() : (TooltipView) findViewById(R.id.tooltip_view);
        }
        if (cardTooltipState.tooltipView != null) {
          cardTooltipState.tooltipView.setVisibility(View.VISIBLE);
        }
      }
    }
    // This step is also reached with the tooltip hidden, so a present view still receives the bag
    // it no longer shows.
    if (cardTooltipState.tooltipView != null) {
      cardTooltipState.tooltipView.bindProperties(propertyBag);
    }
  }
}
