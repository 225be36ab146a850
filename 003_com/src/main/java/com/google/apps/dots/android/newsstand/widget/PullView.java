package com.google.apps.dots.android.newsstand.widget;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.magazines.R;

/**
 * A pull-to-sync strip over a list: pulling the list down from its top runs the action once, the
 * strip saying so until the action is finished.
 */
public final class PullView extends TextView {
  private final View list;
  private final Runnable onPull;
  private float downY = -1;
  private boolean acting;

  private PullView(Context context, View list, Runnable onPull) {
    super(context);
    this.list = list;
    this.onPull = onPull;
    setText(R.string.pull_to_sync);
    setVisibility(GONE);
  }

  /** Adds the strip to the top of the root view (a view group) and follows the list's pulls. */
  public static PullView addPullView(View rootView, View list, Activity activity, Runnable onPull) {
    PullView pullView = new PullView(activity, list, onPull);
    ((ViewGroup) rootView).addView(pullView, 0);
    list.setOnTouchListener((view, event) -> pullView.onListTouch(event));
    return pullView;
  }

  private boolean onListTouch(MotionEvent event) {
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      downY = list.canScrollVertically(-1) ? -1 : event.getY();
    } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && downY >= 0 && !acting) {
      boolean pulled = event.getY() - downY > getResources().getDisplayMetrics().density * 64;
      setVisibility(VISIBLE);
      if (pulled) {
        acting = true;
        setText(R.string.syncing);
        onPull.run();
      }
    } else if (event.getActionMasked() == MotionEvent.ACTION_UP && !acting) {
      setVisibility(GONE);
    }
    return false;
  }

  /** The action ended: the strip hides until the next pull. */
  public void onActionFinished() {
    acting = false;
    setText(R.string.pull_to_sync);
    setVisibility(GONE);
  }
}
