package com.google.apps.dots.android.modules.card.actions;

import com.google.common.collect.ImmutableList;

/** The parts of a CardActionMenu, filled by the card that shows the menu. */
public final class CardActionMenu$Builder {
  public ImmutableList<BaseAction> actions = ImmutableList.of();
  public boolean dismissible;
  public String dedupeKey;
  public CharSequence title;
  public String accessibilityLabel;
}
