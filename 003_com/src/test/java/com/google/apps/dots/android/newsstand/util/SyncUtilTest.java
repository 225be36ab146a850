/*
 * Sets a current account, forces a connectivity manager to connected and unmetered, and builds a
 * SyncUtil over both. A sync for a magazine edition is deferred and the services started so far
 * are drained. The test then requests deferred syncs and idles the main looper for five seconds.
 * It checks that the account's deferred list is empty and that a started service intent with
 * action syncEdition carries the same edition.
 */
package com.google.apps.dots.android.newsstand.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import host.ProgramTestRunner;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Deferred syncs run once the device may sync. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class SyncUtilTest {

  /**
   * Clearing both provider maps keeps bindings made here, such as Preferences, from reaching the
   * next test.
   */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void aDeferredEditionSyncStartsWhenConnected() {
    Application context = RuntimeEnvironment.getApplication();
    Preferences prefs = NSInject.get(Preferences.class);
    prefs.global().setCurrentAccount(new Account("reader@example.com", "com.google"));
    NSConnectivityManager connectivity = new NSConnectivityManager(context, prefs);
    // The fields are set directly, so any check of the network sees a connected, unmetered device.
    connectivity.isConnected = true;
    connectivity.isMetered = false;
    SyncUtil syncUtil = new SyncUtil(context, prefs, connectivity, null);
    Edition edition = EditionUtil.magazineEdition("magazine-1");
    syncUtil.deferEditionSync(edition);
    // The empty loop pops every service started so far, so later lookups see only starts made by
    // the request below.
    while (shadowOf(context).getNextStartedService() != null) {}

    syncUtil.requestStartDeferredSyncsIfAllowed();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

    assertTrue(prefs.forCurrentAccount().getDeferredSyncEditions().isEmpty());
    Intent started = shadowOf(context).getNextStartedService();
    // Other services may be started too; they are skipped until one with action syncEdition is
    // found or none remain.
    while (started != null && !"syncEdition".equals(started.getAction())) {
      started = shadowOf(context).getNextStartedService();
    }
    assertNotNull(started);
    assertEquals(edition, started.getParcelableExtra("edition"));
  }
}
