// Stand-in for Material Components' Snackbar: a dark bar with a message and an optional action at
// the bottom of the nearest frame around the given view (the window's content at the latest); it
// stays until dismissed, or for the given duration in milliseconds where that is positive.
package com.google.android.material.snackbar;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Snackbar {
  public static final int LENGTH_INDEFINITE = -2;
  public static final int LENGTH_SHORT = -1;
  public static final int LENGTH_LONG = 0;

  private final ViewGroup parent;
  private final LinearLayout bar;
  private final int duration;

  private Snackbar(ViewGroup parent, CharSequence text, int duration) {
    this.parent = parent;
    this.duration = duration;
    bar = new LinearLayout(parent.getContext());
    bar.setOrientation(LinearLayout.HORIZONTAL);
    bar.setGravity(Gravity.CENTER_VERTICAL);
    bar.setBackgroundColor(Color.rgb(0x32, 0x32, 0x32));
    int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
    bar.setPadding(padding, padding / 2, padding, padding / 2);
    TextView message = new TextView(parent.getContext());
    message.setTextColor(Color.WHITE);
    message.setText(text);
    bar.addView(message, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
  }

  public static Snackbar make(View view, CharSequence text, int duration) {
    return new Snackbar(findParent(view), text, duration);
  }

  private static ViewGroup findParent(View view) {
    ViewGroup fallback = null;
    View current = view;
    while (current != null) {
      if (current instanceof FrameLayout) {
        if (current.getId() == android.R.id.content) {
          return (ViewGroup) current;
        }
        fallback = (ViewGroup) current;
      }
      current = current.getParent() instanceof View ? (View) current.getParent() : null;
    }
    return fallback != null ? fallback : (view instanceof ViewGroup ? (ViewGroup) view : null);
  }

  /** The action's button at the bar's end; a tap runs the listener. */
  public Snackbar setAction$ar$ds(CharSequence text, View.OnClickListener listener) {
    Button action = new Button(bar.getContext());
    action.setText(text);
    action.setOnClickListener(listener);
    bar.addView(action);
    return this;
  }

  public void show() {
    if (parent == null || bar.getParent() != null) {
      return;
    }
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    parent.addView(bar, params);
    if (duration != LENGTH_INDEFINITE) {
      bar.postDelayed(this::dismiss, duration > 0 ? duration : (duration == LENGTH_SHORT ? 1500 : 2750));
    }
  }

  public void dismiss() {
    if (bar.getParent() != null) {
      parent.removeView(bar);
    }
  }

  public boolean isShown() {
    return bar.getParent() != null;
  }
}
