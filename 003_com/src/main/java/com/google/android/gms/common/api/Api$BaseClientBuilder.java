package com.google.android.gms.common.api;

import java.util.Collections;
import java.util.List;

/** What every client builder answers: its priority and the scopes its options imply. */
public abstract class Api$BaseClientBuilder<T extends Api$AnyClient, O> {
    public static final int API_PRIORITY_GAMES = 1;
    public static final int API_PRIORITY_PLUS = 2;
    public static final int API_PRIORITY_OTHER = Integer.MAX_VALUE;

    public int getPriority() {
        return API_PRIORITY_OTHER;
    }

    public List getImpliedScopes(O options) {
        return Collections.emptyList();
    }
}
