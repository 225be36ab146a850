/*
 * Shows contacts in a ListView whose first header row is an empty spacer sitting behind a
 * separately drawn autocomplete view. As the list scrolls up, the autocomplete view is translated
 * up by the same distance until only minAutocompleteViewHeight of it shows, and the top padding
 * equals that visible strip. onScrollChanged measures each scroll step, and
 * setAutocompleteViewTranslationY clamps the offset and updates the action bar elevation and fast
 * scroll. autocompleteView must be assigned from outside, and the adapter must be a
 * ContactListAdapter because setAdapter casts it and updateFastScroll reads its fields.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteEntry;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteView;
import com.google.android.libraries.social.sendkit.ui.autocomplete.experimental.whatabout.WhatAboutMixin;
import com.google.android.libraries.social.sendkit.utils.AnimationUtil;
import com.google.common.collect.ImmutableList;

/** Shows the contact rows in a list, as well as the autocomplete view. */
public final class ContactListView extends ListView {
  public View actionBar;
  private ContactListAdapter adapter;
  public AutocompleteView autocompleteView;
  /**
   * Last applied offset, kept within [-(autocomplete height - minAutocompleteViewHeight), 0] by
   * setAutocompleteViewTranslationY.
   */
  public float autocompleteViewTranslationY;
  private float actionBarElevation;
  public ViewGroup ghostLoadingView;
  /**
   * Adapter positions and child tops recorded on the previous onScrollChanged, used to measure the
   * next scroll step; -1 means no position has been recorded yet.
   */
  private int lastBottomScrollY;
  private int lastBottomVisiblePosition = -1;
  /**
   * Pixel height of the autocomplete view that stays visible, also used as the list's top padding;
   * ContactListHeightChangedListener recomputes it.
   */
  public int minAutocompleteViewHeight;
  private int lastTopScrollY;
  private int lastTopVisiblePosition = -1;
  public boolean resetScroll;
  public View autocompleteViewSpacer;
  public WhatAboutMixin whatAboutMixin;

