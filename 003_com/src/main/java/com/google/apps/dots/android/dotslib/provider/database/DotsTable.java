/*
 * Base class for table definitions. Each subclass gives a name and, optionally, a create
 * statement. getCreationSql returns a SqlSequence that drops the table and then creates it.
 * createIndexSql builds a matching drop-then-create pair for an index. toProto is a shared helper
 * that parses a blob column into a protobuf message.
 */
package com.google.apps.dots.android.dotslib.provider.database;

import android.database.Cursor;

import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite$Builder;

public abstract class DotsTable {
  private static final Logd LOGD = Logd.get(DotsTable.class);

  /** Deserializes a blob column into a {@link MessageLite}. */
  public static MessageLite toProto(Cursor c, String s, MessageLite$Builder builder) {
    MessageLite result = null;
    // The column is looked up by name in the cursor's current row, so the cursor must already be
    // positioned on a row.
    byte[] array = c.getBlob(c.getColumnIndex(s));
    try {
      // mergeFrom adds to whatever the builder already holds, so callers should pass a fresh
      // builder. On a parse failure the error is logged and null is returned.
      builder.mergeFrom(array);
      result = builder.build();
    } catch (InvalidProtocolBufferException e) {
      LOGD.e("Failed to parse a blob from column %s", s);
    }
    return result;
  }

  public abstract String getName();

  static SqlSequence createIndexSql(String indexName, String tableName, Columns column) {
    // Dropping first lets the sequence run again on a database that already has the index.
    return new SqlSequence()
        .add("DROP INDEX IF EXISTS %s;", indexName)
        .add("CREATE INDEX %s ON %s( %s );", indexName, tableName, column);
  }

  /**
   * A subclass that keeps this default gets a creation sequence that only drops its table.
   */
  protected String getCreationSqlStatement() {
    return null;
  }

  public SqlSequence getDestructionSql() {
    return new SqlSequence().add("DROP TABLE IF EXISTS %s;", getName());
  }

  public SqlSequence getCreationSql() {
    // Starting from the destruction sequence means creation always wipes an existing table of this
    // name.
    SqlSequence creationSql = getDestructionSql();
    String creationSqlStatement = getCreationSqlStatement();
    if (creationSqlStatement != null) {
      creationSql.add(creationSqlStatement);
    }

    return creationSql;
  }
}
