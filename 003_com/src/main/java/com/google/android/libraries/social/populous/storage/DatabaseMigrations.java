/*
 * Holds the schema steps, each taking the open database. The numbered Migration classes each call
 * one step. Static helpers create tables with IF NOT EXISTS, so calling them on a database that
 * already has the table changes nothing. The token rebuild is the only step that reads data: it
 * parses every cached contact through the token writer and logs a metric for any contact that
 * fails to parse.
 */
package com.google.android.libraries.social.populous.storage;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.libraries.social.populous.core.ObjectType;
import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.android.libraries.social.populous.logging.MetricLogger$_CC;
import com.google.peoplestack.Autocompletion;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;

/** The steps that bring an older people cache database to the current schema. */
public final class DatabaseMigrations {
  private final MetricLogger metricLogger;
  /**
   * Turns one parsed autocompletion into token rows for a contact id.
   */
  private final TokenWriterImpl tokenWriter;

  public DatabaseMigrations(MetricLogger metricLogger, TokenWriterImpl tokenWriter) {
    this.metricLogger = metricLogger;
    this.tokenWriter = tokenWriter;
  }

  static void createTokensTable(SupportSQLiteDatabase db) {
    // In FTS4, notindexed columns are stored but not searchable, so a MATCH on this table searches
    // only `value`.
    db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `Tokens` USING FTS4(`contact_id` INTEGER NOT NULL, `value` TEXT, `affinity` REAL NOT NULL, `field_type` TEXT, tokenize=unicode61, notindexed=`contact_id`, notindexed=`affinity`, notindexed=`field_type`)");
  }

  static void createRpcCacheTable(SupportSQLiteDatabase db) {
    // The composite primary key allows one row per type and key pair.
    db.execSQL("CREATE TABLE IF NOT EXISTS `RpcCache` (`type` TEXT NOT NULL, `key` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `proto_bytes` BLOB, PRIMARY KEY(`type`, `key`))");
  }

  static void createContextualCandidateTables(SupportSQLiteDatabase db) {
    // The three plain tables are keyed by candidate id; the contexts table allows one row per
    // candidate and context pair.
    db.execSQL("CREATE TABLE IF NOT EXISTS `ContextualCandidates` (`id` TEXT NOT NULL, `proto_bytes` BLOB, PRIMARY KEY(`id`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `ContextualCandidateInfo` (`candidate_id` TEXT NOT NULL, `last_updated` INTEGER NOT NULL, PRIMARY KEY(`candidate_id`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `ContextualCandidateContexts` (`candidate_id` TEXT NOT NULL, `context_id` TEXT NOT NULL, PRIMARY KEY(`candidate_id`, `context_id`))");
    db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `ContextualCandidateTokens` USING FTS4(`candidate_id` TEXT NOT NULL, `value` TEXT, `source_type` TEXT, tokenize=unicode61, notindexed=`candidate_id`, notindexed=`source_type`)");
  }

  /** 4 to 5: lookups are cached. */
  final void addRpcCache(SupportSQLiteDatabase db) {
    createRpcCacheTable(db);
  }

  /** 5 to 6: the cache info keeps the affinity response context. */
  final void addAffinityResponseContext(SupportSQLiteDatabase db) {
    // The new column is null in every existing row.
    db.execSQL("ALTER TABLE `CacheInfo` ADD COLUMN `affinity_response_context` BLOB");
  }

  /** 6 to 7: contextual candidates are cached. */
  final void addContextualCandidates(SupportSQLiteDatabase db) {
    createContextualCandidateTables(db);
  }

  /** 7 to 8: the tokens become a full-text table, rebuilt from the cached contacts. */
  final void rebuildTokens(SupportSQLiteDatabase db) {
    // The old table is dropped outright, so every token row is rebuilt from the contacts below.
    db.execSQL("DROP TABLE IF EXISTS `Tokens`");
    createTokensTable(db);
    List<TokenEntity> tokens = new ArrayList<>();
    // The column indexes 0 to 3 used below follow this SELECT order.
    Cursor cursor = db.query("SELECT `id`, `affinity`, `type`, `proto_bytes` FROM `Contacts`");
    try {
      while (cursor.moveToNext()) {
        // A contact with no proto bytes has nothing to tokenize and is skipped.
        byte[] bytes = cursor.isNull(3) ? null : cursor.getBlob(3);
        if (bytes == null) {
          continue;
        }
        ContactEntity contact = new ContactEntity(cursor.getLong(0), cursor.getDouble(1),
            ObjectType.valueOf(cursor.getString(2)), ByteString.copyFrom(bytes));
        try {
          // Appends this contact's tokens to the shared list rather than writing them at once.
          tokenWriter.constructTokensForAutocompletion(tokens, contact.id,
              (Autocompletion) Autocompletion.DEFAULT_INSTANCE.getParserForType().parseFrom(contact.protoBytes));
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // A contact whose bytes fail to parse adds no tokens; the metric is counted and the loop
          // continues with the next contact.
          MetricLogger$_CC.$default$increment$ar$edu$fa0c841e_0(metricLogger, 63, AutocompleteExtensionLoggingIds.EMPTY);
        }
      }
    } finally {
      cursor.close();
    }
    // The inserts run only after the cursor is closed, one statement per collected token.
    for (TokenEntity token : tokens) {
      db.execSQL("INSERT INTO `Tokens` (`contact_id`,`value`,`affinity`,`field_type`) VALUES (?,?,?,?)",
          new Object[] {token.contactId, token.value, token.affinity, TokenEntity.stringFromSourceType(token.sourceType)});
    }
  }

  /** 8 to 9: cached lookups of the older format are dropped. */
  final void clearRpcCache(SupportSQLiteDatabase db) {
    db.execSQL("DELETE FROM `RpcCache`");
  }
}
