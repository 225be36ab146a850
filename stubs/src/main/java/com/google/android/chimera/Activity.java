// Stand-in for Play services' Chimera Activity: a module's activity, running inside the app's
// container activity.
package com.google.android.chimera;

public class Activity {
  private final android.app.Activity containerActivity;

  public Activity(android.app.Activity containerActivity) {
    this.containerActivity = containerActivity;
  }

  public android.app.Activity getContainerActivity() {
    return containerActivity;
  }
}
