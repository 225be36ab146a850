/*
 * A plain View that hands every row given to updateBoundData to a BoundHelper made from its
 * context and attributes.
 */
package com.google.android.libraries.bind.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.libraries.bind.data.Bound;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;

/** A plain view whose common properties follow its row. */
public class BoundView extends View implements Bound {
  /**
   * Protected so subclasses reach the same helper; it is set once, in the three-argument
   * constructor.
   */
  protected final BoundHelper boundHelper;

  public BoundView(Context context) {
    this(context, null);
  }

  public BoundView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BoundView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // The other two constructors chain here, so each view gets exactly one helper.
    boundHelper = new BoundHelper(context, attrs, this);
  }

  @Override
  public void updateBoundData(Data data) {
    boundHelper.updateBoundData(data);
  }
}
