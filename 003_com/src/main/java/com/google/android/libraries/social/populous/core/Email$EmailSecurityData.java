package com.google.android.libraries.social.populous.core;

import android.os.Parcelable;

/** Represents data about this email and whether it might be used maliciously against a user. */
public abstract class Email$EmailSecurityData implements Parcelable {
  /** Whether the display name uses confusing characters. */
  public abstract boolean getUsesConfusingCharacters();
}
