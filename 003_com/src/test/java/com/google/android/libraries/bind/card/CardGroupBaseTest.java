/*
 * Builds a CardGroupBase over one data row, adds three titled headers with ids, removes the first
 * and last by id and checks what the card list still holds. transformCards copies the input rows
 * unchanged, so the card count is the remaining headers plus that one row.
 */
package com.google.android.libraries.bind.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Headers added with ids can be removed by id, in any order. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class CardGroupBaseTest {
  /**
   * DK_ID is the DataList's primary key; DK_TITLE carries each header's text.
   */
  private static final int DK_ID = 1;
  private static final int DK_TITLE = 2;

  private static Data titled(String title) {
    Data data = new Data();
    data.put(DK_TITLE, title);
    return data;
  }

  @Test
  public void removingHeadersByIdRemovesThoseHeaders() throws Exception {
    Data row = new Data();
    row.put(DK_ID, "r");
    CardGroupBase group = new CardGroupBase(new DataList(DK_ID, Collections.singletonList(row))) {
      @Override
      protected List<Data> transformCards(List<Data> inputRows, int primaryKey) {
        return new ArrayList<>(inputRows);
      }
    };
    group.setGroupId("g");
    group.addHeader(titled("first"), "h1").addHeader(titled("second"), "h2").addHeader(titled("third"), "h3");

    // removeHeader returns true when a header with that id was present.
    assertTrue(group.removeHeader("h1"));
    assertTrue(group.removeHeader("h3"));

    List<Data> cards = group.getCards(null);
    // Two cards: the surviving header "second" followed by the single data row.
    assertEquals(2, cards.size());
    assertEquals("second", cards.get(0).getAsString(DK_TITLE));
  }
}
