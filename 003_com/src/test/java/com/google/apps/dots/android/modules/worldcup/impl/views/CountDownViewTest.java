package com.google.apps.dots.android.modules.worldcup.impl.views;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.android.apps.magazines.R;

import host.ProgramTestRunner;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The countdown splits the time left into two-digit days, hours, minutes and seconds. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class CountDownViewTest {

  private static String text(CountDownView view, int id) {
    return ((TextView) view.findViewById(id)).getText().toString();
  }

  @Test
  public void splitsTheTimeLeftAndShowsZerosOncePast() {
    CountDownView view = new CountDownView(RuntimeEnvironment.getApplication(), null);
    // 1 day, 1 hour, 1 minute and 1 second, with half a second to spare for the test's own run.
    view.countdownDate = new Date(System.currentTimeMillis() + 90061_500L);
    view.updateCountdown();
    assertEquals("01", text(view, R.id.days));
    assertEquals("01", text(view, R.id.hours));
    assertEquals("01", text(view, R.id.minutes));
    assertEquals("01", text(view, R.id.seconds));

    view.countdownDate = new Date(System.currentTimeMillis() - 1000L);
    view.updateCountdown();
    assertEquals("00", text(view, R.id.days));
    assertEquals("00", text(view, R.id.seconds));
  }
}
