/*
 * Checks two feed filters that read the current account's stored preferences. The first is a share
 * filter that drops cards whose share id was removed or whose sender is blocked, together with the
 * thick dividers that follow them. The second is a collapsible-group filter that decides which
 * module members stay and how each module header looks. Rows are Data objects known only by a
 * short title, and names() joins those titles so a filtered list can be compared as one string
 * such as "B|D". The second test stores module states after building its filter, so the filter
 * must read them when it handles rows.
 */
package com.google.apps.dots.android.modules.datasource.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.card.sharedheader.SharedItemHeader;
import com.google.apps.dots.android.modules.collection.layout.CollectionListLayoutGrid;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.android.newsstand.NSDepend;
import host.ProgramTestRunner;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The feed's filters that read the account's preferences: removed shares, collapsed modules. */
@RunWith(ProgramTestRunner.class)
public class PreferenceFiltersTest {
  /**
   * The preferences of whichever account is current in the test environment. The cast exposes the
   * setters the tests use to store removed share ids, blocked senders and module states.
   */
  private final AccountPreferencesImpl account =
      (AccountPreferencesImpl) NSDepend.prefs().forCurrentAccount();

  /**
   * A row carries only its title, which is what names() reads back.
   */
  private static Data row(String name) {
    Data data = new Data();
    data.put(ShelfHeader.DK_TITLE, name);
    return data;
  }

  /**
   * A thick divider is titled "|" so it shows up in names() output, letting the expected string
   * record which dividers survive.
   */
  private static Data divider() {
    Data data = row("|");
    data.put(CollectionListLayoutGrid.DK_IS_THICK_DIVIDER, true);
    return data;
  }

  /**
   * Joins the titles in list order with no separator, so each row adds exactly its own title to
   * the result.
   */
  private static String names(List<Data> rows) {
    StringBuilder names = new StringBuilder();
    for (Data data : rows) {
      names.append(data.get(ShelfHeader.DK_TITLE));
    }
    return names.toString();
  }

  /**
   * Input order is A | | B | C | D |. A goes because its share id s1 is removed. C goes because
   * its sender is blocked, though its share id s2 is not removed. Each dropped card's following
   * dividers go with it. B keeps its divider, and D's divider is trimmed as the last row, leaving
   * B|D.
   */
  @Test
  public void removedAndBlockedSharesGoWithTheDividersAfterThem() {
    account.setStringSet$ar$ds("removedShareIds", Set.of("s1"));
    account.setStringSet$ar$ds("blockedUserObfuscatedIds", Set.of("spammer"));
    Data removed = row("A");
    removed.put(SharedItemHeader.DK_SHARE_ID, "s1");
    Data blocked = row("C");
    blocked.put(SharedItemHeader.DK_SHARE_ID, "s2");
    blocked.put(SharedItemHeader.DK_SHARE_SENDER_OBFUSCATED_ID, "spammer");
    Data kept = row("D");
    kept.put(SharedItemHeader.DK_SHARE_ID, "s3");

    List<Data> in = new ArrayList<>(List.of(
        removed, divider(), divider(), row("B"), divider(), blocked, divider(), kept, divider()));
    // A's two dividers and C's go with them; the kept cards keep theirs; the last divider is trimmed.
    assertEquals("B|D", names(new ShareDenylistFilter().transform(in, null)));
  }

  /**
   * m1 is stored COLLAPSED over a server default of expanded; m2 is stored EXPANDED over a server
   * default of collapsed. load$ar$ds answers whether a row stays. transform$ar$ds then sets the
   * header's action icon: down when the module can be expanded, up when it can be collapsed.
   */
  @Test
  public void theUsersModuleStateOverridesTheServersAndDecidesTheMembersAndHeader() {
    // Built before any state is stored, so the stored states cannot have been read at
    // construction.
    CollapsibleGroupFilter filter = new CollapsibleGroupFilter(RuntimeEnvironment.getApplication());
    account.setModuleState$ar$ds("m1", "COLLAPSED");
    account.setModuleState$ar$ds("m2", "EXPANDED");

    Data header1 = group("m1", false);
    header1.put(CollapsibleGroupFilter.DK_COLLAPSIBLE_CARD_HEADER, true);
    Data header2 = group("m2", true);
    header2.put(CollapsibleGroupFilter.DK_COLLAPSIBLE_CARD_HEADER, true);
    // The subtitle is set so the test can see the transform remove it once the user has expanded
    // the module.
    header2.put(ShelfHeader.DK_SUBTITLE, "sub");

    // m1: the user collapsed it, so its member goes and its header offers to expand.
    assertFalse(filter.load$ar$ds(group("m1", false)));
    assertTrue(filter.load$ar$ds(header1));
    filter.transform$ar$ds(header1);
    assertEquals((Integer) R.drawable.quantum_ic_keyboard_arrow_down_vd_theme_24,
        header1.get(ShelfHeader.DK_HEADER_ACTION_ICON));
    // m2: the server collapsed it but the user expanded it: the member stays, the header loses its
    // subtitle and offers to collapse.
    assertTrue(filter.load$ar$ds(group("m2", true)));
    filter.transform$ar$ds(header2);
    assertEquals((Integer) R.drawable.quantum_ic_keyboard_arrow_up_vd_theme_24,
        header2.get(ShelfHeader.DK_HEADER_ACTION_ICON));
    assertFalse(header2.containsKey(ShelfHeader.DK_SUBTITLE));
    // m3: nothing stored, the server's choice holds.
    assertFalse(filter.load$ar$ds(group("m3", true)));
  }

  /**
   * Tags a row with its module id and the server's collapsed flag; the title reuses the id.
   */
  private static Data group(String moduleId, boolean collapsedByServer) {
    Data data = row(moduleId);
    data.put(CollapsibleGroupFilter.DK_COLLAPSIBLE_CARD_ID, moduleId);
    data.put(CollapsibleGroupFilter.DK_COLLAPSED_BY_SERVER, collapsedByServer);
    return data;
  }
}
