/*
 * Wraps a variant so that every read and update waits on one start-up chain. That chain is the
 * variant's initializer followed by each store initializer in list order, each step starting after
 * the previous one succeeds. The chain is built lazily under the object's lock and shared by all
 * callers. A chain that ended in failure is rebuilt by the next call, while one still running or
 * already succeeded is reused.
 */
package com.google.android.libraries.storage.protostore;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Runs a store variant: before the first read or update, the variant's initializer and then each
 * store initializer (migrations, say) run once; a failed start fails the calls and is tried again
 * by the next one.
 */
final class XDataStore {
  final XDataStoreVariant variant;
  /** The variant's initializer, started once. */
  final Supplier<ListenableFuture> variantInit;
  private final List initializers;
  private final Executor executor;
  private ListenableFuture initialized;

  XDataStore(XDataStoreVariant variant, List initializers, Executor executor) {
    this.variant = variant;
    this.initializers = initializers;
    this.executor = executor;
    // Memoized, so a rebuilt chain reuses this same future: the variant's initializer is submitted
    // at most once, and only the store initializers after it run again.
    this.variantInit = Suppliers.memoize(() -> Futures.submitAsync(variant.getInitializer(), executor));
  }

  private synchronized ListenableFuture init() {
    // Starts a new chain when none exists yet or the previous one has finished with a failure.
    if (initialized == null || (initialized.isDone() && failed(initialized))) {
      ListenableFuture chain = variantInit.get();
      XDataStore$XInitializerApi api = new XDataStore$XInitializerApi(this);
      for (Object initializer : initializers) {
        AsyncFunction step = (AsyncFunction) initializer;
        // Each initializer receives the initializer API, not the previous step's result; a failed
        // step skips all later ones.
        chain = AbstractTransformFuture.createAsync(chain, ignored -> step.apply(api), DirectExecutor.INSTANCE);
      }
      initialized = chain;
    }
    return initialized;
  }

  /**
   * getDone throws for both failure and cancellation, so a cancelled chain also counts as failed
   * and is rebuilt.
   */
  private static boolean failed(ListenableFuture future) {
    try {
      Futures.getDone(future);
      return false;
    } catch (Exception e) {
      return true;
    }
  }

  ListenableFuture read() {
    // The variant's read starts only after start-up succeeds; a failed start fails this read.
    return AbstractTransformFuture.createAsync(init(), ignored -> variant.read(), DirectExecutor.INSTANCE);
  }

  ListenableFuture update(AsyncFunction updateFunction, Executor updateExecutor) {
    return AbstractTransformFuture.createAsync(init(), ignored -> variant.update(updateFunction, updateExecutor),
        DirectExecutor.INSTANCE);
  }
}
