package com.google.android.libraries.storage.protostore;

import com.google.android.libraries.storage.file.SynchronousFileStorage;

import java.util.concurrent.Executor;

/** Makes the stores of one variant; a ProtoDataStoreFactory finds it by its id. */
public abstract class XDataStoreVariantFactory {
  public abstract String id();

  public abstract XDataStoreVariant create(ProtoDataStoreConfig config, String name, Executor executor,
      SynchronousFileStorage storage);
}
