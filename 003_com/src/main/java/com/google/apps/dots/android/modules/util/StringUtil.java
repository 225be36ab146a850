package com.google.apps.dots.android.modules.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.TextAppearanceSpan;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.common.base.Joiner;
import com.google.common.hash.AbstractHashFunction;
import com.google.common.hash.HashFunction;
import com.google.common.hash.Hasher;
import com.google.common.hash.Hashing;
import com.google.common.hash.Hashing$Sha256Holder;
import com.google.common.io.BaseEncoding;
import com.google.common.time.TimeSource;

import j$.time.Instant;

import java.util.ArrayList;
import java.util.List;

/**
 * Some extra string utilities.
 */
public final class StringUtil {
  private static final HashFunction sha256;

  static {
    // Reading this field initializes the Hashing class.
    int unused = Hashing.Hashing$ar$NoOp;
    sha256 = Hashing$Sha256Holder.SHA_256;
  }

  /**
   * Combines text and subtext on separate lines, styling the subtext with the given text
   * appearance.
   */
  public static CharSequence combineTextSubtext(
      Context context, String text, String subtext, int subtextStyleResId) {
    // The span runs from after the newline to the end; e.g. "ab" and "cd" give "ab\ncd" with the
    // span over 3..5.
    SpannableStringBuilder combinedText = new SpannableStringBuilder(text);
    combinedText.append('\n');
    combinedText.append(subtext);
    TextAppearanceSpan appearanceSpan =
        new TextAppearanceSpan(context, subtextStyleResId);
    // With INCLUSIVE_INCLUSIVE, text inserted later at either edge of the span also takes the
    // style.
    combinedText.setSpan(appearanceSpan,
        combinedText.length() - subtext.length(), combinedText.length(),
        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    return combinedText;
  }

  /** The text of a char sequence, or null for none (the ad SDK hands its texts as char sequences). */
  public static String charSequenceToString(CharSequence charSequence) {
    return charSequence == null ? null : charSequence.toString();
  }

  public static String join(CharSequence separator, String... tokens) {
    List<String> tokenList = new ArrayList<>();
    for (String token : tokens) {
      // Null and empty tokens are dropped, so join(",", "a", "", "b") gives "a,b" with no doubled
      // separator.
      if (!TextUtils.isEmpty(token)) {
        tokenList.add(token);
      }
    }
    return new Joiner(separator.toString()).join(tokenList);
  }

  public static String relativePastTimeString(Instant pastTime, TimeSource timeSource) {
    // Minute resolution means no seconds are shown; flags 0 keeps the default format.
    return DateUtils.getRelativeTimeSpanString(pastTime.toEpochMilli(),
        timeSource.instant().toEpochMilli(), DateUtils.MINUTE_IN_MILLIS, 0).toString();
  }

  public static String relativePastTimeString(Instant pastTime) {
    return relativePastTimeString(pastTime, NSInject.get(TimeSource.class));
  }

  /** relativePastTimeString for a time given in milliseconds since the epoch. */
  public static String relativePastTimeString$ar$ds(long pastTimeMillis) {
    return relativePastTimeString(Instant.ofEpochMilli(pastTimeMillis));
  }

  /**
   * Returns the SHA-256 hash of the string's UTF-16 chars.
   */
  public static byte[] stableHash256(String s) {
    // Sized at two bytes per char because putUnencodedChars feeds each char as two bytes with no
    // charset, so the hash does not depend on the platform encoding.
    Hasher hasher = ((AbstractHashFunction) sha256).newHasher(s.length() * 2);
    hasher.putUnencodedChars$ar$ds(s);
    return hasher.hash().asBytes();
  }

  /**
   * Lowercase unpadded base32 uses only a-z and 2-7, which are valid in file names.
   */
  public static final BaseEncoding filenameEncoder =
      BaseEncoding.BASE32.omitPadding().lowerCase();

  /**
   * Returns the string's stable SHA-256 hash in the file-name-safe encoding.
   */
  public static String filenameSafeStringHash(String s) {
    return filenameEncoder.encode(stableHash256(s));
  }

  /** The initials of a name: the first letters of its first two words, in upper case. */
  public static String getInitials(String name) {
    StringBuilder initials = new StringBuilder();
    for (String word : name.trim().split("\\s+")) {
      if (!word.isEmpty() && initials.length() < 2) {
        initials.appendCodePoint(Character.toUpperCase(word.codePointAt(0)));
      }
    }
    return initials.toString();
  }
}
