package com.google.android.play.onboard;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.android.play.R;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The tutorial pager centres a page of the given width: its margin shrinks by half the room around the page. */
@RunWith(ProgramTestRunner.class)
@Config(application = Application.class)
public class OnboardTutorialPagerTest {
  @Test
  public void theMarginCentresThePage() {
    Application context = RuntimeEnvironment.getApplication();
    OnboardTutorialPager pager = new OnboardTutorialPager(context);
    pager.setPageWidthResId(R.dimen.play_card_reason_avatar_large_size);
    pager.setPageMargin(-20);
    // Not laid out yet: the margin is the one asked for.
    assertEquals(-20, pager.getPageMargin());

    pager.layout(0, 0, 400, 300);

    int pageWidth = context.getResources().getDimensionPixelSize(R.dimen.play_card_reason_avatar_large_size);
    assertEquals(-20 - (400 - pageWidth) / 2, pager.getPageMargin());
  }
}
