package com.google.android.libraries.social.sendkit.api;

import android.content.Context;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.MultipleAutocompleteSessionCloseActionsException;
import com.google.android.libraries.social.sendkit.proto.SelectedSendTargets;

/** The targets a user picked in the share picker, which the caller reports back when it acts. */
public interface SendKitPickerResult extends Parcelable {
  void reportProceed(Context context);

  /** Ends the picker's session as sent; a session ends only once. */
  void reportSend(Context context) throws MultipleAutocompleteSessionCloseActionsException;

  SelectedSendTargets getSelectedSendTargets();
}
