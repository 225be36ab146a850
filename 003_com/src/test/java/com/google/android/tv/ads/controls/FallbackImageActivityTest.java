package com.google.android.tv.ads.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.apps.magazines.R;

import host.ProgramTestRunner;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The TV ads "why this ad" screen opened without fallback images: its side drawer shows the error
 * message, the missing images are logged, and back slides the drawer out and closes the screen.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = Application.class)
public class FallbackImageActivityTest {
  @Test
  public void withoutImagesShowsErrorAndBackCloses() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), FallbackImageActivity.class);
    FallbackImageActivity activity =
        Robolectric.buildActivity(FallbackImageActivity.class, intent).setup().get();

    assertEquals(View.VISIBLE, activity.findViewById(R.id.error_message_layout).getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.why_this_ad_layout).getVisibility());
    boolean logged = false;
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TvAdsLib")) {
      logged |= item.msg.endsWith("error 4");
    }
    assertTrue(logged);

    activity.findViewById(R.id.error_message_back_button).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertTrue(activity.isFinishing());
  }
}
