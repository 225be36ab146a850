/*
 * Exercises GrowthKit's path from an app event to shown promotion UI under Robolectric. setUp
 * wires a GrowthKitTestGraph into HostApplication, syncs one dialog promotion for the test account
 * from the graph's promotions server and then resumes HostActivity, so an event reported through
 * the graph's EventsHelper can show UI. Promotions are protobuf-lite messages whose fields are
 * written straight onto builder instances; GrowthKitPromotionSyncTest reuses dialogPromotion and
 * await. A test that needs other promotions sets them on the server and syncs again before it
 * reports an event.
 */
package com.google.android.libraries.internal.growth.growthkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.common.inject.HasComponent;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.internal.growth.growthkit.inject.GrowthKit;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip.Tooltip;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip.TooltipFragment;
import com.google.android.libraries.internal.growth.growthkit.lifecycle.AutoOneOf_GrowthKitCallbacks_AppStateValue$Impl_invalid;
import com.google.android.libraries.internal.growth.growthkit.lifecycle.GrowthKitCallbacks;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosResponse$Promotion;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosResponse$Promotion$Builder;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$OnDeviceImpressionCap;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$OnDeviceImpressionCap$Builder;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$PromoIdentification;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$PromoIdentification$Builder;
import com.google.identity.growth.proto.Promotion$ClearcutEvent;
import com.google.identity.growth.proto.Promotion$ClearcutEvent$Builder;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$Action;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$Action$Builder;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$Builder;
import com.google.identity.growth.proto.Promotion$PromoUi;
import com.google.identity.growth.proto.Promotion$PromoUi$Builder;
import com.google.identity.growth.proto.Promotion$PromoUi$UiType;
import com.google.identity.growth.proto.Promotion$TooltipUi;
import com.google.identity.growth.proto.Promotion$TooltipUi$Builder;
import com.google.identity.growth.proto.Promotion$TriggeringRule;
import com.google.identity.growth.proto.Promotion$TriggeringRule$Builder;
import com.google.identity.growth.proto.Promotion$TriggeringRule$TriggeringEvent;
import com.google.identity.growth.proto.Promotion$TriggeringRule$TriggeringEvent$Builder;
import com.google.notifications.frontend.data.common.FetchReason;
import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A promotion synced from the promotions server is shown as a dialog over the app's screen when
 * the app reports an event its triggering rule names, and not for another event.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = GrowthKitPromotionsTest.HostApplication.class)
public final class GrowthKitPromotionsTest {
  private static final String ACCOUNT = "reader@example.com";
  /**
   * The code the promotion synced in setUp is triggered by; one test reports this code plus one as
   * the non-matching event.
   */
  private static final int TRIGGERING_EVENT_CODE = 42;
  /**
   * The code for the tooltip promotion, kept apart from the dialog's code.
   */
  private static final int TOOLTIP_EVENT_CODE = 43;
  /**
   * Set on the follow button and named as the tooltip's target; the two uses must stay equal for
   * the tooltip to anchor on the button.
   */
  private static final String FOLLOW_BUTTON_TAG = "follow_button";

  /** The app: it hands GrowthKit its component. */
  public static final class HostApplication extends Application implements HasComponent {
    /**
     * Assigned by each test before GrowthKit.get; until then component() returns null.
     */
    GrowthKitTestGraph graph;

    @Override
    public Object component() {
      return graph;
    }
  }

  /**
   * A screen of the app with a follow button: while resumed it is GrowthKit's callbacks and lets
   * promotions show.
   */
  public static final class HostActivity extends FragmentActivity implements GrowthKitCallbacks {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The button is centred in a FrameLayout at 300 by 120 pixels, and that layout becomes the
      // whole content view.
      Button followButton = new Button(this);
      followButton.setText("Follow");
      followButton.setTag(FOLLOW_BUTTON_TAG);
      FrameLayout content = new FrameLayout(this);
      content.addView(followButton, new FrameLayout.LayoutParams(300, 120, Gravity.CENTER));
      setContentView(content);
    }

    @Override
    protected void onResume() {
      // The activity is registered after super.onResume and cleared in onPause before
      // super.onPause, so the callbacks manager holds it only while it is resumed.
      super.onResume();
      ((HostApplication) getApplication()).graph.callbacksManager.callback.set(this);
    }

