/*
 * Collects a store config's parts in public fields and two null-checked setters, then build checks
 * that uri and schema are set and copies every field into an AutoValue_ProtoDataStoreConfig.
 * Handler, migrations, variant and the extension-registry flag keep their defaults unless a caller
 * assigns those fields directly.
 */
package com.google.android.libraries.storage.protostore;

import android.net.Uri;

import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.MessageLite;

/** The builder of store configs; the optional parts are set through its fields. */
public final class AutoValue_ProtoDataStoreConfig$Builder extends ProtoDataStoreConfig$Builder {
  public Uri uri;
  public MessageLite schema;
  /**
   * These defaults mean build never passes a null handler or migration list.
   */
  public Optional handler = Absent.INSTANCE;
  public ImmutableList migrations = ImmutableList.of();
  /** Null keeps the single-process variant. */
  public VariantConfig variantConfig;
  public boolean useGeneratedExtensionRegistry;

  @Override
  public final void setSchema$ar$ds(MessageLite schema) {
    if (schema == null) {
      throw new NullPointerException("Null schema");
    }
    this.schema = schema;
  }

  @Override
  public final void setUri$ar$ds$cf5d3404_0(Uri uri) {
    if (uri == null) {
      throw new NullPointerException("Null uri");
    }
    this.uri = uri;
  }

  @Override
  public final ProtoDataStoreConfig build() {
    if (uri == null || schema == null) {
      // Names each missing property: with neither set, the message ends " uri schema".
      throw new IllegalStateException("Missing required properties:" + (uri == null ? " uri" : "")
          + (schema == null ? " schema" : ""));
    }
    return new AutoValue_ProtoDataStoreConfig(uri, schema, handler, migrations, variantConfig,
        useGeneratedExtensionRegistry);
  }
}
