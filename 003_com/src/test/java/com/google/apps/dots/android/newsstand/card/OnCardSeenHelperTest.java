package com.google.apps.dots.android.newsstand.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.libraries.bind.data.Data;

import host.ProgramTestRunner;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * A card counts as seen once at least three quarters of it stay on screen for 400 ms; each
 * listener fires once until the card is attached again, and a card that scrolls away or is
 * detached before the time is up is not seen.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class OnCardSeenHelperTest {

  private static final class CountingListener extends OnCardSeenListener {
    int seen;

    @Override
    public void onCardSeen(View cardView, Data cardData) {
      seen++;
    }
  }

  private static void idle(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  @Test
  public void aCardMostlyOnScreenFor400MsIsSeenOnce() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout root = new FrameLayout(activity);
    View card = new View(activity);
    root.addView(card, new FrameLayout.LayoutParams(200, 100));
    activity.setContentView(root);
    idle(0);

    OnCardSeenHelper helper = new OnCardSeenHelper(card);
    CountingListener listener = new CountingListener();
    helper.registerOnCardSeenListener("impression", listener);
    helper.onAttachedToWindow();

    helper.checkOnScreen();
    idle(399);
    assertEquals(0, listener.seen);
    idle(1);
    assertEquals(1, listener.seen);
    assertTrue(listener.isSuppressed());
    helper.checkOnScreen();
    idle(1000);
    assertEquals(1, listener.seen);

    // Attached again: the card may be seen again; 80% on screen is enough, half is not.
    helper.onAttachedToWindow();
    card.setTranslationY(-50);
    helper.checkOnScreen();
    idle(1000);
    assertEquals(1, listener.seen);
    card.setTranslationY(-20);
    helper.checkOnScreen();
    idle(400);
    assertEquals(2, listener.seen);

    // Scrolled away or detached before the time is up: not seen.
    helper.reset();
    card.setTranslationY(0);
    helper.checkOnScreen();
    idle(200);
    card.setTranslationY(-100);
    idle(1000);
    assertEquals(2, listener.seen);
    card.setTranslationY(0);
    helper.checkOnScreen();
    helper.onDetachedFromWindow();
    idle(1000);
    assertEquals(2, listener.seen);

    // A removed listener is never called back.
    helper.onAttachedToWindow();
    helper.checkOnScreen();
    helper.unregisterOnCardSeenListener("impression");
    idle(1000);
    assertEquals(2, listener.seen);

    OnCardSeenHelper other = new OnCardSeenHelper(card);
    other.registerOnCardSeenListener("impression", new CountingListener());
    try {
      other.registerOnCardSeenListener("impression", new CountingListener());
      fail("a second listener took the same name");
    } catch (IllegalStateException expected) {
    }
  }
}
