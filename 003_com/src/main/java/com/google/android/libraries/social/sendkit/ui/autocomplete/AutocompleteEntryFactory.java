/*
 * Builds a bare AutocompleteEntry from typed text, and reports whether a person's first name comes
 * from a profile container. The text becomes an email destination when it matches the email
 * pattern. Otherwise it becomes a phone destination when it can be formatted to E.164 for the
 * device's country, and otherwise there is no destination. The entry has no completion, name or
 * image.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.Patterns;

import com.google.android.libraries.social.populous.Person;
import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.populous.core.Container;
import com.google.android.libraries.social.populous.core.Email;
import com.google.android.libraries.social.populous.core.Email$Builder;
import com.google.android.libraries.social.populous.core.Phone;
import com.google.android.libraries.social.populous.core.Phone$Builder;
import com.google.android.libraries.social.sendkit.utils.PhoneNumbers;

/** Factory for creating AutocompleteEntry objects. */
public final class AutocompleteEntryFactory {
  /**
   * destinationName must be non-null, because the pattern match runs before the empty check. Text
   * that is neither an email nor a phone number gives a null destination.
   */
  public static final AutocompleteEntry createAutocompleteEntry$ar$ds(
      String destinationName, Context context, String originatingField) {
    ContactMethodField newContactMethodField = null;
    if (Patterns.EMAIL_ADDRESS.matcher(destinationName).matches()) {
      Email$Builder emailBuilder = Email.builder();
      emailBuilder.setValue$ar$ds$338dbae1_0(destinationName);
      newContactMethodField = emailBuilder.build();
    } else if (PhoneNumberUtils.formatNumberToE164(destinationName, PhoneNumbers.getCountry(context)) != null) {
      Phone$Builder phoneBuilder = Phone.builder();
      phoneBuilder.setValue$ar$ds$88165cc5_0(destinationName);
      newContactMethodField = phoneBuilder.build();
    }
    // The monogram is the first character, or "" for empty text; originatingField becomes
    // inAppDisplayText, which is shown for type 3 destinations.
    String defaultMonogram = TextUtils.isEmpty(destinationName) ? "" : destinationName.substring(0, 1);
    return new AutocompleteEntry(
        /* autocompletion= */ null,
        /* name= */ null,
        /* destination= */ newContactMethodField,
        /* imageReference= */ null,
        /* inAppDisplayText= */ originatingField,
        /* monogram= */ defaultMonogram,
        /* hasProfileName= */ false);
  }

  public static boolean hasProfileName(Person person) {
    // True only when the person has at least one name and the first name's container type is in
    // the profile category; a null or nameless person gives false.
    return person != null
            && person.getNames().length > 0
            && Container.isInProfileCategory$ar$edu(
                person.getNames()[0].getMetadata().getContainerType())
        ? true
        : false;
  }
}
