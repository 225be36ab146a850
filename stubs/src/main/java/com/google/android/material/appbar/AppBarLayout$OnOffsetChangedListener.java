// Stand-in (Material components): told when the app bar's vertical offset changes (0 is fully expanded).
package com.google.android.material.appbar;

public interface AppBarLayout$OnOffsetChangedListener {
  void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
}
