// Stand-in for Play services' GoogleHelpClient: the help API's client. There are no Play services
// on this machine, so its calls end as unavailable (GoogleApi).
package com.google.android.gms.googlehelp.internal.common;

import android.app.Activity;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AbstractClientBuilder;
import com.google.android.gms.common.api.Api$ApiOptions;
import com.google.android.gms.common.api.Api$ApiOptions$NoOptions;
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.Api$ClientKey;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApi$Settings;

public class GoogleHelpClient extends GoogleApi {
  static final Api$ClientKey<Api$Client> CLIENT_KEY = new Api$ClientKey<>();
  static final Api<Api$ApiOptions$NoOptions> API =
      new Api<>("GoogleHelp.API", new Api$AbstractClientBuilder<Api$Client, Api$ApiOptions$NoOptions>() {}, CLIENT_KEY);

  /** The activity the help is shown over. */
  public final Activity callingActivity;

  public GoogleHelpClient(Activity activity) {
    super(activity, API, Api$ApiOptions.NO_OPTIONS, GoogleApi$Settings.DEFAULT_SETTINGS);
    this.callingActivity = activity;
  }
}
