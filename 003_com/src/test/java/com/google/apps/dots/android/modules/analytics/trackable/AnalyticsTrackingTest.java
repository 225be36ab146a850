package com.google.apps.dots.android.modules.analytics.trackable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.accounts.Account;
import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.phenotype.client.PhenotypeContext;
import com.google.apps.dots.android.modules.analytics.A2EventTracker;
import com.google.apps.dots.android.modules.analytics.DotsSessionizer;
import com.google.apps.dots.android.modules.analytics.GrowthKitEventTracker;
import com.google.apps.dots.android.modules.analytics.MultiTracker;
import com.google.apps.dots.android.modules.analytics.NSTracker;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactoryImpl;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.inject.NSInject$BindingBuilder;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.preferences.impl.GlobalPreferencesImpl;
import com.google.apps.dots.android.modules.preferences.impl.PreferencesImpl;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStoreWrapper;
import com.google.apps.dots.android.modules.preferences.prefstore.SharedPreferencesPrefStore;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.system.MemoryUtil;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.apps.dots.android.modules.util.version.VersionUtil;
import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$NameValuePair;
import com.google.common.collect.ImmutableList;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Action;

import host.ProgramTestRunner;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Every tracked event goes through AnalyticsBase's track on the analytics queue (built: the
 * language change's and the cards' events; the start's launch event, in StartActivity, joins with
 * the start). Launches go to the internal trackers only, within 30 seconds of a sent one they count
 * once, an event is tracked at most once, under mock networking nothing is sent, events meant for
 * one tracker (GrowthKit, A2) reach only that one, and the device tag the push registration stored
 * goes with each event.
 */
@RunWith(ProgramTestRunner.class)
// Instrumented so that the events' clock (System.currentTimeMillis) is Robolectric's.
@Config(application = android.app.Application.class,
    instrumentedPackages = "com.google.apps.dots.android.modules.analytics.trackable")
public class AnalyticsTrackingTest {
  private final List<Provider<?>> providers = new ArrayList<>();
  private final Recorder internal = new Recorder();
  private final Recorder a2 = new A2Recorder();
  private final Recorder growthKit = new GrowthKitRecorder();
  private final Recorder publisher = new Recorder();
  private AppMetadata appMetadata;
  private Preferences prefs;
  private AccountPreferencesImpl accountPrefs;

  /** A tracker that keeps what it is sent. */
  private static class Recorder implements NSTracker {
    final List<DotsShared$AnalyticsEvent> events = new CopyOnWriteArrayList<>();
    final List<String> trackingIds = new CopyOnWriteArrayList<>();

    @Override
    public boolean isEligible$ar$ds(Trackable trackable) {
      return true;
    }

    @Override
    public void trackEvent$ar$ds(
        Account account, String publisherTrackingId, DotsShared$AnalyticsEvent event) {
      trackingIds.add(publisherTrackingId);
      events.add(event);
    }

    @Override
    public void flushAnalyticsEvents$ar$ds() {}
  }

  private static final class A2Recorder extends Recorder implements A2EventTracker {}

  private static final class GrowthKitRecorder extends Recorder implements GrowthKitEventTracker {}

  private <T> void bind(Class<T> type, T instance) {
    Provider<T> provider = () -> instance;
    providers.add(provider);
    NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(provider, type, null);
  }

  @Before
  public void bindProgram() {
    Context context = RuntimeEnvironment.getApplication();
    if (Queues.impl == null) {
      Queues.impl = new Queues(context);
    }
    AnalyticsBase.deduper = null;
    // The device flags MemoryUtil reads, as the application sets them up at start.
    PhenotypeContext.setContext(context);
    PrefStoreWrapper prefStore = new PrefStoreWrapper(new SharedPreferencesPrefStore(context));
    // The server environment comes from the app's resources, as the app's ResourceConfigUtilImpl
    // (not built yet) reads it.
    ResourceConfigUtil resourceConfig = (ResourceConfigUtil) Proxy.newProxyInstance(
        ResourceConfigUtil.class.getClassLoader(), new Class<?>[] {ResourceConfigUtil.class},
        (proxy, method, args) -> {
          if (!method.getName().equals("defaultEnvironment")) {
            throw new UnsupportedOperationException(method.getName());
          }
          return context.getString(R.string.default_environment);
        });
    prefs = new PreferencesImpl(
        resourceConfig, prefStore, null, new GlobalPreferencesImpl(prefStore, resourceConfig));
    accountPrefs = (AccountPreferencesImpl) prefs.forCurrentAccount();
    NSConnectivityManager connectivity = new NSConnectivityManager(context, prefs);
    MemoryUtil memoryUtil = new MemoryUtil(context, prefs);
    DotsSessionizer sessionizer = new DotsSessionizer(null, prefs);
    appMetadata = new AppMetadata(context, "1.0", 1);
    bind(Context.class, context);
    bind(Preferences.class, prefs);
    bind(NSConnectivityManager.class, connectivity);
    bind(MemoryUtil.class, memoryUtil);
    bind(ImpairmentMitigationHelper.class,
        new ImpairmentMitigationHelper(context, prefs, connectivity, memoryUtil, null));
    bind(DaynightUtil.class, new DaynightUtil());
    // Asked for the experiment ids only when an account is signed in; none is here.
    bind(ExperimentsUtil.class, null);
    bind(A2ContextFactory.class,
        new A2ContextFactoryImpl(null, null, prefs, sessionizer::getSessionInfo));
    bind(AppMetadata.class, appMetadata);
    bind(MultiTracker.class, new MultiTracker(ImmutableList.of(internal, a2, growthKit),
        ImmutableList.of(publisher), ImmutableList.of(), () -> null));
  }

