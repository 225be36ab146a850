package com.google.android.libraries.deepauth.accountcreation;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.protobuf.ByteString;

import java.util.List;

/**
 * Class to represent the White Pages consent state.
 *
 * If no White Pages related functionality is required, call none() to return an empty consent
 * state.
 */
@AutoValue
public abstract class WhitePagesConsent implements Parcelable {
  @Nullable
  public abstract ByteString getSessionData();

  @Nullable
  public abstract List<Bundle> getConsents();

  @Nullable
  public abstract CharSequence getConsentText();

  /** Returns an empty consent holder with no consents needed. */
  public static WhitePagesConsent none() {
    // All three fields are null, not empty, so a consent with no session data, consents or text
    // means nothing is needed.
    return new AutoValue_WhitePagesConsent(null, null, null);
  }
}
