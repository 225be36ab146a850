/*
 * Returns the owner-provider variant from the owners flag through FlagsHelper, supplying
 * GoogleOwnerProviderVariant.MDI as the fallback value.
 */
package com.google.android.libraries.onegoogle.flags;

import android.content.Context;

import com.google.android.libraries.onegoogle.owners.GoogleOwnerProviderVariant;

/** Flags related to owners. */
public final class Flags$OwnersFlags {
  public static GoogleOwnerProviderVariant ownersVariant(Context context) {
    return FlagsHelper.getFlagOrDefault(
        context,
        new Flags$OwnersFlags$$Lambda$0(context),
        GoogleOwnerProviderVariant.MDI
        );
  }
}