  @After
  public void unbind() {
    NSInject.providerMap.values().removeAll(providers);
    AnalyticsBase.deduper = null;
  }

  /** Waits until the analytics queue has run what was tracked before. */
  private static void drainAnalyticsQueue() throws Exception {
    Queues.analytics().submit(() -> null).get(60, TimeUnit.SECONDS);
  }

  /** Tracks a launch as the start does, then waits until the analytics queue has run it. */
  private static void trackLaunch(LaunchEvent launch) throws Exception {
    launch.withoutView$ar$class_merging().track$ar$ds$26e7d567_0(false);
    drainAnalyticsQueue();
  }

  @Test
  public void launchesAreSentOncePerThirtySecondsToInternalTrackersOnly() throws Exception {
    trackLaunch(new LaunchEvent());
    assertEquals(1, internal.events.size());
    assertEquals(0, publisher.events.size());
    DotsShared$AnalyticsEvent sent = internal.events.get(0);
    assertEquals("Launch", sent.screen_);
    assertEquals("Internal", sent.category_);
    assertEquals("Launched", sent.action_);
    assertEquals(appMetadata.systemAnalyticsId, internal.trackingIds.get(0));
    List<String> pairs = new ArrayList<>();
    for (Object pair : sent.additionalData_) {
      DotsShared$AnalyticsEvent$NameValuePair nameValue =
          (DotsShared$AnalyticsEvent$NameValuePair) pair;
      pairs.add(nameValue.name_ + "=" + nameValue.value_);
    }
    // No device tag is stored, so only the build and the platform are added.
    assertEquals(ImmutableList.of("ClientBuild=" + VersionUtil.getVersionCode(
        RuntimeEnvironment.getApplication()), "ClientPlatform=ANDROID_CLIENT"), pairs);

    // One instance is tracked at most once.
    LaunchEvent again = new LaunchEvent();
    trackLaunch(again);
    assertThrows(IllegalStateException.class,
        () -> again.withoutView$ar$class_merging().track$ar$ds$26e7d567_0(false));
    // Within 30 s of the sent launch a new one is a duplicate; one millisecond later it is not.
    ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
    trackLaunch(new LaunchEvent());
    assertEquals(1, internal.events.size());
    ShadowSystemClock.advanceBy(Duration.ofMillis(1));
    trackLaunch(new LaunchEvent());
    assertEquals(2, internal.events.size());
  }

  @Test
  public void mockNetworkingSendsNothingAndLeavesNoDuplicate() throws Exception {
    accountPrefs.setBoolean("mockNetworkingEnabled", true);
    trackLaunch(new LaunchEvent());
    assertEquals(0, internal.events.size());

    // The dropped launch was not remembered, so the next one is not taken for its duplicate.
    accountPrefs.setBoolean("mockNetworkingEnabled", false);
    trackLaunch(new LaunchEvent());
    assertEquals(1, internal.events.size());
  }

  @Test
  public void eventsMeantForOneTrackerReachOnlyThatOne() throws Exception {
    // The language change's GrowthKit-only event (I18nUtil) goes to the GrowthKit tracker alone.
    new GrowthKitOnlyEvent(105).logToGrowthKit();
    // A card's view-seen event (CardAnalyticsUtil and the sports cards) goes to the A2 tracker alone.
    new ViewSeenEvent(false, 3).withoutView$ar$class_merging().track$ar$ds$26e7d567_0(true);
    drainAnalyticsQueue();

    assertEquals(0, internal.events.size());
    assertEquals(0, publisher.events.size());
    assertEquals(1, growthKit.events.size());
    DotsShared$AnalyticsEvent growthKitEvent = growthKit.events.get(0);
    assertEquals("GrowthKit Only", growthKitEvent.category_);
    assertEquals("GrowthKitEventCode", ((DotsShared$AnalyticsEvent$NameValuePair)
        growthKitEvent.additionalData_.get(2)).name_);
    assertEquals("105", ((DotsShared$AnalyticsEvent$NameValuePair)
        growthKitEvent.additionalData_.get(2)).value_);
    assertEquals(null, growthKitEvent.a2Event_);
    assertEquals(1, a2.events.size());
    PlayNewsstand$Action seen = a2.events.get(0).a2Event_.action_;
    assertEquals(DotsConstants$EventType.VIEW.value, seen.eventType_);
    assertEquals(3, seen.pageNumber_);
  }

  @Test
  public void theDeviceTagTheRegistrationStoredGoesWithEachEvent() throws Exception {
    // As RegistrationResponseFunction stores the server's device tag.
    prefs.setDeviceTag("tag-7");
    trackLaunch(new LaunchEvent());

    DotsShared$AnalyticsEvent sent = internal.events.get(0);
    DotsShared$AnalyticsEvent$NameValuePair last = (DotsShared$AnalyticsEvent$NameValuePair)
        sent.additionalData_.get(sent.additionalData_.size() - 1);
    assertEquals("DeviceTag=tag-7", last.name_ + "=" + last.value_);
    assertEquals("tag-7", sent.a2Event_.deviceTag_);
  }
}
