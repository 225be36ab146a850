package com.google.android.libraries.social.populous.core;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Ordering;
import social.logs.SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProvenance;

/** Enum used to indicate from where a person is derived. */
public enum Provenance {
  /**
   * Declaration order matters: ORDERING breaks ties by ordinal, so reordering constants changes
   * which provenance ranks highest.
   */
  UNKNOWN_PROVENANCE(false),

  /** A regular contact from a device account. */
  DEVICE(false),
  /** Specifically from People API. */
  CLOUD(true),
  USER_ENTERED(false),

  /** People API autocomplete */
  PAPI_AUTOCOMPLETE(true),
  /** People API topn (PAPI suggested) */
  PAPI_TOPN(true),
  /** People API list people. */
  PAPI_LIST_PEOPLE_BY_KNOWN_ID(true),

  DIRECTORY(false),
  PREPOPULATED(false),

  /** Smart address expansion. */
  SMART_ADDRESS_EXPANSION(true),
  /** Smart address replacement. */
  SMART_ADDRESS_REPLACEMENT(true),

  /** Indicates a custom result provider, on-device or on-server. */
  CUSTOM_RESULT_PROVIDER(false);

  /**
   * Ranks server provenances above local ones, then by declaration order, and null sorts below
   * everything. For example, max(DEVICE, CLOUD) is CLOUD, and max(PAPI_TOPN,
   * SMART_ADDRESS_EXPANSION) is SMART_ADDRESS_EXPANSION (ordinal 9 over 5).
   */
  public static final Ordering<Provenance> ORDERING = getOrdering();

  private static Ordering<Provenance> getOrdering() {
    Ordering<Provenance> serverOverLocal =
        Ordering.natural()
            .onResultOf(
                (Provenance provenance) -> {
                  // Boolean natural order puts false before true, so server provenances compare
                  // greater.
                  return provenance.isServerProvenance;
                });

    Ordering<Provenance> papiOverServer =
        Ordering.natural()
            .onResultOf(
                (Provenance provenance) -> {
                  return provenance.isServerProvenance;
                });

    Ordering<Provenance> deviceOverCloud =
        Ordering.natural()
            .onResultOf(
                (Provenance provenance) -> {
                  // A later constant compares greater than an earlier one, e.g. CLOUD (ordinal 2)
                  // over DEVICE (ordinal 1).
                  return provenance.ordinal();
                });

    return Ordering.compound(ImmutableList.of(serverOverLocal, papiOverServer, deviceOverCloud))
        .nullsFirst();
  }

  public final boolean isServerProvenance;

  /** The provenance as the social affinity log names it (unknown where the log has none). */
  public final SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProvenance saeProvenance =
      saeProvenanceOf(name());

  /** Whether any of the provenances is a contextual suggestion (a smart address one). */
  public static boolean anyIsContextualSuggestProvenance(java.util.Set<Provenance> provenances) {
    return provenances.contains(SMART_ADDRESS_EXPANSION) || provenances.contains(SMART_ADDRESS_REPLACEMENT);
  }

  private static SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProvenance saeProvenanceOf(String name) {
    for (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProvenance value :
        SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProvenance.values()) {
      if (value.name().equals(name)) {
        return value;
      }
    }
    return SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProvenance.UNKNOWN_PROVENANCE;
  }

  Provenance(boolean isServerProvenance) {
    this.isServerProvenance = isServerProvenance;
  }

  static {
    Function<Iterable<Provenance>, Provenance> maxProvenance = ORDERING::max;
    Ordering.compound(
        ImmutableList.of(
            Ordering.natural()
                .onResultOf(
                    (Iterable<Provenance> provenances) ->
                        Iterables.any(provenances, provenance -> provenance.isServerProvenance)),
            ORDERING.onResultOf(maxProvenance)));
  }
}
