/*
 * Lays out Garamond cards as children of a vertical linear layout and exposes them through the
 * card list container methods. The adapter and observer fields are set from outside; in the shown
 * code, the panel layout installs its adapter and registers this observer with it. Removing a
 * bound child that carries a card position sends a view-position pair to the dispatcher.
 */
package com.google.apps.dots.android.modules.garamond;

import com.google.android.apps.magazines.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.widget.BoundLinearLayout;

import unnamed.AdapterObserver;
import unnamed.BoundView;
import unnamed.CardEventDispatcher;
import unnamed.CardListContainer;
import unnamed.DefaultCardEventDispatcher;
import unnamed.DispatcherProvider;
import unnamed.ListViewAdapterObserver;
import unnamed.PropertyBag;
import unnamed.ScrollAxis;
import unnamed.SectionedAdapter;
import unnamed.ShelfPropertyKeys;
import unnamed.ViewPositionPair;

/** Vertical list of Garamond cards backed by an adapter. */
public class GaramondListView extends BoundLinearLayout implements CardListContainer {

  public SectionedAdapter adapter;
  /**
   * Taken from a dispatcher provider found for this view during construction, or a default
   * dispatcher when none is found.
   */
  public CardEventDispatcher dispatcher;
  public final AdapterObserver observer = new ListViewAdapterObserver(this);

  public GaramondListView(Context context) {
    this(context, null);
  }

  public GaramondListView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GaramondListView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(LinearLayout.VERTICAL);
    setDividerDrawable(getResources().getDrawable(R.drawable.divider));
    // Dividers go only between children, never before the first child or after the last.
    setShowDividers(SHOW_DIVIDER_MIDDLE);

    final DispatcherProvider provider = DispatcherProvider.fromView(this);
    if (provider != null) {
      dispatcher = provider.getDispatcher();
    } else {
      dispatcher = new DefaultCardEventDispatcher();
    }
  }

  @Override
  public final int indexOfCard(View view) {
    return indexOfChild(view);
  }

  @Override
  public final int getCardCount() {
    return getChildCount();
  }

  @Override
  public final View getContainerView() {
    return this;
  }

  @Override
  public final View getCardAt(int index) {
    return getChildAt(index);
  }

  @Override
  public final DataList getDataTransform() {
    // Reads the adapter field directly, so an adapter must have been set first.
    return adapter.data;
  }

  @Override
  public final void onViewRemoved(View child) {
    super.onViewRemoved(child);

    if (child instanceof BoundView) {
      PropertyBag bundle = ((BoundView) child).getBoundModel();
      // Children without a bound model, or without CARD_POSITION, are removed without any
      // dispatch.
      if (bundle != null && bundle.containsKey(ShelfPropertyKeys.CARD_POSITION)) {
        int cardPosition = bundle.get(ShelfPropertyKeys.CARD_POSITION);
        dispatcher.dispatch(new ViewPositionPair(child, cardPosition));
      }
    }
  }

  @Override
  public final ScrollAxis getScrollAxis() {
    return ScrollAxis.VERTICAL;
  }

}
