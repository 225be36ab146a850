/*
 * A FrameLayout that gives all bound-data work to a BoundHelper built from its own XML attributes.
 */
package com.google.android.libraries.bind.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.google.android.libraries.bind.data.Bound;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;


public class BoundFrameLayout extends FrameLayout implements Bound {
  private final BoundHelper binder;

  public BoundFrameLayout(Context context) {
    this(context, null);
  }

  public BoundFrameLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BoundFrameLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // The helper needs the attributes, so it is built here after the frame layout is set up.
    binder = makeBoundHelper(context, attrs);
  }

  /**
   * Subclasses may override this to supply another helper; it runs inside the constructor, so
   * subclass fields are not yet set.
   */
  protected BoundHelper makeBoundHelper(Context context, AttributeSet attrs) {
    return new BoundHelper(context, attrs, this);
  }

  @Override
  public void updateBoundData(Data data) {
    binder.updateBoundData(data);
  }
}
