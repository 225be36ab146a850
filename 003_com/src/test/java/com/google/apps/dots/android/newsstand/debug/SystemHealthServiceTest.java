/*
 * Checks the debug system health service in two ways. First, a real start with its pinned-sizes
 * share action must end in an email intent and a close-system-dialogs broadcast. Second, a direct
 * call of its result callback with prepared sizes must yield an email body naming every edition.
 * Both tests read the activities the application started through its Robolectric shadow. The after
 * method clears the injection provider maps so bindings made in one test don't reach the next.
 */
package com.google.apps.dots.android.newsstand.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.util.Pair;

import com.google.apps.dots.android.modules.inject.NSInject;

import host.ProgramTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The debug system health service, started with its share action (as its declaration lets a
 * debugger start it): it gathers each account's pinned sizes off the main thread and opens an email
 * with the report. The report's content is also checked by handing gathered sizes straight to the
 * service's result callback.
 */
@RunWith(ProgramTestRunner.class)
public class SystemHealthServiceTest {

  @After
  public void unbind() {
    // The injection maps are static fields, so without clearing them, providers bound while the
    // service ran would survive into later tests in the same process.
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void sharePinnedSizesOpensTheEmailReport() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // One account in the shadow account manager gives the service an account whose pinned sizes it
    // can gather.
    shadowOf(AccountManager.get(app)).addAccount(new Account("reader@example.com", "com.google"));
    Intent intent = new Intent(
            "com.google.apps.dots.android.newsstand.debug.SystemHealthService.SHARE_PINNED_SIZES")
        .setClass(app, SystemHealthService.class);

    // startCommand(0, 1) passes no flags and start id 1. The gathering goes on off the main
    // thread, so the test must poll for its result.
    Robolectric.buildService(SystemHealthService.class, intent).create().startCommand(0, 1);

    Intent email = null;
    // Polls up to 1200 rounds of 50 ms, about a minute. Each round runs the main looper's queued
    // tasks, so work posted back to the main thread can finish, then takes any started activity,
    // sleeping only while none has appeared.
    for (int i = 0; i < 1200 && email == null; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      email = shadowOf(app).getNextStartedActivity();
      if (email == null) {
        Thread.sleep(50);
      }
    }
    assertNotNull(email);
    assertEquals(Intent.ACTION_SENDTO, email.getAction());
    assertEquals("Newsstand Pinned Edition Sizes", email.getStringExtra(Intent.EXTRA_SUBJECT));
    // Besides the email, some broadcast with the close-system-dialogs action must have been sent;
    // any one such broadcast passes.
    assertTrue(shadowOf(app).getBroadcastIntents().stream()
        .anyMatch(sent -> Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(sent.getAction())));
  }

  @Test
  public void pinnedEditionsOfEqualSizeBothShowInTheReport() {
    Application app = RuntimeEnvironment.getApplication();
    SystemHealthService service =
        Robolectric.buildService(SystemHealthService.class).create().get();
    // Both editions have the same size, 2048, so the check catches a report in which equal sizes
    // make one entry replace the other.
    Map<String, Long> sizes = new LinkedHashMap<>();
    sizes.put("Harbour Gazette", 2048L);
    sizes.put("Tide Times", 2048L);

    // The callback is built around the created service and called at once, so this test needs
    // neither the background gathering nor the polling of the first test.
    new SystemHealthService$2(service).onSuccess(Collections.singletonList(
        new Pair<>(new Account("reader@example.com", "com.google"), sizes)));

    // getNextStartedActivity gives null when nothing was started, so a callback that opened no
    // email fails here with a NullPointerException rather than at the assertion.
    String body = shadowOf(app).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
    // The body is passed as the assertion message, so a failure shows the whole report.
    assertTrue(body, body.contains("Harbour Gazette") && body.contains("Tide Times"));
  }
}
