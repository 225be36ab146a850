package com.google.apps.dots.android.modules.store.request;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.server.FifeTransform;

import java.util.Locale;

/**
 * A request to the store for one resource: its id, link type and the version it accepts.
 * Built through {@link #builder()}; the only implementation is AutoValue_StoreRequest.
 */
public abstract class StoreRequest {

  /**
   * The id the disk cache key is made from; StoreRequestKeyCreator fills it in once and later
   * users of the request read it back. Not part of equality.
   */
  public String canonicalId;

  public abstract String id();

  public abstract ProtoEnum$LinkType linkType();

  /** May be null: the untransformed resource. */
  public abstract FifeTransform transform();

  public abstract StoreRequest$VersionConstraint versionConstraint();

  /** 1 ASAP, 2 foreground, 3 background. */
  public abstract int priority();

  /** A bit mask: 1 the default transform, 2 the largest known transform may stand in. */
  public abstract int allowedFallback();

  /** May be null; a request with post data is a POST and never shares a pending download. */
  public abstract byte[] postData();

  public abstract Locale locale();

  public abstract boolean permanent();

  public abstract boolean prefetch();

  public abstract boolean allowResponseOn404();

  public abstract boolean includeConsistencyTokenInHeader();

  /** Whether the request loads a collection's continuation page (a refresh it triggers). */
  public abstract boolean fromContinuation();

  public abstract StoreRequest$Builder toBuilder();

  /** This request, accepting any stored version. */
  public final StoreRequest anyVersion() {
    return toBuilder().anyVersion().build();
  }

  /** This request, accepting only a stored version (it never downloads). */
  public final StoreRequest availableVersion() {
    return toBuilder().availableVersion().build();
  }

  /** This request, accepting a stored version that hasn't expired. */
  public final StoreRequest freshVersion() {
    return toBuilder().freshVersion().build();
  }

  /** This request, asking the server for the newest version whatever is stored. */
  public final StoreRequest reallyFreshVersion() {
    return toBuilder().reallyFreshVersion().build();
  }

  /** This request, posting the given bytes. */
  public final StoreRequest setPostData(byte[] postData) {
    return toBuilder().setPostData(postData).build();
  }

  /** This request, at the given RequestPriority. */
  public final StoreRequest setPriority(int priority) {
    return toBuilder().setPriority(priority).build();
  }

  /** A builder with the defaults: FRESH, foreground priority, the default locale. */
  public static StoreRequest$Builder builder() {
    AutoValue_StoreRequest$Builder builder = new AutoValue_StoreRequest$Builder();
    builder.versionConstraint = StoreRequest$VersionConstraint.FRESH;
    builder.priority$ar$edu$50586750_0 = 2;
    builder.locale = Locale.getDefault();
    return builder;
  }
}
