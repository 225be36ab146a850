package com.google.apps.dots.android.modules.store;

import java.util.Objects;

/**
 * What the store keeps beside a cached blob: when it was last read and written, the server's
 * ETag and Last-Modified, when it expires and how long LRU eviction must leave it. The nullable
 * values are unknown when null.
 */
public final class BlobMetadata {
  public final long readTime;
  public final long writeTime;
  public final String eTag;
  public final Long lastModified;
  public final Long expiration;
  public final Long minAgeForLruEviction;

  public BlobMetadata(long readTime, long writeTime, String eTag, Long lastModified,
      Long expiration, Long minAgeForLruEviction) {
    this.readTime = readTime;
    this.writeTime = writeTime;
    this.eTag = eTag;
    this.lastModified = lastModified;
    this.expiration = expiration;
    this.minAgeForLruEviction = minAgeForLruEviction;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof BlobMetadata)) {
      return false;
    }
    BlobMetadata that = (BlobMetadata) o;
    return readTime == that.readTime
        && writeTime == that.writeTime
        && Objects.equals(eTag, that.eTag)
        && Objects.equals(lastModified, that.lastModified)
        && Objects.equals(expiration, that.expiration)
        && Objects.equals(minAgeForLruEviction, that.minAgeForLruEviction);
  }

  @Override
  public int hashCode() {
    return Objects.hash(readTime, writeTime, eTag, lastModified, expiration, minAgeForLruEviction);
  }

  @Override
  public String toString() {
    return "BlobMetadata{readTime=" + readTime + ", writeTime=" + writeTime + ", eTag=" + eTag
        + ", lastModified=" + lastModified + ", expiration=" + expiration
        + ", minAgeForLruEviction=" + minAgeForLruEviction + "}";
  }
}
