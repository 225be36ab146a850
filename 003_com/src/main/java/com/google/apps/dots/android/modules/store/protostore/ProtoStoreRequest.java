/*
 * Abstract request type for a protobuf message. Callers build it through create, which checks that
 * every argument is non-null and that the link type is allowed, then returns the AutoValue
 * implementation. That implementation always reports ignoreExperimentsForCaching as true.
 */
package com.google.apps.dots.android.modules.store.protostore;

import android.net.Uri;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.request.StoreRequest$VersionConstraint;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.protobuf.MessageLite;

/**
 * Represents a request for a protobuf message. Currently supports {@link ProtoEnum$LinkType}
 * COLLECTION_ROOT only.
 */
public abstract class ProtoStoreRequest<T extends MessageLite> {

  public abstract Uri resourceLinkUri();

  public abstract ProtoEnum$LinkType linkType();

  public abstract T schema();

  public abstract StoreRequest$VersionConstraint versionConstraint();

  public abstract boolean ignoreExperimentsForCaching();

  public static <T extends MessageLite> ProtoStoreRequest<T> create$ar$ds$44513af9_0(
      Uri resourceLinkUri,
      ProtoEnum$LinkType linkType,
      T schema,
      StoreRequest$VersionConstraint versionConstraint) {

    // These checks run before the constructor's own null checks, so invalid input fails through
    // Preconditions first.
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(resourceLinkUri);
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(schema);
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(versionConstraint);
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(linkType);

    // Any link type other than COLLECTION_ROOT fails here, before an object is built.
    Preconditions.checkArgument(ProtoEnum$LinkType.COLLECTION_ROOT.equals(linkType));

    return new AutoValue_ProtoStoreRequest<>(
        resourceLinkUri, linkType, schema, versionConstraint);
  }
}
