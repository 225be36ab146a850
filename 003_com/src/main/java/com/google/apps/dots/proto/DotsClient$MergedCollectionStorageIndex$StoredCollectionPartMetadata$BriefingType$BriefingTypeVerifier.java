/*
 * Tells the protobuf runtime whether a wire number is a known BriefingType by asking forNumber;
 * only 0, 1 and 2 pass, so 3 is rejected.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$BriefingType$BriefingTypeVerifier implements Internal$EnumVerifier {
  /**
   * A single shared stateless instance, handed out by BriefingType.internalGetVerifier.
   */
  public static final Internal$EnumVerifier INSTANCE = new DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$BriefingType$BriefingTypeVerifier();

  private DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$BriefingType$BriefingTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$BriefingType.forNumber(number) != null;
  }
}
