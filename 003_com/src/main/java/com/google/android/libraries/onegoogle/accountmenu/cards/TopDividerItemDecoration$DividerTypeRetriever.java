package com.google.android.libraries.onegoogle.accountmenu.cards;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** The adapter of a card list tells which divider goes above each card (1 for none). */
public interface TopDividerItemDecoration$DividerTypeRetriever {
  int getDividerType$ar$edu(RecyclerView parent, View child);
}
