package com.google.android.libraries.notifications.platform.phenotype.impl;

import android.content.Context;
import com.google.android.libraries.notifications.platform.phenotype.GnpPhenotypeContextInit;
import com.google.android.libraries.phenotype.client.PhenotypeContext;

/** Gives the phenotype client the application context its flags are read with. */
public final class GnpPhenotypeContextInitImpl implements GnpPhenotypeContextInit {
  @Override
  public void initPhenotypeContext(Context context) {
    initPhenotypeContext$ar$ds(context);
  }

  public static void initPhenotypeContext$ar$ds(Context context) {
    try {
      PhenotypeContext.setContext(context.getApplicationContext());
    } catch (IllegalStateException e) {
      // Set already (the application or the growth kit came first), as GrowthKit's setup allows.
    }
  }
}
