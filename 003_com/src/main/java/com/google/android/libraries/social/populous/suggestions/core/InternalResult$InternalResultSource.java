package com.google.android.libraries.social.populous.suggestions.core;

import com.google.android.libraries.social.populous.core.Provenance;

import java.util.EnumSet;

/**
 * The origin of an internal result, as the number its callers pass (1 none, 2 device, 3 people
 * API, 4 merged cache, 5 top-N people, 6 top-N targets, 7 people cache, 8 get people by id).
 */
public final class InternalResult$InternalResultSource {

  private InternalResult$InternalResultSource() {}

  /** The provenance a field of a result from that origin carries; none for 1 or unknown numbers. */
  public static EnumSet<Provenance> toProvenanceSet$ar$edu(int internalResultSource) {
    switch (internalResultSource) {
      case 2:
        return EnumSet.of(Provenance.DEVICE);
      case 3:
        return EnumSet.of(Provenance.PAPI_AUTOCOMPLETE);
      case 4:
      case 7:
        return EnumSet.of(Provenance.CLOUD);
      case 5:
      case 6:
        return EnumSet.of(Provenance.PAPI_TOPN);
      case 8:
        return EnumSet.of(Provenance.PAPI_LIST_PEOPLE_BY_KNOWN_ID);
      default:
        return EnumSet.noneOf(Provenance.class);
    }
  }
}
