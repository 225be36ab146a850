/*
 * Click listener that relaunches this app's own launcher activity in another profile through
 * CrossProfileApps. It records the switch in streamz when one is supplied.
 */
package com.google.android.libraries.onegoogle.accountmenu.actions;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.CrossProfileApps;
import android.os.UserHandle;
import android.view.View;
import com.google.android.libraries.onegoogle.logger.streamz.OneGoogleStreamz;

/** Opens the app in the other (work or personal) profile, and counts the switch. */
public final class SwitchProfileActionFactory$$ExternalSyntheticLambda0 implements View.OnClickListener {
  private final CrossProfileApps crossProfileApps;
  private final UserHandle targetProfile;
  private final OneGoogleStreamz streamz;
  private final Context context;

  public SwitchProfileActionFactory$$ExternalSyntheticLambda0(
      CrossProfileApps crossProfileApps, UserHandle targetProfile, OneGoogleStreamz streamz, Context context) {
    this.crossProfileApps = crossProfileApps;
    this.targetProfile = targetProfile;
    this.streamz = streamz;
    this.context = context;
  }

  @Override
  public void onClick(View view) {
    // Asks the package manager for this package's launch intent, which is null when the app has no
    // launchable activity.
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    ComponentName component = launch == null ? null : launch.getComponent();
    // Without a component nothing is launched or counted, so the counter only records switches
    // that are started.
    if (component == null) {
      return;
    }
    // streamz may be null; the launch still happens, just uncounted.
    if (streamz != null) {
      streamz.incrementSwitchProfileCount(context.getPackageName());
    }
    crossProfileApps.startMainActivity(component, targetProfile);
  }
}
