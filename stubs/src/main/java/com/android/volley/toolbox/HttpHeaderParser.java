// Stand-in for Volley's HttpHeaderParser: reads HTTP dates.
package com.android.volley.toolbox;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class HttpHeaderParser {
  /** Parses an RFC 1123 date; returns 0 when it cannot be read. */
  public static long parseDateAsEpoch(String dateStr) {
    SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
    format.setTimeZone(TimeZone.getTimeZone("GMT"));
    try {
      return format.parse(dateStr).getTime();
    } catch (ParseException e) {
      return 0;
    }
  }
}
