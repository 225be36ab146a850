/*
 * Attaches a BindingFragmentStateDataPagerAdapter to a ViewPager over an empty DataList and checks
 * that layout leaves no primary item. It then pushes two rows in a single update and checks that
 * the primary item becomes the first row's key "a".
 */
package com.google.android.libraries.bind.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.android.libraries.bind.experimental.fragment.BindingFragmentStateDataPagerAdapter;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** A pager over a list whose rows have not come yet lays out empty, then shows them once they do. */
@RunWith(host.ProgramTestRunner.class)
@Config(application = Application.class)
public final class FragmentDataPagerAdapterTest {
  private static final int DK_ID = 1;

  private static Data row(String id) {
    Data data = new Data();
    data.put(DK_ID, id);
    return data;
  }

  @Test
  public void pagerOverAListStillLoading_laysOutEmptyThenShowsItsRows() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    BindingFragmentStateDataPagerAdapter adapter =
        new BindingFragmentStateDataPagerAdapter(activity.getSupportFragmentManager()) {
          @Override
          public Fragment createFragment(int position, Data data) {
            return new Fragment();
          }
        };
    DataList pages = new DataList(DK_ID);
    adapter.setList(pages);
    ViewPager pager = new ViewPager(activity);
    // The pager's fragments are added to a container by view id, so the pager needs a unique id.
    pager.setId(View.generateViewId());
    activity.setContentView(pager);
    pager.setAdapter(adapter);
    // Runs the layout posted to the main looper; with no rows no page is made, so
    // currentPrimaryItem stays null.
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(adapter.currentPrimaryItem);

    // A change flagged AFFECTS_PRIMARY_KEY means the set of rows changed, so the pager rebuilds
    // its pages and picks "a" as primary.
    pages.update(new Snapshot(DK_ID, Arrays.asList(row("a"), row("b"))), DataChange.AFFECTS_PRIMARY_KEY);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("a", adapter.currentPrimaryItem);
  }
}
