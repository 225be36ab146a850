/*
 * Tells whether an int is a known blob Location number by looking it up with Location.forNumber;
 * BlobEntry's message info passes the shared INSTANCE for its location field.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsClient$DiskManifest$BlobEntry$Location$LocationVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsClient$DiskManifest$BlobEntry$Location$LocationVerifier();

  private DotsClient$DiskManifest$BlobEntry$Location$LocationVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // For example 3 maps to null, so it is out of range.
    return DotsClient$DiskManifest$BlobEntry$Location.forNumber(number) != null;
  }
}
