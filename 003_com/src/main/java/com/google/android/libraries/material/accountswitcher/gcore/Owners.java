/*
 * Treats a null Owner as invalid. A Freezable owner is valid only if isDataValid returns true, and
 * a warning is logged when it is not. Any other non-null owner is valid.
 */
package com.google.android.libraries.material.accountswitcher.gcore;

import android.util.Log;

import com.google.android.gms.common.data.Freezable;
import com.google.android.gms.people.model.Owner;

final class Owners {
  private static final String TAG = Owners.class.getSimpleName();
  private Owners() {
  }

  public static boolean isValid(Owner owner) {
    if (owner == null) {
      return false;
    }
    if (owner instanceof Freezable) {
      final boolean dataValid = owner.isDataValid();
      if (!dataValid) {
        Log.w(TAG, "Owner is freezable and isDataValid returned false -- invalid Owner!");
      }
      return dataValid;
    }
    return true;
  }
}
