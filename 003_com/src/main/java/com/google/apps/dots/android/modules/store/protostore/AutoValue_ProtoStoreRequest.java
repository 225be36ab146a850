/*
 * Immutable value holding the four fields of a proto store request, with
 * ignoreExperimentsForCaching fixed to true. The constructor rejects any null field, so equals,
 * hashCode and toString can use fields without null checks. Equality is checked against any
 * ProtoStoreRequest through its accessors, and the hash mixes the same five values in the same
 * order, so equal requests hash alike and can serve as map keys.
 */
package com.google.apps.dots.android.modules.store.protostore;

import android.net.Uri;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.request.StoreRequest$VersionConstraint;
import com.google.protobuf.MessageLite;

final class AutoValue_ProtoStoreRequest<T extends MessageLite> extends ProtoStoreRequest<T> {

  public final Uri resourceLinkUri;

  public final ProtoEnum$LinkType linkType;

  public final T schema;

  public final StoreRequest$VersionConstraint versionConstraint;

  public AutoValue_ProtoStoreRequest(
      Uri resourceLinkUri,
      ProtoEnum$LinkType linkType,
      T schema,
      StoreRequest$VersionConstraint versionConstraint) {
    // Each argument is checked before its field is set, so the first null found decides the
    // exception message.
    if (resourceLinkUri == null) {
      throw new NullPointerException("Null resourceLinkUri");
    }
    this.resourceLinkUri = resourceLinkUri;
    if (linkType == null) {
      throw new NullPointerException("Null linkType");
    }
    this.linkType = linkType;
    if (schema == null) {
      throw new NullPointerException("Null schema");
    }
    this.schema = schema;
    if (versionConstraint == null) {
      throw new NullPointerException("Null versionConstraint");
    }
    this.versionConstraint = versionConstraint;
  }

  @Override
  public final Uri resourceLinkUri() {
    return resourceLinkUri;
  }

  @Override
  public final ProtoEnum$LinkType linkType() {
    return linkType;
  }

  @Override
  public final T schema() {
    return schema;
  }

  @Override
  public final StoreRequest$VersionConstraint versionConstraint() {
    return versionConstraint;
  }

  /**
   * Every instance reports true; the value also enters toString, equals and hashCode.
   */
  @Override
  public final boolean ignoreExperimentsForCaching() {
    return true;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(resourceLinkUri);
    String valueOf2 = String.valueOf(linkType);
    String valueOf3 = String.valueOf(schema);
    String valueOf4 = String.valueOf(versionConstraint);
    // The fixed text totals 109 characters, so a capacity of 110 plus each value's length avoids
    // growing the builder.
    return new StringBuilder(110 + String.valueOf(valueOf).length() + String.valueOf(valueOf2).length() + String.valueOf(valueOf3).length() + String.valueOf(valueOf4).length()).append("ProtoStoreRequest{resourceLinkUri=").append(valueOf).append(", linkType=").append(valueOf2).append(", schema=").append(valueOf3).append(", versionConstraint=").append(valueOf4).append(", ignoreExperimentsForCaching=true}").toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any ProtoStoreRequest subclass, comparing through accessors and not fields.
    if (o instanceof ProtoStoreRequest) {
      ProtoStoreRequest<?> that = (ProtoStoreRequest<?>) o;
      return (this.resourceLinkUri.equals(that.resourceLinkUri()))
           && (this.linkType.equals(that.linkType()))
           && (this.schema.equals(that.schema()))
           && (this.versionConstraint.equals(that.versionConstraint()))
           && (this.ignoreExperimentsForCaching() == that.ignoreExperimentsForCaching());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each step multiplies by 1000003 then XORs the next hash, so field order affects the result;
    // for example, starting from 1 gives 1000003 before the Uri hash is mixed in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= resourceLinkUri.hashCode();
    h$ *= 1000003;
    h$ ^= linkType.hashCode();
    h$ *= 1000003;
    h$ ^= schema.hashCode();
    h$ *= 1000003;
    h$ ^= versionConstraint.hashCode();
    h$ *= 1000003;
    // 1231 is the value Boolean.hashCode gives for true, and the constant flag always yields it.
    h$ ^= (true)
        ? 1231
        : 1237;
    return h$;
  }

}
