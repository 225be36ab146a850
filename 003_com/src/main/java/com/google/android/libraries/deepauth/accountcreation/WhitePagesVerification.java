package com.google.android.libraries.deepauth.accountcreation;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.protobuf.ByteString;

/**
 * Class to represent the state of the failed WhitePages verification.
 */
@AutoValue
public abstract class WhitePagesVerification implements Parcelable {
  /**
   * The session data of the verification.
   */
  public abstract ByteString getSessionData();

  /**
   * The request id of the failed verification.
   */
  public abstract long getRequestId();
}
