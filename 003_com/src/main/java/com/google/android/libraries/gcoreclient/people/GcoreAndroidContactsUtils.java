package com.google.android.libraries.gcoreclient.people;

import android.net.Uri;

/** Finds device contacts of people. */
@Deprecated
public interface GcoreAndroidContactsUtils {
    Uri getContactLookupUriFromGaiaId(String accountName, String gaiaId);
}
