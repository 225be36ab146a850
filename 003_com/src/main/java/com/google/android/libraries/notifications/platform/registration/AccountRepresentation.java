package com.google.android.libraries.notifications.platform.registration;

import android.os.Parcelable;

import kotlin.NoWhenBranchMatchedException;

/** Data class representing account for a particular service. */
public sealed interface AccountRepresentation extends Parcelable
    permits Gaia, DelegatedGaia, Fitbit, Zwieback, YouTubeVisitor {
  /** Returns the account id. */
  String getAccountId();

  /** Returns true for the signed-out representations ({@link Zwieback}, {@link YouTubeVisitor}). */
  default boolean isPseudonymous() {
    // Gaia, DelegatedGaia and Fitbit count as signed in. Any other implementation throws
    // NoWhenBranchMatchedException, so each new subtype needs a branch here.
    if ((this instanceof Gaia)) {
      return false;
    } else if ((this instanceof DelegatedGaia)) {
      return false;
    } else if ((this instanceof Fitbit)) {
      return false;
    } else if ((this instanceof Zwieback)) {
      return true;
    } else if ((this instanceof YouTubeVisitor)) {
      return true;
    } else {
      throw new NoWhenBranchMatchedException();
    }
  }
}
