package com.google.android.libraries.logging.ve.synthetic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
import com.google.android.libraries.logging.ve.VeOptions;
import com.google.android.libraries.logging.ve.auth.GaiaDaggerModule_ProvideEventAuthProviderFactory;
import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutEventDataProvider;
import com.google.android.libraries.logging.ve.handlers.nvl.NvlEventHandlersDaggerModule_BindGraftTransformerFactory;
import com.google.android.libraries.logging.ve.handlers.nvl.NvlEventHandlersDaggerModule_ProvideMobileSpecClearcutRouterFactory;
import com.google.android.libraries.logging.ve.handlers.nvl.NvlFormatBuilderDaggerModule_MetadataProcessorFactory;
import com.google.android.libraries.logging.ve.handlers.nvl.NvlFormatBuilderDaggerModule_ProvideNvlGraftFormatBuilderFactory;
import com.google.android.libraries.logging.ve.handlers.nvl.NvlFormatBuilderDaggerModule_ProvideOrderMetadataHandlerFactory$InstanceHolder;
import com.google.android.libraries.logging.ve.handlers.result.flogger.FloggerResultDaggerModule_ProvideEventResultHandlerFactory$InstanceHolder;
import com.google.apps.dots.android.modules.analytics.ve.CctVisualElements;
import com.google.apps.dots.android.modules.preferences.impl.GlobalPreferencesImpl;
import com.google.apps.dots.android.modules.preferences.impl.PreferencesImpl;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStore;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStoreWrapper;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.logging.ClientVisualElements$ClientVisualElementsProto;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import dagger.internal.AbstractMapFactory$Builder;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory$Builder;
import dagger.internal.MapProviderFactory$Builder;
import dagger.internal.SetFactory;

import host.ProgramTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * A synthetic element tree (the app's custom-tab elements, CctVisualElements from its built
 * factory): the tree attached to no view is logged when the host flushes, as one impression of the
 * root and its nested children, under the signed-in account.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class SyntheticHostTest {
  private static final String ACCOUNT = "reader@example.com";

  private final List<AutoValue_ClearcutData> sent = new ArrayList<>();
  private final List<LogAuthSpec> auths = new ArrayList<>();

  /** The preferences' strings, kept in memory. */
  private static final class MemoryPrefStore implements PrefStore {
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
    public com.google.apps.dots.android.modules.util.disposable.Disposable registerListener(
        com.google.apps.dots.android.modules.preferences.PreferenceListener preferenceListener) {
      throw new UnsupportedOperationException();
    }
  }

  private SyntheticHost newHost() {
    Factory executor = InstanceFactory.create(MoreExecutors.newDirectExecutorService());
    Factory absent = InstanceFactory.create(Optional.absent());
    LoggerDaggerModule_EventAuthProviderFactory auth = new LoggerDaggerModule_EventAuthProviderFactory(executor,
        new SetFactory(ImmutableList.of(new GaiaDaggerModule_ProvideEventAuthProviderFactory(absent)), ImmutableList.of()),
        absent);
    Factory router = new NvlEventHandlersDaggerModule_ProvideMobileSpecClearcutRouterFactory(
        InstanceFactory.create(new LogSourceProvider()), MapFactory$Builder.build$ar$objectUnboxing$5672daee_0(new AbstractMapFactory$Builder(0)));
    Factory transmitter = InstanceFactory.create(new ClearcutTransmitter() {
      @Override
      public ListenableFuture transmit(ClearcutData data, ListenableFuture authSpec) {
        sent.add((AutoValue_ClearcutData) data);
        auths.add((LogAuthSpec) Futures.getUnchecked(authSpec));
        return Futures.immediateFuture(null);
      }
    });
    AbstractMapFactory$Builder elementHandlers = new AbstractMapFactory$Builder(1);
    elementHandlers.put$ar$ds$86d34756_0(200000013, NvlFormatBuilderDaggerModule_ProvideOrderMetadataHandlerFactory$InstanceHolder.INSTANCE);
    Factory elementProcessor = new NvlFormatBuilderDaggerModule_MetadataProcessorFactory(
        MapProviderFactory$Builder.build$ar$objectUnboxing$fcfcebe4_0(elementHandlers));
    SetFactory handlers = new SetFactory(ImmutableList.of(
        new NvlEventHandlersDaggerModule_BindGraftTransformerFactory(router, transmitter,
            new NvlFormatBuilderDaggerModule_ProvideNvlGraftFormatBuilderFactory(elementProcessor), absent)), ImmutableList.of());
    SetFactory resultHandlers = new SetFactory(
        ImmutableList.of(FloggerResultDaggerModule_ProvideEventResultHandlerFactory$InstanceHolder.INSTANCE), ImmutableList.of());
    EventDispatcher dispatcher = (EventDispatcher) new LoggerDaggerModule_ProvideEventDispatcherFactory(auth, executor,
        handlers, resultHandlers, InstanceFactory.create(new SystemClockImpl())).get();
    SyntheticDaggerModule_SyntheticHostFactoryFactory hostFactory = new SyntheticDaggerModule_SyntheticHostFactoryFactory(
        InstanceFactory.create(dispatcher), auth, InstanceFactory.create(ImmutableSet.of()),
        InstanceFactory.create(new TruncatingClock()));
    return (SyntheticHost) new SyntheticDaggerModule_SyntheticHostForUiFactory(hostFactory).get();
  }

  private static int uiType(Object ve) {
    return ((VisualElementLite$VisualElementLiteProto) ve).uiType_;
  }

  @Test
  public void customTabTreeIsImpressedOnceUnderTheAccount() {
    PrefStoreWrapper prefStore = new PrefStoreWrapper(new MemoryPrefStore());
    prefStore.putString("account", ACCOUNT);
    PreferencesImpl preferences = new PreferencesImpl(null, prefStore, null, new GlobalPreferencesImpl(prefStore, null));
    SyntheticHost host = newHost();

    new CctVisualElements(preferences, host).instrumentInternal(VeOptions.order(3));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

    assertEquals(1, sent.size());
    assertEquals(LogAuthSpec.gaiaName(ACCOUNT), auths.get(0));
    ClientVisualElements$ClientVisualElementsProto impression = sent.get(0).visualElements;
    // Root (custom tab), its initial-load child and that child's child, each holding the next.
    assertEquals(3, impression.visualElements_.size());
    assertEquals(95013, uiType(impression.visualElements_.get(0)));
    assertEquals(105358, uiType(impression.visualElements_.get(1)));
    assertEquals(166143, uiType(impression.visualElements_.get(2)));
    assertEquals(ImmutableList.of(1), ((VisualElementLite$VisualElementLiteProto) impression.visualElements_.get(0)).containsElements_);
    assertEquals(ImmutableList.of(2), ((VisualElementLite$VisualElementLiteProto) impression.visualElements_.get(1)).containsElements_);
    // The initial-load metadata rides on its element.
    assertEquals(3, ((VisualElementLite$VisualElementLiteProto) impression.visualElements_.get(1)).elementIndex_);

    // Nothing new: a second flush logs nothing.
    host.flush();
    assertEquals(1, sent.size());
  }

  /** The program's clearcut data provider in its simplest form: one log source, nothing else. */
  private static final class LogSourceProvider implements ClearcutEventDataProvider {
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
      return "TEST_LOG";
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
