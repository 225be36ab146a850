/*
 * Builds a SQLite delete statement whose condition excludes a set of account values, binding each
 * value as a ? parameter rather than inlining it.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import com.google.android.libraries.storage.sqlite.SafeSQLiteDeleteQueryBuilder;
import com.google.android.libraries.storage.sqlite.SafeSQLiteDeleteQueryBuilder$SafeSQLDeleteStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Helper for generating complex delete queries.
 */
final class QueryHelper {
    /** Builds a delete on the table for rows whose account is not among the given values. */
    public static SafeSQLiteDeleteQueryBuilder$SafeSQLDeleteStatement deleteWhereNotIn$ar$ds(String table,
            Collection values) {
        Iterator it = values.iterator();
        StringBuilder sql = new StringBuilder();
        ArrayList args = new ArrayList<>();
        // With no values, no condition text and no arguments are added. Example: [a, b] gives
        // "account NOT IN(?, ?)" with args [a, b].
        if (it.hasNext()) {
            sql.append("account");
            sql.append(" NOT IN(?");
            // Each element is cast to String, so a non-String value throws ClassCastException.
            args.add((String) it.next());
            while (it.hasNext()) {
                sql.append(", ?");
                args.add((String) it.next());
            }
            sql.append(")");
        }
        return SafeSQLiteDeleteQueryBuilder.build$ar$objectUnboxing$c51ec6f2_0(table, sql, args);
    }
}
