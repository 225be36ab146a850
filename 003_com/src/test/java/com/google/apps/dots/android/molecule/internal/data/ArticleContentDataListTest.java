/*
 * Checks that ArticleContentDataList.setFooter accepts a footer list before anything observes the
 * article list. After refreshing, the list's footer field must hold the footer's single row.
 * setFooter(null) must clear the field.
 */
package com.google.apps.dots.android.molecule.internal.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;

import host.ProgramTestRunner;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A footer set before the article list is observed is kept, and a null footer drops it. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class ArticleContentDataListTest {

  @Test
  public void aFooterSetBeforeObserversIsKeptAndNullDropsIt() {
    ArticleContentDataList list = new ArticleContentDataList(RuntimeEnvironment.getApplication());
    Data row = new Data();
    row.put(R.id.ArticleContent_defaultPrimaryKey, "footer1");
    DataList footer = new DataList(R.id.ArticleContent_defaultPrimaryKey, Arrays.asList(row));

    list.setFooter(footer);
    // Both the footer passed in and the list's footer field are refreshed before counting. The
    // field then reports the one row.
    footer.refresh();
    list.footer.refresh();
    assertEquals(1, list.footer.getCount());

    list.setFooter(null);
    assertNull(list.footer);
  }
}
