/*
 * Presents one account store over two backends, a legacy ChimeAccountStorage and a
 * GnpAccountStorage, and picks per call where to read and write from feature flags. Reads go to
 * GNP storage, after migrateIfNecessary, when shouldReadFromGnpAccountStorage says so; otherwise
 * they go to the legacy store, with results converted through AccountConverter. Writes first call
 * verifyStorageMigrationStatus, then write to either or both stores as the two write flags allow.
 * When both flags are on, the legacy write goes first and a ClientStreamz counter records whether
 * the GNP write agreed. Every public method holds the instance lock, so a check, a migration and a
 * dual write never interleave with another call.
 */
package com.google.android.libraries.notifications.internal.storage.storagemigration.impl;

import static com.google.common.base.Preconditions.checkNotNull;

import android.content.Context;

import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import com.google.android.libraries.notifications.data.ChimeAccount;
import com.google.android.libraries.notifications.data.ChimeAccountNotFoundException;
import com.google.android.libraries.notifications.data.storagemigration.impl.AccountConverter;
import com.google.android.libraries.notifications.internal.storage.ChimeAccountInsertionException;
import com.google.android.libraries.notifications.internal.storage.ChimeAccountStorage;
import com.google.android.libraries.notifications.internal.storage.storagemigration.AccountStorageMigrator;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount$Builder;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccountType;
import com.google.android.libraries.notifications.platform.data.storages.GnpAccountStorage;
import com.google.android.libraries.notifications.platform.data.storages.GnpAccountStorage_Impl;
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationPreferencesHelperImpl;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;
import com.google.android.libraries.notifications.platform.registration.Gaia;
import com.google.android.libraries.streamz.Counter;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.android.AndroidFluentLogger;

import googledata.experiments.mobile.gnp_android.features.RegistrationFeature;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Implementation of a {@link ChimeAccountStorage} facade backed by both the {@link
 * GnpAccountStorage} and the {@link ChimeAccountStorage}.
 */
public final class ChimeAccountStorageFacade implements ChimeAccountStorage {

  /**
   * Shared "GnpSdk" logger for the warnings written when GNP storage throws; reads and updates
   * then carry on with a not-found, empty or failed result, while inserts rethrow.
   */
  private static final AndroidFluentLogger logger = AndroidFluentLogger.create("GnpSdk");

  private final ChimeAccountStorage chimeAccountStorage;
  private final GnpAccountStorage gnpAccountStorage;
  private final AccountStorageMigrator accountStorageMigrator;
  private final ClientStreamz clientStreamz;
  private final Context context;
  private final GnpRegistrationPreferencesHelperImpl gnpRegistrationPreferencesHelper;

  public ChimeAccountStorageFacade(
      ChimeAccountStorage chimeAccountStorage,
      GnpAccountStorage gnpAccountStorage,
      AccountStorageMigrator accountStorageMigrator,
      ClientStreamz clientStreamz,
      Context context,
      GnpRegistrationPreferencesHelperImpl gnpRegistrationPreferencesHelper) {
    // Only the legacy store and the metrics sink are null-checked, so a null for either fails here
    // rather than on first use.
    this.chimeAccountStorage = checkNotNull(chimeAccountStorage);
    this.gnpAccountStorage = gnpAccountStorage;
    this.accountStorageMigrator = accountStorageMigrator;
    this.clientStreamz = checkNotNull(clientStreamz);
    this.context = context;
    this.gnpRegistrationPreferencesHelper = gnpRegistrationPreferencesHelper;
  }

  /**
   * True when the read flag is on or the last used registration API value equals 2; either one
   * alone sends every read to GNP storage.
   */
  private synchronized boolean shouldReadFromGnpAccountStorage() {
    return RegistrationFeature.INSTANCE.get().readFromGnpAccountStorage()
        || gnpRegistrationPreferencesHelper.getLastUsedRegistrationApi$ar$edu() == 2;
  }

  @Override
  public synchronized ChimeAccount getAccount(String obfuscatedGaiaId)
      throws ChimeAccountNotFoundException {
    if (shouldReadFromGnpAccountStorage()) {
      accountStorageMigrator.migrateIfNecessary();
      GnpAccount account = null;
      // Any exception from the GNP lookup is logged and leaves account null, so a storage error
      // reaches the caller as ChimeAccountNotFoundException, the same as a missing row.
      try {
        account = gnpAccountStorage.getAccountByAccountRep(new Gaia(obfuscatedGaiaId));
      } catch (Exception e) {
        logger.atWarning().withCause(e).log();
      }
      if (account == null) {
        throw new ChimeAccountNotFoundException(
            "Account " + obfuscatedGaiaId + " not found in GnpAccountStorage");
      }

      return AccountConverter.toChimeAccount(account);
    } else {
      // The legacy path returns the account unchanged and lets the store's own not-found exception
      // through.
      return chimeAccountStorage.getAccount(obfuscatedGaiaId);
    }
  }

