// Stand-in for androidx's ViewPager.OnPageChangeListener under the flattened name part of the
// program uses: the support library's listener under the androidx name.
package androidx.viewpager.widget;

public interface ViewPager$OnPageChangeListener
    extends android.support.v4.view.ViewPager$OnPageChangeListener {}
