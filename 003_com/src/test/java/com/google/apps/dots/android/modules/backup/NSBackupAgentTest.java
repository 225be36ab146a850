package com.google.apps.dots.android.modules.backup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.backup.BackupKeyPredicate;
import com.google.apps.dots.android.modules.auth.AccountNameManager;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.inject.NSInject$BindingBuilder;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.PreferencesImpl;

import host.ProgramTestRunner;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The backup agent backs up the device key once and each backup key in each known account's form. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class NSBackupAgentTest {
  private final AccountNameManager names = new AccountNameManager(null) {
    @Override protected void persistNameMap(Map nameMap) {}
  };
  private final Provider<AccountNameManager> namesProvider = () -> names;
  private final Provider<Preferences> prefsProvider =
      () -> new PreferencesImpl(null, null, () -> names, null);

  @Before
  public void bind() {
    Map<String, String> nameMap = new HashMap<>();
    nameMap.put("reader@example.com", "first@example.com");
    names.nameMap = nameMap;
    NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(namesProvider, AccountNameManager.class, null);
    NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(prefsProvider, Preferences.class, null);
    NSBackupAgent.backupKeys = null;
  }

  @After
  public void unbind() {
    NSInject.providerMap.values().remove(namesProvider);
    NSInject.providerMap.values().remove(prefsProvider);
  }

  @Test
  public void specificationNamesDeviceAndAccountKeys() {
    BackupKeyPredicate keys = new NSBackupAgent().getBackupSpecification().get("NSPreferences");

    assertTrue(keys.shouldBeBackedUp("showedSplashScreen"));
    assertTrue(keys.shouldBeBackedUp("first@example.com_darkMode"));
    assertTrue(keys.shouldBeBackedUp("first@example.com_editionOverride"));
    assertFalse(keys.shouldBeBackedUp("first@example.com_showedSplashScreen"));
    assertFalse(keys.shouldBeBackedUp("reader@example.com_darkMode"));
    assertFalse(keys.shouldBeBackedUp("first@example.com_authToken"));
  }
}
