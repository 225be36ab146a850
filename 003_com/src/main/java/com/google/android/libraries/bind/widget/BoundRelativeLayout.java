package com.google.android.libraries.bind.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.google.android.libraries.bind.data.Bound;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;

/** A RelativeLayout whose common properties follow its row. */
public class BoundRelativeLayout extends RelativeLayout implements Bound {
  private final BoundHelper boundHelper;

  public BoundRelativeLayout(Context context) {
    this(context, null);
  }

  public BoundRelativeLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BoundRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Made inside the constructor (as the other bound layouts do), so a subclass override runs
    // before the subclass's own fields are set.
    boundHelper = makeBoundHelper(context, attrs);
  }

  protected BoundHelper makeBoundHelper(Context context, AttributeSet attrs) {
    return new BoundHelper(context, attrs, this);
  }

  @Override
  public void updateBoundData(Data data) {
    boundHelper.updateBoundData(data);
  }
}
