/*
 * Writes each promotion event as one info line in the device log under the GnpSdk tag. Every
 * public method calls one shared helper with a fixed phrase and one detail value. The helper
 * formats the promotion's impression capping id, the account name, the phrase and the detail.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.clearcut.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.clearcut.ClearcutLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext;
import com.google.common.flogger.android.AndroidFluentLogger;
import com.google.identity.growth.proto.CampaignManagement$UserAction;

/**
 * Logs what happens to a promotion. The analytics back end these events went to is not on this
 * machine, so each event is written to the device log.
 */
public final class ClearcutLoggerImpl implements ClearcutLogger {
  private static final AndroidFluentLogger logger = AndroidFluentLogger.create("GnpSdk");

  /**
   * A promotion with no promo id shows 0 in place of the id. For example, logPromoTriggered with
   * index 2 ends its line with "triggered by event 2".
   */
  private static void log(String what, PromoContext promoContext, Object detail) {
    logger.atInfo().log("Promotion [%s] of account [%s]: %s %s", promoContext.getPromotion().promoId_ == null ? 0 : promoContext.getPromotion().promoId_.impressionCappingId_, promoContext.getAccountName(), what, detail);
  }

  @Override
  public void logPromoTriggered(PromoContext promoContext, int triggeringEventIndex) {
    log("triggered by event", promoContext, triggeringEventIndex);
  }

  @Override
  public void logPromoExpired(PromoContext promoContext) {
    // Events with no detail pass an empty string, so their line ends with the phrase followed by a
    // trailing space.
    log("expired", promoContext, "");
  }

  @Override
  public void logPromoSentForRendering(PromoContext promoContext) {
    log("sent for rendering", promoContext, "");
  }

  @Override
  public void logPromoShown(PromoContext promoContext) {
    log("shown", promoContext, "");
  }

  @Override
  public void logUserAction(PromoContext promoContext, CampaignManagement$UserAction userAction) {
    log("user action", promoContext, userAction);
  }
}
