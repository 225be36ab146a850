/*
 * Wraps a single pin update as a block: given a connection, it hands the held pin to the DAO's
 * update adapter, which rewrites the row matching that pin's key and pin id.
 */
package com.google.apps.dots.android.modules.store.impl.v2.metadatadb;

import androidx.sqlite.driver.SupportSQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DiskCachePinUpdate implements Function1<SupportSQLiteConnection, Unit> {
  public final DiskCachePinDao_Impl daoImpl;
  
  public final DiskCachePin pin;
  
  public DiskCachePinUpdate(DiskCachePinDao_Impl daoImpl, DiskCachePin pin) {
    this.daoImpl = daoImpl;
    this.pin = pin;
  }
  
  public final Unit invoke(SupportSQLiteConnection _connection) {
    this.daoImpl.__updateAdapterOfDiskCachePin.handle$ar$class_merging$ar$ds(_connection, this.pin);
    return null;
  }
}
