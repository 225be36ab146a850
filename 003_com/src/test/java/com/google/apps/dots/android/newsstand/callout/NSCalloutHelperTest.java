/*
 * Puts the subscribe callout on a real ActivityHistoryActivity under the program's application,
 * with a reader signed in. The activity is started from an ActivityHistoryIntentBuilder intent. A
 * plain View is given the add-edition menu id and added to the content frame, so the callout has a
 * target to highlight. The helper is asked for its next callout on the Read Now edition, and every
 * step idles the main looper for a second so that queued work runs before each check.
 */
package com.google.apps.dots.android.newsstand.callout;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.activity.ActivityHistoryActivity;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.navigation.ActivityHistoryIntentBuilder;
import com.google.apps.dots.android.modules.navigation.impl.ActivityHistoryFragmentState;
import com.google.common.util.concurrent.Futures;

import host.NewsContent;
import host.ProgramTestRunner;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The edition subscribe callout on one of the program's activities: shown over the window,
 * highlighting the add button, once; dismissed, it leaves the window.
 */
@RunWith(ProgramTestRunner.class)
public class NSCalloutHelperTest {

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theSubscribeCalloutShowsOnceAndIsDismissed() {
    NewsContent.signIn("reader@example.com");
    // A plain Activity serves only as the context the intent builder needs.
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    Intent intent =
        new ActivityHistoryIntentBuilder(opener, new ActivityHistoryFragmentState(0)).build();
    // setup().visible() attaches the activity's window, which the callout is shown over.
    ActivityHistoryActivity activity =
        Robolectric.buildActivity(ActivityHistoryActivity.class, intent).setup().visible().get();
    // The add button is a plain 48-pixel view under the content frame, found by its
    // menu_add_edition id.
    View addButton = new View(activity);
    addButton.setId(R.id.menu_add_edition);
    ((ViewGroup) activity.findViewById(android.R.id.content))
        .addView(addButton, new FrameLayout.LayoutParams(48, 48));
    // Runs the work queued by adding the view before the helper is asked for a callout.
    shadowOf(Looper.getMainLooper()).idle();

    // The user education cooldown starts on first use; the overlay throttling switch lifts it.
    NSInject.get(Preferences.class).setBoolean("ignoreOverlayThrottling", true);
    NSCalloutHelper helper = NSCalloutHelper.forNSActivity(activity);
    // The edition's title comes as an already completed future, so it is available without
    // waiting.
    helper.showNextAvailableCallout(
        EditionUtil.READ_NOW_EDITION, Futures.immediateFuture("Read Now"), null);
    // A second of main-looper time lets queued and delayed work run before the check.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertTrue(helper.isCalloutCurrentlyShown());

    // dismissCalloutIfShown returns true because a callout was showing; its removal is checked
    // only after the looper runs again.
    assertTrue(helper.dismissCalloutIfShown());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertFalse(helper.isCalloutCurrentlyShown());
    // Shown once: it is not offered again.
    helper.showNextAvailableCallout(
        EditionUtil.READ_NOW_EDITION, Futures.immediateFuture("Read Now"), null);
    // The request and the idle are the same as the first time, so the only difference is that the
    // callout has already been shown.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertFalse(helper.isCalloutCurrentlyShown());
  }
}
