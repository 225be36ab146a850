/*
 * Implements the ChimeAccountStorage interface while routing each call to the legacy Chime store,
 * the GNP store, or both, as chosen by feature flags read on every call. Reads come from one store
 * only. Inserts, updates and removals may go to both stores; in that case the Chime result decides
 * the return value, and a metrics counter records whether the GNP write agreed. Each write first
 * asks the migrator to verify migration status. All public methods hold the instance lock, so
 * calls on one facade never interleave.
 */
package com.google.android.libraries.notifications.data.storagemigration.impl;

import android.content.Context;

import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import com.google.android.libraries.notifications.data.ChimeAccount;
import com.google.android.libraries.notifications.data.ChimeAccountNotFoundException;
import com.google.android.libraries.notifications.data.ChimeAccountStorage;
import com.google.android.libraries.notifications.data.storagemigration.AccountStorageMigrator;
import com.google.android.libraries.notifications.platform.data.entities.AutoValue_GnpAccount$Builder;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount$Builder;
import com.google.android.libraries.notifications.platform.data.storages.GnpAccountStorage;
import com.google.android.libraries.notifications.platform.data.storages.GnpAccountStorage_Impl;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation$AccountType;
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation$Companion;
import com.google.android.libraries.streamz.Counter;
import com.google.common.collect.ImmutableList;

