package com.google.apps.dots.android.modules.util.firstdraw;

import android.view.View;
import android.view.ViewTreeObserver;

public final class FirstDrawRunner {

  /**
   * Waits for the first PreDraw after this is called, waits 5ms then executes.
   */
  public static void addOnFirstDrawDoneCallback(View view, Runnable runnable) {
    view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
          @Override  // android.view.ViewTreeObserver.OnPreDrawListener
          public final boolean onPreDraw() {
            // Removes itself so the runnable is posted only once, on the first pre-draw.
            view.getViewTreeObserver().removeOnPreDrawListener(this);
            view.postDelayed(runnable, 5L);
            // Returning true lets this draw go ahead.
            return true;
          }
        }
    );
  }
}
