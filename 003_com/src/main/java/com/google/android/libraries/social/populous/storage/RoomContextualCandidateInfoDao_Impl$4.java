/*
 * Builds one UPDATE that sets last_updated to the given time on each ContextualCandidateInfo row
 * whose candidate_id is in the list. It binds the values, then runs the statement in a transaction
 * on the DAO's database each time the callable is called.
 */
package com.google.android.libraries.social.populous.storage;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

/** Sets the last-used time of the given contextual candidates, in one transaction. */
public final class RoomContextualCandidateInfoDao_Impl$4 implements Callable<Void> {
  private final RoomContextualCandidateInfoDao_Impl dao;
  private final List<String> candidateIds;
  private final long lastUpdated;

  public RoomContextualCandidateInfoDao_Impl$4(RoomContextualCandidateInfoDao_Impl dao, List candidateIds, long lastUpdated) {
    this.dao = dao;
    this.candidateIds = candidateIds;
    this.lastUpdated = lastUpdated;
  }

  @Override
  public Void call() {
    StringBuilder sql = StringUtil.newStringBuilder();
    sql.append("UPDATE ContextualCandidateInfo SET last_updated = ? WHERE candidate_id IN (");
    StringUtil.appendPlaceholders(sql, candidateIds.size());
    sql.append(")");
    FrameworkSQLiteStatement statement = dao.__db.compileStatement(sql.toString());
    statement.bindLong(1, lastUpdated);
    // Placeholder 1 holds the time, so the ids bind from 2 on: for ids a and b the SQL ends IN
    // (?,?), and a binds to 2 and b to 3.
    int index = 2;
    for (String id : candidateIds) {
      // A null id binds SQL NULL, which an IN test never matches.
      if (id == null) {
        statement.bindNull(index);
      } else {
        statement.bindString(index, id);
      }
      index++;
    }
    dao.__db.beginTransaction();
    try {
      statement.executeUpdateDelete();
      dao.__db.setTransactionSuccessful();
      return null;
    } finally {
      // If the update throws before setTransactionSuccessful, ending the transaction rolls it
      // back; the statement is closed in either case.
      dao.__db.endTransaction();
      statement.close();
    }
  }
}
