package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import android.content.Context;

import com.google.android.libraries.storage.sqlite.AsyncSQLiteDatabaseFactory;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Makes the growth kit's database helper over the context the database factory keeps; its async
 * transactions run on the factory's background executor.
 */
public final class GrowthDbHelper_Factory implements Factory<GrowthDbHelper> {
  private final Provider databaseFactoryProvider;

  public GrowthDbHelper_Factory(Provider databaseFactoryProvider) {
    this.databaseFactoryProvider = databaseFactoryProvider;
  }

  @Override
  public GrowthDbHelper get() {
    AsyncSQLiteDatabaseFactory databaseFactory = (AsyncSQLiteDatabaseFactory) databaseFactoryProvider.get();
    return new GrowthDbHelper((Context) databaseFactory.contextProvider.get(), (Executor) databaseFactory.executorProvider.get());
  }
}
