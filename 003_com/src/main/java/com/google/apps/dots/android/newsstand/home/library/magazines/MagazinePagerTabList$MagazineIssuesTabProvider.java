package com.google.apps.dots.android.newsstand.home.library.magazines;

import android.support.v4.app.Fragment;

/**
 * One tab of a {@link MagazinePagerTabList}: the fragment its page shows and its tab type, which is
 * the list's primary key and the {@code tabType} a {@link MagazinePagerFragmentState} selects.
 */
public interface MagazinePagerTabList$MagazineIssuesTabProvider {
  /** The current issue tab: a magazine landing opens on it (its intent builders pass tab type 0). */
  int TAB_TYPE_CURRENT_ISSUE = 0;

  /** The issues grid tab: the owned-issues intents pass tab type 1. */
  int TAB_TYPE_ALL_ISSUES = 1;

  Fragment getFragment();

  int getMagazineIssuesTab();
}
