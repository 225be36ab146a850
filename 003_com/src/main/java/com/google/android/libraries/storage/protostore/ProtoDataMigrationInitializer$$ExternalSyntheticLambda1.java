/*
 * Folds the selected migrations into one future chain, where each selected migration receives the
 * message produced by the one before it. size and migrateFutures line up by index with the
 * initializer's migrations list. Every shouldMigrate future must already be done when call runs,
 * because Futures.getDone throws IllegalStateException on an unfinished future.
 */
package com.google.android.libraries.storage.protostore;

import com.google.apps.tiktok.tracing.TracePropagation;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

// Builds the chain of migrations in order, starting from the initial value and
// running only the migrations whose shouldMigrate future resolved to true.
public final class ProtoDataMigrationInitializer$$ExternalSyntheticLambda1 implements AsyncCallable {
  public final ProtoDataMigrationInitializer initializer;

  public final int size;
  public final List migrateFutures;
  public final MessageLite initialValue;

  public ProtoDataMigrationInitializer$$ExternalSyntheticLambda1(ProtoDataMigrationInitializer initializer, MessageLite initialValue,
                                 int size, List migrateFutures) {
    this.initializer = initializer;
    this.initialValue = initialValue;
    this.size = size;
    this.migrateFutures = migrateFutures;
  }

  @Override // com.google.common.util.concurrent.AsyncCallable
  public final ListenableFuture call() throws ExecutionException {
    // If no flag is true, the returned future is just the initial value.
    ListenableFuture migrationChain = Futures.immediateFuture(initialValue);

    for (int i = 0; i < size; i++) {
      // For flags [true, false, true], migrations 0 and 2 are chained as initial → m0 → m2, and
      // migration 1 is skipped.
      if (((Boolean) Futures.getDone((Future) migrateFutures.get(i))).booleanValue()) {
        ProtoDataMigration migration = (ProtoDataMigration) initializer.migrations.get(i);
        // DirectExecutor runs each step on the thread that completes the previous future, so there
        // is no executor hop between migrations. A failed migrate fails every later step.
        migrationChain = AbstractTransformFuture.createAsync(migrationChain,
          TracePropagation.propagateAsyncFunction(
            (AsyncFunction<MessageLite, Object>) previous -> migration.migrate(previous)),
          DirectExecutor.INSTANCE);
      }
    }

    return migrationChain;
  }
}
