package com.google.android.libraries.bind.data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.libraries.bind.async.Queue;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;

/** A DataList tells its observers, highest priority first, when a refresh begins and succeeds. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class DataListRefreshNoticesTest {
  private static final int DK_ID = android.R.id.text2;
  /** Holds each refresh until idle(), so a second refresh finds the first still running. */
  private final PausedExecutorService executor = new PausedExecutorService();
  private final Queue later = new Queue("LATER", executor);

  private final List<String> events = new ArrayList<>();
  private boolean failRefresh;

  private final DataList list = new DataList(DK_ID) {
    @Override
    protected RefreshTask makeRefreshTask(int refreshPriority) {
      return new RefreshTask(this, later) {
        @Override
        protected List<Data> getFreshData() throws DataException {
          if (failRefresh) {
            throw new DataException("offline");
          }
          Data row = new Data();
          row.put(DK_ID, "a");
          return Collections.singletonList(row);
        }
      };
    }
  };

  private DataObserver recorder(String name, int priority) {
    return new DataObserver(priority) {
      @Override
      public void onDataChanged(DataChange change) {
        events.add(name + " changed");
      }

      @Override
      public void onRefreshBegin(boolean aborted) {
        events.add(name + (aborted ? " aborted" : " begin"));
      }

      @Override
      public void onRefreshSuccess() {
        events.add(name + " success");
      }
    };
  }

  /** Runs the held refreshes; their results reach the list on the main looper. */
  private void idle() {
    executor.runAll();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void refreshNoticesGoByRegisteredPriority() {
    // Registered at 0 though its own priority is 9: the registration's priority counts.
    list.registerDataObserver(recorder("low", 9), 0, false);
    list.registerDataObserver(recorder("high", 5));
    idle();
    assertEquals(Arrays.asList("low begin", "high changed", "low changed", "high success",
        "low success"), events);

    // A refresh that cancels one in progress begins as aborted; unchanged rows still succeed.
    events.clear();
    list.refresh();
    list.refresh();
    idle();
    assertEquals(Arrays.asList("high begin", "low begin", "high aborted", "low aborted",
        "high success", "low success"), events);

    // A failed refresh changes the list but is no success.
    events.clear();
    failRefresh = true;
    list.refresh();
    idle();
    assertEquals(Arrays.asList("high begin", "low begin", "high changed", "low changed"), events);
  }

  @Test
  public void lateObserverOfRefreshedListIsToldAtOnceOnlyWhenAsked() {
    list.startAutoRefresh();
    idle();
    list.registerDataObserver(recorder("asked", 0), true);
    list.registerDataObserver(recorder("plain", 0), false);
    assertEquals(Collections.singletonList("asked success"), events);

    events.clear();
    failRefresh = true;
    list.refresh();
    idle();
    events.clear();
    list.registerDataObserver(recorder("afterFailure", 0), true);
    assertEquals(Collections.emptyList(), events);
  }
}
