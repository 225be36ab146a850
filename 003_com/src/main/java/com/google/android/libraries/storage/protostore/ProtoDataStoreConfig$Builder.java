package com.google.android.libraries.storage.protostore;

import android.net.Uri;

import com.google.protobuf.MessageLite;

/** Builds a store config; schema and uri are required. */
public abstract class ProtoDataStoreConfig$Builder {
  public abstract void setSchema$ar$ds(MessageLite schema);

  public abstract void setUri$ar$ds$cf5d3404_0(Uri uri);

  public abstract ProtoDataStoreConfig build();
}
