/*
 * A JUnit test under the program's Robolectric runner builds a frozen two-entry row and gives it
 * to a DataFragment. It writes the resulting arguments Bundle into a Parcel, reads it back, and
 * sets it on a second fragment, which must yield an equal but distinct row. Going through Parcel
 * bytes matters: a Bundle passed along in memory could hand back the very same row object.
 */
package com.google.apps.dots.android.newsstand.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;

import host.NewsContent;
import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A data fragment's row travels in its arguments: a fragment recreated from them reads the same row. */
@RunWith(ProgramTestRunner.class)
public class DataFragmentTest {
  /**
   * Keyed on a platform id, so the key needs no resource of the app's own.
   */
  private static final Data.Key<String> DK_TITLE = Data.key(android.R.id.title);

  @Test
  public void rowSurvivesTheArgumentsParcel() {
    // Fragments run in the signed-in reader's scope.
    NewsContent.signIn("reader@example.com");
    Data row = new Data();
    row.put(DK_TITLE, "Alpha");
    row.put(BindAdapter.DK_VIEW_RES_ID, android.R.layout.simple_list_item_1);
    row.freeze();
    Bundle arguments = new DataFragment().setData(row).getArguments();

    Parcel parcel = Parcel.obtain();
    arguments.writeToParcel(parcel, 0);
    // Rewinding to position 0 is required: after the write the position sits at the end, and
    // readBundle would find nothing there.
    parcel.setDataPosition(0);
    // Data's class loader is given so the row's classes can be resolved when the restored Bundle
    // is unpacked.
    Bundle restored = parcel.readBundle(Data.class.getClassLoader());
    parcel.recycle();
    DataFragment recreated = new DataFragment();
    recreated.setArguments(restored);

    Data copy = recreated.getData();
    assertNotSame(row, copy);
    // Exactly the two entries put above, the title and the view resource id, and nothing added on
    // the way.
    assertEquals(2, copy.size());
    assertEquals("Alpha", copy.get(DK_TITLE));
    assertEquals(Integer.valueOf(android.R.layout.simple_list_item_1),
        copy.getAsInteger(BindAdapter.DK_VIEW_RES_ID));
    assertFalse(copy.isPlaceholder);
    // The copy read back is not frozen.
    copy.put(DK_TITLE, "Beta");
    assertEquals("Beta", copy.get(DK_TITLE));
  }
}
