package com.google.android.libraries.internal.growth.growthkit.noinject;

import android.content.Context;

/** The install parameters: the context GrowthKit runs in. */
final class AutoValue_GrowthKitInstall_Params extends GrowthKitInstall$Params {
  final Context context;

  AutoValue_GrowthKitInstall_Params(Context context) {
    this.context = context;
  }
}
