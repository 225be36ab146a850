/*
 * Drives a three-page pager with a listener that records each selection together with whether it
 * was the user's. A page is first selected through the pager's own setCurrentItem. Then the
 * listener's single-argument onPageSelected is called directly. The first selection must be
 * reported as made in code and the second as made by the user.
 */
package com.google.apps.dots.android.modules.widgets.bound;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.NSViewPager;
import androidx.viewpager.widget.PagerAdapter;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A page the pager selects through its own setCurrentItem is not reported as the user's. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class UserAwareOnPageChangeListenerTest {
  /**
   * Smallest working adapter: three pages, each a bare view added to the container when
   * instantiated and removed when destroyed, and a page matches its object only by identity.
   */
  private static final class ThreePages extends PagerAdapter {
    @Override
    public int getCount() {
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
  }

  @Test
  public void selectionsInCodeAreNotTheUsers() {
    NSViewPager pager = new NSViewPager(RuntimeEnvironment.getApplication());
    pager.setAdapter(new ThreePages());
    List<String> selections = new ArrayList<>();
    // The listener takes the pager it watches, and the anonymous subclass overrides the
    // two-argument onPageSelected to record each report as a string such as "2 in code".
    UserAwareOnPageChangeListener listener =
        new UserAwareOnPageChangeListener(pager) {
          @Override
          public void onPageSelected(int position, boolean byUser) {
            selections.add(position + (byUser ? " by user" : " in code"));
          }
        };
    // Registering on the pager is what lets the setCurrentItem call below reach the listener.
    pager.addOnPageChangeListener(listener);

    // Jumps from the starting page 0 straight to page 2 without smooth scrolling.
    pager.setCurrentItem(2, false);
    // A selection the pager reports outside setCurrentItem (a swipe settling) is the user's.
    listener.onPageSelected(1);

    assertEquals(List.of("2 in code", "1 by user"), selections);
  }
}
