package com.google.android.libraries.social.populous.suggestions.core;

/** A relationship between two sets of comparable items. */
public enum SetComparison {
    /**
     * Neither set contains the other.
     */
    NOT_COMPARABLE,
    SUBSET,
    EQUAL,
    SUPERSET;

    /** How the first set relates to the second: SUPERSET when it holds all of the other and more. */
    public static SetComparison compare(java.util.Set first, java.util.Set second) {
        java.util.Set larger = first.size() >= second.size() ? first : second;
        java.util.Set smaller = larger == first ? second : first;
        if (!larger.containsAll(smaller)) {
            return NOT_COMPARABLE;
        }
        if (smaller.size() == larger.size()) {
            return EQUAL;
        }
        return larger == first ? SUPERSET : SUBSET;
    }
}