    @Override
    protected void onPause() {
      ((HostApplication) getApplication()).graph.callbacksManager.callback.set(null);
      super.onPause();
    }

    /**
     * Every ready promotion gets this same fixed response, whichever promotion it is.
     */
    @Override
    public PromoResponse onPromoReady$ar$ds() {
      return new PromoResponse(true, 1);
    }

    /**
     * Answers at once for any namespace with the invalid app-state value, so nothing waits on app
     * state.
     */
    @Override
    public ListenableFuture<AppStateResponse> onAppStateNeeded$ar$ds(String namespace) {
      return Futures.immediateFuture(new AppStateResponse(namespace, new AutoOneOf_GrowthKitCallbacks_AppStateValue$Impl_invalid()));
    }
  }

  private GrowthKitTestGraph graph;
  /**
   * The resumed HostActivity; the tooltip test reads its fragment manager.
   */
  private ActivityController<HostActivity> screen;

  @Before
  public void setUp() throws Exception {
    // The order matters: the graph is set before GrowthKit.get, the account exists before the
    // sync, and the activity is built last, after the promotion is stored.
    HostApplication application = (HostApplication) RuntimeEnvironment.getApplication();
    graph = new GrowthKitTestGraph(application);
    application.graph = graph;
    // GrowthKit finds its component through the app, and readies the flags on the way.
    GrowthKit.get(application);
    shadowOf(AccountManager.get(application)).addAccount(new Account(ACCOUNT, "com.google"));
    graph.promotionsServer.setPromotions(ImmutableList.of(dialogPromotion(TRIGGERING_EVENT_CODE)));
    await(graph.promotionSync.syncAllAccountsFuture(FetchReason.GROWTHKIT_SYNC_FOR_TEST_REASON));
    // Robolectric's setup() takes the activity through create, start and resume, so onResume has
    // registered it as the callback before any test body runs.
    screen = Robolectric.buildActivity(HostActivity.class).setup();
  }

  /** A dialog promotion that the app's Clearcut event with the given code triggers. */
  static PromoProvider$GetPromosResponse$Promotion dialogPromotion(int eventCode) {
    // Each message here is built the same way: copyOnWrite gives the builder a private instance,
    // fields are assigned on it directly, and presence bits are or-ed into bitField0_ by hand,
    // because plain field writes skip the setters that would set them.
    Promotion$GeneralPromptUi$Action$Builder action = (Promotion$GeneralPromptUi$Action$Builder) Promotion$GeneralPromptUi$Action.DEFAULT_INSTANCE.createBuilder();
    action.copyOnWrite();
    ((Promotion$GeneralPromptUi$Action) action.instance).buttonText_ = "Got it";
    ((Promotion$GeneralPromptUi$Action) action.instance).bitField0_ |= 2;
    Promotion$GeneralPromptUi$Builder prompt = (Promotion$GeneralPromptUi$Builder) Promotion$GeneralPromptUi.DEFAULT_INSTANCE.createBuilder();
    prompt.copyOnWrite();
    Promotion$GeneralPromptUi promptUi = (Promotion$GeneralPromptUi) prompt.instance;
    promptUi.headlineText_ = "Follow your topics";
    promptUi.bodyText_ = "Get stories on what you follow.";
    promptUi.style_ = 4;
    promptUi.bitField0_ |= 1 | 2 | 512;
    // The default repeated field is an immutable empty list, so it is swapped for a mutable copy
    // before the action is added; the triggering events and Mendel ids below are handled the same
    // way.
    promptUi.userAction_ = GeneratedMessageLite.mutableCopy(promptUi.userAction_);
    promptUi.userAction_.add((Promotion$GeneralPromptUi$Action) action.build());
    Promotion$PromoUi$Builder ui = (Promotion$PromoUi$Builder) Promotion$PromoUi.DEFAULT_INSTANCE.createBuilder();
    ui.copyOnWrite();
    ((Promotion$PromoUi) ui.instance).nonCounterfactualUiType_ = Promotion$PromoUi$UiType.UITYPE_GM_DIALOG.getNumber();
    ((Promotion$PromoUi) ui.instance).uiTemplate_ = prompt.build();
    ((Promotion$PromoUi) ui.instance).uiTemplateCase_ = 2;
    ((Promotion$PromoUi) ui.instance).bitField0_ |= 2;

    // The rule's Clearcut event sets only the event code; appEvent builds the event the app
    // reports against it.
    Promotion$ClearcutEvent$Builder clearcutEvent = (Promotion$ClearcutEvent$Builder) Promotion$ClearcutEvent.DEFAULT_INSTANCE.createBuilder();
    clearcutEvent.copyOnWrite();
    ((Promotion$ClearcutEvent) clearcutEvent.instance).eventCode_ = eventCode;
    ((Promotion$ClearcutEvent) clearcutEvent.instance).bitField0_ |= 2;
    Promotion$TriggeringRule$TriggeringEvent$Builder triggeringEvent = (Promotion$TriggeringRule$TriggeringEvent$Builder) Promotion$TriggeringRule$TriggeringEvent.DEFAULT_INSTANCE.createBuilder();
    triggeringEvent.copyOnWrite();
    ((Promotion$TriggeringRule$TriggeringEvent) triggeringEvent.instance).event_ = clearcutEvent.build();
    ((Promotion$TriggeringRule$TriggeringEvent) triggeringEvent.instance).eventCase_ = 1;
    Promotion$TriggeringRule$Builder triggering = (Promotion$TriggeringRule$Builder) Promotion$TriggeringRule.DEFAULT_INSTANCE.createBuilder();
    triggering.copyOnWrite();
    ((Promotion$TriggeringRule) triggering.instance).event_ = GeneratedMessageLite.mutableCopy(((Promotion$TriggeringRule) triggering.instance).event_);
    ((Promotion$TriggeringRule) triggering.instance).event_.add((Promotion$TriggeringRule$TriggeringEvent) triggeringEvent.build());

    // Capping id 7 and Mendel id 1001; the sync test expects the store to key this promotion as
    // "1001".
    PromoProvider$PromoIdentification$Builder promoId = (PromoProvider$PromoIdentification$Builder) PromoProvider$PromoIdentification.DEFAULT_INSTANCE.createBuilder();
    promoId.copyOnWrite();
    ((PromoProvider$PromoIdentification) promoId.instance).impressionCappingId_ = 7;
    ((PromoProvider$PromoIdentification) promoId.instance).mendelId_ = GeneratedMessageLite.mutableCopy(((PromoProvider$PromoIdentification) promoId.instance).mendelId_);
    ((PromoProvider$PromoIdentification) promoId.instance).mendelId_.addInt(1001);
    PromoProvider$GetPromosResponse$Promotion$Builder promotion = (PromoProvider$GetPromosResponse$Promotion$Builder) PromoProvider$GetPromosResponse$Promotion.DEFAULT_INSTANCE.createBuilder();
    promotion.copyOnWrite();
    PromoProvider$GetPromosResponse$Promotion instance = (PromoProvider$GetPromosResponse$Promotion) promotion.instance;
    instance.promoId_ = (PromoProvider$PromoIdentification) promoId.build();
    instance.ui_ = (Promotion$PromoUi) ui.build();
    instance.triggering_ = (Promotion$TriggeringRule) triggering.build();
    instance.bitField0_ |= 1 | 4 | 8;
    return (PromoProvider$GetPromosResponse$Promotion) promotion.build();
  }

  /** A Clearcut event of the app, as GrowthKitEventManager reports it. */
  static Promotion$ClearcutEvent appEvent(int eventCode) {
    // Besides the code, the event carries the running application's package name as its bundle
    // identifier, read on each call.
    Promotion$ClearcutEvent$Builder event = (Promotion$ClearcutEvent$Builder) Promotion$ClearcutEvent.DEFAULT_INSTANCE.createBuilder();
    event.copyOnWrite();
    ((Promotion$ClearcutEvent) event.instance).eventCode_ = eventCode;
    ((Promotion$ClearcutEvent) event.instance).bundleIdentifier_ = RuntimeEnvironment.getApplication().getPackageName();
    ((Promotion$ClearcutEvent) event.instance).bitField0_ |= 6;
    return (Promotion$ClearcutEvent) event.build();
  }

  /** Waits for the future while the UI thread runs what the promotion's UI posts to it. */
  static <T> T await(ListenableFuture<T> future) throws Exception {
    // Polls every 5 ms for up to 60 seconds and idles the main looper each round, because
    // Robolectric runs work posted to the UI thread only when the looper is idled.
    long deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(60);
    while (!future.isDone() && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(5);
    }
    // A last idle runs whatever the future's completion posted; if the deadline passed with the
    // future still pending, get waits one more second and then throws TimeoutException.
    shadowOf(Looper.getMainLooper()).idle();
    return future.get(1, TimeUnit.SECONDS);
  }

  /** Reports the app's event; true when a promotion was shown, whose dialog is then closed. */
  private boolean promotionShownFor(int eventCode) throws Exception {
    // The future resolves to true when a promotion was shown.
    boolean shown = (Boolean) await(graph.eventsHelper.reportClearCutEvent(appEvent(eventCode), ACCOUNT));
    if (shown) {
      // Dismissing and idling leaves no dialog open before the next report, which the cap test
      // needs to see each show on its own.
      ShadowDialog.getLatestDialog().dismiss();
      shadowOf(Looper.getMainLooper()).idle();
    }
    return shown;
  }

  /** The promotion with an on-device impression cap of the given length. */
  private static PromoProvider$GetPromosResponse$Promotion withOnDeviceCap(PromoProvider$GetPromosResponse$Promotion promotion, long seconds) {
    // Example: TimeUnit.HOURS.toSeconds(1) gives a default cap duration of 3600 seconds.
    PromoProvider$OnDeviceImpressionCap$Builder cap = (PromoProvider$OnDeviceImpressionCap$Builder) PromoProvider$OnDeviceImpressionCap.DEFAULT_INSTANCE.createBuilder();
    cap.copyOnWrite();
    ((PromoProvider$OnDeviceImpressionCap) cap.instance).defaultDuration_ = Duration.newBuilder().setSeconds(seconds).build();
    ((PromoProvider$OnDeviceImpressionCap) cap.instance).bitField0_ |= 1;
    // Only the on-device cap is added; the id, UI and triggering rule come from the promotion
    // passed in.
    PromoProvider$GetPromosResponse$Promotion$Builder capped = (PromoProvider$GetPromosResponse$Promotion$Builder) promotion.toBuilder();
    capped.copyOnWrite();
    ((PromoProvider$GetPromosResponse$Promotion) capped.instance).onDeviceCapping_ = (PromoProvider$OnDeviceImpressionCap) cap.build();
    ((PromoProvider$GetPromosResponse$Promotion) capped.instance).bitField0_ |= 256;
    return (PromoProvider$GetPromosResponse$Promotion) capped.build();
  }

  /** A tooltip promotion on the view with the tag, which the app's event with the code triggers. */
  private static PromoProvider$GetPromosResponse$Promotion tooltipPromotion(int eventCode, String targetTag) {
    Promotion$TooltipUi$Builder tooltip = (Promotion$TooltipUi$Builder) Promotion$TooltipUi.DEFAULT_INSTANCE.createBuilder();
    tooltip.copyOnWrite();
    Promotion$TooltipUi tooltipUi = (Promotion$TooltipUi) tooltip.instance;
    // The target is the view tag string, with its oneof case set alongside it.
    tooltipUi.target_ = targetTag;
    tooltipUi.targetCase_ = 8;
    tooltipUi.headlineText_ = "Follow topics here";
    tooltipUi.bitField0_ |= 4;
    Promotion$PromoUi$Builder ui = (Promotion$PromoUi$Builder) Promotion$PromoUi.DEFAULT_INSTANCE.createBuilder();
    ui.copyOnWrite();
    ((Promotion$PromoUi) ui.instance).nonCounterfactualUiType_ = Promotion$PromoUi$UiType.UITYPE_GM_TOOLTIP.getNumber();
    ((Promotion$PromoUi) ui.instance).uiTemplate_ = tooltip.build();
    ((Promotion$PromoUi) ui.instance).uiTemplateCase_ = 5;
    ((Promotion$PromoUi) ui.instance).bitField0_ |= 2;
    // Starts from dialogPromotion(eventCode), so id 1001, capping id 7 and the triggering rule are
    // the dialog's; only ui_ is replaced.
    PromoProvider$GetPromosResponse$Promotion$Builder promotion = (PromoProvider$GetPromosResponse$Promotion$Builder) dialogPromotion(eventCode).toBuilder();
    promotion.copyOnWrite();
    ((PromoProvider$GetPromosResponse$Promotion) promotion.instance).ui_ = (Promotion$PromoUi) ui.build();
    return (PromoProvider$GetPromosResponse$Promotion) promotion.build();
  }

  @Test
  public void promotionTriggeredByTheEventIsShown() throws Exception {
    // Code 42 matches the rule of the promotion synced in setUp.
    ListenableFuture<Boolean> shown = graph.eventsHelper.reportClearCutEvent(appEvent(TRIGGERING_EVENT_CODE), ACCOUNT);

    assertTrue(await(shown));
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    // The dialog's title view shows the promotion's headline text.
    assertEquals("Follow your topics", ((TextView) dialog.findViewById(R.id.gm_dialog_title)).getText().toString());
  }

  @Test
  public void promotionNotTriggeredByTheEventIsNotShown() throws Exception {
    // Code 43 matches the rule of no synced promotion.
    ListenableFuture<Boolean> shown = graph.eventsHelper.reportClearCutEvent(appEvent(TRIGGERING_EVENT_CODE + 1), ACCOUNT);

    assertFalse(await(shown));
    // No dialog was created at all, not merely left hidden.
    assertNull(ShadowDialog.getLatestDialog());
  }

  @Test
  public void onDeviceCapHoldsThePromotionBackAfterItIsShown() throws Exception {
    // Without a cap the promotion shows again on the next event.
    assertTrue(promotionShownFor(TRIGGERING_EVENT_CODE));
    // Each call dismisses its dialog, so this second show is a new one.
    assertTrue(promotionShownFor(TRIGGERING_EVENT_CODE));

    // Syncing the same promotion with a one-hour cap replaces the uncapped copy in the store.
    graph.promotionsServer.setPromotions(ImmutableList.of(withOnDeviceCap(dialogPromotion(TRIGGERING_EVENT_CODE), TimeUnit.HOURS.toSeconds(1))));
    await(graph.promotionSync.syncAllAccountsFuture(FetchReason.GROWTHKIT_SYNC_FOR_TEST_REASON));

    // The first show after the capped sync is allowed; the next one, within the hour, is held
    // back.
    assertTrue(promotionShownFor(TRIGGERING_EVENT_CODE));
    assertFalse(promotionShownFor(TRIGGERING_EVENT_CODE));
  }

  @Test
  public void tooltipPromotionIsShownAtItsTargetView() throws Exception {
    // This sync replaces the stored dialog promotion with the tooltip promotion.
    graph.promotionsServer.setPromotions(ImmutableList.of(tooltipPromotion(TOOLTIP_EVENT_CODE, FOLLOW_BUTTON_TAG)));
    await(graph.promotionSync.syncAllAccountsFuture(FetchReason.GROWTHKIT_SYNC_FOR_TEST_REASON));

    assertTrue((Boolean) await(graph.eventsHelper.reportClearCutEvent(appEvent(TOOLTIP_EVENT_CODE), ACCOUNT)));
    // The test looks for the fragment under the tag "TooltipFragment" in the resumed activity's
    // fragment manager.
    TooltipFragment fragment = (TooltipFragment) screen.get().getSupportFragmentManager().findFragmentByTag("TooltipFragment");
    Tooltip tooltip = fragment.tooltipManager.tooltip;
    assertTrue(tooltip.tooltipView.popupWindow.isShowing());
    // The anchor is the view carrying FOLLOW_BUTTON_TAG, the button that HostActivity created.
    assertEquals(FOLLOW_BUTTON_TAG, tooltip.anchorView.getTag());
    ArrayList<View> headline = new ArrayList<>();
    // Searches the popup's content for views showing the headline text; exactly one is expected.
    tooltip.tooltipView.popupWindow.getContentView().findViewsWithText(headline, "Follow topics here", View.FIND_VIEWS_WITH_TEXT);
    assertEquals(1, headline.size());
  }
}
