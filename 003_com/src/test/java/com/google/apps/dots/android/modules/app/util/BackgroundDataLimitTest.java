package com.google.apps.dots.android.modules.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.Activity;

import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import host.NewsContent;
import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The server's background data limits (client config field 35, dataUsageLimitsConfig): when the
 * last activity stops, the app schedules its data usage check for the limits' delay, and a return
 * to the foreground takes the check back.
 */
@RunWith(ProgramTestRunner.class)
public class BackgroundDataLimitTest {

  @Test
  public void serverLimitsScheduleTheBackgroundCheck() throws Exception {
    Account reader = NewsContent.signIn("reader@example.com");
    // As the server sends it: field 35 holding timeInBackgroundMillis (1) = 10000 and
    // cellularDataLimitKB (2) = 5000.
    DotsShared$ClientConfig config = GeneratedMessageLite.parseFrom(
        DotsShared$ClientConfig.DEFAULT_INSTANCE,
        ByteString.copyFrom(new byte[] {(byte) 0x9a, 0x02, 6, 0x08, (byte) 0x90, 0x4e, 0x10, (byte) 0x88, 0x27}),
        ExtensionRegistryLite.getGeneratedRegistry());
    assertEquals(5000L, config.dataUsageLimitsConfig_.cellularDataLimitKB_);
    // The reader's config as the last sync stored it.
    NSDepend.prefs().setClientConfigData(reader, ProtoUtil.encodeBase64(config), 0L);
    Runnable check = NSInject.get(AppVisibilityUtil.class).backgroundDataUsageRunnable;
    ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();

    activity.pause().stop();
    assertTrue(AsyncUtil.mainThreadHandler.hasCallbacks(check));

    activity.restart();
    assertFalse(AsyncUtil.mainThreadHandler.hasCallbacks(check));
  }
}
