/*
 * Used by initializers to update the store during startup. It ignores the value it is applied to
 * and calls the variant's update directly with the stored function and executor. This bypasses
 * XDataStore's update, which would first wait on the same initializer chain that is calling it.
 */
package com.google.android.libraries.storage.protostore;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** Once the variant has started, updates its value through the function (not waiting on init). */
public final class XDataStore$XInitializerApi$$ExternalSyntheticLambda1 implements AsyncFunction {
  private final XDataStore$XInitializerApi api;
  private final AsyncFunction updateFunction;
  private final Executor executor;

  public XDataStore$XInitializerApi$$ExternalSyntheticLambda1(XDataStore$XInitializerApi api, AsyncFunction updateFunction,
      Executor executor) {
    this.api = api;
    this.updateFunction = updateFunction;
    this.executor = executor;
  }

  @Override
  public final ListenableFuture apply(Object ignored) {
    return api.this$0.variant.update(updateFunction, executor);
  }
}