import googledata.experiments.mobile.gnp_android.features.RegistrationFeature;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ChimeAccountStorageFacade implements ChimeAccountStorage {
    private final ChimeAccountStorage chimeAccountStorage;
    private final ClientStreamz clientStreamz;
    private final Context context;
    private final GnpAccountStorage gnpAccountStorage;
    private final AccountStorageMigrator accountStorageMigrator;

    public ChimeAccountStorageFacade(ChimeAccountStorage chimeAccountStorage, GnpAccountStorage gnpAccountStorage, AccountStorageMigrator accountStorageMigrator, ClientStreamz clientStreamz, Context context) {
        chimeAccountStorage.getClass();
        clientStreamz.getClass();
        this.chimeAccountStorage = chimeAccountStorage;
        this.gnpAccountStorage = gnpAccountStorage;
        this.accountStorageMigrator = accountStorageMigrator;
        this.clientStreamz = clientStreamz;
        this.context = context;
    }

    @Override
    public final synchronized ChimeAccount getAccount(String email) throws ChimeAccountNotFoundException {
        // A null email throws NullPointerException before either store is consulted.
        email.getClass();
        boolean readFromGnpAccountStorage = RegistrationFeature.readFromGnpAccountStorage();
        if (!readFromGnpAccountStorage) {
            return this.chimeAccountStorage.getAccount(email);
        }
        // Looks the account up by the GAIA account representation of the email. A missing row
        // becomes the checked exception that the Chime contract uses, instead of a null return.
        GnpAccount accountByAccountRep = this.gnpAccountStorage.getAccountByAccountRep(AccountRepresentation$Companion.gaiaAccount$ar$ds(email));
        if (accountByAccountRep == null) {
            throw new ChimeAccountNotFoundException("Account " + email + " not found in GnpAccountStorage");
        }
        return AccountConverter.toChimeAccount(accountByAccountRep);
    }

    @Override
    public final synchronized List getAllAccounts() {
        boolean readFromGnpAccountStorage = RegistrationFeature.readFromGnpAccountStorage();
        if (!readFromGnpAccountStorage) {
            return this.chimeAccountStorage.getAllAccounts();
        }
        Iterable allAccounts = this.gnpAccountStorage.getAllAccounts();
        // Builds a new list holding one converted ChimeAccount per GNP row. An empty GNP table
        // yields an empty list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(allAccounts, 10));
        for (GnpAccount account : (Iterable<GnpAccount>) allAccounts) {
            account.getClass();
            arrayList.add(AccountConverter.toChimeAccount(account));
        }
        return arrayList;
    }

    @Override
    public final synchronized long insertAccount(ChimeAccount chimeAccount) {
        long insertAccount;
        // Runs before any write. If GNP writes are off, this clears the migration flag, so a later
        // re-enable recopies everything.
        this.accountStorageMigrator.verifyStorageMigrationStatus();
        if (RegistrationFeature.writeAccountToChimeAccountStorage()) {
            insertAccount = this.chimeAccountStorage.insertAccount(chimeAccount);
        } else {
            // -1 means "no Chime id". It also fails the check below, so the GNP row keeps the id
            // from conversion.
            insertAccount = -1;
        }
        if (RegistrationFeature.writeAccountToGnpAccountStorage()) {
            GnpAccount gnpAccount = AccountConverter.toGnpAccount(chimeAccount);
            // For example, if the Chime insert returns 7, the GNP copy is rebuilt with id 7 so
            // both stores share the row id. A result of 0 or -1 leaves the converted id unchanged.
            if (insertAccount > 0) {
                // Keep the id assigned by the Chime storage.
                GnpAccount$Builder builder = new AutoValue_GnpAccount$Builder(gnpAccount);
                builder.setId$ar$ds$e050c4f_0(insertAccount);
                gnpAccount = builder.build();
            }
            Long[] insertAccounts = this.gnpAccountStorage.insertAccounts(ImmutableList.of(gnpAccount));
            if (RegistrationFeature.writeAccountToChimeAccountStorage()) {
                // Agreement means the GNP insert returned exactly one non-null id equal to the
                // Chime id. For example, Chime 7 with GNP [7] counts as true, and Chime 7 with GNP
                // [8] counts as false. Either way the Chime id is returned below.
                boolean z = insertAccounts.length == 1 && insertAccounts[0] != null && insertAccount == insertAccounts[0].longValue();
                ((Counter) this.clientStreamz.chimeAccountStorageFacadeInsertAccountToBothStoragesCountSupplier.get()).increment(this.context.getPackageName(), z);
            } else if (insertAccounts.length == 1) {
                // In GNP-only mode the GNP id is returned. A result array whose length is not
                // exactly one falls through and returns -1.
                return insertAccounts[0].longValue();
            }
        }
        // This is the Chime id. It is -1 when Chime writes are off, for example when both write
        // flags are off and nothing was stored.
        return insertAccount;
    }

    @Override
    public final boolean removeAccount(String email) {
        synchronized (this) {
            email.getClass();
            this.accountStorageMigrator.verifyStorageMigrationStatus();
            boolean z = true;
            // A failed Chime removal returns false at once, and the GNP delete is not attempted.
            if (RegistrationFeature.writeAccountToChimeAccountStorage() && !this.chimeAccountStorage.removeAccount(email)) {
                return false;
            }
            if (RegistrationFeature.writeAccountToGnpAccountStorage()) {
                int deleteAccount;
                GnpAccountStorage accountStorage = this.gnpAccountStorage;
                // The row is selected by the GAIA account type and by the account id of the
                // email's GAIA representation, bound below as parameters 1 and 2.
                AccountRepresentation representation = AccountRepresentation$Companion.gaiaAccount$ar$ds(email);
                AccountRepresentation$AccountType type = AccountRepresentation$AccountType.GAIA;
                String accountId = representation.getAccountId();
                ((GnpAccountStorage_Impl) accountStorage).__db.assertNotSuspendingTransaction();
                FrameworkSQLiteStatement statement = ((GnpAccountStorage_Impl) accountStorage).__preparedStmtOfDeleteAccountByAccountTypeAndId
                        .acquire$ar$class_merging();
                statement.bindLong(1, type.value);
                statement.bindString(2, accountId);
                ((GnpAccountStorage_Impl) accountStorage).__db.beginTransaction();
                try {
                    deleteAccount = statement.executeUpdateDelete();
                    ((GnpAccountStorage_Impl) accountStorage).__db.setTransactionSuccessful();
                } finally {
                    ((GnpAccountStorage_Impl) accountStorage).__db.internalEndTransaction();
                    ((GnpAccountStorage_Impl) accountStorage).__preparedStmtOfDeleteAccountByAccountTypeAndId
                            .release$ar$class_merging$d539032_0(statement);
                }
                // In GNP-only mode, the result is true only when exactly one row was deleted. Zero
                // rows (an unknown email) or more than one row both give false.
                if (!RegistrationFeature.writeAccountToChimeAccountStorage()) {
                    return deleteAccount == 1;
                }
                // In dual-write mode the GNP count only feeds the metric. The method still returns
                // true, because the Chime removal succeeded.
                if (deleteAccount != 1) {
                    z = false;
                }
                ((Counter) this.clientStreamz.chimeAccountStorageFacadeRemoveAccountFromBothStoragesCountSupplier.get()).increment(this.context.getPackageName(), z);
            }
            // Also reached when GNP writes are off: after a successful Chime removal, or when both
            // write flags are off and nothing was removed.
            return true;
        }
    }

    @Override
    public final boolean updateAccount(ChimeAccount chimeAccount) {
        synchronized (this) {
            this.accountStorageMigrator.verifyStorageMigrationStatus();
            boolean writeAccountToChimeAccountStorage = RegistrationFeature.writeAccountToChimeAccountStorage();
            // As in removal, a failed Chime update returns false and skips the GNP update.
            if (writeAccountToChimeAccountStorage && !this.chimeAccountStorage.updateAccount(chimeAccount)) {
                return false;
            }
            boolean writeAccountToGnpAccountStorage = RegistrationFeature.writeAccountToGnpAccountStorage();
            if (writeAccountToGnpAccountStorage) {
                int updateAccount;
                // Unlike insertAccount, the id is not overridden here, so the GNP update uses
                // whatever id the ChimeAccount already carries.
                GnpAccount gnpAccount = AccountConverter.toGnpAccount(chimeAccount);
                GnpAccountStorage accountStorage = this.gnpAccountStorage;
                ImmutableList list = ImmutableList.of(gnpAccount);
                ((GnpAccountStorage_Impl) accountStorage).__db.assertNotSuspendingTransaction();
                ((GnpAccountStorage_Impl) accountStorage).__db.beginTransaction();
                try {
                    // Applies the update adapter to a one-element list inside a transaction. The
                    // returned count is the number of rows changed, so 1 means the matching row
                    // was updated.
                    updateAccount = ((GnpAccountStorage_Impl) accountStorage).__updateAdapterOfGnpAccount
                            .handleMultiple(list);
                    ((GnpAccountStorage_Impl) accountStorage).__db.setTransactionSuccessful();
                } finally {
                    ((GnpAccountStorage_Impl) accountStorage).__db.internalEndTransaction();
                }
                // The Chime flag is read again instead of reusing the value above, so the branch
                // follows the flag's latest value.
                boolean writeAccountToChimeAccountStorage2 = RegistrationFeature.writeAccountToChimeAccountStorage();
                if (!writeAccountToChimeAccountStorage2) {
                    return updateAccount == 1;
                }
                // In dual-write mode the GNP outcome only feeds the metric, and the method returns
                // true.
                boolean z = updateAccount == 1;
                ((Counter) this.clientStreamz.chimeAccountStorageFacadeUpdateAccountOnBothStoragesCountSupplier.get()).increment(this.context.getPackageName(), z);
            }
            // Returned after a successful Chime-only update, after a dual write, or when both
            // write flags are off.
            return true;
        }
    }
}
