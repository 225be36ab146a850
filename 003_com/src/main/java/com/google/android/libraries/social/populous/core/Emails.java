package com.google.android.libraries.social.populous.core;

import com.google.common.base.CharMatcher;

import java.util.Locale;

/** Canonicalization of email addresses. */
public final class Emails {
  // A matcher so that all occurrences of the '.' character can be easily removed from a String.
  private static final CharMatcher DOT = CharMatcher.is('.');

  /** Canonicalizes an email address. */
  public static String canonicalize(String email) {
    // Trims before lowercasing. Lowercasing uses Locale.ROOT, so letters like 'I' map the same
    // regardless of the default locale.
    String emailAddress = email.trim().toLowerCase(Locale.ROOT);
    if (emailAddress.endsWith("@gmail.com") || emailAddress.endsWith("@googlemail.com")) {
      // Removes gmail address aliases.
      emailAddress =
          DOT.removeFrom(emailAddress.substring(0, emailAddress.lastIndexOf('@'))) + "@gmail.com";
    }

    return emailAddress;
  }
}