  @Override
  public synchronized GnpAccount getAccountByAccountRepresentation(
      AccountRepresentation accountRepresentation) throws ChimeAccountNotFoundException {
    if (shouldReadFromGnpAccountStorage()) {
      accountStorageMigrator.migrateIfNecessary();
      GnpAccount account = null;
      try {
        account = gnpAccountStorage.getAccountByAccountRep(accountRepresentation);
      } catch (Exception e) {
        logger.atWarning().withCause(e).log();
      }
      if (account == null) {
        throw new ChimeAccountNotFoundException("Account representation not found in GnpAccountStorage");
      }

      return account;
    } else {
      // The legacy store is looked up by account ID, so only a Gaia representation can be served;
      // it is converted to GnpAccount, and any other type is rejected with
      // UnsupportedOperationException.
      if (accountRepresentation instanceof Gaia) {
        Gaia gaia = (Gaia) accountRepresentation;
        return AccountConverter.toGnpAccount(this.chimeAccountStorage.getAccount(gaia.getAccountId()));
      } else {
        throw new UnsupportedOperationException("ChimeAccountStorage supports only GAIA accounts");
      }
    }
  }

  @Override
  public synchronized List<ChimeAccount> getAllAccounts() {
    if (shouldReadFromGnpAccountStorage()) {
      accountStorageMigrator.migrateIfNecessary();
      try {
        List<GnpAccount> gnpAccounts = gnpAccountStorage.getAllAccounts();
        // collectionSizeOrDefault gives a collection's size, so three GNP accounts produce an
        // ArrayList of capacity 3; the 10 applies only to a non-collection iterable.
        List<ChimeAccount> chimeAccounts =
            new ArrayList<>(CollectionsKt.collectionSizeOrDefault(gnpAccounts, 10));
        for (GnpAccount gnpAccount : gnpAccounts) {
          chimeAccounts.add(AccountConverter.toChimeAccount(gnpAccount));
        }
        return chimeAccounts;
      } catch (Exception e) {
        // A failed GNP read returns an empty list instead of throwing, so callers cannot tell no
        // accounts from a storage error.
        logger.atWarning().withCause(e).log();
        return EmptyList.INSTANCE;
      }
    } else {
      return chimeAccountStorage.getAllAccounts();
    }
  }


  @Override
  public synchronized List<GnpAccount> getAllGnpAccounts() {
    if (shouldReadFromGnpAccountStorage()) {
      accountStorageMigrator.migrateIfNecessary();
      try {
        return gnpAccountStorage.getAllAccounts();
      } catch (Exception e) {
        logger.atWarning().withCause(e).log();
        return EmptyList.INSTANCE;
      }
    } else {
      // Each legacy ChimeAccount is converted to GnpAccount, keeping the list order.
      List<ChimeAccount> accounts = chimeAccountStorage.getAllAccounts();
      ArrayList<GnpAccount> result =
          new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));

      for (ChimeAccount account : accounts) {
        result.add(AccountConverter.toGnpAccount(account));
      }

