/*
 * Given the current stored message, waits for every future in the list, which are the migrations'
 * answers, to succeed. It then passes the message, the size and the list to the next step, which
 * runs on whichever thread completes the last future.
 */
package com.google.android.libraries.storage.protostore;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import java.util.List;

/** Given the stored value, runs the migrations that asked to (once all have answered). */
public final class ProtoDataMigrationInitializer$$ExternalSyntheticLambda2 implements AsyncFunction {
  private final ProtoDataMigrationInitializer initializer;
  private final List migrateFutures;
  private final int size;

  public ProtoDataMigrationInitializer$$ExternalSyntheticLambda2(ProtoDataMigrationInitializer initializer,
      List migrateFutures, int size) {
    this.initializer = initializer;
    this.migrateFutures = migrateFutures;
    this.size = size;
  }

  @Override
  public final ListenableFuture apply(Object current) {
    // whenAllSucceed fails if any listed future fails, so a single failed answer skips every
    // migration.
    return Futures.whenAllSucceed(migrateFutures).callAsync(
        new ProtoDataMigrationInitializer$$ExternalSyntheticLambda1(initializer, (MessageLite) current, size,
            migrateFutures), DirectExecutor.INSTANCE);
  }
}
