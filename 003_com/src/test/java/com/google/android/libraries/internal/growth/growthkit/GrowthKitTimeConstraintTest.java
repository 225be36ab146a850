/*
 * Builds a dialog promotion whose triggering conditions carry one window of whole hours, serves it
 * from the test graph's promotions server, syncs, then reports the promotion's event and reads
 * whether it was shown. The window is placed relative to the current hour from Calendar. It is
 * first set two to three hours ahead, which excludes now, and then one hour either side, which
 * includes it. Each round replaces the served promotions and awaits a full sync before the event
 * is reported, so the report sees the promotion just served.
 */
package com.google.android.libraries.internal.growth.growthkit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;

import com.google.android.libraries.internal.growth.growthkit.inject.GrowthKit;
import com.google.common.collect.ImmutableList;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosResponse$Promotion;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosResponse$Promotion$Builder;
import com.google.identity.growth.proto.Promotion$TimeConstraintCondition;
import com.google.identity.growth.proto.Promotion$TimeConstraintCondition$Builder;
import com.google.identity.growth.proto.Promotion$TriggeringRule;
import com.google.identity.growth.proto.Promotion$TriggeringRule$TriggeringConditions;
import com.google.identity.growth.proto.Promotion$TriggeringRule$TriggeringConditions$Builder;
import com.google.notifications.frontend.data.common.FetchReason;
import com.google.protobuf.GeneratedMessageLite;
import com.google.type.TimeOfDay;
import com.google.type.TimeOfDay$Builder;

import host.ProgramTestRunner;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A promotion with a time constraint is shown for the event that triggers it only within its hours
 * of the day: the promotion filtering (PromotionFilteringCallable) asks the triggering conditions,
 * whose time constraint predicate decides.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = GrowthKitPromotionsTest.HostApplication.class)
public final class GrowthKitTimeConstraintTest {
  /**
   * The account the event is reported under; it is added to the shadow AccountManager before any
   * sync.
   */
  private static final String ACCOUNT = "reader@example.com";
  /**
   * Code of the app event that triggers the promotion; the same value builds the template
   * promotion and the reported event.
   */
  private static final int EVENT_CODE = 42;

  /** The dialog promotion for the event, shown only from the start hour to the end hour. */
  private static PromoProvider$GetPromosResponse$Promotion promotionBetween(int startHour, int endHour) {
    // A window of whole hours; has-bits 1 and 2 are set below so that start and end both count as
    // present.
    Promotion$TimeConstraintCondition$Builder window = (Promotion$TimeConstraintCondition$Builder) Promotion$TimeConstraintCondition.DEFAULT_INSTANCE.createBuilder();
    // Gives the builder its own instance, so the direct field writes below do not touch the shared
    // default instance.
    window.copyOnWrite();
    ((Promotion$TimeConstraintCondition) window.instance).startTime_ = hour(startHour);
    ((Promotion$TimeConstraintCondition) window.instance).endTime_ = hour(endHour);
    ((Promotion$TimeConstraintCondition) window.instance).bitField0_ |= 1 | 2;
    Promotion$TriggeringRule$TriggeringConditions$Builder conditions = (Promotion$TriggeringRule$TriggeringConditions$Builder) Promotion$TriggeringRule$TriggeringConditions.DEFAULT_INSTANCE.createBuilder();
    conditions.copyOnWrite();
    Promotion$TriggeringRule$TriggeringConditions conditionsInstance = (Promotion$TriggeringRule$TriggeringConditions) conditions.instance;
    // The list field is replaced by a mutable copy before the window is added to it.
    conditionsInstance.timeConstraint_ = GeneratedMessageLite.mutableCopy(conditionsInstance.timeConstraint_);
    conditionsInstance.timeConstraint_.add(window.build());
    // Starts from the dialog promotion for the event and swaps only its triggering conditions.
    PromoProvider$GetPromosResponse$Promotion$Builder builder = (PromoProvider$GetPromosResponse$Promotion$Builder) GrowthKitPromotionsTest.dialogPromotion(EVENT_CODE).toBuilder();
    builder.copyOnWrite();
    PromoProvider$GetPromosResponse$Promotion instance = (PromoProvider$GetPromosResponse$Promotion) builder.instance;
    // Works on a copy of the template's triggering rule; has-bit 1 marks the new conditions as
    // present.
    Promotion$TriggeringRule triggering = (Promotion$TriggeringRule) instance.triggering_.toBuilder().build();
    triggering.conditions_ = (Promotion$TriggeringRule$TriggeringConditions) conditions.build();
    triggering.bitField0_ |= 1;
    instance.triggering_ = triggering;
    return (PromoProvider$GetPromosResponse$Promotion) builder.build();
  }

  /** The full hour of the day. */
  private static TimeOfDay hour(int hours) {
    // Only hours is set, with its has-bit, so minutes and seconds stay zero: hour(9) is 9:00:00.
    TimeOfDay$Builder time = (TimeOfDay$Builder) TimeOfDay.DEFAULT_INSTANCE.createBuilder();
    time.copyOnWrite();
    ((TimeOfDay) time.instance).hours_ = hours;
    ((TimeOfDay) time.instance).bitField0_ |= 1;
    return (TimeOfDay) time.build();
  }

  @Test
  public void promotionShowsOnlyWithinItsHours() throws Exception {
    // The application named in @Config is the host application, so the cast holds.
    GrowthKitPromotionsTest.HostApplication application = (GrowthKitPromotionsTest.HostApplication) RuntimeEnvironment.getApplication();
    GrowthKitTestGraph graph = new GrowthKitTestGraph(application);
    application.graph = graph;
    GrowthKit.get(application);
    // Registers ACCOUNT with the shadow AccountManager before any sync; it is the account the
    // events are reported under.
    shadowOf(AccountManager.get(application)).addAccount(new Account(ACCOUNT, "com.google"));
    Robolectric.buildActivity(GrowthKitPromotionsTest.HostActivity.class).setup();
    // The hour is 0 to 23 in the default time zone. At 22 the first window is 0 to 1 and the
    // second is 21 to 23.
    int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

    // Two to three hours from now: not now.
    graph.promotionsServer.setPromotions(ImmutableList.of(promotionBetween((hour + 2) % 24, (hour + 3) % 24)));
    // Awaiting the sync stores the served promotion before the event is reported.
    GrowthKitPromotionsTest.await(graph.promotionSync.syncAllAccountsFuture(FetchReason.GROWTHKIT_SYNC_FOR_TEST_REASON));
    // False: the only promotion's window lies outside the current hour.
    assertFalse((Boolean) GrowthKitPromotionsTest.await(graph.eventsHelper.reportClearCutEvent(GrowthKitPromotionsTest.appEvent(EVENT_CODE), ACCOUNT)));

    // From the hour before to the hour after this one (past midnight where it falls so).
    graph.promotionsServer.setPromotions(ImmutableList.of(promotionBetween((hour + 23) % 24, (hour + 1) % 24)));
    // At hour 0 this window runs from 23 to 1, so the check must span midnight.
    GrowthKitPromotionsTest.await(graph.promotionSync.syncAllAccountsFuture(FetchReason.GROWTHKIT_SYNC_FOR_TEST_REASON));
    // True: the current hour falls inside the window.
    assertTrue((Boolean) GrowthKitPromotionsTest.await(graph.eventsHelper.reportClearCutEvent(GrowthKitPromotionsTest.appEvent(EVENT_CODE), ACCOUNT)));
  }
}
