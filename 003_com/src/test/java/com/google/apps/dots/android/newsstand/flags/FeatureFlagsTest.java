package com.google.apps.dots.android.newsstand.flags;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.apps.dots.android.modules.debug.DebugReceiver;
import com.google.apps.dots.android.modules.flags.Flags;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;

import host.ProgramTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The toggleable flags under the program's application: read through the flag service the program
 * binds, off until the debug receiver's toggle stores them on in the app's preferences.
 */
@RunWith(ProgramTestRunner.class)
public class FeatureFlagsTest {

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void aToggledFlagIsStoredAndReadBack() {
    Context context = RuntimeEnvironment.getApplication();
    assertFalse(Flags.publisherInfo());

    new DebugReceiver().handleToggleableFlagsEnable(context, "publisherInfo", true);
    assertTrue(Flags.publisherInfo());
    assertTrue(NSInject.get(Preferences.class).global().isClientFeatureFlagLabEnabled("publisherInfo"));
    assertFalse(Flags.conversationalAssistant());

    new DebugReceiver().handleToggleableFlagsEnable(context, "publisherInfo", false);
    assertFalse(Flags.publisherInfo());
  }
}
