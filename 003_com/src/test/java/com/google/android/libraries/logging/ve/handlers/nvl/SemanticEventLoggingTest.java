/*
 * Builds a semantic logger by hand over an event dispatcher whose only handler is the interaction
 * transformer. That handler routes through LogSourceProvider and sends to a transmitter that only
 * records. The app side is NotificationEventSender, with preferences kept in memory and a
 * DotsSemanticEventLogger that wraps the semantic logger. The test sends the opened event three
 * times. The first record is checked in detail, the second must get a new event id, and the third,
 * sent after logSource is set to "", must not be sent. LogSourceProvider is an inner class reading
 * logSource on each call, so changing the field mid-test changes the routing of the next event.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.logging.auth.LogAuthSpec;
import com.google.android.libraries.logging.clock.TruncatingClock;
import com.google.android.libraries.logging.logger.EventDispatcher;
import com.google.android.libraries.logging.logger.LogEvent;
import com.google.android.libraries.logging.logger.LoggerDaggerModule_EventAuthProviderFactory;
import com.google.android.libraries.logging.logger.LoggerDaggerModule_ProvideEventDispatcherFactory;
import com.google.android.libraries.logging.logger.transmitters.clearcut.AutoValue_ClearcutData;
import com.google.android.libraries.logging.logger.transmitters.clearcut.ClearcutData;
import com.google.android.libraries.logging.logger.transmitters.clearcut.ClearcutTransmitter;
import com.google.android.libraries.logging.ve.SemanticLogger;
import com.google.android.libraries.logging.ve.auth.GaiaDaggerModule_ProvideEventAuthProviderFactory;
import com.google.android.libraries.logging.ve.core.loggers.VeLoggersDaggerModule_BindSemanticLoggerFactory;
import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutEventDataProvider;
import com.google.android.libraries.logging.ve.handlers.result.flogger.FloggerResultDaggerModule_ProvideEventResultHandlerFactory$InstanceHolder;
import com.google.apps.dots.android.modules.analytics.DotsSessionizer;
import com.google.apps.dots.android.modules.analytics.semantic.DotsSemanticEventLogger;
import com.google.apps.dots.android.modules.notifications.AutoValue_NotificationEvent$Builder;
import com.google.apps.dots.android.modules.notifications.NotificationEvent;
import com.google.apps.dots.android.modules.notifications.NotificationEventSender;
import com.google.apps.dots.android.modules.preferences.PreferenceListener;
import com.google.apps.dots.android.modules.preferences.impl.GlobalPreferencesImpl;
import com.google.apps.dots.android.modules.preferences.impl.PreferencesImpl;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStore;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStoreWrapper;
import com.google.apps.dots.android.modules.util.disposable.Disposable;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.ClientVisualElements$ClientVisualElementsProto;
import com.google.common.logging.VisualElementLite$ClientRequestContext;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import dagger.internal.AbstractMapFactory$Builder;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.MapFactory$Builder;
import dagger.internal.MapProviderFactory$Builder;
import dagger.internal.SetFactory;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The app's semantic events (the notification opened event NotificationEventSender sends) on their
 * way to clearcut through the VE library's semantic logger and interaction handler: one record
 * under the event's account, naming the semantic id, with its own event id and no parent event;
 * nothing is sent when the data provider gives no log source.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class SemanticEventLoggingTest {
  /**
   * The notification's account, which is also the auth expected on the sent record.
   */
  private static final String ACCOUNT = "reader@example.com";

  /**
   * One entry per transmit call, in sending order.
   */
  private final List<AutoValue_ClearcutData> sent = new ArrayList<>();
  /**
   * The auth spec resolved for the record at the same index in sent.
   */
  private final List<LogAuthSpec> auths = new ArrayList<>();
  /**
   * Read again for every event. Set to "" before the third send.
   */
  private String logSource = "NEWS";

  /** The preferences' strings, kept in memory. */
  private static final class MemoryPrefStore implements PrefStore {
    /**
     * A missing key gives null from getString.
     */
    private final Map<String, String> values = new HashMap<>();

    @Override
    public String getString(String key) {
      return values.get(key);
    }

    @Override
    public void putString(String key, String value) {
      values.put(key, value);
    }

    @Override
    public Disposable registerListener(PreferenceListener preferenceListener) {
      // Any code on this path that registered a preference listener would fail the test with this
      // exception.
      throw new UnsupportedOperationException();
    }
  }

  /**
   * Builds a new graph each time it is called. The test calls it once.
   */
  private SemanticLogger semanticLogger() {
    // A direct executor service runs dispatching on the calling thread, so each send completes
    // before the asserts that follow it.
    Factory executor = InstanceFactory.create(MoreExecutors.newDirectExecutorService());
    Factory absent = InstanceFactory.create(Optional.absent());
    // The Gaia provider is the only auth provider, and there is no override.
    LoggerDaggerModule_EventAuthProviderFactory auth = new LoggerDaggerModule_EventAuthProviderFactory(executor,
        new SetFactory(ImmutableList.of(new GaiaDaggerModule_ProvideEventAuthProviderFactory(absent)), ImmutableList.of()),
        absent);
    Factory router = new NvlEventHandlersDaggerModule_ProvideMobileSpecClearcutRouterFactory(
        InstanceFactory.create(new LogSourceProvider()), MapFactory$Builder.build$ar$objectUnboxing$5672daee_0(new AbstractMapFactory$Builder(0)));
    // getUnchecked resolves the auth future on the spot, and it throws instead of recording if the
    // future failed.
    Factory transmitter = InstanceFactory.create(new ClearcutTransmitter() {
      @Override
      public ListenableFuture transmit(ClearcutData data, ListenableFuture authSpec) {
        sent.add((AutoValue_ClearcutData) data);
        auths.add((LogAuthSpec) Futures.getUnchecked(authSpec));
        return Futures.immediateFuture(null);
      }
    });
    // All three metadata processors are empty.
    Factory interactionFormat = new NvlFormatBuilderDaggerModule_ProvideNvlInteractionFormatBuilderFactory(
        new NvlFormatBuilderDaggerModule_MetadataProcessorFactory(
            MapProviderFactory$Builder.build$ar$objectUnboxing$fcfcebe4_0(new AbstractMapFactory$Builder(0))),
        new NvlFormatBuilderDaggerModule_InteractionMetadataProcessorFactory(
            MapProviderFactory$Builder.build$ar$objectUnboxing$fcfcebe4_0(new AbstractMapFactory$Builder(0))),
        new NvlFormatBuilderDaggerModule_RequestMetadataProcessorFactory(MapFactory.EMPTY));
    // The only handler, so semantic events become interaction records and nothing else is sent.
    SetFactory handlers = new SetFactory(ImmutableList.of(
        new NvlEventHandlersDaggerModule_BindInteractionEventTransformerFactory(router, transmitter,
            absent, interactionFormat, absent)), ImmutableList.of());
    SetFactory resultHandlers = new SetFactory(
        ImmutableList.of(FloggerResultDaggerModule_ProvideEventResultHandlerFactory$InstanceHolder.INSTANCE), ImmutableList.of());
    // The flogger result handler and a system clock complete the dispatcher.
    EventDispatcher dispatcher = (EventDispatcher) new LoggerDaggerModule_ProvideEventDispatcherFactory(auth, executor,
        handlers, resultHandlers, InstanceFactory.create(new SystemClockImpl())).get();
    // The semantic logger sends through this dispatcher, timed with a TruncatingClock.
    return (SemanticLogger) new VeLoggersDaggerModule_BindSemanticLoggerFactory(
        InstanceFactory.create(dispatcher), InstanceFactory.create(new TruncatingClock())).get();
  }

  @Test
  public void openedNotificationIsSentUnderItsAccountAsItsSemanticId() {
    SemanticLogger semanticLogger = semanticLogger();
    // One in-memory store backs both the preferences and the global preferences.
    PrefStoreWrapper prefStore = new PrefStoreWrapper(new MemoryPrefStore());
    PreferencesImpl preferences =
        new PreferencesImpl(null, prefStore, null, new GlobalPreferencesImpl(prefStore, null));
    // The semantic logger is handed over through a lambda, so the sender reaches it only when it
    // logs.
    NotificationEventSender sender = new NotificationEventSender(null, preferences,
        new DotsSemanticEventLogger(() -> semanticLogger, new DotsSessionizer(null, preferences)));
    // Cast to the AutoValue builder so that notificationId and account can be set as fields.
    AutoValue_NotificationEvent$Builder builder =
        (AutoValue_NotificationEvent$Builder) NotificationEvent.builder();
    builder.notificationId = "notification-1";
    builder.account = new Account(ACCOUNT, "com.google");
    builder.setIsOpenNotification$ar$ds(true);

    // The first send yields one record, checked field by field below.
    sender.sendNotificationOpenedEvent(builder.build());
    assertEquals(1, sent.size());
    assertEquals("NEWS", sent.get(0).logSource);
    assertEquals(LogAuthSpec.gaiaName(ACCOUNT), auths.get(0));
    ClientVisualElements$ClientVisualElementsProto record = sent.get(0).visualElements;
    VisualElementLite$ClientRequestContext context = record.requestContext_;
    // The record's ve type is compared to 121397 as given.
    assertEquals(121397, context.clickTrackingCgi_.veType_);
    // Only a non-negative counter is required. Its exact value is not fixed.
    assertTrue(record.eventId_.clientCounter_ >= 0);
    // A semantic event hangs under no earlier event; with the library's default (no ancestry)
    // it carries no element path.
    assertEquals(0, record.bitField0_ & 2);
    assertEquals(0, context.ancestry_.size());

    // Another event gets its own id; with no log source nothing is sent.
    sender.sendNotificationOpenedEvent(builder.build());
    assertEquals(2, sent.size());
    // The same notification sent again gets a client counter different from the first record's.
    assertTrue(sent.get(1).visualElements.eventId_.clientCounter_ != record.eventId_.clientCounter_);
    logSource = "";
    // With the log source now empty, the send must leave sent unchanged.
    sender.sendNotificationOpenedEvent(builder.build());
    assertEquals(2, sent.size());
  }

  /** The program's clearcut data provider in its simplest form: one log source, nothing else. */
  private final class LogSourceProvider implements ClearcutEventDataProvider {
    @Override
    public Optional getClearcutEventCode(LogEvent logEvent) {
      return Absent.INSTANCE;
    }

    @Override
    public ListenableFuture getClearcutExperimentIds(ListenableFuture auth) {
      return Futures.immediateFuture(null);
    }

    @Override
    public String getClearcutLogSource(LogEvent logEvent) {
      // Returns the field's current value, so the last send in the test sees "".
      return logSource;
    }

    @Override
    public ListenableFuture getClearcutPayload(LogEvent logEvent, ListenableFuture auth) {
      return Futures.immediateFuture(null);
    }

    @Override
    public void getClearcutQosTier$ar$edu$ar$ds(LogEvent logEvent) {
    }

    @Override
    public ListenableFuture getClearcutTestCodes(LogEvent logEvent, ListenableFuture auth) {
      return Futures.immediateFuture(null);
    }

    @Override
    public Optional getCollectionBasisLogVerifier(LogEvent logEvent) {
      return Absent.INSTANCE;
    }

    @Override
    public Optional getComplianceProductData(LogEvent logEvent) {
      return Absent.INSTANCE;
    }
  }
}
