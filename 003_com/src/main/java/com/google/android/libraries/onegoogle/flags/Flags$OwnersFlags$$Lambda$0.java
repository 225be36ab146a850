/*
 * Supplier that, on each get, reads the owners-variant flag for the captured Context and turns the
 * returned value into a GoogleOwnerProviderVariant with valueOf; Flags$OwnersFlags hands it to
 * FlagsHelper.
 */
package com.google.android.libraries.onegoogle.flags;

import android.content.Context;
import android.support.v4.util.Supplier;

import com.google.android.libraries.onegoogle.owners.GoogleOwnerProviderVariant;

import googledata.experiments.mobile.onegoogle_android.features.Owners;

final class Flags$OwnersFlags$$Lambda$0
    implements Supplier
{
  private final Context context;

  @Override public final Object get() {
    Context context = this.context;
    return GoogleOwnerProviderVariant.valueOf(Owners.INSTANCE.get().ownersVariant(context));
  }

  public Flags$OwnersFlags$$Lambda$0(Context context) {
    this.context = context;
  }
}
