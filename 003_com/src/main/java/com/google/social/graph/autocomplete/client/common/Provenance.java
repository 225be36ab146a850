package com.google.social.graph.autocomplete.client.common;

/**
 * The sources a field can come from.
 */
public enum Provenance {
    /**
     * socialAffinityOrdinal differs from ordinal(): PAPI_AUTOCOMPLETE has ordinal() 3 but logs as
     * 4, and 3 is unused.
     */
    UNKNOWN_PROVENANCE(0, "UNKNOWN_PROVENANCE"),
    DEVICE(1, "DEVICE"),
    CLOUD(2, "CLOUD"),
    PAPI_AUTOCOMPLETE(4, "PAPI_AUTOCOMPLETE");

    // Value used for this provenance in social affinity logging.
    public final int socialAffinityOrdinal;

    /**
     * The label argument is not stored.
     */
    Provenance(int socialAffinityOrdinal, String label) {
      this.socialAffinityOrdinal = socialAffinityOrdinal;
    }
}
