package com.google.android.libraries.social.sendkit.api;

import android.content.Context;
import android.os.Parcelable;

import com.google.android.libraries.social.sendkit.proto.SelectedSendTargets;

/** The targets a user picked in the share picker, which the caller reports back when it acts. */
public interface SendKitPickerResult extends Parcelable {
  void reportProceed(Context context);

  void reportSend(Context context);

  SelectedSendTargets getSelectedSendTargets();
}
