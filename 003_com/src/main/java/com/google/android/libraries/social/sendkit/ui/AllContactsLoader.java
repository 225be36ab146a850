package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;

/**
 * The device contacts query's settings: the context whose content resolver runs it and which
 * contact methods (phone numbers, emails) the rows must carry. AutocompleteEntryLoader queries
 * with them and merges the rows with {@link AllContactsLoader$1}.
 */
public final class AllContactsLoader {
    public final Context context;
    public final boolean displayPhoneNumbers;
    public final boolean displayEmails;

    public AllContactsLoader(Context context, boolean displayPhoneNumbers, boolean displayEmails) {
        this.context = context;
        this.displayPhoneNumbers = displayPhoneNumbers;
        this.displayEmails = displayEmails;
    }
}
