/*
 * Checks that DataListUtil.whenDataListSizeFirstKnown returns a future holding a list's row count.
 * A list whose refresh waits on a paused executor shows the pending case. The future stays undone
 * until the executor runs the refresh and the main looper is idled. It then holds 2, and the list
 * has no data observers left. A list built with rows already in it gets a future that is done at
 * once.
 */
package com.google.apps.dots.android.modules.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.common.util.concurrent.ListenableFuture;

import host.ProgramTestRunner;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;

/** whenDataListSizeFirstKnown gives a list's row count once it has first refreshed. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class DataListUtilTest {
  /**
   * Serves as both the list's primary key and the key each row stores its id under, so every row
   * made by row() is identified by its string.
   */
  private static final int DK_ID = android.R.id.text2;

  private static Data row(String id) {
    Data data = new Data();
    data.put(DK_ID, id);
    return data;
  }

  @Test
  public void sizeIsKnownAfterTheFirstRefreshOrAtOnce() throws Exception {
    // Submitted tasks wait until runAll, so the refresh cannot end before the first isDone check.
    PausedExecutorService executor = new PausedExecutorService();
    Queue queue = new Queue("PAUSED", executor);
    DataList list = new DataList(DK_ID) {
      @Override
      protected RefreshTask makeRefreshTask(int refreshPriority) {
        return new RefreshTask(this, queue) {
          @Override
          protected List<Data> getFreshData() {
            // Two rows, which is where the expected count of 2 comes from.
            return Arrays.asList(row("a"), row("b"));
          }
        };
      }
    };

    // Waiting starts the list's refresh; the count comes when it ends, and the wait lets go of it.
    ListenableFuture waiting = DataListUtil.whenDataListSizeFirstKnown(list);
    assertFalse(waiting.isDone());
    // The refresh runs only here, on the executor; the main looper is idled next so whatever the
    // refresh posted there runs before the future is checked.
    executor.runAll();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(waiting.isDone());
    assertEquals(2, waiting.get());
    // Once the count is delivered, the observer the wait attached is gone.
    assertFalse(list.hasDataObservers());

    // A list that has refreshed already answers at once.
    ListenableFuture known =
        DataListUtil.whenDataListSizeFirstKnown(new DataList(DK_ID, Arrays.asList(row("c"))));
    // A list given rows in its constructor needs no refresh, so no executor run or looper idle
    // comes before this check.
    assertTrue(known.isDone());
    assertEquals(1, known.get());
  }
}
