/*
 * Resolves the topstories link with no extras through ShareUrisUtil and checks that the built
 * target opens the headlines navigation location.
 */
package com.google.apps.dots.android.newsstand.share;

import static org.junit.Assert.assertEquals;

import com.google.apps.dots.android.modules.share.TargetInfo;
import com.google.apps.dots.android.modules.share.TargetInfo$Location;
import host.ProgramTestRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** A link into the program names the screen it opens. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class ShareUrisUtilTest {

  @Test
  public void aTopStoriesLinkOpensTheHeadlines() throws Exception {
    // The lookup returns a future, and get blocks until it resolves to a target builder, which is
    // then built.
    TargetInfo target = new ShareUrisUtil(null)
        .findTargetInformationFromUrlAndExtras$ar$ds("https://news.google.com/topstories", null)
        .get().build();

    assertEquals(TargetInfo$Location.NAVIGATION_HEADLINES, target.location());
  }
}
