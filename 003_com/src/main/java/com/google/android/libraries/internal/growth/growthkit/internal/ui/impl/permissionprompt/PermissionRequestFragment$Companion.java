/*
 * Builds the permission request fragment for one promotion, passing its PromoContext in the
 * fragment's arguments.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.permissionprompt;

import android.os.Bundle;

import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext;

/** Makes the permission request fragment of a promotion. */
public final class PermissionRequestFragment$Companion {
  private PermissionRequestFragment$Companion() {
  }

  public static PermissionRequestFragment newInstance$ar$ds$9684365d_0(PromoContext promoContext) {
    Bundle arguments = new Bundle();
    // The key and the Parcelable type must match what PermissionRequestFragment.onCreate reads
    // back with getParcelable.
    arguments.putParcelable("promo_context", promoContext);
    PermissionRequestFragment fragment = new PermissionRequestFragment();
    fragment.setArguments(arguments);
    return fragment;
  }
}
