// Stand-in (Material components): an app bar child's params: how it scrolls with the bar, and the
// effect it applies to itself while the bar moves.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.res.NamedAttrs;

/**
 * Only layout_scrollFlags is read from XML here, whereas Material also reads the child's scroll
 * interpolator and scroll effect attributes.
 */
public class AppBarLayout$LayoutParams extends LinearLayout.LayoutParams {
  public static final int SCROLL_FLAG_NO_SCROLL = 0;
  public static final int SCROLL_FLAG_SCROLL = 1;
  public static final int SCROLL_FLAG_EXIT_UNTIL_COLLAPSED = 2;
  public static final int SCROLL_FLAG_ENTER_ALWAYS = 4;
  public static final int SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED = 8;
  public static final int SCROLL_FLAG_SNAP = 16;

  public int scrollFlags = SCROLL_FLAG_SCROLL;
  public AppBarLayout$ChildScrollEffect scrollEffect;

  public AppBarLayout$LayoutParams(Context context, AttributeSet attrs) {
    super(context, attrs);
    NamedAttrs a = NamedAttrs.obtain(context, attrs, "layout_scrollFlags");
    scrollFlags = a.getInt(0, SCROLL_FLAG_SCROLL);
    a.recycle();
  }

  public AppBarLayout$LayoutParams(int width, int height) {
    super(width, height);
  }

  public AppBarLayout$LayoutParams(ViewGroup.LayoutParams p) {
    super(p);
  }

  public AppBarLayout$LayoutParams(ViewGroup.MarginLayoutParams source) {
    super(source);
  }

  public AppBarLayout$LayoutParams(LinearLayout.LayoutParams source) {
    super(source);
  }

  public void setScrollFlags(int flags) {
    scrollFlags = flags;
  }

  public int getScrollFlags() {
    return scrollFlags;
  }
}
