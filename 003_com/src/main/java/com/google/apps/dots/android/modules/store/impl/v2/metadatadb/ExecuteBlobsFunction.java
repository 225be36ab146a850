/*
 * Binds each list element in list order to placeholders 1, 2, 3 and so on, with null elements
 * bound as SQL NULL. It then steps the statement once and closes it in a finally block. The SQL
 * should hold one placeholder per element, any result rows are discarded, and invoke returns null.
 */
package com.google.apps.dots.android.modules.store.impl.v2.metadatadb;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.driver.SupportSQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Runs a statement with each blob of the list bound to the next placeholder. */
public final class ExecuteBlobsFunction implements Function1 {
  private final List blobs;
  private final String sql;

  public ExecuteBlobsFunction(String sql, List blobs) {
    this.sql = sql;
    this.blobs = blobs;
  }

  @Override
  public final Object invoke(Object arg) {
    SupportSQLiteConnection _connection = (SupportSQLiteConnection) arg;
    SQLiteStatement _stmt = _connection.prepare(this.sql);
    try {
      int _argIndex = 1;
      for (byte[] _item : (List<byte[]>) this.blobs) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindBlob(_argIndex, _item);
        }
        _argIndex++;
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }
}
