package com.google.android.gms.people;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;

/** The People autocomplete API; its result type. No call reaches a service here. */
public interface Autocomplete {
    interface AutocompleteResult extends Releasable, Result {
    }
}
