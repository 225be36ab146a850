package com.google.android.libraries.social.sendkit.ui.autocomplete;

import com.google.android.libraries.social.populous.core.ContactMethodField;

/** Utility methods to convert contact methods to autocomplete entry types. */
public final class AutocompleteEntryType {

  /** Get the entry type for a ContactMethodField (phone, email, and in-app). */
  public static int fromContactMethodField(ContactMethodField method) {
    // A null method gives 0.
    if (method != null) {
      switch (method.getType$ar$edu$28c803a9_0()) {
        case 0:
          // Type 0 is rejected with a NullPointerException.
          throw null;
        case 1:
          return 1;
        case 2:
          return 2;
        case 3:
          // Target types 2, 3 and 4 map to 4, 3 and 5. Any other target type falls through to case
          // 4 and returns 0.
          int targetType = method.asInAppNotificationTarget().getTargetType$ar$edu();
          if (targetType == 2) {
            return 4;
          }
          if (targetType == 3) {
            return 3;
          }
          if (targetType == 4) {
            return 5;
          }
        case 4:
          break;
      }
    }
    return 0;
  }
}
