package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.experimental.card.EditableAdapterView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list view of cards, each card a Data row its adapter binds. The card keys are the bind
 * adapter's own: a card's layout, the fields that decide whether two cards are the same, and
 * whether an editable list may edit or remove it.
 */
public class CardListView extends ListView {
  public static final Data$Key<Integer> DK_CARD_RES_ID = BindAdapter.DK_VIEW_RES_ID;
  public static final Data$Key<int[]> DK_EQUALITY_FIELDS = BindAdapter.DK_VIEW_EQUALITY_FIELDS;
  public static final Data$Key<Boolean> DK_IS_EDITABLE = EditableAdapterView.DK_IS_EDITABLE;
  public static final Data$Key<Boolean> DK_IS_REMOVABLE = EditableAdapterView.DK_IS_REMOVABLE;

  private final List<AbsListView.OnScrollListener> onScrollListeners = new ArrayList<>();

  public CardListView(Context context) {
    this(context, null);
  }

  public CardListView(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.listViewStyle);
  }

  public CardListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /** The height the list is laid out at, which its group rows fill. */
  public int getActualHeight() {
    return getHeight();
  }

  /** Adds a scroll listener beside the ones added before: each one gets every scroll event. */
  public void addOnScrollListener(AbsListView.OnScrollListener listener) {
    if (onScrollListeners.isEmpty()) {
      setOnScrollListener(new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
          for (AbsListView.OnScrollListener onScrollListener : onScrollListeners) {
            onScrollListener.onScrollStateChanged(view, scrollState);
          }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
          for (AbsListView.OnScrollListener onScrollListener : onScrollListeners) {
            onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
          }
        }
      });
    }
    onScrollListeners.add(listener);
  }
}
