/*
 * Runs the queue over three fake prompts whose eligible and finished flags the test changes
 * between calls. The queue is backed by preferences built from dynamic proxies that keep every id
 * list written. Each getNextEligible call is checked for the prompt it returns and for the queue
 * it leaves in storage. Prompts that are not eligible are passed over but kept, and finished ones
 * are dropped. An empty result comes when none remain.
 */
package com.google.apps.dots.android.modules.widgets.visitprompts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.support.v4.app.FragmentActivity;

import com.google.apps.dots.android.modules.preferences.GlobalPreferences;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.widgets.visitprompts.ids.VisitPromptId;
import com.google.common.collect.ImmutableList;

import host.ProgramTestRunner;

import j$.util.OptionalInt;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The next visit prompt is the first queued eligible one; finished prompts leave the queue. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class VisitPromptQueueTest {

  /**
   * Fake prompt whose answers come from two mutable flags; every other member returns empty or
   * does nothing, and no member reads its activity argument, so the tests can pass null.
   */
  private static final class Prompt implements VisitPrompt {
    final VisitPromptId id;
    boolean eligible;
    boolean finished;

    Prompt(VisitPromptId id) {
      this.id = id;
    }

    @Override public VisitPromptId getId() { return id; }
    @Override public OptionalInt getPermissionRequestCode() { return OptionalInt.empty(); }
    @Override public OptionalInt getRequestCode() { return OptionalInt.empty(); }
    @Override public boolean isEligible(boolean onlyOnboardingFlow) { return eligible; }
    @Override public boolean isFinished(FragmentActivity activity) { return finished; }
    @Override public void onActivityResult(FragmentActivity activity, int resultCode) {}
    @Override public void onRequestPermissionsResult$ar$ds$8aff9b30_0(FragmentActivity activity) {}
    @Override public void prompt(FragmentActivity activity) {}
  }

  /** Global preferences holding only the queued prompt ids (null until first stored). */
  private static Preferences preferencesWithQueue(List<List<?>> stored) {
    // Each proxy handles only the methods it names and throws on any other call, so the test fails
    // if the queue touches other preferences. The getter returns the last list written, or null
    // before any write. The setter appends a copy, so every write is kept in order.
    GlobalPreferences global = (GlobalPreferences) Proxy.newProxyInstance(
        GlobalPreferences.class.getClassLoader(), new Class<?>[] {GlobalPreferences.class},
        (proxy, method, args) -> {
          if (method.getName().equals("getQueuedVisitPromptIds")) {
            return stored.isEmpty() ? null : ImmutableList.copyOf(stored.get(stored.size() - 1));
          }
          if (method.getName().equals("setQueuedVisitPromptIds")) {
            stored.add(new ArrayList<>((List<?>) args[0]));
            return null;
          }
          throw new UnsupportedOperationException(method.getName());
        });
    // The outer proxy exposes only global(), which returns the proxy built above.
    return (Preferences) Proxy.newProxyInstance(Preferences.class.getClassLoader(),
        new Class<?>[] {Preferences.class}, (proxy, method, args) -> {
          if (method.getName().equals("global")) {
            return global;
          }
          throw new UnsupportedOperationException(method.getName());
        });
  }

  @Test
  public void nextEligibleSkipsIneligibleAndDropsFinished() {
    Prompt onboarding = new Prompt(VisitPromptId.STRUCTURED_ONBOARDING);
    Prompt notification = new Prompt(VisitPromptId.NOTIFICATION);
    Prompt location = new Prompt(VisitPromptId.LOCATION);
    List<List<?>> stored = new ArrayList<>();
    VisitPromptQueue queue = new VisitPromptQueue(preferencesWithQueue(stored),
        ImmutableList.of(onboarding, notification, location));

    location.eligible = true;
    // Only location is eligible, so the two prompts ahead of it are skipped and location is
    // returned.
    assertSame(location, queue.getNextEligible(null, false).get());
    // The queue starts as every prompt, in the given order.
    assertEquals(ImmutableList.of(VisitPromptId.STRUCTURED_ONBOARDING, VisitPromptId.NOTIFICATION,
        VisitPromptId.LOCATION), stored.get(stored.size() - 1));

    notification.eligible = true;
    onboarding.finished = true;
    // Onboarding is finished and so leaves the stored queue; notification, now eligible and first
    // of those left, is returned.
    assertSame(notification, queue.getNextEligible(null, false).get());
    assertEquals(ImmutableList.of(VisitPromptId.NOTIFICATION, VisitPromptId.LOCATION),
        stored.get(stored.size() - 1));

    notification.finished = true;
    location.finished = true;
    // All three prompts are finished; location is still flagged eligible, yet nothing is returned,
    // so being finished outweighs being eligible.
    assertFalse(queue.getNextEligible(null, false).isPresent());
  }
}
