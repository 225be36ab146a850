/*
 * Checks the social analytics event handler. The first handler the module returns turns a user
 * event into visual element info and a GMS failure event into engineering data, and gives null for
 * a memory event. The second test checks that the application's bound analytics logger includes
 * such a handler. It then records one visual element event through the sendkit utility without
 * inspecting the result.
 */
package com.google.android.libraries.social.socialanalytics.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import com.google.android.libraries.social.analytics.AnalyticsLogger;
import com.google.android.libraries.social.analytics.events.UserEvent;
import com.google.android.libraries.social.analytics.impl.AnalyticsLoggerImpl;
import com.google.android.libraries.social.analytics.visualelement.VisualElement;
import com.google.android.libraries.social.analytics.visualelement.VisualElementPath;
import com.google.android.libraries.social.analytics.visualelement.VisualElementTag;
import com.google.android.libraries.social.socialanalytics.events.GmsFailureEvent;
import com.google.android.libraries.social.socialanalytics.events.MemoryEvent;
import com.google.android.libraries.social.sendkit.utils.VisualElementEventUtil;
import com.google.android.libraries.stitch.binder.Binder;
import com.google.apps.people.logs.proto.nano.SocialExtension;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The social analytics module's event handler writes each event through its class's populator. */
@RunWith(ProgramTestRunner.class)
@Config(application = Application.class)
public class SocialExtensionEventHandlerTest {
  @Test
  public void writesUserAndEngineeringEventsAndSkipsEventsWithoutPopulator() {
    SocialExtensionEventHandler handler = (SocialExtensionEventHandler)
        new SocialAnalyticsModule().getEventHandlers(RuntimeEnvironment.getApplication())[0];

    VisualElementPath path = new VisualElementPath();
    // Added in the order 7, 3, 1; the populated record takes the first element as its own id and
    // the rest, in order, as the path toward the root.
    for (int id : new int[] {7, 3, 1}) {
      path.add$ar$ds$8255038_0(new VisualElement(new VisualElementTag(id)));
    }
    // In UserEvent(4, path), the 4 comes back as userAction.
    SocialExtension user = handler.populate(new UserEvent(4, path), new Bundle());
    assertEquals(4, user.clientLog.visualElementInfo.userAction);
    assertEquals(Integer.valueOf(7), user.clientLog.visualElementInfo.elementId);
    assertArrayEquals(new int[] {3, 1}, user.clientLog.visualElementInfo.pathToRootElementId);
    // The test sets no traffic type, so the 100 must come from the handler itself. A user event
    // carries no engineering data.
    assertEquals(Integer.valueOf(100), user.socialClient.trafficType);
    assertNull(user.engData);

    // In GmsFailureEvent(2, 8), the 2 is expected as gmsApi and the 8 as statusCode.
    SocialExtension gms = handler.populate(new GmsFailureEvent(2, 8), new Bundle());
    assertEquals(2, gms.engData.gms.gmsApi);
    assertEquals(8, (int) gms.engData.gms.statusCode);

    // A memory event gives null rather than an empty record, matching the test name's "skips
    // events without populator".
    assertNull(handler.populate(new MemoryEvent(), new Bundle()));
  }

  @Test
  public void theProgramsAnalyticsLoggerHandsSendKitEventsToTheSocialExtensionHandler() {
    Application context = RuntimeEnvironment.getApplication();
    AnalyticsLogger logger = Binder.get(context, AnalyticsLogger.class);
    boolean socialExtension = false;
    // The cast expects the binder to return an AnalyticsLoggerImpl; any other implementation would
    // throw ClassCastException here.
    for (Object handler : ((AnalyticsLoggerImpl) logger).getEventHandlers()) {
      socialExtension |= handler instanceof SocialExtensionEventHandler;
    }
    assertTrue(socialExtension);

    VisualElementPath path = new VisualElementPath();
    path.add$ar$ds$8255038_0(new VisualElement(new VisualElementTag(7)));
    // Passes if recording completes without throwing; nothing checks what was written.
    VisualElementEventUtil.record(context, 4, path);
  }
}
