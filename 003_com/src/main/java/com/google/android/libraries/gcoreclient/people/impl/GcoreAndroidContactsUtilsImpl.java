/*
 * Looks up a contact Uri by forwarding to the Play services contacts helper with the Context
 * stored at construction, so callers supply only the account name and id.
 */
package com.google.android.libraries.gcoreclient.people.impl;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.people.cp2.AndroidContactsUtils;
import com.google.android.libraries.gcoreclient.people.GcoreAndroidContactsUtils;

final class GcoreAndroidContactsUtilsImpl
    implements GcoreAndroidContactsUtils {

  private final Context context;

  public GcoreAndroidContactsUtilsImpl(Context context) {
    this.context = context;
  }

  @Override
  public Uri getContactLookupUriFromGaiaId(String accountName, String gaiaId) {
    return AndroidContactsUtils.getContactLookupUriFromGaiaId(context, accountName, gaiaId);
  }
}
