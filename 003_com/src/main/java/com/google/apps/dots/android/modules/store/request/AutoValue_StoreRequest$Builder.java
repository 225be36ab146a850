/*
 * Collects StoreRequest values in public mutable fields and turns them into an immutable
 * AutoValue_StoreRequest on build(). The required values id, linkType, versionConstraint and
 * locale are checked twice: their setters reject null at once, and build() reports every one still
 * unset. transform and postData may stay null, and the ints and booleans default to 0 and false.
 * StoreRequest.builder() presets the constraint, priority and locale, while toBuilder() goes
 * through the copying constructor, so a builder starts either nearly empty or from an existing
 * request.
 */
package com.google.apps.dots.android.modules.store.request;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.server.FifeTransform;

import java.util.Locale;

/** The builder behind StoreRequest.builder(); callers may set its fields directly. */
public final class AutoValue_StoreRequest$Builder extends StoreRequest$Builder {
  public String id;
  public ProtoEnum$LinkType linkType;
  public FifeTransform transform;
  public StoreRequest$VersionConstraint versionConstraint;
  public int priority$ar$edu$50586750_0;
  public int allowedFallback;
  public byte[] postData;
  public Locale locale;
  public boolean permanent;
  public boolean prefetch;
  public boolean allowResponseOn404;
  public boolean includeConsistencyTokenInHeader;
  public boolean fromContinuation;

  /**
   * Leaves every field null, false or 0, so build() fails until id, linkType, versionConstraint
   * and locale have all been set.
   */
  public AutoValue_StoreRequest$Builder() {}

  /** A builder holding the values of the given request. */
  public AutoValue_StoreRequest$Builder(StoreRequest source) {
    this.id = source.id();
    this.linkType = source.linkType();
    this.transform = source.transform();
    this.versionConstraint = source.versionConstraint();
    this.priority$ar$edu$50586750_0 = source.priority();
    this.allowedFallback = source.allowedFallback();
    // Keeps the same array reference the source returns, so the new builder's request and the
    // source share one post data array.
    this.postData = source.postData();
    this.locale = source.locale();
    this.permanent = source.permanent();
    this.prefetch = source.prefetch();
    this.allowResponseOn404 = source.allowResponseOn404();
    this.includeConsistencyTokenInHeader = source.includeConsistencyTokenInHeader();
    this.fromContinuation = source.fromContinuation();
  }

  @Override
  public StoreRequest$Builder setId(String id) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    return this;
  }

  @Override
  public StoreRequest$Builder setLinkType(ProtoEnum$LinkType linkType) {
    if (linkType == null) {
      throw new NullPointerException("Null linkType");
    }
    this.linkType = linkType;
    return this;
  }

  /**
   * No null check here: a null transform is accepted and passed on to the built request.
   */
  @Override
  public StoreRequest$Builder setTransform(FifeTransform transform) {
    this.transform = transform;
    return this;
  }

  @Override
  public StoreRequest$Builder setVersionConstraint(
      StoreRequest$VersionConstraint versionConstraint) {
    if (versionConstraint == null) {
      throw new NullPointerException("Null versionConstraint");
    }
    this.versionConstraint = versionConstraint;
    return this;
  }

  @Override
  public StoreRequest$Builder setPriority(int priority) {
    this.priority$ar$edu$50586750_0 = priority;
    return this;
  }

  @Override
  public StoreRequest$Builder setPostData(byte[] postData) {
    this.postData = postData;
    return this;
  }

  @Override
  public StoreRequest$Builder setLocale(Locale locale) {
    if (locale == null) {
      throw new NullPointerException("Null locale");
    }
    this.locale = locale;
    return this;
  }

  @Override
  public StoreRequest$Builder setPermanent(boolean permanent) {
    this.permanent = permanent;
    return this;
  }

  @Override
  public StoreRequest$Builder setPrefetch(boolean prefetch) {
    this.prefetch = prefetch;
    return this;
  }

  @Override
  public StoreRequest$Builder setFromContinuation(boolean fromContinuation) {
    this.fromContinuation = fromContinuation;
    return this;
  }

  @Override
  public void setAllowResponseOn404$ar$ds(boolean allowResponseOn404) {
    this.allowResponseOn404 = allowResponseOn404;
  }

  @Override
  public void setIncludeConsistencyTokenInHeader$ar$ds(boolean include) {
    this.includeConsistencyTokenInHeader = include;
  }

  @Override
  public void setAllowFallbackToDefaultTransform$ar$ds() {
    // Fallback options are OR'ed bits that only accumulate and are never cleared by these setters;
    // calling both leaves allowedFallback at 1 | 2 = 3.
    this.allowedFallback |= 1;
  }

  @Override
  public void setAllowFallbackToLargestKnownTransform$ar$ds() {
    this.allowedFallback |= 2;
  }

  @Override
  public StoreRequest build() {
    // Names of unset required fields are appended in order, each with a leading space; with id and
    // locale unset the message reads "Missing required properties: id locale".
    String missing = "";
    if (id == null) {
      missing += " id";
    }
    if (linkType == null) {
      missing += " linkType";
    }
    if (versionConstraint == null) {
      missing += " versionConstraint";
    }
    if (locale == null) {
      missing += " locale";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // Argument order must match the AutoValue_StoreRequest constructor; the field
    // priority$ar$edu$50586750_0 fills its priority slot.
    return new AutoValue_StoreRequest(id, linkType, transform, versionConstraint,
        priority$ar$edu$50586750_0, allowedFallback, postData, locale, permanent, prefetch,
        allowResponseOn404, includeConsistencyTokenInHeader, fromContinuation);
  }
}
