// Stand-in for androidx's PagerAdapter (beside the program's NSViewPager): the support library's
// PagerAdapter stand-in under the androidx name.
package androidx.viewpager.widget;

public abstract class PagerAdapter extends android.support.v4.view.PagerAdapter {
  public PagerAdapter() {}
}
