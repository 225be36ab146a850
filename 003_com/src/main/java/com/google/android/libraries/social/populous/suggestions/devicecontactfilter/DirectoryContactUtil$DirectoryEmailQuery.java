/*
 * Names the three columns, display name, photo thumbnail URI and email address, that
 * EmailAutocompletionFunction reads by name from each row of a directory email lookup.
 */
package com.google.android.libraries.social.populous.suggestions.devicecontactfilter;

import android.provider.ContactsContract;

public final class DirectoryContactUtil$DirectoryEmailQuery {

  public static final String[] PROJECTION =
      new String[] {
        "display_name",
        ContactsContract.CommonDataKinds.Email.PHOTO_THUMBNAIL_URI,
        ContactsContract.CommonDataKinds.Email.DATA1,
      };
}
