/*
 * Wrapper whose expandMinimizedView expands the collapsed min view to its full state with reset
 * false, and does nothing when the view is not collapsed.
 */
package com.google.android.libraries.social.sendkit.ui;

public final class SendKitMaximizingView$1 {
    final SendKitMaximizingView maximizingView;

    SendKitMaximizingView$1(SendKitMaximizingView maximizingView) {
      this.maximizingView = maximizingView;
    }

    public final void expandMinimizedView() {
      if (maximizingView.isSendkitViewCollapsed) {
        maximizingView.expandMinimizedViewToFullState(/* reset= */ false);
      }
    }
  }
