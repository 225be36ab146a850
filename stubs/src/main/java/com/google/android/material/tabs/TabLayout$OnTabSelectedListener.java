// Stand-in (Material components): told when tabs are selected, unselected and selected again.
package com.google.android.material.tabs;

public interface TabLayout$OnTabSelectedListener {
  void onTabSelected(TabLayout$Tab tab);

  void onTabUnselected(TabLayout$Tab tab);

  void onTabReselected(TabLayout$Tab tab);
}
