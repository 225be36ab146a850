/*
 * Builds one line of source attribution text: an optional relative timestamp and a middle dot,
 * then a localized label whose wording depends on the number of sources, then each source name in
 * order with its URL attached as a clickable span. Names are separated by a localized comma. Each
 * span covers exactly the characters of the name just appended.
 */
package com.google.apps.dots.android.modules.sourcespan;

import android.content.Context;
import android.icumessageformat.simple.MessageFormat;
import android.icumessageformat.simple.MessageFormat$AppendableWrapper;
import android.os.StrictMode;
import android.text.SpannableStringBuilder;
import android.util.Pair;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.navigation.customtabs.CustomTabsSpan;
import com.google.apps.dots.android.modules.util.StringUtil;
import com.google.protobuf.Timestamp;

import j$.time.Instant;

import java.util.List;
import java.util.Locale;

/** Static methods for creating a SpannableString on sources. */
public final class SourceSpanUtil {

  /**
   * Builds a SpannableStringBuilder containing each of the token/URL pairs.
   */
  public static SpannableStringBuilder getSourcesString(
      Context context,
      List<Pair<String /* sourceName */, String /* sourceUrl */>> tokens,
      Timestamp timestamp) {
    SpannableStringBuilder result = new SpannableStringBuilder();
    if (timestamp != null) {
      result.append(
          context.getString(
              R.string.timestamp,
              StringUtil.relativePastTimeString(Instant.ofEpochSecond(timestamp.seconds_))));
      // The separator is only added when a timestamp was written, so a null timestamp leaves the
      // label at the start.
      result.append(" \u00b7 "); // add a dot between timestamp and source links
    }
    // The pattern reads a named "count" argument set to the number of pairs, so it can choose a
    // plural form; three pairs pass count=3, and an empty list passes 0.
    Object[] formatArgs = {"count", tokens.size()};
    Locale locale = Locale.getDefault();
    String pattern = context.getResources().getString(R.string.sources);
    // Formatting may read locale data, so disk reads are allowed for its duration.
    StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
    String sourcesLabel;
    try {
      StringBuilder formatted = new StringBuilder(pattern.length());
      new MessageFormat(pattern, locale)
          .format(0, null, null, null, formatArgs, new MessageFormat$AppendableWrapper(formatted), null);
      sourcesLabel = formatted.toString();
    } finally {
      // The previous policy is restored in finally, so a formatting failure cannot leave disk
      // reads allowed on this thread.
      StrictMode.setThreadPolicy(oldPolicy);
    }
    result.append(sourcesLabel);
    for (int i = 0; i < tokens.size(); i++) {
      Pair<String, String> token = tokens.get(i);
      CustomTabsSpan span = new CustomTabsSpan(token.second);
      result.append(token.first);
      // The span starts at the new length minus the name's length: if the text was 20 chars and a
      // 5-char name is appended, the span covers 20 to 25.
      result.setSpan(span, result.length() - token.first.length(), result.length(), 0);

      // Separators go only between entries, so three pairs get two commas, and nothing follows the
      // last name.
      if (i != tokens.size() - 1) {
        result.append(context.getString(R.string.enumeration_comma));
      }
    }
    return result;
  }
}
