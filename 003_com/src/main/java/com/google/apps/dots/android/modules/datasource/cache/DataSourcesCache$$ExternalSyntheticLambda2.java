package com.google.apps.dots.android.modules.datasource.cache;

import com.google.android.libraries.bind.data.DataList;

import java.util.concurrent.Callable;

/** Makes a DataSource with the given loader and starts its auto refresh when it is a list. */
public final /* synthetic */ class DataSourcesCache$$ExternalSyntheticLambda2 implements Callable {
  public final /* synthetic */ Callable f$0;

  public /* synthetic */ DataSourcesCache$$ExternalSyntheticLambda2(Callable callable) {
    this.f$0 = callable;
  }

  @Override
  public final Object call() throws Exception {
    Object dataSource = f$0.call();
    // The loader runs only on a cache miss, so auto refresh starts once per list made.
    if (dataSource instanceof DataList) {
      ((DataList) dataSource).startAutoRefresh();
    }
    return dataSource;
  }
}
