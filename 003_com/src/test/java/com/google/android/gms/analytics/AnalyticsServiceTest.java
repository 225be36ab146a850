/*
 * Records one hit in the shared analytics backend, then builds the analytics service with the
 * dispatch action and calls its start directly. Four results are checked: the start mode, an
 * emptied local queue, a dispatched count that rose by exactly one, and a service that stopped
 * itself.
 */
package com.google.android.gms.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.analytics.internal.AnalyticsBackend;

import host.ProgramTestRunner;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/** The analytics service the manifest declares: a dispatch start empties the local hit queue, then the service stops. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class AnalyticsServiceTest {

  @Test
  public void dispatchStartSendsTheLocalHitsAndStops() {
    Context context = RuntimeEnvironment.getApplication();
    AnalyticsBackend backend = GoogleAnalytics.getInstance(context).getBackend();
    backend.recordHit(Collections.singletonMap("t", "screenview"));
    // The backend comes from the shared GoogleAnalytics instance, so hits may already have been
    // dispatched; only the difference from this count is checked.
    int before = backend.getDispatchedCount();

    ServiceController<AnalyticsService> controller = Robolectric.buildService(AnalyticsService.class,
        new Intent(context, AnalyticsService.class).setAction("com.google.android.gms.analytics.ANALYTICS_DISPATCH"));
    AnalyticsService service = controller.create().get();
    // Called directly, not through the controller, so that the returned start mode can be checked;
    // the flags are 0 and the start id is 1.
    int mode = service.onStartCommand(controller.getIntent(), 0, 1);

    assertEquals(Service.START_NOT_STICKY, mode);
    assertTrue(backend.getLocalHits().isEmpty());
    assertEquals(before + 1, backend.getDispatchedCount());
    // Robolectric's shadow records whether the service called stopSelf.
    assertTrue(shadowOf(service).isStoppedBySelf());
  }
}
