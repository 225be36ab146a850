package com.google.android.libraries.onegoogle.accountmenu.cards;

import com.google.common.collect.ImmutableList;

/** Puts fixed content before and after the cards of a source. */
public final class MediatorLiveDataBuilder {
  public ImmutableList leadingContent = ImmutableList.of();
  public ImmutableList trailingContent = ImmutableList.of();
}
