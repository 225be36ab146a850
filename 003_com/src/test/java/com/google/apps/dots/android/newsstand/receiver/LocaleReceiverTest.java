package com.google.apps.dots.android.newsstand.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;

import host.ProgramTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The application registers the locale receiver in code (it is not in the manifest); a locale
 * change drops the stored push registration so that the registration runs again.
 */
// Under the program's application, in a sandbox of its own.
@RunWith(ProgramTestRunner.class)
public class LocaleReceiverTest {

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void localeChangeClearsThePushRegistration() {
    Application context = RuntimeEnvironment.getApplication();
    Preferences preferences = NSInject.get(Preferences.class);
    preferences.global().setCurrentAccount(new Account("reader@example.com", "com.google"));
    preferences.global().setGcmRegistrationId("registration-1");
    assertEquals("registration-1", preferences.global().getGcmRegistrationId());

    context.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
    shadowOf(Looper.getMainLooper()).idle();

    assertNull(preferences.global().getGcmRegistrationId());
  }
}
