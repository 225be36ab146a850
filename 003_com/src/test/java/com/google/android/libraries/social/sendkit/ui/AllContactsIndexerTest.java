/*
 * Checks that AllContactsIndexer shifts its fast-scroll section positions past the top-suggestion
 * rows above the contacts.
 */
package com.google.android.libraries.social.sendkit.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The contacts list's fast-scroll sections follow the top suggestions shown above the contacts. */
@RunWith(host.ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class AllContactsIndexerTest {
  @Test
  public void sectionsStartAfterTheTopSuggestions() {
    // The sections "", "*", "A" and "B" hold 0, 0, 3 and 2 rows. With 2 top suggestions, positions
    // 0-1 map to section 0, "A" starts at 2 (0+0+2) and covers 2-4, and "B" starts at 5 (2+3).
    // Position 40 lies past the end and still maps to the last section, 3.
    AllContactsIndexer indexer =
        new AllContactsIndexer(new String[] {"", "*", "A", "B"}, new int[] {0, 0, 3, 2});
    indexer.setNumTopSuggestions(2);

    assertEquals(2, indexer.getPositionForSection(2));
    assertEquals(5, indexer.getPositionForSection(3));
    assertEquals(0, indexer.getSectionForPosition(1));
    assertEquals(2, indexer.getSectionForPosition(4));
    assertEquals(3, indexer.getSectionForPosition(5));
    assertEquals(3, indexer.getSectionForPosition(40));
  }
}
