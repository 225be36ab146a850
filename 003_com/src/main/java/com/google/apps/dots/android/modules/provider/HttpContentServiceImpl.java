/*
 * Holds a byte-range pattern, a logger and two copy-on-write provider collections, and declares no
 * methods.
 */
package com.google.apps.dots.android.modules.provider;

import com.google.apps.dots.android.modules.util.logd.Logd;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Pattern;

public final class HttpContentServiceImpl implements HttpContentService {
    /**
     * Matches values such as bytes=100-199 or bytes=100-, capturing the start and the end. An open
     * end gives an empty second group.
     */
    private static final Pattern RANGE_PATTERN = Pattern.compile("bytes=(\\d+)-(\\d*)");

    private static final Logd LOGD = Logd.get(HttpContentServiceImpl.class);
    private final CopyOnWriteArrayList<Object> bitmapProviders = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArraySet<Object> dataFileProviders = new CopyOnWriteArraySet<>();
}
