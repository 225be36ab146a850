package com.google.android.libraries.storage.protostore;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

/** Moves data into a store from where it was kept before, once, when the store opens. */
public interface ProtoDataMigration {
  ListenableFuture shouldMigrate();

  ListenableFuture migrate(MessageLite current);

  /** Runs after a migration was stored, to remove the old data. */
  ListenableFuture cleanup();
}
