/*
 * A full-size frame layout that inflates a fixed layout into itself and gives bound-data updates
 * to a BoundHelper.
 */
package com.google.android.libraries.bind.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.google.android.libraries.bind.data.Bound;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;


public class LoadingView extends FrameLayout implements Bound {
  private final BoundHelper binder;

  public LoadingView(Context ctx) {
    this(ctx, null);
  }

  public LoadingView(Context ctx, AttributeSet attrs) {
    this(ctx, attrs, 0);
  }

  public LoadingView(Context ctx, AttributeSet attrs, int defStyle) {
    super(ctx, attrs, defStyle);
    // Inflates the loading layout into this view.
    inflate(ctx, 2131558464, this);
    // Fills the parent both ways; a parent that adds this view with its own layout params replaces
    // these.
    setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

    // Built after inflation, so the helper is created once the child views exist.
    binder = new BoundHelper(ctx, attrs, this);
  }

  @Override
  public final void updateBoundData(Data data) {
    binder.updateBoundData(data);
  }
}
