/*
 * Copies every account from the Chime account storage into the GNP account storage, at most once
 * while a boolean in private shared preferences stays set, and only when the GNP-write feature
 * flag is on. migrateIfNecessary clears the GNP table, converts and inserts each Chime account,
 * and then records the flag. verifyStorageMigrationStatus clears that flag while GNP writes are
 * off, so the copy runs again after they are turned back on. Both entry points are synchronized on
 * the instance, so they never interleave on the shared flag.
 */
package com.google.android.libraries.notifications.data.storagemigration.impl;

import android.content.Context;

import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import com.google.android.libraries.notifications.data.ChimeAccount;
import com.google.android.libraries.notifications.data.ChimeAccountStorage;
import com.google.android.libraries.notifications.data.storagemigration.AccountStorageMigrator;
import com.google.android.libraries.notifications.platform.common.GnpLog;
import com.google.android.libraries.notifications.platform.data.storages.GnpAccountStorage;
import com.google.android.libraries.notifications.platform.data.storages.GnpAccountStorage_Impl;

import googledata.experiments.mobile.gnp_android.features.RegistrationFeature;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AccountStorageMigratorImpl implements AccountStorageMigrator {
    private final ChimeAccountStorage chimeAccountStorage;
    private final Context context;
    private final GnpAccountStorage gnpAccountStorage;

    public AccountStorageMigratorImpl(ChimeAccountStorage chimeAccountStorage, GnpAccountStorage gnpAccountStorage, Context context) {
        chimeAccountStorage.getClass();
        this.chimeAccountStorage = chimeAccountStorage;
        this.gnpAccountStorage = gnpAccountStorage;
        this.context = context;
    }

    /**
     * Returns false when the preference file or the key does not exist yet, which is read as
     * "migration still needed".
     */
    public final boolean getMigrationPerformed() {
        return this.context.getSharedPreferences("account_storage_migration_data", Context.MODE_PRIVATE).getBoolean("account_storage_migration_performed", false);
    }

    @Override
    public final synchronized void migrateIfNecessary() {
        // When GNP writes are disabled, neither store is touched and the flag is left as it is.
        boolean writeAccountToGnpAccountStorage = RegistrationFeature.writeAccountToGnpAccountStorage();
        if (writeAccountToGnpAccountStorage) {
            boolean migrationPerformed = getMigrationPerformed();
            if (!migrationPerformed) {
                try {
                    GnpAccountStorage accountStorage = this.gnpAccountStorage;
                    // Clear the GNP account table before copying the Chime accounts over.
                    ((GnpAccountStorage_Impl) accountStorage).__db.assertNotSuspendingTransaction();
                    // The clear runs in its own transaction. The finally block ends the
                    // transaction and returns the statement to its pool even if the delete throws.
                    // Because the table is emptied first, a rerun after a partial copy starts from
                    // an empty table.
                    FrameworkSQLiteStatement statement = ((GnpAccountStorage_Impl) accountStorage).__preparedStmtOfClearStorage
                            .acquire$ar$class_merging();
                    ((GnpAccountStorage_Impl) accountStorage).__db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ((GnpAccountStorage_Impl) accountStorage).__db.setTransactionSuccessful();
                    } finally {
                        ((GnpAccountStorage_Impl) accountStorage).__db.internalEndTransaction();
                        ((GnpAccountStorage_Impl) accountStorage).__preparedStmtOfClearStorage
                                .release$ar$class_merging$d539032_0(statement);
                    }
                    // The clear has already committed at this point. If reading or inserting
                    // fails, the GNP table stays empty or partly filled and the flag stays false,
                    // so the next call retries from scratch.
                    List<ChimeAccount> allAccounts = this.chimeAccountStorage.getAllAccounts();
                    // An empty Chime store skips the insert but still marks the migration as done
                    // below.
                    if (allAccounts.size() > 0) {
                        // The initial capacity is the list size. collectionSizeOrDefault uses 10
                        // only for iterables that are not Collections.
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(allAccounts, 10));
                        for (ChimeAccount account : allAccounts) {
                            account.getClass();
                            arrayList.add(AccountConverter.toGnpAccount(account));
                        }
                        this.gnpAccountStorage.insertAccounts(arrayList);
                    }
                    // The flag is set only after every step above succeeded. apply() writes to
                    // disk asynchronously, so if the process dies right after this line, the flag
                    // can be lost and the copy repeated on the next call.
                    setMigrationPerformed(true);
                } catch (Exception e) {
                    // The exception is logged and swallowed. The caller gets no signal, and the
                    // flag remains false.
                    GnpLog.e("AccountStorageMigratorImpl", e, "Failed migrating ChimeAccountStorage to GnpAccountStorage", new Object[0]);
                }
            }
        }
    }

    public final void setMigrationPerformed(boolean migrationPerformed) {
        this.context.getSharedPreferences("account_storage_migration_data", Context.MODE_PRIVATE).edit().putBoolean("account_storage_migration_performed", migrationPerformed).apply();
    }

    @Override
    public final synchronized void verifyStorageMigrationStatus() {
        // While GNP writes are off, a previously recorded migration is forgotten, so a later
        // re-enable triggers a full fresh copy. While GNP writes are on, the method does nothing.
        boolean writeAccountToGnpAccountStorage = RegistrationFeature.writeAccountToGnpAccountStorage();
        if (!writeAccountToGnpAccountStorage) {
            boolean migrationPerformed = getMigrationPerformed();
            if (migrationPerformed) {
                setMigrationPerformed(false);
            }
        }
    }
}
