/*
 * Checks that the install referrer broadcast aimed at this package resolves to
 * AppMeasurementInstallReferrerReceiver, then calls onReceive directly and looks for the referrer
 * value at the end of a log line under the "FA" tag.
 */
package com.google.android.gms.measurement;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The store's install referrer reaches the declared receiver, which drops it (no measurement engine). */
@RunWith(ProgramTestRunner.class)
@Config(application = Application.class)
public class AppMeasurementInstallReferrerReceiverTest {
  @Test
  public void installReferrerIsReceivedAndDropped() {
    Application context = RuntimeEnvironment.getApplication();
    Intent referrer = new Intent("com.android.vending.INSTALL_REFERRER")
        .setPackage(context.getPackageName())
        .putExtra("referrer", "utm_source=store");
    boolean declared = false;
    // setPackage limits the query to this app's receivers; one entry matching the receiver's class
    // name is enough.
    for (ResolveInfo info : context.getPackageManager().queryBroadcastReceivers(referrer, 0)) {
      declared |= info.activityInfo.name.equals(AppMeasurementInstallReferrerReceiver.class.getName());
    }
    assertTrue(declared);

    // Calling onReceive directly writes the log before the check below, with no broadcast dispatch
    // to wait for.
    new AppMeasurementInstallReferrerReceiver().onReceive(context, referrer);

    boolean dropped = false;
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FA")) {
      dropped |= item.msg.endsWith("utm_source=store");
    }
    assertTrue(dropped);
  }
}
