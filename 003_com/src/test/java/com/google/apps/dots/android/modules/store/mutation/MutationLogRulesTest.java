package com.google.apps.dots.android.modules.store.mutation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;

import com.google.apps.dots.proto.DotsClient$MutationStoreJournal;
import com.google.apps.dots.proto.DotsClient$MutationStoreJournal$Builder;
import com.google.apps.dots.proto.DotsClient$MutationStoreJournal$Entry;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** How the mutation store keeps its journal of logs. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class MutationLogRulesTest {

  @Test
  public void upgradingALogReplacesAllItsJournalEntriesAndKeepsTheOthers() {
    DotsClient$MutationStoreJournal$Builder journal = DotsClient$MutationStoreJournal.newBuilder();
    for (String id : Arrays.asList("log", "other", "log", "last")) {
      journal.addEntry(DotsClient$MutationStoreJournal$Entry.newBuilder().setId(id).build());
    }
    MutationStoreV2.MutationLogKey key = new MutationStoreV2.MutationLogKey(
        new Account("reader@example.com", "com.google"), "library", "log");

    DotsClient$MutationStoreJournal upgraded =
        new UpgradedJournalMapper(journal.build(), key).invoke(null);

    List<String> ids = new ArrayList<>();
    for (DotsClient$MutationStoreJournal$Entry entry : upgraded.getEntryList()) {
      ids.add(entry.getId());
    }
    assertEquals(Arrays.asList("other", "last", "log"), ids);
    assertTrue(upgraded.getEntryList().get(2).getHasUpgraded());
  }
}
