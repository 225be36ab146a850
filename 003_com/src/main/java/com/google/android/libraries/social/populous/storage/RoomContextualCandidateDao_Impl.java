/*
 * Builds the contextual candidate SQL and its bind arguments on the calling thread, then runs the
 * query through Room as a ListenableFuture. `top` and `matching` share one query builder; only
 * `matching` adds full-text token filters. Placeholders are written and bound in the same order:
 * the context, the expiration time, the source types, then one match per query token. Each result
 * row becomes an entity with the candidate id and its proto bytes.
 */
package com.google.android.libraries.social.populous.storage;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.guava.GuavaRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteCompat$Api16Impl;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ByteString;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class RoomContextualCandidateDao_Impl extends RoomContextualCandidateDao {
  public final RoomDatabase __db;

  public RoomContextualCandidateDao_Impl(RoomDatabase db) {
    this.__db = db;
  }

  @Override
  public ListenableFuture top(Set sourceTypes, String contextId, long expirationTimeMillis) {
    // A null token list adds no MATCH clauses, leaving only the context, time and source type
    // filters.
    return query(null, sourceTypes, contextId, expirationTimeMillis);
  }

  @Override
  public ListenableFuture matching(List tokens, Set sourceTypes, String contextId, long expirationTimeMillis) {
    return query(tokens, sourceTypes, contextId, expirationTimeMillis);
  }

  private ListenableFuture query(List tokens, Set sourceTypes, String contextId, long expirationTimeMillis) {
    StringBuilder sql = StringUtil.newStringBuilder();
    sql.append("SELECT c.id, c.proto_bytes FROM ContextualCandidates c"
        + " INNER JOIN ContextualCandidateContexts x ON x.candidate_id = c.id"
        + " INNER JOIN ContextualCandidateInfo i ON i.candidate_id = c.id"
        + " WHERE x.context_id = ? AND i.last_updated >= ? AND c.id IN"
        + " (SELECT candidate_id FROM ContextualCandidateTokens WHERE source_type IN (");
    // A null set still writes one placeholder, which is later bound to NULL.
    int sourceTypeCount = sourceTypes == null ? 1 : sourceTypes.size();
    StringUtil.appendPlaceholders(sql, sourceTypeCount);
    sql.append(")");
    List<String> matches = new ArrayList<>();
    if (tokens != null) {
      for (Object token : tokens) {
        // Each query token must start a token of the candidate (FTS prefix query).
        matches.add(String.valueOf(token).replace("\"", "") );
      }
    }
    // The first token opens a nested IN subquery and later tokens INTERSECT with it. Example:
    // tokens ann and lee require a candidate to have a token matching each.
    for (int i = 0; i < matches.size(); i++) {
      sql.append(i == 0 ? " AND candidate_id IN (SELECT candidate_id FROM ContextualCandidateTokens WHERE value MATCH ?"
          : " INTERSECT SELECT candidate_id FROM ContextualCandidateTokens WHERE value MATCH ?");
    }
    if (!matches.isEmpty()) {
      // Closes the nested token subquery, which is only opened when there is at least one token.
      sql.append(")");
    }
    // Closes the outer source type subquery.
    sql.append(") ORDER BY i.last_updated DESC");
    // Example: two source types and two tokens give 2 + 2 + 2 = 6 arguments.
    int argCount = 2 + sourceTypeCount + matches.size();
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), argCount);
    query.bindString(1, contextId);
    query.bindLong(2, expirationTimeMillis);
    int index = 3;
    if (sourceTypes == null) {
      query.bindNull(index++);
    } else {
      for (Object sourceType : sourceTypes) {
        query.bindString(index++, String.valueOf(sourceType));
      }
    }
    for (String match : matches) {
      // Example: token ann is bound as "ann"*, a quoted FTS phrase with a prefix star.
      query.bindString(index++, "\"" + match + "\"*");
    }
    // The signal is passed along with the query so that Room can use it to cancel the running
    // query.
    CancellationSignal signal = SupportSQLiteCompat$Api16Impl.createCancellationSignal();
    return GuavaRoom.createListenableFuture$ar$ds(__db, () -> {
      Cursor cursor = DBUtil.query(__db, query, false, signal);
      try {
        ImmutableList.Builder<ContextualCandidateEntity> candidates = ImmutableList.builder();
        while (cursor.moveToNext()) {
          // A null blob becomes empty bytes, so every row still yields an entity.
          byte[] bytes = cursor.isNull(1) ? new byte[0] : cursor.getBlob(1);
          candidates.add(new ContextualCandidateEntity(cursor.getString(0), ByteString.copyFrom(bytes)));
        }
        return candidates.build();
      } finally {
        // The cursor is closed even when reading a row throws.
        cursor.close();
      }
    }, query, signal);
  }
}
