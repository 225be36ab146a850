// Stand-in for the People API's AndroidContactsUtils: finding a contact by Gaia id needs the
// People provider of Play services, absent here, so no contact is found (null).
package com.google.android.gms.people.cp2;

import android.content.Context;
import android.net.Uri;

public final class AndroidContactsUtils {
  private AndroidContactsUtils() {}

  public static Uri getContactLookupUriFromGaiaId(Context context, String accountName, String gaiaId) {
    return null;
  }
}
