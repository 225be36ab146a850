package com.google.apps.dots.android.modules.card.actions.util;

import android.view.View;

/** The action button's click listener: a click runs the card's action (the retry). */
final class ActionMessageFillerUtil$addActionButton$1 implements View.OnClickListener {
  private final Runnable action;

  ActionMessageFillerUtil$addActionButton$1(Runnable action) {
    this.action = action;
  }

  @Override
  public final void onClick(View view) {
    action.run();
  }
}
