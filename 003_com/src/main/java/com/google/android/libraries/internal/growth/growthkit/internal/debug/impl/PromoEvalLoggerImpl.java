/*
 * Prefixes each message with the promotion's impression-capping id and logs it under the GnpSdk
 * tag, at verbose level or, for errors, at warning level.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.debug.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext;
import com.google.android.libraries.internal.growth.growthkit.internal.debug.PromoEvalLogger;
import com.google.common.flogger.android.AndroidFluentLogger;

/** Writes each evaluation step of a promotion to the device log, tagged with the promotion's key. */
public final class PromoEvalLoggerImpl implements PromoEvalLogger {
  private static final AndroidFluentLogger logger = AndroidFluentLogger.create("GnpSdk");

  private static String describe(PromoContext promoContext, String message, Object... args) {
    // A promotion without promoId_ is logged with id 0.
    int id = promoContext.getPromotion().promoId_ == null ? 0 : promoContext.getPromotion().promoId_.impressionCappingId_;
    // String.format runs only when arguments are given, so a message with a stray % and no
    // arguments is logged unchanged; for example ("shown %d", 3) with id 7 gives "Promotion [7]:
    // shown 3".
    return "Promotion [" + id + "]: " + (args.length > 0 ? String.format(message, args) : message);
  }

  @Override
  public void logVerbose(PromoContext promoContext, String message, Object... args) {
    // Passing the text as a %s argument stops the logger from treating any % in it as a format
    // specifier.
    logger.atVerbose().log("%s", describe(promoContext, message, args));
  }

  @Override
  public void logError(PromoContext promoContext, String message, Object... args) {
    logger.atWarning().log("%s", describe(promoContext, message, args));
  }
}
