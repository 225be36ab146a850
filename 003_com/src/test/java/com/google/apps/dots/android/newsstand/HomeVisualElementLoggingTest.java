/*
 * Runs the app end to end: signs a reader in, serves the test content, starts the package's
 * launcher activity, follows it to HomeActivity and waits for a known headline. It then takes the
 * clearcut transmitter from the application's generated Hilt singleton component and gets that
 * reader's ClearcutLogger. Switching tabs provokes card-seen events, and the logger's recorded
 * events are scanned for one whose visual element data carries the card-seen type. The found
 * event's log source, upload account and decoded Newsstand payload are then checked.
 */
package com.google.apps.dots.android.newsstand;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.google.android.apps.magazines.R;
import com.google.android.gms.clearcut.ClearcutLogger;
import com.google.android.gms.clearcut.LogEventParcelable;
import com.google.android.libraries.logging.auth.LogAuthSpec;
import com.google.android.libraries.logging.logger.transmitters.clearcut.ClearcutTransmitterImpl;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.home.HomeActivity;
import com.google.apps.dots.proto.DotsConstants$ServerEnvironment;
import com.google.common.logging.ClientVisualElements$ClientVisualElementsProto;
import com.google.common.logging.VisualElementLite$ClientRequestContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.wireless.android.play.playlog.proto.ClientAnalytics$LogEvent;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent;
import host.NewsContent;
import host.ProgramTestRunner;
import java.io.File;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import server.ContentServer;

/**
 * The home's visual element events reach the clearcut logger through the program's component,
 * under the log source and with the payload its clearcut data provider gives.
 */
@RunWith(ProgramTestRunner.class)
public class HomeVisualElementLoggingTest {
  /**
   * The signed-in account; the same name picks the logger through LogAuthSpec and must come back
   * as the event's upload account.
   */
  private static final String ACCOUNT = "reader@example.com";
  /** The semantic event of a card seen. */
  private static final int CARD_SEEN = 123687;

  private ContentServer server;

  /**
   * Closing the server and emptying both NSInject provider maps after each test keeps one test's
   * bindings from serving the next.
   */
  @After
  public void stop() {
    if (server != null) {
      server.close();
    }
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theHomesCardSeenEventsReachTheClearcutLoggerUnderTheProgramsLogSource() throws Exception {
    // The README's start: signed in, on the example content.
    NewsContent.signIn(ACCOUNT);
    server = NewsContent.serve(new File("003_com/src/test/resources/content"));
    NSApplication application = (NSApplication) RuntimeEnvironment.getApplication();
    Intent launch =
        application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
    // The launcher activity's class is read from the package's launch intent rather than named; it
    // is expected to finish and start the next screen, which HomeActivity is then built from.
    Activity start = Robolectric.buildActivity(
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
        .setup().get();
    NewsContent.idleUntil(start::isFinishing);
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
        shadowOf(start).getNextStartedActivity()).setup().get();
    NewsContent.idleUntil(() -> NewsContent.texts(home.getWindow().getDecorView())
        .contains("Harbour bridge reopens"));
    // The cast to the generated component class exposes its provider fields, so the transmitter is
    // read straight from them.
    DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl component =
        (DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl) application.generatedComponent();
    ClearcutLogger logger = ((ClearcutTransmitterImpl) component.clearcutTransmitterImplProvider.get())
        .getClearcutLogger(LogAuthSpec.gaiaName(ACCOUNT));

    // Leaving the For you tab ends its cards' time on screen: each card's seen event is logged.
    home.findViewById(R.id.tab_following).performClick();

    // Logging happens after the click, so the test idles until a matching event exists, then looks
    // it up again for the checks.
    NewsContent.idleUntil(() -> eventOf(logger, CARD_SEEN) != null);
    LogEventParcelable seen = eventOf(logger, CARD_SEEN);
    assertEquals("NEWSSTAND", seen.context.logSourceName);
    assertEquals(ACCOUNT, seen.context.uploadAccountName);
    // The payload names the server the reader is on: the news server stand-in, a custom one.
    PlayNewsstand$PlayNewsstandLogEvent payload = GeneratedMessageLite.parseFrom(
        PlayNewsstand$PlayNewsstandLogEvent.DEFAULT_INSTANCE,
        ((ClientAnalytics$LogEvent) seen.logEvent).sourceExtension_.toByteArray());
    assertEquals(DotsConstants$ServerEnvironment.OTHER_ENVIRONMENT.value, payload.serverEnvironment_);
  }

  /** The event the logger logged for an interaction with the given element type, or null. */
  private static LogEventParcelable eventOf(ClearcutLogger logger, int veType) {
    ArrayList<LogEventParcelable> events;
    // The logged events are copied under the list's own lock, so the scan below works on a
    // snapshot while other threads may still add events.
    synchronized (logger.loggedEvents) {
      events = new ArrayList<>(logger.loggedEvents);
    }
    for (LogEventParcelable event : events) {
      ClientVisualElements$ClientVisualElementsProto elements;
      try {
        // Each event's clientVe_ bytes are parsed as a visual elements proto; a parse failure
        // fails the test instead of being skipped.
        elements = GeneratedMessageLite.parseFrom(ClientVisualElements$ClientVisualElementsProto.DEFAULT_INSTANCE,
            ((ClientAnalytics$LogEvent) event.logEvent).clientVe_.toByteArray());
      } catch (InvalidProtocolBufferException e) {
        throw new AssertionError(e);
      }
      VisualElementLite$ClientRequestContext request = elements.requestContext_;
      // Matches on the click-tracking veType inside the request context; events lacking either
      // message are passed over, and the first match in logged order wins.
      if (request != null && request.clickTrackingCgi_ != null && request.clickTrackingCgi_.veType_ == veType) {
        return event;
      }
    }
    return null;
  }
}
