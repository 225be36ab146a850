/*
 * Runs the account migrator and the Chime storage facade against an in-memory Chime store and a
 * Room-backed GNP account table. The migrator copies every Chime account into the GNP table and
 * removes rows that have no Chime counterpart. After that, getMigrationPerformed is true and a
 * second call copies nothing. The facade returns the id that the Chime store's insert gives back
 * and writes the GNP row under that id. A removal reaches the GNP table only when the Chime store
 * reports success.
 */
package com.google.android.libraries.notifications.data.storagemigration.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.room.Room;
import com.google.android.libraries.notifications.data.AutoValue_ChimeAccount$Builder;
import com.google.android.libraries.notifications.data.ChimeAccount;
import com.google.android.libraries.notifications.data.ChimeAccountStorage;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.data.storages.GnpAccountStorage_Impl;
import com.google.android.libraries.notifications.platform.internal.room.GnpRoomDatabase;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;
import com.google.android.libraries.phenotype.client.PhenotypeContext;
import com.google.android.libraries.streamz.ClearcutStreamzLogger;
import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.Executors;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * With the default flags (writes to both stores, reads from Chime), the Chime accounts are copied to
 * the GNP table once, and the facade keeps the GNP table in step with the Chime store.
 */
@RunWith(host.ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class ChimeAccountStorageMigrationTest {
  private final Application context = RuntimeEnvironment.getApplication();
  {
    // Instance initializers and field initializers run in source order, so this runs before the
    // database and any object under test is built. It gives the Phenotype client the application
    // context first.
    PhenotypeContext.setContext(context);
  }

  private final GnpRoomDatabase database =
      (GnpRoomDatabase) Room.databaseBuilder(context, GnpRoomDatabase.class, "gnp_accounts_test").build();
  /**
   * The generated Room DAO over the test database. gnpRows reads back from the same table that the
   * migrator and facade write.
   */
  private final GnpAccountStorage_Impl gnp = new GnpAccountStorage_Impl(database);

  @After
  public void close() {
    // Closes the Room database after each test so that its connections do not outlive the test.
    database.close();
  }

  /** The Chime store in memory; insert returns {@code nextId}, remove answers {@code removes}. */
  private static final class MemoryChimeStorage implements ChimeAccountStorage {
    /**
     * getAllAccounts hands out a copy of this list, so callers cannot change the store through the
     * returned list.
     */
    final List<ChimeAccount> accounts = new ArrayList<>();
    /**
     * insertAccount returns this value whatever id the account carries, which lets a test choose
     * the id the facade sees.
     */
    long nextId;
    /**
     * removeAccount ignores the name and answers this flag, so a test can make the Chime side
     * refuse a removal.
     */
    boolean removes = true;

    /**
     * getAccount throws if called, because the paths under test look accounts up only through
     * getAllAccounts.
     */
    @Override public ChimeAccount getAccount(String name) { throw new UnsupportedOperationException(); }
    @Override public List<ChimeAccount> getAllAccounts() { return new ArrayList<>(accounts); }
    @Override public long insertAccount(ChimeAccount account) { accounts.add(account); return nextId; }
    @Override public boolean removeAccount(String name) { return removes; }
    @Override public boolean updateAccount(ChimeAccount account) { return true; }
  }

  /**
   * Status 2 and sync version 0 are the same for every account; only the id and the name vary.
   */
  private static ChimeAccount chime(long id, String name) {
    AutoValue_ChimeAccount$Builder builder = ChimeAccount.builder$ar$class_merging$b9ca9a40_0();
    builder.id = id;
    builder.setAccountName$ar$class_merging$ar$ds(name);
    builder.registrationStatus$ar$edu$d2664138_0 = 2;
    builder.syncVersion = 0L;
    return builder.build();
  }

  /**
   * Renders each GNP row as "id:name" in a sorted set. Comparisons then ignore row order, and an
   * id mismatch shows up as a different string.
   */
  private TreeSet<String> gnpRows() {
    TreeSet<String> rows = new TreeSet<>();
    for (GnpAccount account : gnp.getAllAccounts()) {
      rows.add(account.getId() + ":" + account.getAccountSpecificId());
    }
    return rows;
  }

  @Test
  public void migrationReplacesTheGnpTableWithTheChimeAccountsOnce() {
    // A GNP row with id 9 that the Chime store lacks. The migration must drop it, not keep it
    // beside the copied rows.
    gnp.insertAccounts(ImmutableList.of(AccountConverter.toGnpAccount(chime(9, "stale@example.com"))));
    MemoryChimeStorage chime = new MemoryChimeStorage();
    chime.accounts.add(chime(1, "ann@example.com"));
    chime.accounts.add(chime(2, "bob@example.com"));
    AccountStorageMigratorImpl migrator = new AccountStorageMigratorImpl(chime, gnp, context);

    // The first call finds the migration not yet done, so the GNP table ends with exactly rows 1
    // and 2.
    migrator.migrateIfNecessary();
    assertEquals(new TreeSet<>(List.of("1:ann@example.com", "2:bob@example.com")), gnpRows());
    assertTrue(migrator.getMigrationPerformed());

    // Done once: a later Chime account is not copied by a second call.
    chime.accounts.add(chime(3, "cy@example.com"));
    // The migration is already marked performed, so account 3 stays out and the table keeps two
    // rows.
    migrator.migrateIfNecessary();
    assertEquals(2, gnpRows().size());
  }

  @Test
  public void facadeWritesBothStoresUnderTheChimeIdAndRemovesOnlyWhenChimeDoes() {
    MemoryChimeStorage chime = new MemoryChimeStorage();
    // The facade, its migrator and the test share the same Chime store and GNP DAO, so what the
    // facade writes is visible to gnpRows.
    ChimeAccountStorageFacade facade =
        new ChimeAccountStorageFacade(
            chime,
            gnp,
            new AccountStorageMigratorImpl(chime, gnp, context),
            new ClientStreamz(
                Executors.newSingleThreadScheduledExecutor(), new ClearcutStreamzLogger(), context),
            context);

    // The account is built with id 0, but the Chime store answers 7. The facade must both return 7
    // and key the GNP row as "7:…".
    chime.nextId = 7;
    assertEquals(7L, facade.insertAccount(chime(0, "ann@example.com")));
    assertEquals(new TreeSet<>(List.of("7:ann@example.com")), gnpRows());

    // Chime refuses: false, and the GNP row stays.
    chime.removes = false;
    // With the Chime side refusing, the facade returns false and leaves the GNP row in place.
    assertFalse(facade.removeAccount("ann@example.com"));
    assertEquals(1, gnpRows().size());

    chime.removes = true;
    // Once the Chime side agrees, the same call returns true and the GNP row is deleted.
    assertTrue(facade.removeAccount("ann@example.com"));
    assertTrue(gnpRows().isEmpty());
  }
}
