/*
 * Builds an AnalyticsSettingsDataEvent with a widget helper stubbed by a dynamic proxy, then
 * changes dark mode after the event is made. The A2 log event is serialized and parsed back, and
 * must still carry the values read when the event was constructed. The test also checks the
 * internal event's action, category, screen and first name-value pair. A second event, built with
 * a helper that reports no widget, must send widgetInstalled as false. Preferences come from
 * NSDepend for the current account, so the test runs under the program's application.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.appwidget.NewsWidgetUpdateHelper;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences$DarkMode;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$NameValuePair;
import com.google.protobuf.GeneratedMessageLite;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Config;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent;
import host.ProgramTestRunner;
import java.lang.reflect.Proxy;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The settings event, under the program's application: its A2 config event carries the widget,
 * compact-mode and dark-theme settings as they were when it was made, and they survive the wire.
 */
@RunWith(ProgramTestRunner.class)
public class AnalyticsSettingsDataEventTest {

  /**
   * Empties both static injection maps after the test, so the next test starts with no bindings
   * left over from this one.
   */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  /**
   * Returns a NewsWidgetUpdateHelper whose only working method is isWidgetInstalled, which answers
   * the given flag. Any other call throws UnsupportedOperationException naming the method, so the
   * test fails if the event asks the helper for anything else.
   */
  private static NewsWidgetUpdateHelper widgetInstalled(boolean installed) {
    return (NewsWidgetUpdateHelper) Proxy.newProxyInstance(
        NewsWidgetUpdateHelper.class.getClassLoader(), new Class<?>[] {NewsWidgetUpdateHelper.class},
        (proxy, method, args) -> {
          if (!method.getName().equals("isWidgetInstalled")) {
            throw new UnsupportedOperationException(method.getName());
          }
          return installed;
        });
  }

  @Test
  public void theConfigEventCarriesTheSettingsOfItsMakingOverTheWire() throws Exception {
    AccountPreferencesImpl prefs = (AccountPreferencesImpl) NSDepend.prefs().forCurrentAccount();
    prefs.setDarkMode$ar$ds(Preferences$DarkMode.ALWAYS);
    // Dark mode is ALWAYS at this point, so an event that reads its settings in the constructor
    // records ALWAYS even though the preference is NEVER by the time the proto is built.
    AnalyticsSettingsDataEvent event = new AnalyticsSettingsDataEvent(widgetInstalled(true));
    // A later change is not the event's: the settings were read when it was made.
    prefs.setDarkMode$ar$ds(Preferences$DarkMode.NEVER);

    A2Context context = AnalyticsBase.getA2ContextFactory().background();
    PlayNewsstand$PlayNewsstandLogEvent sent =
        event.getA2EventOrNull(context).toProto().build();
    // Parsing the serialized bytes back means every later check reads the fields as they come out
    // of encoding, not the builder's in-memory values.
    PlayNewsstand$PlayNewsstandLogEvent read =
        GeneratedMessageLite.parseFrom(PlayNewsstand$PlayNewsstandLogEvent.DEFAULT_INSTANCE,
            sent.toByteArray());

    assertEquals(DotsConstants$EventType.CONFIG.value, read.action_.eventType_);
    PlayNewsstand$Config config = read.config_;
    // True because this event's helper was made by widgetInstalled(true).
    assertTrue(config.widgetInstalled_);
    // ALWAYS is setting 2, stored 0-based.
    assertEquals(1, config.darkThemeSetting_);
    // The test never sets compact mode, so the expected value is read live from
    // impairmentMitigationHelper rather than fixed.
    assertEquals(NSDepend.impairmentMitigationHelper().isCompactModeEnabled(), config.miniMode_);

    // The internal event: its action and category, and the widget pair the event was made with.
    DotsShared$AnalyticsEvent$Builder internal =
        DotsShared$AnalyticsEvent.DEFAULT_INSTANCE.createBuilder();
    // The category is filled first, with false as the second argument, and then the event's own
    // fields; the asserts read the builder's instance fields directly.
    event.fillAnalyticsEventCategory(internal, false);
    event.fillAnalyticsEvent(internal);
    assertEquals("Settings Loaded", internal.instance.action_);
    assertEquals("Internal", internal.instance.category_);
    assertEquals("Settings", event.getScreen());
    DotsShared$AnalyticsEvent$NameValuePair widget =
        (DotsShared$AnalyticsEvent$NameValuePair) internal.instance.additionalData_.get(0);
    assertEquals("SettingsWidgetInstalled", widget.name_);
    // The value is the string "true", not a boolean.
    assertEquals("true", widget.value_);

    // A device without the widget says so.
    PlayNewsstand$PlayNewsstandLogEvent noWidget =
        new AnalyticsSettingsDataEvent(widgetInstalled(false)).getA2EventOrNull(context)
            .toProto().build();
    // The event built with widgetInstalled(false) takes the same path over the wire, and only its
    // widget flag is checked.
    assertFalse(GeneratedMessageLite.parseFrom(PlayNewsstand$PlayNewsstandLogEvent.DEFAULT_INSTANCE,
        noWidget.toByteArray()).config_.widgetInstalled_);
  }
}
