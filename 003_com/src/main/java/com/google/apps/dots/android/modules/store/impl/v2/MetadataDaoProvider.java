/*
 * Gives out the per-account Room metadata database and its metadata and pin DAOs for the disk
 * cache. Each database is created on first request and kept in a map keyed by database name. Its
 * name and account are written to a journal proto store. That journal lets
 * JournalForRemovedAccountsFunction find and delete the databases of accounts that have since been
 * removed, which is why that class reads this provider's context, account manager and cache map.
 * All four DAO accessors go through the same synchronized lookup.
 */
package com.google.apps.dots.android.modules.store.impl.v2;

import android.accounts.Account;
import android.content.Context;

import androidx.room.Room;

import com.google.android.libraries.storage.file.backends.AndroidUri$Builder;
import com.google.android.libraries.storage.protostore.ProtoDataStore;
import com.google.android.libraries.storage.protostore.ProtoDataStoreConfig;
import com.google.android.libraries.storage.protostore.ProtoDataStoreConfig$Builder;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.auth.AccountNameManager;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.impl.v2.metadatadb.DiskCacheMetadataDao;
import com.google.apps.dots.android.modules.store.impl.v2.metadatadb.DiskCacheMetadataDatabase;
import com.google.apps.dots.android.modules.store.impl.v2.metadatadb.DiskCachePinDao;
import com.google.apps.dots.android.modules.store.protostore.ProtoStore;
import com.google.apps.dots.android.modules.store.request.DiskCacheKey;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsClient$RoomDatabaseJournal;
import com.google.apps.dots.proto.DotsClient$RoomDatabaseJournal$Builder;
import com.google.apps.dots.proto.DotsClient$RoomDatabaseRecord;
import com.google.apps.dots.proto.DotsClient$RoomDatabaseRecord$Builder;
import com.google.common.base.Ascii;
import com.google.common.base.Function;
import com.google.common.collect.Iterables;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.GoogleLogger$Api;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

final class MetadataDaoProvider {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/store/impl/v2/MetadataDaoProvider");
    public final AccountNameManager accountNameManager;
    public final Context context;
    /**
     * Maps a database name to its open Room database; JournalForRemovedAccountsFunction also
     * removes entries from it when it deletes databases.
     */
    public final Map inMemoryDatabaseCache = new HashMap();
    private final ProtoStore protoStore;
    private final ServerUris serverUris;

    public MetadataDaoProvider(Context context, ServerUris serverUris, AccountNameManager accountNameManager, ProtoStore protoStore) {
        this.context = context;
        this.serverUris = serverUris;
        this.accountNameManager = accountNameManager;
        this.protoStore = protoStore;
    }

