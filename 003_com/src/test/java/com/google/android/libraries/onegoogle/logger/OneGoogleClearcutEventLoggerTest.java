/*
 * Drives the account-menu event logger with an account converter over plain strings and a logger
 * factory whose loggers append "logger|upload account|event code" and the raw payload to two
 * shared lists. An account the converter counts as a Gaia account goes to the signed-in logger
 * under its name. A non-Gaia or null account goes to the signed-in logger with no upload account
 * set, and recordEventAnonymous uses the anonymous logger. Events with a zero kind, component or
 * appearance throw IllegalArgumentException and add nothing to either list.
 */
package com.google.android.libraries.onegoogle.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.libraries.gcoreclient.clearcut.GcoreClearcutLogEventBuilder;
import com.google.android.libraries.gcoreclient.clearcut.GcoreClearcutLogger;
import com.google.android.libraries.gcoreclient.clearcut.GcoreClearcutLoggerFactory;
import com.google.android.libraries.gcoreclient.clearcut.GcoreClearcutMessageProducer;
import com.google.android.libraries.gcoreclient.common.api.support.GcorePendingResultImpl;
import com.google.android.libraries.onegoogle.account.api.AccountConverter;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent;

import host.ProgramTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Account menu events go to the log under the Google account they concern, to the signed-out log
 * without one, and an event of no known kind, component or appearance is refused.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class OneGoogleClearcutEventLoggerTest {
  private final Context context = RuntimeEnvironment.getApplication();
  /** "anonymous|account|code" for each event logged, then the payload. */
  private final List<String> logged = new ArrayList<>();
  /**
   * One entry per newEvent call, so payloads.get(0) is the serialized bytes the first logger was
   * handed.
   */
  private final List<byte[]> payloads = new ArrayList<>();

  @Test
  public void eventsGoUnderTheirGoogleAccountOrAnonymously() {
    OneGoogleClearcutEventLogger<String> logger =
        new OneGoogleClearcutEventLogger<>(new Accounts(), new Loggers(), context);
    // Will switch account (7), from the account menu (1) in a popover (3).
    OnegoogleMobileEvent$OneGoogleMobileEvent event = event(7, 1, 3);

    logger.recordEvent("me@example.com", event);
    // This name fails the converter's Gaia check, so no upload account is set and the entry keeps
    // the "-" default.
    logger.recordEvent("local", event);
    // A null account takes the same path as a non-Gaia one, as the expected list shows.
    logger.recordEvent(null, event);
    logger.recordEventAnonymous(event);

    assertEquals(
        List.of("signed-in|me@example.com|7", "signed-in|-|7", "signed-in|-|7", "anonymous|-|7"), logged);
    // The logged event carries the app's package name; the caller's event is left as it was.
    assertTrue(new String(payloads.get(0), StandardCharsets.ISO_8859_1).contains(context.getPackageName()));
    assertEquals("", event.packageName_);

    // Unknown event, component or appearance: refused, nothing logged.
    assertThrows(IllegalArgumentException.class, () -> logger.recordEvent("me@example.com", event(0, 1, 3)));
    assertThrows(IllegalArgumentException.class, () -> logger.recordEventAnonymous(event(7, 0, 3)));
    assertThrows(IllegalArgumentException.class, () -> logger.recordEventAnonymous(event(7, 1, 0)));
    // Four is the count left by the first four calls, so none of the three refused events reached
    // a logger.
    assertEquals(4, logged.size());
  }

  /**
   * The numbers are the raw field values for event kind, component and appearance; zero is the
   * value the refusal checks use as unknown.
   */
  private static OnegoogleMobileEvent$OneGoogleMobileEvent event(int kind, int component, int appearance) {
    GeneratedMessageLite$Builder builder =
        OnegoogleMobileEvent$OneGoogleMobileEvent.DEFAULT_INSTANCE.createBuilder();
    // copyOnWrite gives the builder its own mutable message before builder.instance is touched, so
    // the writes below do not land on the shared DEFAULT_INSTANCE.
    builder.copyOnWrite();
    OnegoogleMobileEvent$OneGoogleMobileEvent event = (OnegoogleMobileEvent$OneGoogleMobileEvent) builder.instance;
    event.event_ = kind;
    event.component_ = component;
    event.componentAppearance_ = appearance;
    event.bitField0_ |= 1 | 2 | 8;
    return (OnegoogleMobileEvent$OneGoogleMobileEvent) builder.build();
  }

  /** Accounts by name: those at example.com are Google accounts. */
  private static final class Accounts implements AccountConverter<String> {
    /**
     * Identifier and name are the string itself; every other profile field is null.
     */
    @Override public String getAccountIdentifier(String account) { return account; }
    @Override public String getAccountName(String account) { return account; }
    @Override public String getDisplayName(String account) { return null; }
    @Override public String getGivenName(String account) { return null; }
    @Override public String getFamilyName(String account) { return null; }
    @Override public String getAvatarUrl(String account) { return null; }
    /**
     * endsWith needs a non-null account; a call here with null would throw NullPointerException.
     */
    @Override public boolean isGaiaAccount(String account) { return account.endsWith("@example.com"); }
  }

  /** Records what each logger is asked to log. */
  private final class Loggers implements GcoreClearcutLoggerFactory {
    /**
     * Both factory methods ignore the log source and the upload account name, so the account
     * column comes only from setUploadAccountName on the event builder.
     */
    @Override
    public GcoreClearcutLogger getAnonymousGcoreClearcutLogger(Context context, String logSourceName) {
      return new Log("anonymous");
    }

    @Override
    public GcoreClearcutLogger getGcoreClearcutLogger(Context context, String logSourceName, String uploadAccountName) {
      return new Log("signed-in");
    }
  }

  /**
   * An inner, non-static class, so each instance can append to the enclosing test's logged and
   * payloads lists.
   */
  private final class Log implements GcoreClearcutLogger {
    private final String name;

    Log(String name) {
      this.name = name;
    }

    @Override
    public GcoreClearcutLogEventBuilder newEvent(byte[] message) {
      payloads.add(message);
      return new GcoreClearcutLogEventBuilder() {
        private String account = "-";
        private int code;

        @Override public GcorePendingResultImpl logAsync$ar$class_merging() {
          logged.add(name + "|" + account + "|" + code);
          return null;
        }
        @Override public void setClientVisualElementsProducer$ar$ds(GcoreClearcutMessageProducer producer) {}
        @Override public void setEventCode$ar$ds$e4aefdc4_0(int code) { this.code = code; }
        @Override public void setUploadAccountName$ar$ds$675b49eb_0(String accountName) { this.account = accountName; }
      };
    }

    /**
     * Throws, so any logging through a message producer would fail the run instead of bypassing
     * the recorded lists.
     */
    @Override
    public GcoreClearcutLogEventBuilder newEvent(GcoreClearcutMessageProducer messageProducer) {
      throw new UnsupportedOperationException();
    }
  }
}
