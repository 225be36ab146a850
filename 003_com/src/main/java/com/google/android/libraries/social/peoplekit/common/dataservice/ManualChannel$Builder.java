/*
 * Builds a ManualChannel from a typed-in value by first classifying it. The value gets type 1 if
 * it passes an inlined copy of ContactMethodFormatter.isValidEmail, type 2 if Android can turn it
 * into an E.164 number for the device's country, and 0 otherwise. build also derives the monogram
 * from the value and fills defaults before passing itself to the ManualChannel constructor.
 */
package com.google.android.libraries.social.peoplekit.common.dataservice;

import android.content.Context;
import android.telephony.PhoneNumberUtils;

import com.google.common.base.CharMatcher$Whitespace;
import com.google.common.collect.Iterables;

import java.util.List;

/** Builder for manual channels. */
public final class ManualChannel$Builder {
  public String name;
  public String contactMethodValue;
  String monogram;
  int contactMethodType;
  int emailOrgState$ar$edu;
  int emailDataSource$ar$edu;

  /** Creates a new instance of {@link ManualChannel}. */
  public final ManualChannel build(Context context) {
    String value = this.contactMethodValue;
    // The value must be non-null: getClass() throws NullPointerException before any classification
    // runs.
    value.getClass();
    // The value is an email if it has one '@', a valid local part and a valid domain.
    boolean isEmail = false;
    if (value.indexOf('<') == -1 && value.indexOf('>') == -1 &&
        CharMatcher$Whitespace.INSTANCE.matchesNoneOf(value)) {
      List splitValue = ContactMethodFormatter.SPLITTER_ON_ATSIGN.splitToList(value);
      if (splitValue.size() == 2) {
        String local = (String) splitValue.get(0);
        String domain = (String) splitValue.get(1);
        if (!local.isEmpty() && local.charAt(0) != '.' &&
            local.charAt(local.length() - 1) != '.' && !local.contains("..")) {
          List domainParts = ContactMethodFormatter.SPLITTER_ON_PERIOD.splitToList(domain);
          if (domainParts.size() >= 2) {
            boolean validParts = true;
            for (String part : (List<String>) domainParts) {
              if (part.isEmpty() || part.charAt(0) == '-' || part.charAt(part.length() - 1) == '-') {
                validParts = false;
                break;
              }
            }
            if (validParts && ((String) Iterables.getLast(domainParts)).length() >= 2) {
              isEmail = true;
            }
          }
        }
      }
    }
    if (isEmail) {
      contactMethodType = 1;
    } else {
      // The phone check runs only for non-emails; formatNumberToE164 returns null when the value
      // cannot be parsed for that country.
      if (PhoneNumberUtils.formatNumberToE164(
          this.contactMethodValue, ContactMethodFormatter.getCountryCode(context)) != null) {
        contactMethodType = 2;
      } else {
        contactMethodType = 0;
      }
    }
    monogram = DataUtil.getMonogram(contactMethodValue);
    // A zero org state or data source is replaced by 1, so the constructor never receives 0 for
    // either.
    if (emailOrgState$ar$edu == 0) {
      emailOrgState$ar$edu = 1;
    }
    if (emailDataSource$ar$edu == 0) {
      emailDataSource$ar$edu = 1;
    }
    return new ManualChannel(this);
  }
}
