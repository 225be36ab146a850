package com.google.android.libraries.notifications.platform.phenotype;

import android.content.Context;

/** Sets up the phenotype flags of the GnpSdk before they are read. */
public interface GnpPhenotypeContextInit {
  void initPhenotypeContext(Context context);
}
