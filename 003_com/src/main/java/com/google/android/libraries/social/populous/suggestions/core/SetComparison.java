package com.google.android.libraries.social.populous.suggestions.core;

/** A relationship between two sets of comparable items. */
public enum SetComparison {
    /**
     * Neither set contains the other.
     */
    NOT_COMPARABLE,
    SUBSET,
    EQUAL,
    SUPERSET
}
