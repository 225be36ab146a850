/*
 * Immutable record of one disk cache entry's metadata. It holds the key bytes, owning account,
 * link type and canonical id; read, write, modified and expiration times; size, ETag and a minimum
 * age before LRU eviction. The constructor stores every value as given, and toString prints only a
 * subset for logging.
 */
package com.google.apps.dots.android.modules.store.impl.v2.metadatadb;

import com.google.common.base.MoreObjects;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.common.base.MoreObjects$ToStringHelper;

public final class DiskCacheMetadata {
    final String accountName;
    final String accountType;
    /**
     * Stored as passed, not copied, so a caller that changes the array afterwards changes this
     * record too.
     */
    public final byte[] key;
    public final ProtoEnum$LinkType linkType;
    public final String canonicalId;
    public final long readTimeMs;
    public final long writeTimeMs;
    public final String eTag;
    public final long lastModifiedMs;
    public final long expirationMs;
    public final long sizeBytes;
    public final long minAgeForLruEvictionMs;

    @Override
    public final String toString() {
        MoreObjects$ToStringHelper toStringHelper = MoreObjects.toStringHelper(DiskCacheMetadata.class);
        toStringHelper.add("account", this.accountName);
        toStringHelper.add("linkType", this.linkType);
        toStringHelper.add("canonicalId", this.canonicalId);
        toStringHelper.add("sizeBytes", this.sizeBytes);
        toStringHelper.add("readTime", this.readTimeMs);
        toStringHelper.add("writeTime", this.writeTimeMs);
        return toStringHelper.toString();
    }

    /**
     * minAgeForLruEvictionMs comes before sizeBytes here, the reverse of the field order. Both are
     * longs, so swapping them at a call site still compiles.
     */
    public DiskCacheMetadata(byte[] key, String accountName, String accountType, ProtoEnum$LinkType linkType, String canonicalId, long readTimeMs, long writeTimeMs, String eTag, long lastModifiedMs, long expirationMs, long minAgeForLruEvictionMs, long sizeBytes) {
        this.key = key;
        this.accountName = accountName;
        this.accountType = accountType;
        this.linkType = linkType;
        this.canonicalId = canonicalId;
        this.readTimeMs = readTimeMs;
        this.writeTimeMs = writeTimeMs;
        this.eTag = eTag;
        this.lastModifiedMs = lastModifiedMs;
        this.expirationMs = expirationMs;
        this.minAgeForLruEvictionMs = minAgeForLruEvictionMs;
        this.sizeBytes = sizeBytes;
    }
}
