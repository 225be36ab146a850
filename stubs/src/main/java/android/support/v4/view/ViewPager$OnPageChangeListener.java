// Stand-in for the support library's ViewPager.OnPageChangeListener under the flattened name part
// of the program uses; the nested name (ViewPagerNames) extends it.
package android.support.v4.view;

public interface ViewPager$OnPageChangeListener {
  void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

  void onPageSelected(int position);

  void onPageScrollStateChanged(int state);
}
