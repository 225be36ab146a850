/*
 * Holds one store request's values in final public fields and hands them out through the
 * StoreRequest accessors. When made by the builder's build(), id, linkType, versionConstraint and
 * locale are non-null, which equals() relies on. toBuilder() copies the values back into a
 * builder, which is how StoreRequest's anyVersion(), setPriority() and similar methods yield
 * changed copies. Equality and hashing cover all thirteen values, with post data compared by
 * contents.
 */
package com.google.apps.dots.android.modules.store.request;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.server.FifeTransform;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

/** The StoreRequest the builder makes; its fields are read directly by the store. */
public final class AutoValue_StoreRequest extends StoreRequest {
  public final String id;
  public final ProtoEnum$LinkType linkType;
  public final FifeTransform transform;
  public final StoreRequest$VersionConstraint versionConstraint;
  public final int priority;
  public final int allowedFallback;
  public final byte[] postData;
  public final Locale locale;
  public final boolean permanent;
  public final boolean prefetch;
  public final boolean allowResponseOn404;
  public final boolean includeConsistencyTokenInHeader;
  public final boolean fromContinuation;

  /**
   * Stores the values as given, without null checks and without copying the post data array; the
   * required-field checks happen in the builder's build().
   */
  AutoValue_StoreRequest(String id, ProtoEnum$LinkType linkType, FifeTransform transform,
      StoreRequest$VersionConstraint versionConstraint, int priority, int allowedFallback,
      byte[] postData, Locale locale, boolean permanent, boolean prefetch,
      boolean allowResponseOn404, boolean includeConsistencyTokenInHeader,
      boolean fromContinuation) {
    this.id = id;
    this.linkType = linkType;
    this.transform = transform;
    this.versionConstraint = versionConstraint;
    this.priority = priority;
    this.allowedFallback = allowedFallback;
    this.postData = postData;
    this.locale = locale;
    this.permanent = permanent;
    this.prefetch = prefetch;
    this.allowResponseOn404 = allowResponseOn404;
    this.includeConsistencyTokenInHeader = includeConsistencyTokenInHeader;
    this.fromContinuation = fromContinuation;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public ProtoEnum$LinkType linkType() {
    return linkType;
  }

  @Override
  public FifeTransform transform() {
    return transform;
  }

  @Override
  public StoreRequest$VersionConstraint versionConstraint() {
    return versionConstraint;
  }

  @Override
  public int priority() {
    return priority;
  }

  @Override
  public int allowedFallback() {
    return allowedFallback;
  }

  @Override
  public byte[] postData() {
    // Returns the stored array itself, so a caller writing into it changes this request's contents
    // and its hash code.
    return postData;
  }

  @Override
  public Locale locale() {
    return locale;
  }

  @Override
  public boolean permanent() {
    return permanent;
  }

  @Override
  public boolean prefetch() {
    return prefetch;
  }

  @Override
  public boolean allowResponseOn404() {
    return allowResponseOn404;
  }

  @Override
  public boolean includeConsistencyTokenInHeader() {
    return includeConsistencyTokenInHeader;
  }

  @Override
  public boolean fromContinuation() {
    return fromContinuation;
  }

  @Override
  public StoreRequest$Builder toBuilder() {
    // Starts a new builder from this request's values; this request itself is left unchanged.
    return new AutoValue_StoreRequest$Builder(this);
  }

  @Override
  public String toString() {
    // Only id, linkType, transform, versionConstraint and priority are printed; post data, locale,
    // the fallback mask and the flags do not appear.
    return "StoreRequest{id=" + id + ", linkType=" + linkType + ", transform=" + transform
        + ", versionConstraint=" + versionConstraint + ", priority=" + priority + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AutoValue_StoreRequest)) {
      return false;
    }
    AutoValue_StoreRequest that = (AutoValue_StoreRequest) o;
    // id and locale are compared with equals() directly, so they must be non-null; the enums
    // compare by identity, transform goes through Objects.equals because it may be null, and post
    // data uses Arrays.equals, so two requests posting equal bytes in different arrays are equal.
    return id.equals(that.id)
        && linkType == that.linkType
        && Objects.equals(transform, that.transform)
        && versionConstraint == that.versionConstraint
        && priority == that.priority
        && allowedFallback == that.allowedFallback
        && Arrays.equals(postData, that.postData)
        && locale.equals(that.locale)
        && permanent == that.permanent
        && prefetch == that.prefetch
        && allowResponseOn404 == that.allowResponseOn404
        && includeConsistencyTokenInHeader == that.includeConsistencyTokenInHeader
        && fromContinuation == that.fromContinuation;
  }

  @Override
  public int hashCode() {
    // Hashes post data by contents, matching equals(): equal bytes held in different arrays give
    // the same hash.
    return Objects.hash(id, linkType, transform, versionConstraint, priority, allowedFallback,
        Arrays.hashCode(postData), locale, permanent, prefetch, allowResponseOn404,
        includeConsistencyTokenInHeader, fromContinuation);
  }
}
