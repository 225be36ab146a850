/*
 * Reduces a URL to a short label. The three patterns are tried in turn, and the first one that
 * matches supplies a name; the matched path's segments are then appended to that name, except
 * segments that parse as object IDs. A URL that matches no pattern is returned unchanged, and so
 * is one whose sanitizing throws.
 */
package com.google.apps.dots.android.newsstand.primes;

import com.google.android.libraries.performance.primes.UrlSanitizer;
import com.google.apps.dots.android.modules.model.ObjectId;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.common.collect.ImmutableList$Builder;
/** Sanitizes Newsstand URLs into a pattern name followed by their non-ID path segments. */
public final class NSUrlSanitizer implements UrlSanitizer {
  
  private static final Logd LOGD = Logd.get("NSUrlSanitizer");
  
  /**
   * Group 3 of each pattern captures the slash-separated path after the host text. A trailing
   * query string is kept out of it, and for googleusercontent so is a final segment containing
   * '='.
   */
  private static final Pattern SYNC_FE_PATTERN = Pattern.compile(
      "^(.*)(google.com/newsstand/api/v3)((/(.*?))*)([?].*)?$");
  private static final Pattern GUC_PATTERN = Pattern.compile(
      "^(.*)(googleusercontent.com)((/(.*?))*)/(.*=.*)?$");
  private static final Pattern GOOGLE_OTHER_PATTERN = Pattern.compile(
      "^(.*)(google.com)((/(.*?))*)([?].*)?$");

  /**
   * Order matters here. A newsstand API URL also matches the general google pattern, so the more
   * specific pattern must be tried first.
   */
  private static final List<NamedPattern> NAMED_PATTERNS = new ImmutableList$Builder<NamedPattern>()
      .add(new NamedPattern(SYNC_FE_PATTERN, "newsstand"))
      .add(new NamedPattern(GUC_PATTERN, "guc"))
      .add(new NamedPattern(GOOGLE_OTHER_PATTERN, "google"))
      .build();

  @Override
  public String sanitizeUrl(String url) {
    try {
      for (NamedPattern np : NAMED_PATTERNS) {
        Matcher m = np.pattern.matcher(url);

        // Even though find() is used, the ^ and $ anchors mean the whole URL must fit the pattern.
        if (m.find()) {
          StringBuilder sb = new StringBuilder(np.name);

          String pathPart = m.group(3);
          // The path starts with a slash, so splitting yields an empty first element: for example,
          // "/sections/abc" gives "", "sections" and "abc".
          String[] parts = pathPart.split("/");
          
          for (String part : parts) {
            // Drop any segment that looks like an ID
            if (ObjectId.tryParseObjectId(part) != null) {
              continue;
            }
            // Each kept segment is added after a hyphen. For instance, a path of "sections"
            // followed by an ID adds "-sections" and drops the ID.
            sb.append("-").append(part);
          }
          LOGD.v("Converted %s to %s", url, sb);
          return sb.toString();
        }
      }
    } catch (Exception e) {
      // Don't let sanitizing fail under any case.
    }
    // Reached when no pattern matched or an exception was swallowed. Either way the caller still
    // gets a value.
    LOGD.v("URL not sanitized: %s", url);
    return url;
  }
}
