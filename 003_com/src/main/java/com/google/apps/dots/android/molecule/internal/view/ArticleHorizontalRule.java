/*
 * A horizontal rule block whose placement inside a FrameLayout parent can follow an alignment
 * value taken from bound data. The constructor reads an optional data key from the Block
 * styleable. onDataUpdated looks that key up, turns the number into an alignment and requests
 * layout. onMeasure then maps the alignment onto the parent's layout gravity.
 */
package com.google.apps.dots.android.molecule.internal.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.molecule.R;
import com.google.apps.dots.proto.DotsPostRenderingStyle$Alignment;

/**
 * View that renders a horizontal rule, optionally aligned from bound data.
 */
public class ArticleHorizontalRule extends Block {

  /**
   * Data key read from the styleable; when it is null, onDataUpdated never touches alignment.
   */
  private Integer bindAlignmentKey;
  // Alignment enum value, or 0 when none is bound.
  private int alignment;

  public ArticleHorizontalRule(Context context) {
    this(context, null);
  }

  public ArticleHorizontalRule(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ArticleHorizontalRule(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Block);
    bindAlignmentKey = BoundHelper.getInteger(a, 0);
    a.recycle();
  }

  @Override
  public void onDataUpdated(Data data) {
    super.onDataUpdated(data);
    if (bindAlignmentKey != null) {
      // Missing data or a missing key resets alignment to 0, so onMeasure stops changing gravity;
      // it does not clear a gravity set earlier.
      alignment = (data != null && data.containsKey(bindAlignmentKey))
          ? DotsPostRenderingStyle$Alignment.forNumber$ar$edu$492cd702_0(
              data.getAsInteger(bindAlignmentKey))
          : 0;
      requestLayout();
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if (alignment != 0) {
      int newGravity = 0;
      // Alignment values 2, 3 and 4 map to start, center and end.
      switch (alignment) {
        case 2:
          newGravity = Gravity.START;
          break;

        case 3:
          newGravity = Gravity.CENTER_HORIZONTAL;
          break;

        case 4:
          newGravity = Gravity.END;
          break;

        default:
          newGravity = Gravity.NO_GRAVITY;
          break;
      }
      ViewGroup.LayoutParams params = getLayoutParams();
      // Only FrameLayout params carry gravity. A change requests another layout, but comparing
      // first means a later measure with the same alignment makes no further request.
      if (params instanceof FrameLayout.LayoutParams) {
        FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) params;
        if (frameParams.gravity != newGravity) {
          frameParams.gravity = newGravity;
          requestLayout();
        }
      } else if (params != null) {
        throw new IllegalStateException(
            "Unable to bind block alignment to params: " + params.toString());
      }
    }
  }
}
