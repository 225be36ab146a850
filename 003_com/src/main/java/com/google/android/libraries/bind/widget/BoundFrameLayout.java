package com.google.android.libraries.bind.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.Bindable;
import unnamed.BindingData;
import unnamed.ViewBinder;

public class BoundFrameLayout extends FrameLayout implements Bindable {
  private final ViewBinder binder;

  public BoundFrameLayout(Context context) {
    this(context, null);
  }

  public BoundFrameLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BoundFrameLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // The binder is created after super(), so createBinder runs on a built FrameLayout but before
    // any subclass field is set.
    binder = createBinder(context, attrs);
  }

  /**
   * Subclasses may override this to supply another binder. It is called once, from the
   * constructor.
   */
  protected ViewBinder createBinder(Context context, AttributeSet attrs) {
    return new ViewBinder(context, attrs, this);
  }

  @Override
  public void bind(BindingData data) {
    binder.bind(data);
  }
}
