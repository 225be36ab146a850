/*
 * Wraps a single pin insert as a block: given a connection, it passes the held pin to the DAO's
 * insert adapter, whose INSERT OR IGNORE skips conflicting rows.
 */
package com.google.apps.dots.android.modules.store.impl.v2.metadatadb;

import androidx.sqlite.driver.SupportSQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DiskCachePinInsert implements Function1<SupportSQLiteConnection, Unit> {
  public final DiskCachePinDao_Impl daoImpl;
  
  public final DiskCachePin pin;
  
  public DiskCachePinInsert(DiskCachePinDao_Impl daoImpl, DiskCachePin pin) {
    this.daoImpl = daoImpl;
    this.pin = pin;
  }
  
  public final Unit invoke(SupportSQLiteConnection _connection) {
    this.daoImpl.__insertAdapterOfDiskCachePin.insert$ar$class_merging(_connection, this.pin);
    return null;
  }
}
