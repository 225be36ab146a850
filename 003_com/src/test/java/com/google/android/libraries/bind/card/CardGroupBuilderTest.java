/*
 * Checks the card list built by CardGroupBuilder.finishUpdate: topPadding and bottomPadding rows
 * frame the content, a plain card without an id gets a generated one, and a group's rows appear
 * inline in their own order. It also checks that a group's load state carries through: a group
 * with no data yet leaves the card list unrefreshed, and a failed group passes on its exact
 * exception.
 */
package com.google.android.libraries.bind.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataException;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.Snapshot;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** finishUpdate builds the card list: padding around the plain cards and each group's rows. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class CardGroupBuilderTest {
  private static final int DK_CARD_ID = CardGroupBuilder.DK_CARD_ID.key;

  private static Data card(String id) {
    Data data = new Data();
    data.put(DK_CARD_ID, id);
    return data;
  }

  /**
   * builderList returns the group's own list, so the builder reads the group's rows straight from
   * it.
   */
  private static CardGroup group(DataList list) {
    return new CardGroup(list) {
      @Override
      public DataList builderList() {
        return groupList;
      }
    };
  }

  /**
   * Collects item ids in list order so the whole layout is compared in one assertion.
   */
  private static List<Object> ids(DataList list) {
    List<Object> ids = new ArrayList<>();
    for (int i = 0; i < list.getCount(); i++) {
      ids.add(list.getItemId(i));
    }
    return ids;
  }

  @Test
  public void finishUpdateListsPlainCardsAndGroupRowsInsidePadding() {
    CardGroupBuilder builder = new CardGroupBuilder();
    // This card has no card id, so it shows up as "auto_0" between the padding and the group rows.
    builder.append(new Data());
    builder.append(group(new DataList(DK_CARD_ID, Arrays.asList(card("g/a"), card("g/b")))));

    DataList cards = builder.finishUpdate().cardList();

    assertEquals(Arrays.asList("topPadding", "auto_0", "g/a", "g/b", "bottomPadding"), ids(cards));
  }

  @Test
  public void groupNotLoadedLeavesCardListUnloadedAndFailedGroupFailsIt() {
    CardGroupBuilder waiting = new CardGroupBuilder();
    // A DataList made without rows has not refreshed, so the built card list reports no refresh
    // either.
    waiting.append(group(new DataList(DK_CARD_ID)));
    assertFalse(waiting.finishUpdate().cardList().hasRefreshedOnce());

    DataException offline = new DataException("offline");
    DataList failedList = new DataList(DK_CARD_ID);
    // A snapshot that carries an exception marks the list as failed; the card list then reports
    // that same exception object.
    failedList.update(new Snapshot(DK_CARD_ID, offline), new DataChange(offline));
    CardGroupBuilder failing = new CardGroupBuilder();
    failing.append(new Data());
    failing.append(group(failedList));
    assertSame(offline, failing.finishUpdate().cardList().lastRefreshException());
  }
}
