/*
 * Contract for one favorites group shown as a cluster. It defines the group's identity by cluster
 * key, its title, the texts, drawable and button for its empty state, click listeners for the
 * footer and the empty state, and the DataList of overview cards built from a Context.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.android.libraries.bind.data.DataList;

public interface FavoritesGroup {
  public abstract String getClusterKey();

  public abstract boolean hideIfEmpty();

  public abstract int getEmptyDrawableResId();

  public abstract String getTitle(Context context);

  public abstract String getEmptyText(Context context);

  public abstract String getUnpersonalizedEmptyText(Context context);

  public abstract String getEmptyButtonText(Context context);

  /** The empty group's headline in "downloaded only" mode; by default its empty text. */
  default String getDeviceOnlyEmptyHeadline(Context context) {
    return getEmptyText(context);
  }

  public abstract View.OnClickListener getFooterClickListener$ar$ds();

  /**
   * Unlike the footer listener, this one is obtained per activity, so the listener can be built
   * against the activity passed in.
   */
  public abstract View.OnClickListener getEmptyClickListener(FragmentActivity activity);

  public abstract DataList getOverviewCardList(Context context);
}
