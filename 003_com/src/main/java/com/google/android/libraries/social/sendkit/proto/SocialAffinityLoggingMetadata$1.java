/*
 * Turns each Integer stored in a provenance list into its enum value, so a list kept as wire
 * numbers can be read as enums.
 */
package com.google.android.libraries.social.sendkit.proto;

import com.google.protobuf.Internal$ListAdapter$Converter;
import social.logs.SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProvenance;

/** Reads a stored provenance number as its enum (unknown numbers as UNKNOWN_PROVENANCE). */
final class SocialAffinityLoggingMetadata$1 implements Internal$ListAdapter$Converter {
  @Override
  public Object convert(Object number) {
    SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProvenance provenance =
        SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProvenance.forNumber((Integer) number);
    // forNumber gives null for a number the enum does not define, so such a number reads as
    // UNKNOWN_PROVENANCE rather than as a null element.
    return provenance == null
        ? SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProvenance.UNKNOWN_PROVENANCE
        : provenance;
  }
}
