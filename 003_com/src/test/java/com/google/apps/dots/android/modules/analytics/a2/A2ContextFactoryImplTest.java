/*
 * Checks the element that the push message notification preferences context targets. With a group
 * id it has the preferences element type and the server analytics id
 * notificationPreferences:<group>; with an empty group the id is left off.
 */
package com.google.apps.dots.android.modules.analytics.a2;

import static org.junit.Assert.assertEquals;

import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Notification preference events are logged on the preferences element, tagged with the group. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class A2ContextFactoryImplTest {

  /**
   * Builds the target element of a context's path; the cast holds for the contexts this factory
   * returns, and any other A2Context type would throw ClassCastException.
   */
  private static PlayNewsstand$Element element(A2Context context) {
    return ((A2ContextImpl) context).path.target().build();
  }

  @Test
  public void preferencesContextCarriesTheGroupIdOnlyWhenThereIsOne() {
    A2ContextFactoryImpl factory = new A2ContextFactoryImpl(null, null, null, null);

    PlayNewsstand$Element tagged = element(factory.pushMessageNotificationPreferences("breaking"));
    assertEquals(DotsConstants$ElementType.PUSH_MESSAGE_NOTIFICATION_PREFERENCES.value,
        tagged.elementType_);
    assertEquals("notificationPreferences:breaking", tagged.contentId_.serverAnalyticsId_);

    PlayNewsstand$Element untagged = element(factory.pushMessageNotificationPreferences(""));
    assertEquals(0, untagged.bitField0_ & 4);
  }
}
