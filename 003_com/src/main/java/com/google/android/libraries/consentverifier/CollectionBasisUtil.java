package com.google.android.libraries.consentverifier;

import android.content.Context;

/** Helpers of the collection basis verifier. */
public final class CollectionBasisUtil {
  private static final String GMS_CORE_PACKAGE = "com.google.android.gms";

  private CollectionBasisUtil() {}

  /** True when the verifier runs inside Google Play services' own process. */
  public static boolean isRunningInGmsCore(Context context) {
    return GMS_CORE_PACKAGE.equals(context.getPackageName());
  }
}
