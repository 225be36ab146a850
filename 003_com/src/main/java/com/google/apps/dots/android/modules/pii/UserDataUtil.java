/*
 * Decides whether a spec field is required by converting its stored requirement number through the
 * Requirement enum. Only the value 2 counts as required; a 0 from the conversion, or any other
 * value, gives false.
 */
package com.google.apps.dots.android.modules.pii;

import com.google.apps.dots.proto.DotsShared$UserDataCollectionSpec$UserDataCollectionField;
import com.google.apps.dots.proto.DotsShared$UserDataCollectionSpec$UserDataCollectionField$Requirement;

public final class UserDataUtil {
  public static boolean fieldIsRequired(DotsShared$UserDataCollectionSpec$UserDataCollectionField field) {
    int requirement =
        DotsShared$UserDataCollectionSpec$UserDataCollectionField$Requirement.forNumber$ar$edu$4b5d8f8a_0(field.required_);
    if (requirement != 0) {
      switch (requirement) {
        // 2 marks a required field
        case 2:
          return true;
        default:
      }
    }
    return false;
  }
}
