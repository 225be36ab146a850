/*
 * Holds one store config's values, fixed at construction by the builder's build and read directly
 * through the public final fields by the factories and stores. The constructor checks nothing, so
 * the builder's checks are the only ones.
 */
package com.google.android.libraries.storage.protostore;

import android.net.Uri;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.MessageLite;

/** The values of a store config. */
public final class AutoValue_ProtoDataStoreConfig extends ProtoDataStoreConfig {
  public final Uri uri;
  public final MessageLite schema;
  public final Optional handler;
  public final ImmutableList migrations;
  public final VariantConfig variantConfig;
  public final boolean useGeneratedExtensionRegistry;

  AutoValue_ProtoDataStoreConfig(Uri uri, MessageLite schema, Optional handler, ImmutableList migrations,
      VariantConfig variantConfig, boolean useGeneratedExtensionRegistry) {
    this.uri = uri;
    this.schema = schema;
    this.handler = handler;
    this.migrations = migrations;
    this.variantConfig = variantConfig;
    this.useGeneratedExtensionRegistry = useGeneratedExtensionRegistry;
  }

  @Override
  public final String toString() {
    // Shows only the uri and the schema's class name, leaving out the handler, migrations and
    // variant.
    return "ProtoDataStoreConfig{uri=" + uri + ", schema=" + schema.getClass().getName() + "}";
  }
}
