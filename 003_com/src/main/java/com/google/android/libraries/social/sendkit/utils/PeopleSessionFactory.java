/*
 * Abstract creator of PeopleSession objects, used by PeopleSessionSingleton only on a cache miss.
 */
package com.google.android.libraries.social.sendkit.utils;

import android.content.Context;

public abstract class PeopleSessionFactory {
    PeopleSessionFactory() {}

    public abstract PeopleSession createSession(Context context, String accountName, int autocompleteContextId, String extraDataId);
}
