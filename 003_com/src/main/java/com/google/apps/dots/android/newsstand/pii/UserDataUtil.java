/*
 * Helpers for user data collection specs; fieldIsRequired treats a field as required only when its
 * requirement is REQUIRED.
 */
package com.google.apps.dots.android.newsstand.pii;
import com.google.apps.dots.proto.DotsShared$UserDataCollectionSpec$UserDataCollectionField;
import com.google.apps.dots.proto.DotsShared$UserDataCollectionSpec$UserDataCollectionField$Requirement;

public final class UserDataUtil {

  public static boolean fieldIsRequired(DotsShared$UserDataCollectionSpec$UserDataCollectionField field) {
    // Any requirement value other than REQUIRED, including an unset one, yields false.
    return field.getRequired() == DotsShared$UserDataCollectionSpec$UserDataCollectionField$Requirement.REQUIRED;
  }
}