      return result;
    }
  }

  @Override
  public synchronized long insertAccount(ChimeAccount chimeAccount)
      throws ChimeAccountInsertionException {
    accountStorageMigrator.verifyStorageMigrationStatus();

    // The caller gets -1 when legacy writes are off and the GNP insert does not return exactly one
    // ID.
    long chimeAccountId = -1;
    if (RegistrationFeature.writeAccountToChimeAccountStorage()) {
      chimeAccountId = chimeAccountStorage.insertAccount(chimeAccount);
    }
    if (RegistrationFeature.writeAccountToGnpAccountStorage()) {
      GnpAccount gnpAccount = AccountConverter.toGnpAccount(chimeAccount);
      // A positive legacy row ID is reused as the GNP row ID so both stores key the account alike;
      // for example, a legacy insert returning 7 gives a GNP copy with id 7.
      if (chimeAccountId > 0) {
        GnpAccount$Builder builder = gnpAccount.toBuilder();
        builder.setId$ar$ds$e050c4f_0(chimeAccountId);
        gnpAccount = builder.build();
      }
      Long[] ret;
      try {
        ret = gnpAccountStorage.insertAccounts(ImmutableList.of(gnpAccount));
      } catch (Exception e) {
        logger.atWarning().withCause(e).log();
        // Unlike reads, a GNP insert failure is rethrown, wrapped, so the caller sees it even when
        // the legacy insert already succeeded.
        throw new ChimeAccountInsertionException("Error inserting account", e);
      }
      if (RegistrationFeature.writeAccountToChimeAccountStorage()) {
        // Records whether GNP returned exactly the legacy ID: legacy 7 and ret [7] count true,
        // while [8], [null] or two elements count false. The legacy ID is then returned.
        boolean idMatched = ret.length == 1 && ret[0] != null && chimeAccountId == ret[0];
        this.clientStreamz.incrementChimeAccountStorageFacadeInsertAccountToBothStoragesCount(
            context.getPackageName(), idMatched);
      } else if (ret.length == 1) {
        Long insertedId = ret[0];
        return insertedId;
      }
    }
    return chimeAccountId;
  }

  @Override
  public boolean removeAccount(String obfuscatedGaiaId) {
    synchronized (this) {
      checkNotNull(obfuscatedGaiaId);

      accountStorageMigrator.verifyStorageMigrationStatus();
      // When legacy writes are on, a failed legacy removal returns false at once and GNP storage
      // is left untouched.
      boolean removedFromChimeAccountStorage = false;
      if (RegistrationFeature.writeAccountToChimeAccountStorage()) {
        removedFromChimeAccountStorage = chimeAccountStorage.removeAccount(obfuscatedGaiaId);
        if (!removedFromChimeAccountStorage) {
          return false;
        }
      }
      int numRowsDeletedGnpStorage = 0;
      if (RegistrationFeature.writeAccountToGnpAccountStorage()) {
        try {
          // Deletes the account row matching the account type and name.
          GnpAccountStorage_Impl storageImpl = (GnpAccountStorage_Impl) gnpAccountStorage;
          // The row key comes from a Gaia: the account type from GnpAccountType and the
          // accountName, bound below as parameters 1 and 2.
          Gaia gaia = new Gaia(obfuscatedGaiaId);
          int accountType = GnpAccountType.getGnpAccountType$ar$edu(gaia);
          String accountName = gaia.accountName;
          storageImpl.__db.assertNotSuspendingTransaction();
          // The prepared statement is taken from a shared holder and must be released in the
          // finally below, even when the delete throws, so later calls can acquire it again.
          FrameworkSQLiteStatement statement =
              storageImpl.__preparedStmtOfDeleteAccountByAccountTypeAndId.acquire$ar$class_merging();
          statement.bindLong(1, accountType);
          statement.bindString(2, accountName);
          try {
            // The delete runs in its own transaction; setTransactionSuccessful before
            // internalEndTransaction commits it, and an exception that skips that call leaves the
            // delete rolled back.
            storageImpl.__db.beginTransaction();
            try {
              numRowsDeletedGnpStorage = statement.executeUpdateDelete();
              storageImpl.__db.setTransactionSuccessful();
            } finally {
              storageImpl.__db.internalEndTransaction();
            }
          } finally {
            storageImpl.__preparedStmtOfDeleteAccountByAccountTypeAndId
                .release$ar$class_merging$d539032_0(statement);
          }
        } catch (Exception e) {
          logger.atWarning().withCause(e).log();
          // Any failure counts as zero rows deleted, which makes the result false in GNP-only
          // mode.
          numRowsDeletedGnpStorage = 0;
        }

        // With both stores, the result stays true once the legacy removal succeeded, and the
        // counter records whether exactly one GNP row went; with GNP only, success means exactly
        // one row deleted, so two matching rows count as failure.
        if (RegistrationFeature.writeAccountToChimeAccountStorage()) {
          ((Counter) clientStreamz.chimeAccountStorageFacadeRemoveAccountFromBothStoragesCountSupplier.get())
              .increment(context.getPackageName(), numRowsDeletedGnpStorage == 1);
        } else {
          return numRowsDeletedGnpStorage == 1;
        }
      }

      // Reached when neither write flag is on, or when both are and the legacy removal succeeded.
      return true;
    }
  }

  @Override
  public boolean updateAccount(ChimeAccount chimeAccount) {
    synchronized (this) {
      accountStorageMigrator.verifyStorageMigrationStatus();

      boolean updatedChimeAccount = false;
      if (RegistrationFeature.writeAccountToChimeAccountStorage()) {
        updatedChimeAccount = chimeAccountStorage.updateAccount(chimeAccount);
        if (!updatedChimeAccount) {
          return false;
        }
      }
      int numRowsUpdatedGnpStorage = 0;
      if (RegistrationFeature.writeAccountToGnpAccountStorage()) {
        // The ChimeAccount is converted before the GNP update; an exception is only logged and
        // leaves the count at 0.
        GnpAccount gnpAccount = AccountConverter.toGnpAccount(chimeAccount);
        try {
          numRowsUpdatedGnpStorage = gnpAccountStorage.updateAccounts(ImmutableList.of(gnpAccount));
        } catch (Exception e) {
          logger.atWarning().withCause(e).log();
        }

        if (RegistrationFeature.writeAccountToChimeAccountStorage()) {
          this.clientStreamz.incrementChimeAccountStorageFacadeUpdateAccountOnBothStoragesCount(
              this.context.getPackageName(), numRowsUpdatedGnpStorage == 1);

        } else {
          // GNP-only mode reports success only when exactly one row was updated.
          return numRowsUpdatedGnpStorage == 1;
        }
      }

      return true;
    }
  }

  @Override
  public synchronized void updateAccount$ar$ds(GnpAccount account) {
    accountStorageMigrator.verifyStorageMigrationStatus();

    // Short-circuit: the legacy update runs only when legacy writes are on, and a false result
    // from it skips the GNP update; nothing is returned, so only the counter shows the GNP
    // outcome.
    if (!RegistrationFeature.writeAccountToChimeAccountStorage()
        || chimeAccountStorage.updateAccount(AccountConverter.toChimeAccount(account))) {
      if (RegistrationFeature.writeAccountToGnpAccountStorage()) {
        int numRowsUpdatedGnpStorage = 0;
        try {
          numRowsUpdatedGnpStorage = gnpAccountStorage.updateAccounts(ImmutableList.of(account));
        } catch (Exception e) {
          logger.atWarning().withCause(e).log();
        }
        if (RegistrationFeature.writeAccountToChimeAccountStorage()) {
          this.clientStreamz.incrementChimeAccountStorageFacadeUpdateAccountOnBothStoragesCount(
              this.context.getPackageName(), numRowsUpdatedGnpStorage == 1);
        }
      }
    }
  }

  @Override
  public synchronized long insertAccount(GnpAccount gnpAccount) {
    // Mirrors insertAccount(ChimeAccount), but starts from a GnpAccount and converts it for the
    // legacy store.
    try {
      accountStorageMigrator.verifyStorageMigrationStatus();
      long chimeAccountId = -1;
      if (RegistrationFeature.writeAccountToChimeAccountStorage()) {
        ChimeAccount chimeAccount = AccountConverter.toChimeAccount(gnpAccount);
        chimeAccountId = chimeAccountStorage.insertAccount(chimeAccount);
      }
      if (RegistrationFeature.writeAccountToGnpAccountStorage()) {
        if (chimeAccountId > 0) {
          GnpAccount$Builder builder = gnpAccount.toBuilder();
          builder.setId$ar$ds$e050c4f_0(chimeAccountId);
          gnpAccount = builder.build();
        }
        Long[] ret;
        try {
          ret = gnpAccountStorage.insertAccounts(ImmutableList.of(gnpAccount));
        } catch (Exception e) {
          logger.atWarning().withCause(e).log();
          throw new ChimeAccountInsertionException("Error inserting account", e);
        }
        if (RegistrationFeature.writeAccountToChimeAccountStorage()) {
          boolean idMatched = ret.length == 1 && ret[0] != null && chimeAccountId == ret[0];
          this.clientStreamz.incrementChimeAccountStorageFacadeInsertAccountToBothStoragesCount(
              context.getPackageName(), idMatched);
        } else if (ret.length == 1) {
          Long insertedId = ret[0];
          return insertedId;
        }
      }
      return chimeAccountId;
    } catch (Throwable t) {
      // Rethrows every throwable unchanged, so ChimeAccountInsertionException escapes although
      // this signature declares no checked exceptions.
      throw sneakyThrow(t);
    }
  }

  /** Rethrows the given throwable without declaring checked exceptions. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased and checks nothing at run time, and T is inferred as
    // RuntimeException at the call site, so any throwable, checked ones included, leaves without a
    // throws clause; the return type lets callers write throw sneakyThrow(t).
    throw (T) thrown;
  }
}
