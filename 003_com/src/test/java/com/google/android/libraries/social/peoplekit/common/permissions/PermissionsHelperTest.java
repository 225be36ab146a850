/*
 * Checks how PermissionsHelper turns permission results into contacts-permission callbacks. Only
 * request code 1234 is passed on: a granted first result calls onContactsPermissionGranted, and a
 * denied or empty result calls onContactsPermissionDenied.
 */
package com.google.android.libraries.social.peoplekit.common.permissions;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageManager;
import org.robolectric.RuntimeEnvironment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

@RunWith(host.ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class PermissionsHelperTest {

  /** The contacts permission's answer (request 1234) reaches the callbacks; other requests don't. */
  @Test
  public void permissionResultTellsCallbacksOnlyForThePickersRequest() {
    List<String> told = new ArrayList<>();
    PermissionsHelper helper =
        new PermissionsHelper(RuntimeEnvironment.getApplication(), null, true, null);
    helper.addCallback(
        new PermissionsHelper$PermissionsCallback() {
          @Override
          public void onContactsPermissionGranted() {
            told.add("granted");
          }

          @Override
          public void onContactsPermissionDenied() {
            told.add("denied");
          }
        });

    // Request code 7 is not the picker's, so nothing is recorded for it even though it was
    // granted.
    helper.onRequestPermissionsResult$ar$ds(7, new int[] {PackageManager.PERMISSION_GRANTED});
    helper.onRequestPermissionsResult$ar$ds(1234, new int[] {PackageManager.PERMISSION_GRANTED});
    helper.onRequestPermissionsResult$ar$ds(1234, new int[] {PackageManager.PERMISSION_DENIED});
    // An empty result array, which Android delivers when the request is interrupted, counts as
    // denied.
    helper.onRequestPermissionsResult$ar$ds(1234, new int[0]);

    assertEquals(List.of("granted", "denied", "denied"), told);
  }
}
