// Stand-in for Material Components' Snackbar: a dark bar with a message and an optional action at
// the bottom of its parent (a CoordinatorLayout, or the nearest frame around the given view, the
// window's content at the latest), lifted above an anchor view when one is set; it stays until
// dismissed, or for the given duration in milliseconds where that is positive.
package com.google.android.material.snackbar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.List;

public class Snackbar {
  public static final int LENGTH_INDEFINITE = -2;
  public static final int LENGTH_SHORT = -1;
  public static final int LENGTH_LONG = 0;
  static final int DISMISS_EVENT_ACTION = 1;
  static final int DISMISS_EVENT_TIMEOUT = 2;
  static final int DISMISS_EVENT_MANUAL = 3;

  /**
   * The theme attributes naming the content's button and text styles. This build's resources
   * define neither, so a theme never resolves them.
   */
  public static final int[] SNACKBAR_CONTENT_STYLE_ATTRS = {0, 0};

  /** Told when a bar is shown and when it is dismissed (with the reason). */
  public static class Callback {
    public void onShown(Snackbar snackbar) {}

    public void onDismissed$ar$ds(int event) {}
  }

  public final ViewGroup targetParent;
  public final BaseTransientBottomBar.SnackbarBaseLayout view;
  private final SnackbarContentLayout content;
  private final List<Callback> callbacks = new ArrayList<>();
  public int duration;
  public boolean hasAction;
  private View anchorView;

  public Snackbar(Context context, ViewGroup parent, View content,
      SnackbarContentLayout contentViewCallback) {
    this.targetParent = parent;
    this.content = contentViewCallback;
    view = new BaseTransientBottomBar.SnackbarBaseLayout(context);
    view.setBackgroundColor(Color.rgb(0x32, 0x32, 0x32));
    int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
    view.setPadding(padding, padding / 2, padding, padding / 2);
    view.addView(content);
    if (getMessageView() != null) {
      getMessageView().setTextColor(Color.WHITE);
    }
  }

  public static Snackbar make(View view, CharSequence text, int duration) {
    ViewGroup parent = findParent(view);
    Context context = parent.getContext();
    SnackbarContentLayout content = new SnackbarContentLayout(context);
    content.setOrientation(LinearLayout.HORIZONTAL);
    content.setGravity(Gravity.CENTER_VERTICAL);
    content.addView(new TextView(context),
        new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    Button action = new Button(context);
    action.setVisibility(View.GONE);
    content.addView(action);
    content.findChildren();
    Snackbar snackbar = new Snackbar(context, parent, content, content);
    snackbar.getMessageView().setText(text);
    snackbar.duration = duration;
    return snackbar;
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

  public TextView getMessageView() {
    return content.getMessageView();
  }

  public Button getActionView() {
    return content.getActionView();
  }

  /** The action's button at the bar's end; a tap runs the listener and dismisses the bar. */
  public Snackbar setAction$ar$ds(CharSequence text, View.OnClickListener listener) {
    Button action = getActionView();
    action.setText(text);
    action.setVisibility(View.VISIBLE);
    action.setOnClickListener(new Snackbar$$ExternalSyntheticLambda0(this, listener));
    hasAction = true;
    return this;
  }

  /** The bar is shown just above this view of the parent. */
  public void setAnchorView$ar$ds(View anchorView) {
    this.anchorView = anchorView;
  }

  public void addCallback$ar$ds$61d656c9_0(Callback callback) {
    callbacks.add(callback);
  }

  public void show() {
    if (targetParent == null || view.getParent() != null) {
      return;
    }
    int bottomMargin = 0;
    if (anchorView != null && anchorView.getParent() != null) {
      int[] anchor = new int[2];
      int[] parent = new int[2];
      anchorView.getLocationInWindow(anchor);
      targetParent.getLocationInWindow(parent);
      bottomMargin = Math.max(0, parent[1] + targetParent.getHeight() - anchor[1]);
    }
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    params.bottomMargin = bottomMargin;
    if (targetParent instanceof CoordinatorLayout) {
      // A CoordinatorLayout's own params keep the bottom gravity, which it drops from a frame's.
      CoordinatorLayout.LayoutParams coordinatorParams = new CoordinatorLayout.LayoutParams(params);
      coordinatorParams.gravity = Gravity.BOTTOM;
      targetParent.addView(view, coordinatorParams);
    } else {
      targetParent.addView(view, params);
    }
    for (Callback callback : new ArrayList<>(callbacks)) {
      callback.onShown(this);
    }
    if (duration != LENGTH_INDEFINITE) {
      view.postDelayed(() -> dismiss(DISMISS_EVENT_TIMEOUT),
          duration > 0 ? duration : (duration == LENGTH_SHORT ? 1500 : 2750));
    }
  }

  public void dismiss() {
    dismiss(DISMISS_EVENT_MANUAL);
  }

  void dismiss(int event) {
    if (view.getParent() != null) {
      targetParent.removeView(view);
      for (Callback callback : new ArrayList<>(callbacks)) {
        callback.onDismissed$ar$ds(event);
      }
    }
  }

  public boolean isShown() {
    return view.getParent() != null;
  }
}
