/*
 * Declares each StoreRequest setter in a chaining form and, for many, a void $ar$ds form. Most
 * void forms are final and just call the chaining setter and drop its result, so an implementation
 * only supplies the chaining one. The 404, consistency-token and both fallback setters exist only
 * as abstract void forms. The version shortcuts each set one fixed StoreRequest$VersionConstraint
 * through setVersionConstraint.
 */
package com.google.apps.dots.android.modules.store.request;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.server.FifeTransform;

import java.util.Locale;

/** Builds a StoreRequest; the setters with $ar$ds return nothing, the others the builder. */
public abstract class StoreRequest$Builder {

  public abstract StoreRequest$Builder setId(String id);

  public abstract StoreRequest$Builder setLinkType(ProtoEnum$LinkType linkType);

  public abstract StoreRequest$Builder setTransform(FifeTransform transform);

  public abstract StoreRequest$Builder setVersionConstraint(
      StoreRequest$VersionConstraint versionConstraint);

  public abstract StoreRequest$Builder setPriority(int priority);

  public abstract StoreRequest$Builder setPostData(byte[] postData);

  public abstract StoreRequest$Builder setLocale(Locale locale);

  public abstract StoreRequest$Builder setPermanent(boolean permanent);

  public abstract StoreRequest$Builder setPrefetch(boolean prefetch);

  public abstract StoreRequest$Builder setFromContinuation(boolean fromContinuation);

  /**
   * What happens with unset required values is up to the implementation;
   * AutoValue_StoreRequest$Builder throws IllegalStateException naming them.
   */
  public abstract StoreRequest build();

  public final void setId$ar$ds$a16d38d9_0(String id) {
    // Any exception from the chaining setter, such as the null-id rejection, passes straight
    // through.
    setId(id);
  }

  public final void setLinkType$ar$ds(ProtoEnum$LinkType linkType) {
    setLinkType(linkType);
  }

  public final void setVersionConstraint$ar$ds(StoreRequest$VersionConstraint versionConstraint) {
    setVersionConstraint(versionConstraint);
  }

  public final void setPostData$ar$ds(byte[] postData) {
    setPostData(postData);
  }

  public final void setPermanent$ar$ds(boolean permanent) {
    setPermanent(permanent);
  }

  public final void setPrefetch$ar$ds(boolean prefetch) {
    setPrefetch(prefetch);
  }

  public final void setPriority$ar$ds(int priority) {
    setPriority(priority);
  }

  public abstract void setAllowResponseOn404$ar$ds(boolean allowResponseOn404);

  public abstract void setIncludeConsistencyTokenInHeader$ar$ds(boolean include);

  /**
   * Takes no argument, so there is no form here that turns the fallback back off.
   */
  public abstract void setAllowFallbackToDefaultTransform$ar$ds();

  public abstract void setAllowFallbackToLargestKnownTransform$ar$ds();

  public final StoreRequest$Builder anyVersion() {
    // Each shortcut passes a non-null constant, so the setter's null check never fires for these.
    return setVersionConstraint(StoreRequest$VersionConstraint.ANY);
  }

  public final StoreRequest$Builder availableVersion() {
    return setVersionConstraint(StoreRequest$VersionConstraint.AVAILABLE);
  }

  public final StoreRequest$Builder freshVersion() {
    return setVersionConstraint(StoreRequest$VersionConstraint.FRESH);
  }

  public final StoreRequest$Builder reallyFreshVersion() {
    return setVersionConstraint(StoreRequest$VersionConstraint.REALLY_FRESH);
  }

  /**
   * Void forms of the version shortcuts, for callers that ignore the returned builder.
   */
  public final void anyVersion$ar$ds() {
    anyVersion();
  }

  public final void availableVersion$ar$ds() {
    availableVersion();
  }

  public final void freshVersion$ar$ds() {
    freshVersion();
  }

  public final void reallyFreshVersion$ar$ds() {
    reallyFreshVersion();
  }
}
