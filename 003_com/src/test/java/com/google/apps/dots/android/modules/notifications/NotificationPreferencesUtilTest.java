/*
 * Builds NotificationPreferences holding one category entry, "app" with state ENABLED, plus a
 * global switch taken from the argument. It then checks isAppNotificationEnabled and
 * getCategoryState against it. With the switch on, "app" is enabled, and "other", which has no
 * entry, is not. With the switch off, the stored ENABLED for "app" is reported as DISABLED and the
 * app as not enabled.
 */
package com.google.apps.dots.android.modules.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.apps.dots.proto.DotsShared$NotificationPreferences;
import com.google.apps.dots.proto.DotsShared$NotificationPreferences$Builder;
import com.google.apps.dots.proto.DotsShared$NotificationPreferences$CategoryPreference;
import com.google.apps.dots.proto.DotsShared$NotificationPreferences$CategoryPreference$Builder;
import com.google.apps.dots.proto.DotsShared$NotificationPreferences$CategoryPreference$State;
import com.google.protobuf.GeneratedMessageLite;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** An app notifies only while the global switch is on and its category is (default-)enabled. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class NotificationPreferencesUtilTest {

  @Test
  public void globalSwitchOverridesTheAppCategory() {
    DotsShared$NotificationPreferences on = preferences(true);
    assertTrue(NotificationPreferencesUtil.isAppNotificationEnabled(on, "app"));
    // "other" has no category entry, and it is reported as not enabled even with the global switch
    // on.
    assertFalse(NotificationPreferencesUtil.isAppNotificationEnabled(on, "other"));

    DotsShared$NotificationPreferences off = preferences(false);
    // The stored state is ENABLED, yet the reported state is DISABLED: the switch being off
    // decides the state itself, not only the final yes or no.
    assertEquals(DotsShared$NotificationPreferences$CategoryPreference$State.DISABLED,
        NotificationPreferencesUtil.getCategoryState(off, "app"));
    assertFalse(NotificationPreferencesUtil.isAppNotificationEnabled(off, "app"));
  }

  /**
   * Builds the protos by writing fields on each builder's instance after copyOnWrite, so the
   * writes land on the builder's own copy.
   */
  private static DotsShared$NotificationPreferences preferences(boolean globalEnable) {
    DotsShared$NotificationPreferences$CategoryPreference$Builder category =
        (DotsShared$NotificationPreferences$CategoryPreference$Builder)
            DotsShared$NotificationPreferences$CategoryPreference.DEFAULT_INSTANCE.createBuilder();
    category.copyOnWrite();
    DotsShared$NotificationPreferences$CategoryPreference categoryInstance =
        (DotsShared$NotificationPreferences$CategoryPreference) category.instance;
    categoryInstance.category_ = "app";
    // The proto field holds the enum's numeric value, not the enum constant.
    categoryInstance.state_ =
        DotsShared$NotificationPreferences$CategoryPreference$State.ENABLED.value;
    DotsShared$NotificationPreferences$Builder builder =
        (DotsShared$NotificationPreferences$Builder)
            DotsShared$NotificationPreferences.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    DotsShared$NotificationPreferences instance = (DotsShared$NotificationPreferences) builder.instance;
    instance.globalEnable_ = globalEnable;
    // The category list is replaced with a mutable copy before add, since the default list does
    // not take additions.
    instance.categoryPreferences_ = GeneratedMessageLite.mutableCopy(instance.categoryPreferences_);
    instance.categoryPreferences_.add(
        (DotsShared$NotificationPreferences$CategoryPreference) category.build());
    return (DotsShared$NotificationPreferences) builder.build();
  }
}
