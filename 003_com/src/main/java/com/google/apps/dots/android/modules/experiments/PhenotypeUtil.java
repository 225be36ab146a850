package com.google.apps.dots.android.modules.experiments;

import android.content.Context;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;

/** The app's Phenotype configuration package, as its flags read it. */
public final class PhenotypeUtil {
  /** The configuration package every flag of the app names. */
  public static final String CONFIGURATION_PACKAGE = "com.google.android.apps.magazines";

  private PhenotypeUtil() {
  }

  /**
   * The configuration package with this app's subpackage, the name the flags are read under (they
   * subpackage automatically) and the one the app's properties are registered for.
   */
  public static String getPackageWithSubpackage(Context context) {
    return PhenotypeConstants.getSubpackagedName(context, CONFIGURATION_PACKAGE);
  }
}
