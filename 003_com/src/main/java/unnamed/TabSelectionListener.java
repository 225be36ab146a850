package unnamed;

import android.support.v4.app.Fragment;
import com.google.android.material.tabs.TabLayout$OnTabSelectedListener;
import com.google.android.material.tabs.TabLayout$Tab;
import com.google.common.base.Supplier;

/**
 * Made with a fragment. PlainEditionFragment hands it to its refresh mixin as the supplier of the
 * fragment's parent (asked to expand its toolbar or to refresh). PreviewGaramondFragment adds it
 * to its tab layout; no file shows what a tab change does there, so the tab callbacks do nothing.
 */
public final class TabSelectionListener implements Supplier, TabLayout$OnTabSelectedListener {
  private final Fragment fragment;

  public TabSelectionListener(Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Object get() {
    return fragment.getParentFragment();
  }

  @Override
  public void onTabSelected(TabLayout$Tab tab) {}

  @Override
  public void onTabUnselected(TabLayout$Tab tab) {}

  @Override
  public void onTabReselected(TabLayout$Tab tab) {}
}
