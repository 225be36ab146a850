package com.google.android.libraries.bind.card;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.bind.view.ViewHeap;

import java.util.List;

/** Makes the view of one row of a card group: the row's layout with the cards it holds. */
public interface ViewGenerator {
  int getViewResId();

  View makeView(View reuseView, ViewGroup parent, ViewHeap viewHeap);

  /** The ids of the cards the row shows, in order. */
  List<Object> getCardIds();

  int getCardCount();
}
