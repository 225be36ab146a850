// Stand-in for the YouTube Android Player API's YouTubeInitializationResult: why a player could
// not be had.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
  SUCCESS,
  SERVICE_MISSING,
  INTERNAL_ERROR;

  /** Nothing the user does on this host brings the YouTube service. */
  public boolean isUserRecoverableError() {
    return false;
  }

  public Dialog getErrorDialog(Activity activity, int requestCode) {
    return new AlertDialog.Builder(activity).setMessage(toString()).create();
  }
}