  /**
   * Returns true in one of two cases. In the first, the spacer (position 0) is on screen and the
   * autocomplete bottom is above the first contact: with a spacer top of 0, a minimum of 56 and a
   * translation of -60, -60 <= -56 holds. In the second, the spacer has scrolled off and the row
   * at position 1 sits exactly at the padding line.
   */
  public final boolean isFirstContactFullyVisible() {
    if (getChildCount() != 0) {
      if (getFirstVisiblePosition() == 0
          && autocompleteViewTranslationY <= getChildAt(0).getTop() - minAutocompleteViewHeight) {
        return true;
      }
      if (getFirstVisiblePosition() == 1 && getChildAt(0).getTop() == minAutocompleteViewHeight) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
    int action = motionEvent.getAction();
    if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP)
        && autocompleteView != null) {
      // Re-evaluates fast scroll at the start and end of each gesture, before ListView handles it.
      updateFastScroll();
    }
    return super.onInterceptTouchEvent(motionEvent);
  }

  @Override
  protected final void onScrollChanged(int l, int t, int oldl, int oldt) {
    if (getChildCount() > 0 && autocompleteView != null) {
      int firstVisiblePosition = getFirstVisiblePosition();
      int lastVisibleChild = getLastVisiblePosition();
      int change = 0;
      // The scroll step is measured on the row that was at the top last time if it is still
      // visible, otherwise on the row that was at the bottom. If neither is visible, the jump is
      // too large to measure and the change is 0.
      if (lastTopVisiblePosition < firstVisiblePosition
          || lastTopVisiblePosition > lastVisibleChild) {
        if (lastBottomVisiblePosition < firstVisiblePosition
            || lastBottomVisiblePosition > lastVisibleChild) {
          change = 0;
        } else {
          int ghostLoadingViewChildPosition = lastBottomVisiblePosition - firstVisiblePosition;
          change = lastBottomScrollY - getChildAt(ghostLoadingViewChildPosition).getTop();
        }
      } else {
        // Positive when the content moved up; an old top of -10 and a new top of -40 give 30.
        change = lastTopScrollY - getChildAt(lastTopVisiblePosition - firstVisiblePosition).getTop();
      }
      lastTopVisiblePosition = firstVisiblePosition;
      lastBottomVisiblePosition = lastVisibleChild;
      // Records the current top and bottom rows for the next call.
      lastTopScrollY = getChildAt(0).getTop();
      lastBottomScrollY = getChildAt(lastVisibleChild - firstVisiblePosition).getTop();
      // Scrolling up collapses the autocomplete view step by step. Scrolling down does not expand
      // it until the spacer is fully back, and then it tracks the spacer: a spacer top of 20 with
      // a minimum of 56 gives -36.
      if (change > 0) {
        setAutocompleteViewTranslationY(autocompleteViewTranslationY - change);
      } else if (isFirstContactFullyVisible() && getFirstVisiblePosition() == 0) {
        setAutocompleteViewTranslationY(getChildAt(0).getTop() - minAutocompleteViewHeight);
      }
      updateAutocompleteViewBottomShadow();
    }
    super.onScrollChanged(l, t, oldl, oldt);
  }

  @Override
  public final void setAdapter(ListAdapter adapter) {
    super.setAdapter(adapter);
    // This cast fails for any adapter that is not a ContactListAdapter.
    this.adapter = (ContactListAdapter) adapter;
  }

  /**
   * Does nothing while the list has no children or no autocomplete view. With a height of 200 and
   * a minimum of 56, the offset is clamped to [-144, 0]. The action bar gets its elevation
   * whenever the offset is not zero.
   */
  public final void setAutocompleteViewTranslationY(float translationY) {
    if (getChildCount() != 0 && autocompleteView != null) {
      autocompleteViewTranslationY = translationY;
      int minTranslationY = -(autocompleteView.getHeight() - minAutocompleteViewHeight);
      if (autocompleteViewTranslationY < minTranslationY) {
        autocompleteViewTranslationY = minTranslationY;
      } else if (autocompleteViewTranslationY > 0) {
        autocompleteViewTranslationY = 0;
      }
      autocompleteView.setTranslationY(autocompleteViewTranslationY);
      if (actionBar != null) {
        AnimationUtil.animateElevation(
            actionBar, autocompleteViewTranslationY != 0 ? actionBarElevation : 0);
      }
      updateFastScroll();
    }
  }

  /**
   * When the first contact is clear of the autocomplete view, a flat divider is shown; otherwise
   * the view is raised to cast a shadow over the rows.
   */
  public final void updateAutocompleteViewBottomShadow() {
    if (isFirstContactFullyVisible()) {
      AnimationUtil.animateElevation(autocompleteView, 0);
      autocompleteView.showDivider(true);
    } else {
      AnimationUtil.animateElevation(autocompleteView, actionBarElevation);
      autocompleteView.showDivider(false);
    }
  }

  /**
   * Fast scroll is enabled only while the autocomplete view is fully collapsed. In addition,
   * either the adapter has no list view and no top suggestions, or the first visible position is
   * past the top suggestions and the header views. Every other case falls through and disables it.
   */
  private final void updateFastScroll() {
    if (autocompleteViewTranslationY
        == -(autocompleteView.getHeight() - minAutocompleteViewHeight)) {
      int firstVisiblePosition = getFirstVisiblePosition();
      ListView listView = adapter.listView;
      if (listView == null) {
        ImmutableList<AutocompleteEntry> topSuggestions = adapter.topSuggestions;
        if (topSuggestions == null || topSuggestions.isEmpty()) {
          setFastScrollEnabled(true);
          return;
        }
      } else if (firstVisiblePosition
          >= adapter.topSuggestions.size() + listView.getHeaderViewsCount()) {
        // Only scrolled past the top suggestions.
        setFastScrollEnabled(true);
        return;
      }
    }
    setFastScrollEnabled(false);
  }

  public ContactListView(Context context) {
    super(context);
    // The pinned strip starts as the configured minimum height plus the bottom border;
    // heightChanged later replaces this value.
    minAutocompleteViewHeight =
        getResources().getDimensionPixelSize(R.dimen.sendkit_ui_autocomplete_min_height)
            + getResources()
                .getDimensionPixelSize(R.dimen.sendkit_ui_autocomplete_bottom_border_height);
    setPadding(0, minAutocompleteViewHeight, 0, 0);
    autocompleteViewSpacer = new View(getContext());
    autocompleteViewSpacer.setLayoutParams(
        new AbsListView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    // The spacer is position 0, and every position check in this class counts it.
    addHeaderView(autocompleteViewSpacer);
    setFastScrollAlwaysVisible(false);
    setFastScrollEnabled(false);
    // Overscroll is turned off, so the spacer top never goes past 0 and the translation steps stay
    // exact.
    setOverScrollMode(OVER_SCROLL_NEVER);
    actionBarElevation = getResources().getDimensionPixelSize(R.dimen.sendkit_ui_action_bar_elevation);
  }

  public ContactListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    minAutocompleteViewHeight =
        getResources().getDimensionPixelSize(R.dimen.sendkit_ui_autocomplete_min_height)
            + getResources()
                .getDimensionPixelSize(R.dimen.sendkit_ui_autocomplete_bottom_border_height);
    setPadding(0, minAutocompleteViewHeight, 0, 0);
    autocompleteViewSpacer = new View(getContext());
    autocompleteViewSpacer.setLayoutParams(
        new AbsListView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    addHeaderView(autocompleteViewSpacer);
    setFastScrollAlwaysVisible(false);
    setFastScrollEnabled(false);
    setOverScrollMode(OVER_SCROLL_NEVER);
    actionBarElevation = getResources().getDimensionPixelSize(R.dimen.sendkit_ui_action_bar_elevation);
  }

  public ContactListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    minAutocompleteViewHeight =
        getResources().getDimensionPixelSize(R.dimen.sendkit_ui_autocomplete_min_height)
            + getResources()
                .getDimensionPixelSize(R.dimen.sendkit_ui_autocomplete_bottom_border_height);
    setPadding(0, minAutocompleteViewHeight, 0, 0);
    autocompleteViewSpacer = new View(getContext());
    autocompleteViewSpacer.setLayoutParams(
        new AbsListView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    addHeaderView(autocompleteViewSpacer);
    setFastScrollAlwaysVisible(false);
    setFastScrollEnabled(false);
    setOverScrollMode(OVER_SCROLL_NEVER);
    actionBarElevation = getResources().getDimensionPixelSize(R.dimen.sendkit_ui_action_bar_elevation);
  }
}
