/*
 * Rewrites the Room database journal so it keeps only records whose account is still present, and
 * deletes the databases of accounts that are gone. Current accounts and each journal record are
 * compared through their original account identifiers, so renamed accounts still match. Each
 * dropped database name is evicted from the provider's in-memory cache and then deleted from the
 * Context. The journal returned no longer lists dropped databases, even when a deletion fails.
 */
package com.google.apps.dots.android.modules.store.impl.v2;

import android.accounts.Account;

import com.google.apps.dots.android.modules.auth.AccountNameManager;
import com.google.apps.dots.proto.DotsClient$RoomDatabaseJournal;
import com.google.apps.dots.proto.DotsClient$RoomDatabaseJournal$Builder;
import com.google.apps.dots.proto.DotsClient$RoomDatabaseRecord;
import com.google.common.base.Function;
import com.google.common.flogger.AbstractLogger;
import com.google.common.flogger.GoogleLogger$Api;

import j$.util.DesugarCollections;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class JournalForRemovedAccountsFunction implements Function {
  private final MetadataDaoProvider daoProvider;
  /**
   * The accounts that still exist; any journal record whose account is not among them is treated
   * as removed.
   */
  private final List accounts;

  public JournalForRemovedAccountsFunction(MetadataDaoProvider metadataDaoProvider, List list) {
    this.daoProvider = metadataDaoProvider;
    this.accounts = list;
  }

  @Override
  public final Object apply(Object obj) {
    DotsClient$RoomDatabaseJournal$Builder builder =
        ((DotsClient$RoomDatabaseJournal) obj).toBuilder();
    // Identifiers are compared as strings in a set, so each record check is a hash lookup rather
    // than a scan over the accounts.
    Set accountIdentifiers = new HashSet<>();
    Iterator it = this.accounts.iterator();
    MetadataDaoProvider metadataDaoProvider = this.daoProvider;
    while (it.hasNext()) {
      accountIdentifiers.add(
          metadataDaoProvider.accountNameManager.getOriginalAccountIdentifier((Account) it.next()));
    }
    // Keep records of remaining accounts; collect databases of removed ones for deletion.
    Set removedDatabaseNames = new HashSet<>();
    // Takes a view of the old records before the builder's list is replaced, so the loop below
    // still sees every original entry.
    List unmodifiableList =
        DesugarCollections.unmodifiableList(
            builder.instance.records_);
    // Clears the records so that only the kept ones are added back, in their original order.
    builder.copyOnWrite();
    builder.instance.records_ =
        DotsClient$RoomDatabaseJournal.emptyProtobufList();
    Iterator it2 = unmodifiableList.iterator();
    while (it2.hasNext()) {
      DotsClient$RoomDatabaseRecord record = (DotsClient$RoomDatabaseRecord) it2.next();
      AccountNameManager accountNameManager = metadataDaoProvider.accountNameManager;
      String originalAccountIdentifier =
          accountNameManager.getOriginalAccountIdentifier(
              record.originalAccountName_,
              record.accountType_);
      if (accountIdentifiers.contains(originalAccountIdentifier)) {
        builder.copyOnWrite();
        DotsClient$RoomDatabaseJournal journal =
            builder.instance;
        record.getClass();
        journal.ensureRecordsIsMutable();
        journal.records_.add(record);
      } else {
        // Using a set means several records naming the same database lead to a single deletion
        // attempt.
        removedDatabaseNames.add(record.roomDatabaseName_);
      }
    }
    AbstractLogger logger = MetadataDaoProvider.logger;
    GoogleLogger$Api withInjectedLogSite =
        ((GoogleLogger$Api) logger.atInfo())
                .withInjectedLogSite(
                    "com/google/apps/dots/android/modules/store/impl/v2/MetadataDaoProvider",
                    "journalForRemovedAccounts",
                    125,
                    "MetadataDaoProvider.java");
    withInjectedLogSite.log("Deleting room databases: %s", removedDatabaseNames);
    for (String str : (Set<String>) removedDatabaseNames) {
      // Evicting from the cache first means a later getDatabaseForAccount opens a new database
      // instead of returning the deleted one.
      metadataDaoProvider.inMemoryDatabaseCache.remove(str);
      // When deleteDatabase returns false, only a warning is logged; the record is still left out
      // of the returned journal.
      if (!metadataDaoProvider.context.deleteDatabase(str)) {
        GoogleLogger$Api withInjectedLogSite2 =
            ((GoogleLogger$Api) logger.atWarning())
                    .withInjectedLogSite(
                        "com/google/apps/dots/android/modules/store/impl/v2/MetadataDaoProvider",
                        "journalForRemovedAccounts",
                        129,
                        "MetadataDaoProvider.java");
        withInjectedLogSite2.log("Failed to delete database: %s", str);
      }
    }
    return (DotsClient$RoomDatabaseJournal) builder.build();
  }
}
