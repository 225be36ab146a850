// Stand-in (Material components): an effect a child of the app bar applies to itself as the bar's
// offset changes (set in the child's AppBarLayout$LayoutParams).
package com.google.android.material.appbar;

import android.view.View;

public abstract class AppBarLayout$ChildScrollEffect {
  public abstract void onOffsetChanged(AppBarLayout appBarLayout, View child, float offset);
}
