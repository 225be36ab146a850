/*
 * Assembles a visual-element logging graph by hand from its Dagger factories. A Gaia auth provider
 * feeds an event dispatcher with two handlers, one for grafts and one for interactions, and both
 * send through a transmitter that only records. An auto-impression logger on the same dispatcher
 * backs the VeContext, and an interaction logger shares that dispatcher. setUp binds a root
 * element to an activity and a button element under it, then runs the main looper, so each test
 * starts with the impression as record 0. The sent and auths lists grow together, one entry per
 * transmit call, and the tests read them by position. The tests then tap, hide and remove the
 * button and count what was sent.
 */
package com.google.android.libraries.logging.ve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Button;
import android.widget.FrameLayout;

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
import com.google.android.libraries.logging.ve.auth.GaiaAuth;
import com.google.android.libraries.logging.ve.auth.GaiaDaggerModule_ProvideEventAuthProviderFactory;
import com.google.android.libraries.logging.ve.core.context.VeContext;
import com.google.android.libraries.logging.ve.core.loggers.VeLoggersDaggerModule;
import com.google.android.libraries.logging.ve.core.loggers.VeLoggersDaggerModule_ProvideAutoImpressionLoggerFactory;
import com.google.android.libraries.logging.ve.core.loggers.VeLoggersDaggerModule_VeContextFactory;
import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutEventDataProvider;
import com.google.android.libraries.logging.ve.handlers.nvl.NvlEventHandlersDaggerModule_BindGraftTransformerFactory;
import com.google.android.libraries.logging.ve.handlers.nvl.NvlEventHandlersDaggerModule_BindInteractionEventTransformerFactory;
import com.google.android.libraries.logging.ve.handlers.nvl.NvlEventHandlersDaggerModule_ProvideMobileSpecClearcutRouterFactory;
import com.google.android.libraries.logging.ve.handlers.nvl.NvlFormatBuilderDaggerModule_InteractionMetadataProcessorFactory;
import com.google.android.libraries.logging.ve.handlers.nvl.NvlFormatBuilderDaggerModule_MetadataProcessorFactory;
import com.google.android.libraries.logging.ve.handlers.nvl.NvlFormatBuilderDaggerModule_ProvideNvlGraftFormatBuilderFactory;
import com.google.android.libraries.logging.ve.handlers.nvl.NvlFormatBuilderDaggerModule_ProvideNvlInteractionFormatBuilderFactory;
import com.google.android.libraries.logging.ve.handlers.nvl.NvlFormatBuilderDaggerModule_ProvideOrderMetadataHandlerFactory$InstanceHolder;
import com.google.android.libraries.logging.ve.handlers.nvl.NvlFormatBuilderDaggerModule_RequestMetadataProcessorFactory;
import com.google.android.libraries.logging.ve.handlers.result.flogger.FloggerResultDaggerModule_ProvideEventResultHandlerFactory$InstanceHolder;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.logging.ClientVisualElements$ClientVisualElementsProto;
import com.google.common.logging.Graft$VisualElementGraft;
import com.google.common.logging.VisualElementLite$ClientRequestContext;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto$Visibility;
import com.google.common.logging.proto2api.ClickTrackingCgi$ClickTrackingCGI;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The VE logging tree as the program's component joins it: elements bound to views are impressed,
 * and an interaction is logged with the path of elements from the tapped one up to the root.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class InteractionLoggingTest {
  /**
   * ROOT and BUTTON are ui types compared as given. ACCOUNT is attached to the root and is the
   * expected auth of each record.
   */
  private static final int ROOT = 95013;
  private static final int BUTTON = 4242;
  private static final String ACCOUNT = "reader@example.com";

  /**
   * Index 0 holds the impression sent during setUp, and later records follow in sending order.
   */
  private final List<AutoValue_ClearcutData> sent = new ArrayList<>();
  /**
   * The resolved auth spec for the record at the same index in sent.
   */
  private final List<LogAuthSpec> auths = new ArrayList<>();
  /**
   * The fields below are all set in setUp, before each test.
   */
  private VisualElements visualElements;
  private InteractionLogger interactionLogger;
  private Activity activity;
  private FrameLayout content;
  private Button button;

  @Before
  public void setUp() {
    // A direct executor service runs each task on the calling thread, so dispatching happens
    // inside the logging calls and the asserts right after them see the result.
    Factory executor = InstanceFactory.create(MoreExecutors.newDirectExecutorService());
    // One absent Optional factory serves every optional dependency in the graph.
    Factory absent = InstanceFactory.create(Optional.absent());
    Factory clock = InstanceFactory.create(new SystemClockImpl());
    // The Gaia provider is the only auth provider, and there is no override.
    LoggerDaggerModule_EventAuthProviderFactory auth = new LoggerDaggerModule_EventAuthProviderFactory(executor,
        new SetFactory(ImmutableList.of(new GaiaDaggerModule_ProvideEventAuthProviderFactory(absent)), ImmutableList.of()),
        absent);
    // The program's data provider names the log source; the transmitter (the clearcut boundary)
    // records what it is given.
    Factory router = new NvlEventHandlersDaggerModule_ProvideMobileSpecClearcutRouterFactory(
        InstanceFactory.create(new LogSourceProvider()), MapFactory$Builder.build$ar$objectUnboxing$5672daee_0(new AbstractMapFactory$Builder(0)));
    // getUnchecked resolves the auth future on the spot. The futures in this graph are immediate,
    // and if one failed, transmit would throw instead of recording.
    Factory transmitter = InstanceFactory.create(new ClearcutTransmitter() {
      @Override
      public ListenableFuture transmit(ClearcutData data, ListenableFuture authSpec) {
        // Cast to the AutoValue class so the tests can read logSource and visualElements as
        // fields.
        sent.add((AutoValue_ClearcutData) data);
        auths.add((LogAuthSpec) Futures.getUnchecked(authSpec));
        // Every transmission succeeds at once.
        return Futures.immediateFuture(null);
      }
    });
    // The only metadata handler, registered under the key 200000013. The tap's first ancestry
    // entry is expected to carry elementIndex 3, the value given to VeOptions.order on the button.
    AbstractMapFactory$Builder elementHandlers = new AbstractMapFactory$Builder(1);
    elementHandlers.put$ar$ds$86d34756_0(200000013, NvlFormatBuilderDaggerModule_ProvideOrderMetadataHandlerFactory$InstanceHolder.INSTANCE);
    // Shared by the graft and interaction format builders, so both treat element metadata the same
    // way.
    Factory elementProcessor = new NvlFormatBuilderDaggerModule_MetadataProcessorFactory(
        MapProviderFactory$Builder.build$ar$objectUnboxing$fcfcebe4_0(elementHandlers));
    // The interaction and request metadata processors are empty. Only element metadata is
    // processed.
    Factory interactionFormat = new NvlFormatBuilderDaggerModule_ProvideNvlInteractionFormatBuilderFactory(elementProcessor,
        new NvlFormatBuilderDaggerModule_InteractionMetadataProcessorFactory(
            MapProviderFactory$Builder.build$ar$objectUnboxing$fcfcebe4_0(new AbstractMapFactory$Builder(0))),
        new NvlFormatBuilderDaggerModule_RequestMetadataProcessorFactory(MapFactory.EMPTY));
    // Both handlers use the same router and transmitter, so grafts and interactions end up in one
    // sent list. Only the interaction handler gets Optional.of(true) in place of absent.
    SetFactory handlers = new SetFactory(ImmutableList.of(
        new NvlEventHandlersDaggerModule_BindGraftTransformerFactory(router, transmitter,
            new NvlFormatBuilderDaggerModule_ProvideNvlGraftFormatBuilderFactory(elementProcessor), absent),
        new NvlEventHandlersDaggerModule_BindInteractionEventTransformerFactory(router, transmitter,
            InstanceFactory.create(Optional.of(true)), interactionFormat, absent)), ImmutableList.of());
    // The only result handler is the flogger one.
    SetFactory resultHandlers = new SetFactory(
        ImmutableList.of(FloggerResultDaggerModule_ProvideEventResultHandlerFactory$InstanceHolder.INSTANCE), ImmutableList.of());
    // The same dispatcher serves impressions and interactions alike.
    EventDispatcher dispatcher = (EventDispatcher) new LoggerDaggerModule_ProvideEventDispatcherFactory(auth, executor,
        handlers, resultHandlers, clock).get();
    // The logger is built once and given to the VeContext. Besides the dispatcher, the auth
    // factory and a TruncatingClock, every other argument is absent.
    Factory impressions = InstanceFactory.create(new VeLoggersDaggerModule_ProvideAutoImpressionLoggerFactory(
        InstanceFactory.create(dispatcher), absent, auth, InstanceFactory.create(new TruncatingClock()), absent, absent,
        absent, absent, absent, absent, absent).get());
    // No extra set entries, only the impression logger.
    VeContext veContext = (VeContext) new VeLoggersDaggerModule_VeContextFactory(
        InstanceFactory.create(ImmutableSet.of()), impressions).get();
    visualElements = new VisualElements(veContext);
    // Sharing the dispatcher sends taps through the same handlers and transmitter as the
    // impressions.
    interactionLogger = VeLoggersDaggerModule.bindInteractionLogger(dispatcher, new TruncatingClock(), Optional.absent());

    // setup() takes the activity through its lifecycle, so the content view and the bindings below
    // are on a running activity.
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    content = new FrameLayout(activity);
    button = new Button(activity);
    content.addView(button);
    activity.setContentView(content);
    ViewVisualElements views = visualElements.viewVisualElements;
    // The Gaia side channel sits only on the root. The tap on the button is still expected under
    // gaiaName(ACCOUNT).
    views.bindRoot(activity, visualElements.create(ROOT).addSideChannel(GaiaAuth.email(ACCOUNT)));
    // Order 3 reappears as the tapped element's elementIndex.
    views.bind(button, visualElements.create(BUTTON).addMetadata(VeOptions.order(3)));
    // Runs the work queued on the main looper, so both tests start with the impression already in
    // sent.
    idle();
  }

  private static void idle() {
    // Advances the paused main looper's clock by one second and runs every task due by then.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  private static int uiType(VisualElementLite$VisualElementLiteProto ve) {
    return ve.uiType_;
  }

  /**
   * The impression comes first, then the tap record, and the tap must point back to the impression
   * and list the element path.
   */
  @Test
  public void tapIsLoggedWithTheElementPath() {
    // The impression: one event with the root and, inside it, the button.
    assertEquals(1, sent.size());
    ClientVisualElements$ClientVisualElementsProto impression = sent.get(0).visualElements;
    // The list holds the root first and the button second.
    assertEquals(2, impression.visualElements_.size());
    VisualElementLite$VisualElementLiteProto root = (VisualElementLite$VisualElementLiteProto) impression.visualElements_.get(0);
    assertEquals(ROOT, uiType(root));
    assertEquals(BUTTON, uiType((VisualElementLite$VisualElementLiteProto) impression.visualElements_.get(1)));
    // The root refers to its child by position in visualElements_: index 1 is the button.
    assertEquals(ImmutableList.of(1), root.containsElements_);

    interactionLogger.logInteraction(Interaction.tap(), button);

    // The tap adds exactly one record.
    assertEquals(2, sent.size());
    // The log source comes from LogSourceProvider.
    assertEquals("TEST_LOG", sent.get(1).logSource);
    // The button has no side channel of its own, yet the tap is logged under the root's account.
    assertEquals(LogAuthSpec.gaiaName(ACCOUNT), auths.get(1));
    ClientVisualElements$ClientVisualElementsProto tap = sent.get(1).visualElements;
    // The tap names the event that impressed the button, and the path from the button to the root.
    assertEquals(impression.eventId_.clientCounter_, tap.parentEventId_.clientCounter_);
    VisualElementLite$ClientRequestContext context = tap.requestContext_;
    ClickTrackingCgi$ClickTrackingCGI target = context.clickTrackingCgi_;
    assertEquals(BUTTON, target.veType_);
    // 1 matches the button's position in the impression's element list.
    assertEquals(1, target.veIndex_);
    assertEquals(4, context.primaryUserAction_);
    // The ancestry runs from the tapped button at index 0 up to the root at index 1.
    assertEquals(2, context.ancestry_.size());
    VisualElementLite$VisualElementLiteProto tapped = (VisualElementLite$VisualElementLiteProto) context.ancestry_.get(0);
    assertEquals(BUTTON, uiType(tapped));
    // The order given to the button through VeOptions.order(3).
    assertEquals(3, tapped.elementIndex_);
    assertEquals(ROOT, uiType((VisualElementLite$VisualElementLiteProto) context.ancestry_.get(1)));
  }

  @Test
  public void hiddenOrRemovedElementsAreNotTapped() {
    // The element bound to the button in setUp.
    ClientVisualElement buttonVe = ViewNode.getCve(button);
    buttonVe.setVisibility(VisualElementLite$VisualElementLiteProto$Visibility.VISIBILITY_HIDDEN);
    // Runs the queued work so the visibility change is sent before the count is checked.
    idle();
    // The hide is logged as a graft on the button's impression.
    assertEquals(2, sent.size());
    Graft$VisualElementGraft hide = (Graft$VisualElementGraft) sent.get(1).visualElements.grafts_.graft_.get(0);
    // The graft type is checked against 2, and its target must be the button's ve type.
    assertEquals(2, hide.type_);
    assertEquals(BUTTON, ((ClickTrackingCgi$ClickTrackingCGI) hide.target_.root_).veType_);

    interactionLogger.logInteraction(Interaction.tap(), button);
    // A tap on the hidden button adds no record.
    assertEquals(2, sent.size());

    // A removed element loses its impression (removals are not logged here).
    content.removeView(button);
    // Runs the queued work so the removal is processed.
    idle();
    assertFalse(buttonVe.isImpressed());
    interactionLogger.logInteraction(Interaction.tap(), button);
    // The count stays at 2, so neither the removal nor the tap after it sent anything.
    assertEquals(2, sent.size());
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
