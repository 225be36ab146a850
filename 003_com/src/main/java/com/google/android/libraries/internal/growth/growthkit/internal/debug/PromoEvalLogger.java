package com.google.android.libraries.internal.growth.growthkit.internal.debug;

import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext;

/** Records why a promotion was or was not shown. */
public interface PromoEvalLogger {
  void logVerbose(PromoContext promoContext, String message, Object... args);

  void logError(PromoContext promoContext, String message, Object... args);
}
