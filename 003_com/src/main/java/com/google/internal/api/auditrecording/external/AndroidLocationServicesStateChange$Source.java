package com.google.internal.api.auditrecording.external;

/**
 * Where a change of the device's location setting came from, as the location settings client hands
 * it on to the audit record. The callers only pass it through.
 */
public enum AndroidLocationServicesStateChange$Source {
    SOURCE_UNSPECIFIED
}