    /**
     * Synchronized so that two threads asking for the same account cannot both build a database
     * and add two journal records.
     */
    private final synchronized DiskCacheMetadataDatabase getDatabaseForAccount(final Account account) {
        // Opening a Room database is blocking work, so calls from the main thread are flagged
        // here.
        AsyncUtil.checkNotMainThread();
        // Standard servers give "diskcache-metadata-<id>"; a non-standard server with environment
        // E gives "diskcache-metadata-E-<id>", so each server environment has its own database.
        final String databaseName = String.format("diskcache-metadata-%s%s", true != this.serverUris.hasStandardBaseUri(account) ? String.format("%s-", this.serverUris.getServerEnvironment(account)) : "", this.accountNameManager.getOriginalAccountIdentifier(account));
        Map cache = this.inMemoryDatabaseCache;
        if (!cache.containsKey(databaseName)) {
            GoogleLogger googleLogger = logger;
            googleLogger.atInfo().withInjectedLogSite("com/google/apps/dots/android/modules/store/impl/v2/MetadataDaoProvider", "getDatabaseForAccount", 77, "MetadataDaoProvider.java").log("Creating new metadata database for account: %s", account);
            // Room is given only the name here, and the database is cached right away, so later
            // calls return this same instance.
            DiskCacheMetadataDatabase diskCacheMetadataDatabase = (DiskCacheMetadataDatabase) Room.databaseBuilder(this.context, DiskCacheMetadataDatabase.class, databaseName).build();
            cache.put(databaseName, diskCacheMetadataDatabase);
            // Record the new database in the journal so it can be deleted once its account is removed.
            AsyncUtil.warnOnError$ar$ds(getRoomDatabaseJournalStore().updateData(new Function() {
                @Override
                public final Object apply(Object obj) {
                    DotsClient$RoomDatabaseJournal journal = (DotsClient$RoomDatabaseJournal) obj;
                    Iterable<DotsClient$RoomDatabaseRecord> records = journal.records_;
                    MetadataDaoProvider metadataDaoProvider = MetadataDaoProvider.this;
                    AccountNameManager accountNameManager = metadataDaoProvider.accountNameManager;
                    Account recordAccount = account;
                    String name = databaseName;
                    // If any record already matches this account and name, the journal is returned
                    // unchanged, so repeat creations such as after a restart add no duplicate
                    // entries.
                    if (Iterables.any(records, new RoomDatabaseRecordPredicate(accountNameManager, recordAccount, name))) {
                        return journal;
                    }
                    DotsClient$RoomDatabaseJournal$Builder journalBuilder = journal.toBuilder();
                    // The record stores the original account name, account type and database name;
                    // bits 1, 2 and 4 mark each field as set.
                    DotsClient$RoomDatabaseRecord$Builder recordBuilder = DotsClient$RoomDatabaseRecord.DEFAULT_INSTANCE.createBuilder();
                    String originalName = accountNameManager.getOriginalName(recordAccount);
                    recordBuilder.copyOnWrite();
                    DotsClient$RoomDatabaseRecord recordWithName = recordBuilder.instance;
                    originalName.getClass();
                    recordWithName.bitField0_ |= 1;
                    recordWithName.originalAccountName_ = originalName;
                    String accountType = recordAccount.type;
                    recordBuilder.copyOnWrite();
                    DotsClient$RoomDatabaseRecord recordWithType = recordBuilder.instance;
                    accountType.getClass();
                    recordWithType.bitField0_ |= 2;
                    recordWithType.accountType_ = accountType;
                    recordBuilder.copyOnWrite();
                    DotsClient$RoomDatabaseRecord recordWithDatabase = recordBuilder.instance;
                    name.getClass();
                    recordWithDatabase.bitField0_ |= 4;
                    recordWithDatabase.roomDatabaseName_ = name;
                    journalBuilder.copyOnWrite();
                    DotsClient$RoomDatabaseJournal journalInstance = journalBuilder.instance;
                    DotsClient$RoomDatabaseRecord record = recordBuilder.build();
                    record.getClass();
                    journalInstance.ensureRecordsIsMutable();
                    // The new record is appended, so existing records keep their order.
                    journalInstance.records_.add(record);
                    return (DotsClient$RoomDatabaseJournal) journalBuilder.build();
                }
            }, Queues.BIND_IMMEDIATE), googleLogger);
        }
        // Reads from the map instead of returning the local variable, so a cache hit and a fresh
        // creation leave through the same path.
        return (DiskCacheMetadataDatabase) this.inMemoryDatabaseCache.get(databaseName);
    }

    /**
     * The journal lives in a proto file in the "protostorelocal" module, named from the lowercased
     * journal class name with the suffix "_diskcache.pb", and the default journal instance serves
     * as its schema.
     */
    public final ProtoDataStore getRoomDatabaseJournalStore() {
        DotsClient$RoomDatabaseJournal journal = DotsClient$RoomDatabaseJournal.DEFAULT_INSTANCE;
        ProtoDataStoreConfig$Builder builder = ProtoDataStoreConfig.builder();
        ProtoStore protoStore = this.protoStore;
        Context context = protoStore.context;
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(context);
        String format = String.format(Locale.ENGLISH, "%s_%s.pb", Ascii.toLowerCase(journal.getClass().getSimpleName()), "diskcache");
        AndroidUri$Builder newBuilder = new AndroidUri$Builder(context);
        newBuilder.setModule$ar$ds("protostorelocal");
        newBuilder.setRelativePath$ar$ds(format);
        builder.setUri$ar$ds$cf5d3404_0(newBuilder.build());
        builder.setSchema$ar$ds(journal);
        return protoStore.protoDataStoreFactory.getOrCreateInternal(builder.build());
    }

    /**
     * This accessor, like the pin accessors below, opens and records the account's database on
     * first use.
     */
    final DiskCacheMetadataDao metadataForAccount(Account account) {
        return getDatabaseForAccount(account).metadataDao();
    }

    final DiskCacheMetadataDao metadataForKey(DiskCacheKey diskCacheKey) {
        return metadataForAccount(diskCacheKey.account);
    }

    /**
     * Uses the key's account, so all keys of one account share a single pin table.
     */
    final DiskCachePinDao pinForKey(DiskCacheKey diskCacheKey) {
        return getDatabaseForAccount(diskCacheKey.account).pinDao();
    }

    final DiskCachePinDao pinForAccount(Account account) {
        return getDatabaseForAccount(account).pinDao();
    }
}
