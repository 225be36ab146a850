// Stand-in for Play services' GoogleHelpLauncher: launches a help intent from an activity, through
// the help client when Play services are there (never on this machine).
package com.google.android.gms.googlehelp;

import android.app.Activity;

import com.google.android.gms.googlehelp.internal.common.GoogleHelpClient;

import java.util.function.Supplier;

public class GoogleHelpLauncher {
  public final Activity activity;
  public final Supplier<GoogleHelpClient> clientSupplier;

  public GoogleHelpLauncher(Activity activity) {
    this.activity = activity;
    this.clientSupplier = () -> new GoogleHelpClient(activity);
  }
}
