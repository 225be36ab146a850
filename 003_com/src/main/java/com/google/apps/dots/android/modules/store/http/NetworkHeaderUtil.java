/*
 * Reads values from HTTP response headers held as (name, value) pairs, matching names without
 * regard to case. Date-valued headers are parsed with Apache's DateUtils into epoch milliseconds.
 * expiration combines the Date header with a Cache-Control max-age and falls back to Expires.
 * Unparseable values yield null rather than an exception.
 */
package com.google.apps.dots.android.modules.store.http;

import android.util.Pair;

import com.google.apps.dots.android.modules.util.StringUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.io.BaseEncoding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.http.impl.cookie.DateParseException;
import org.apache.http.impl.cookie.DateUtils;

public final class NetworkHeaderUtil {
    public static final Logd LOGD;

    static {
        LOGD = Logd.get(NetworkHeaderUtil.class);
    }

    /**
     * Parses the first Date header; any exception from parsing is logged and turned into null.
     */
    public static Long date(List headers) {
        String firstHeaderValue = NetworkHeaderUtil.getFirstHeaderValue(headers, "Date");
        if (firstHeaderValue != null) {
            try {
                return DateUtils.parseDate(firstHeaderValue).getTime();
            } catch (Exception e) {
                LOGD.w(e, "Can't parse date header: %s", firstHeaderValue);
            }
        }
        return null;
    }

    public static Long expiration(List<Pair<String, String>> list) {
        // max-age is only used when a Date header parses, because the expiry is counted from that
        // time.
        Long date = date(list);
        if (date != null) {
            ArrayList arrayList = new ArrayList();
            for (Pair<String, String> pair : list) {
                if (pair.first.equalsIgnoreCase("Cache-Control")) {
                    arrayList.add((String) pair.second);
                }
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                String cacheControl = (String) it.next();
                LOGD.i("Found cache-control header: %s", cacheControl);
                for (String directive : cacheControl.split(",")) {
                    String trim = directive.trim();
                    BaseEncoding baseEncoding = StringUtil.filenameEncoder;
                    // This is a case-insensitive prefix test. The length check requires at least
                    // one character after the prefix, so a bare max-age= directive is skipped.
                    if (trim.regionMatches(true, 0, "max-age=", 0, 8) && trim.length() > 8) {
                        try {
                            long dateMillis = date.longValue();
                            long parseLong = Long.parseLong(trim.substring(trim.indexOf(61) + 1));
                            // Seconds become milliseconds added to the Date value: a Date of
                            // 1,000,000 ms with max-age=60 gives 1,060,000.
                            Long l = dateMillis + (parseLong * 1000L);
                            LOGD.i("Computed expiration: %tF %tT%tz", l, l, l);
                            return l;
                        } catch (NumberFormatException e) {
                            // A bad max-age value is logged, and the loop moves on to the next
                            // directive or header before falling back to Expires.
                            LOGD.w(e, "Can't parse cache-control header: %s", cacheControl);
                        }
                    }
                }
            }
        }
        // Reached when there is no usable Date header or no parsable max-age. Expires is an
        // absolute time, so it does not need the Date header.
        String firstHeaderValue = NetworkHeaderUtil.getFirstHeaderValue(list, "Expires");
        if (firstHeaderValue != null) {
            LOGD.i("Found expires header: %s", firstHeaderValue);
            try {
                Long valueOf = Long.valueOf(DateUtils.parseDate(firstHeaderValue).getTime());
                LOGD.i("Computed expiration: %s", valueOf);
                return valueOf;
            } catch (DateParseException e2) {
                LOGD.w(e2, "Can't parse date expires: %s", firstHeaderValue);
                return null;
            }
        }
        return null;
    }

    public static Long getContentLength(List<Pair<String, String>> list) {
        // The last Content-Length header wins, unlike the first-match lookups used for dates. A
        // non-numeric value gives null.
        String lastHeaderValue = getLastHeaderValue(list, "Content-Length");
        if (lastHeaderValue != null) {
            try {
                return Long.parseLong(lastHeaderValue);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    public static String getFirstHeaderValue(List<Pair<String, String>> list, String headerName) {
        for (Pair<String, String> pair : list) {
            if (pair.first.equalsIgnoreCase(headerName)) {
                return pair.second;
            }
        }
        return null;
    }

    public static String getLastHeaderValue(List<Pair<String, String>> list, String headerName) {
        // Walks the list backwards, so the first match found is the last one in list order.
        for (int size = list.size() - 1; size >= 0; size--) {
            Pair<String, String> pair = list.get(size);
            if (pair.first.equalsIgnoreCase(headerName)) {
                return pair.second;
            }
        }
        return null;
    }

    public static Long lastModified(List<Pair<String, String>> list) {
        String firstHeaderValue = getFirstHeaderValue(list, "Last-Modified");
        if (firstHeaderValue != null) {
            try {
                return DateUtils.parseDate(firstHeaderValue).getTime();
            } catch (DateParseException e) {
                LOGD.w(e, "Can't parse date header: %s", firstHeaderValue);
            }
        }
        return null;
    }
}
