/*
 * Builds a new ExecutorDecorator on every get(), passing the Optional decoration that
 * decorationProvider yields. An absent Optional makes decorate return each executor unchanged.
 */
package com.google.android.libraries.concurrent;

import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Generated-style factory of {@link ExecutorDecorator}. */
public final class ExecutorDecorator_Factory implements Factory<ExecutorDecorator> {
  private final Provider<Optional> decorationProvider;

  public ExecutorDecorator_Factory(Provider decorationProvider) {
    this.decorationProvider = decorationProvider;
  }

  @Override
  public final ExecutorDecorator get() {
    return new ExecutorDecorator(decorationProvider.get());
  }
}
