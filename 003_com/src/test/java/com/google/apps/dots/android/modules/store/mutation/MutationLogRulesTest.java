/*
 * Drives two mutation store helpers directly. The journal case builds a journal with a repeated
 * id, maps it through UpgradedJournalMapper with a key for that id, and then reads back the entry
 * order and the upgrade flag. The trim case sets private proto fields with MessageFields.with,
 * runs removeNegatingActionsIfNecessary on a builder and counts the actions left.
 */
package com.google.apps.dots.android.modules.store.mutation;

import static com.google.protobuf.MessageFields.with;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;

import com.google.apps.dots.proto.DotsClient$MutationLog;
import com.google.apps.dots.proto.DotsClient$MutationLog$Builder;
import com.google.apps.dots.proto.DotsClient$MutationStoreJournal;
import com.google.apps.dots.proto.DotsClient$MutationStoreJournal$Builder;
import com.google.apps.dots.proto.DotsClient$MutationStoreJournal$Entry;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** How the mutation store keeps its journal of logs and trims a log before upload. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class MutationLogRulesTest {

  @Test
  public void upgradingALogReplacesAllItsJournalEntriesAndKeepsTheOthers() {
    DotsClient$MutationStoreJournal$Builder journal = DotsClient$MutationStoreJournal.newBuilder();
    // "log" appears twice, so the result shows that every entry with the key's id goes, not just
    // the first.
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
    // The other entries keep their relative order, and a single "log" entry is appended at the
    // end.
    assertEquals(Arrays.asList("other", "last", "log"), ids);
    assertTrue(upgraded.getEntryList().get(2).getHasUpgraded());
  }

  @Test
  public void eachRemoveCancelsItsOwnEarlierAddBeforeUpload() {
    String uri = "https://news.example/api/v3/people/me/library_v4/harbour";
    // Four actions on one uri alternate methods 0 and 1 at timestamps 1 to 4, forming the pairs
    // (1, 2) and (3, 4) that each cancel out.
    DotsClient$MutationLog log = with(DotsClient$MutationLog.DEFAULT_INSTANCE,
        "batchEndpointUri_", "https://news.example/api/v3/people/me/library_v4",
        "action_", Arrays.asList(action(uri, 0, 1), action(uri, 1, 2), action(uri, 0, 3),
            action(uri, 1, 4)));
    DotsClient$MutationLog$Builder builder = log.toBuilder();

    // The trim edits the builder in place; the built log it came from is a separate protobuf
    // message and is left unchanged.
    MutationStoreHelperKt.removeNegatingActionsIfNecessary$ar$ds(builder);

    assertEquals(0, builder.getActionList().size());
  }

  private static DotsSyncV3$ClientAction action(String uri, int method, long timestamp) {
    return with(DotsSyncV3$ClientAction.DEFAULT_INSTANCE,
        "uri_", uri, "method_", method, "actionTimestamp_", timestamp);
  }
}
