/*
 * Describes one HTTP request in final fields: URI, optional body, cache validators, priority,
 * locale, extra headers, method and three flags. The shorter constructors all chain to the
 * eleven-argument one and fill in defaults, and the creation time is captured as the object is
 * built.
 */
package com.google.apps.dots.android.modules.store.http;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects$ToStringHelper;
import com.google.common.collect.ImmutableMap;

import java.util.Locale;
import java.util.Map;

public final class NSClient$ClientRequest {
    public final boolean allowFallbackOn404;
    public final String eTag;
    /**
     * Maps header name to value, and each entry is printed by toString. The short constructors
     * pass an empty ImmutableMap, so from them this is never null.
     */
    public final Map extraHeaders;
    public final boolean includeConsistencyTokenInHeader;
    public final String httpMethod;
    public final Long lastModified;
    public final Locale locale;
    public final ProtoEnum$LinkType optLinkType;
    /**
     * Null when there is no body; toString reports only whether a body is present, never its
     * bytes.
     */
    public final byte[] optPostData;
    public final int priority$ar$edu$50586750_0;
    public final String uri;
    /** When the request was made (System.nanoTime()): the client logs how long its response took. */
    public final long nanoTimestamp = System.nanoTime();

    public NSClient$ClientRequest(String uri, byte[] optPostData) {
        // Defaults: no eTag or lastModified, priority 1, no locale, no extra headers, GET, no 404
        // fallback, no link type, and the consistency token header included.
        this(uri, optPostData, null, null, 1, null, ImmutableMap.of(), "GET", false, null, true);
    }

    public NSClient$ClientRequest(String uri, byte[] optPostData, int priority, Locale locale) {
        this(uri, optPostData, null, null, priority, locale, ImmutableMap.of(), "GET", false, null, true);
    }

    /** The short form with an eTag and last-modified time; the other values default as above. */
    public NSClient$ClientRequest(String uri, byte[] optPostData, String eTag, Long lastModified, int priority, Locale locale) {
        this(uri, optPostData, eTag, lastModified, priority, locale, ImmutableMap.of(), "GET", false, null, true);
    }

    public NSClient$ClientRequest(String uri, byte[] optPostData, int priority, String httpMethod) {
        // Unlike the other short forms, this one lets the caller choose the method, but it leaves
        // the locale null.
        this(uri, optPostData, null, null, priority, null, ImmutableMap.of(), httpMethod, false, null, true);
    }

    public NSClient$ClientRequest(String uri, byte[] optPostData, String eTag, Long lastModified, int priority, Locale locale, Map extraHeaders, String httpMethod, boolean allowFallbackOn404, ProtoEnum$LinkType optLinkType, boolean includeConsistencyTokenInHeader) {
        this.uri = uri;
        this.optPostData = optPostData;
        this.eTag = eTag;
        this.lastModified = lastModified;
        this.priority$ar$edu$50586750_0 = priority;
        this.locale = locale;
        this.extraHeaders = extraHeaders;
        this.httpMethod = httpMethod;
        this.allowFallbackOn404 = allowFallbackOn404;
        this.optLinkType = optLinkType;
        this.includeConsistencyTokenInHeader = includeConsistencyTokenInHeader;
    }

    @Override
    public String toString() {
        // Locale, priority, method and the consistency token flag are not printed.
        MoreObjects$ToStringHelper helper = MoreObjects.toStringHelper(NSClient$ClientRequest.class);
        helper.addHolder$ar$ds$765292d4_0("uri", this.uri);
        helper.add$ar$ds$33d1e37e_0("hasOptPostData", this.optPostData != null);
        helper.addHolder$ar$ds$765292d4_0("eTag", this.eTag);
        helper.addHolder$ar$ds$765292d4_0("lastModified", this.lastModified);
        helper.add$ar$ds$33d1e37e_0("allowFallbackOn404", this.allowFallbackOn404);
        helper.addHolder$ar$ds$765292d4_0("linkType", this.optLinkType);
        // Guava applies omitNullValues to every value when toString runs, so a null eTag,
        // lastModified or linkType is dropped even though it was added above.
        helper.omitNullValues$ar$ds();
        for (Object header : this.extraHeaders.entrySet()) {
            Map.Entry entry = (Map.Entry) header;
            // Each extra header gets its own label; for example, the key Accept is printed as
            // "header: Accept".
            helper.addHolder$ar$ds$765292d4_0(String.format("header: %s", new Object[]{entry.getKey()}), entry.getValue());
        }
        return helper.toString();
    }
}
