/*
 * Checks that a pager whose adapter runs right to left maps logical items to visual items in
 * reverse. With three pages, logical item i sits at visual item 2 − i, in both directions: reading
 * the current item and setting it.
 */
package androidx.viewpager.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.bind.bidi.BidiAwarePagerAdapter;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The pager's logical items follow reading order: a right-to-left adapter's pages are mirrored. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class NSViewPagerTest {
  /** Three plain pages that run right to left. */
  private static final class RightToLeftAdapter extends PagerAdapter implements BidiAwarePagerAdapter {
    @Override
    public int getCount() {
      // Three pages make the mirror of 0 differ from 0 and from 1, so a wrong mapping shows up as
      // a different number.
      return 3;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      View page = new View(container.getContext());
      container.addView(page);
      return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      return view == object;
    }

    @Override
    public boolean isRtl() {
      // This flag alone makes the pager mirror its items.
      return true;
    }
  }

  @Test
  public void logicalItemsMirrorTheVisualOnesForARightToLeftAdapter() {
    NSViewPager pager = new NSViewPager(RuntimeEnvironment.getApplication());
    pager.setAdapter(new RightToLeftAdapter());

    assertTrue(pager.isRtl());
    // The first visual page is the last one in reading order.
    assertEquals(0, pager.getCurrentItem());
    assertEquals(2, pager.getCurrentLogicalItem());

    // Logical item 0 mirrors to visual item 3 − 1 − 0 = 2, so the pager must move to the last
    // visual page.
    pager.setCurrentLogicalItem(0);
    assertEquals(2, pager.getCurrentItem());
    assertEquals(0, pager.getCurrentLogicalItem());
  }
}
