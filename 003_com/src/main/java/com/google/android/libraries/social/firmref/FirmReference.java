package com.google.android.libraries.social.firmref;

/**
 * Holds an object that is cheap to make again (the monogram renderer's shared paint). Its one
 * caller only creates it.
 */
public final class FirmReference<T> {
  public FirmReference() {}
}
