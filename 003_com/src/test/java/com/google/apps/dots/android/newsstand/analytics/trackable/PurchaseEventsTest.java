/*
 * Checks two purchase events by building each A2 event's log proto, encoding it and parsing it
 * back. A PurchaseOptionsListItemClickEvent made in a buy-button context must be a CLICK whose
 * last target element carries the given option's family, price and currency. An
 * InAppPurchaseCompleteEvent must be a CANCEL when built with false and IN_APP_PURCHASE_SUCCESS
 * when built with true.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import static org.junit.Assert.assertEquals;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PurchaseOptionInfo;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PurchaseOptionInfo$Builder;
import host.NewsContent;
import host.ProgramTestRunner;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The purchase events, under the program's application: a purchase option click puts the chosen
 * option on the clicked element, over the wire; a purchase that ends unpaid is sent as a cancel.
 */
@RunWith(ProgramTestRunner.class)
public class PurchaseEventsTest {

  /**
   * Builds the event's proto, encodes it to bytes and parses a new message from them, so the
   * asserts see only fields that survive serialization.
   */
  private static PlayNewsstand$PlayNewsstandLogEvent overTheWire(A2Event event) throws Exception {
    PlayNewsstand$PlayNewsstandLogEvent sent =
        event.toProto().build();
    return GeneratedMessageLite.parseFrom(PlayNewsstand$PlayNewsstandLogEvent.DEFAULT_INSTANCE,
        sent.toByteArray());
  }

  @Test
  public void theChosenOptionRidesOnTheClickedElementAndAnUnpaidPurchaseIsACancel() throws Exception {
    NewsContent.signIn("reader@example.com");
    Edition edition = EditionUtil.magazineEdition("app-1");
    // 4,990,000 micros is 4.99 in the currency, EUR here; all three values must come back
    // unchanged after the round trip.
    PlayNewsstand$PurchaseOptionInfo$Builder option = PlayNewsstand$PurchaseOptionInfo.newBuilder()
        .setAppFamilyId("family-1").setPriceMicros(4_990_000L).setCurrencyCode("EUR");
    // The context's path is the buy button element; the clicked element is then read as the last
    // entry of the action's target list.
    A2Context context = AnalyticsBase.getA2ContextFactory().fromPath(A2Elements.buyButton());

    PlayNewsstand$PlayNewsstandLogEvent click = overTheWire(
        new PurchaseOptionsListItemClickEvent(edition, (PlayNewsstand$PurchaseOptionInfo) option.build())
            .getA2EventOrNull(context));
    assertEquals(DotsConstants$EventType.CLICK.value, click.action_.eventType_);
    List<PlayNewsstand$Element> target = click.action_.target_;
    // target.size() - 1 picks the last element, so an empty target list would make get(-1) throw
    // and fail the test.
    PlayNewsstand$PurchaseOptionInfo read =
        target.get(target.size() - 1).clientAnalytics_.purchaseOptionInfo_;
    assertEquals("family-1", read.appFamilyId_);
    assertEquals(4_990_000L, read.priceMicros_);
    assertEquals("EUR", read.currencyCode_);

    // false marks a purchase that ended without payment.
    InAppPurchaseCompleteEvent unpaid = new InAppPurchaseCompleteEvent(false);
    assertEquals(DotsConstants$EventType.CANCEL.value,
        overTheWire(unpaid.getA2EventOrNull(AnalyticsBase.getA2ContextFactory().background())).action_.eventType_);
    // The screen name is checked on the unpaid event only.
    assertEquals("Subscription Payment Flow", unpaid.getScreen());
    // The paid case uses a new event built with true and a fresh background context.
    assertEquals(DotsConstants$EventType.IN_APP_PURCHASE_SUCCESS.value,
        overTheWire(new InAppPurchaseCompleteEvent(true)
            .getA2EventOrNull(AnalyticsBase.getA2ContextFactory().background()))
            .action_.eventType_);
  }
}
