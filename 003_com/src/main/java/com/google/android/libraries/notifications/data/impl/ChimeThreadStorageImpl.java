/*
 * Reads thread rows for an account through the storage helper, each read limited by a bitwise
 * reference filter and optionally narrowed by group or thread ids, and hands id-based reference
 * removal to the same helper.
 */
package com.google.android.libraries.notifications.data.impl;

import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.safesql.utils.SafeSql;
import com.google.android.libraries.safesql.utils.SafeSqlBuilder;
import com.google.common.collect.ImmutableList;

public final class ChimeThreadStorageImpl {
    public final ChimeThreadStorageHelper chimeThreadStorageHelper;

    public ChimeThreadStorageImpl(ChimeThreadStorageHelper chimeThreadStorageHelper) {
        this.chimeThreadStorageHelper = chimeThreadStorageHelper;
    }

    /**
     * Builds "reference & ? > 0" with 1 bound, so a row with reference 3 matches and one with 2
     * does not; each caller gets a fresh builder it may extend.
     */
    private static final SafeSqlBuilder createSafeSqlBuilderWithReferenceCheck$ar$ds() {
        SafeSqlBuilder builder = SafeSqlBuilder.builder();
        builder.append$ar$ds$6514b698_0("reference");
        builder.appendArgs$ar$ds("& ? > 0", 1L);
        return builder;
    }

    public final ImmutableList getAllThreads(GnpAccount account) {
        SafeSql sql = createSafeSqlBuilderWithReferenceCheck$ar$ds().build();
        return this.chimeThreadStorageHelper.executeQuery(account, ImmutableList.of(sql));
    }

    public final ImmutableList getThreadsByGroupId(GnpAccount account, String groupId) {
        SafeSqlBuilder builder = createSafeSqlBuilderWithReferenceCheck$ar$ds();
        // builderQual is the same object as builder, so these appends end up in what
        // builder.build() returns, e.g. "reference & ? > 0 AND group_id=?".
        SafeSqlBuilder builderQual = builder;
        builderQual.append$ar$ds$6514b698_0(" AND ");
        builderQual.append$ar$ds$6514b698_0("group_id");
        builderQual.appendArgs$ar$ds("=?", groupId);
        SafeSql sql = builder.build();
        return this.chimeThreadStorageHelper.executeQuery(account, ImmutableList.of(sql));
    }

    public final ImmutableList getThreadsById(GnpAccount account, String... threadIds) {
        ImmutableList whereClauses = DatabaseHelper.buildWhereClausesForSelectionArgs(createSafeSqlBuilderWithReferenceCheck$ar$ds().build(), "thread_id", threadIds);
        return this.chimeThreadStorageHelper.executeQuery(account, whereClauses);
    }

    public final void moveThreadsToTrashById(GnpAccount account, String... threadIds) {
        // Passes null where the read paths pass the reference filter, so this class adds no
        // reference condition to the id clauses used for removal.
        ImmutableList whereClauses = DatabaseHelper.buildWhereClausesForSelectionArgs(null, "thread_id", threadIds);
        this.chimeThreadStorageHelper.executeRemoveReference$ar$ds(account, whereClauses);
    }
}
