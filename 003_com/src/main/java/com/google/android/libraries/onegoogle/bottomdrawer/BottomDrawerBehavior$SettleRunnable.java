package com.google.android.libraries.onegoogle.bottomdrawer;

import android.support.v4.view.ViewCompat;
import android.view.View;

/** Moves the drawer one animation frame on towards where it settles, then sets the target state. */
final class BottomDrawerBehavior$SettleRunnable implements Runnable {
  private final BottomDrawerBehavior behavior;
  private final View view;
  private final int targetState;

  BottomDrawerBehavior$SettleRunnable(BottomDrawerBehavior behavior, View view, int targetState) {
    this.behavior = behavior;
    this.view = view;
    this.targetState = targetState;
  }

  @Override
  public void run() {
    if (behavior.viewDragHelper != null && behavior.viewDragHelper.continueSettling(true)) {
      ViewCompat.postOnAnimation(view, this);
    } else {
      behavior.setStateInternal(targetState);
    }
  }
}
