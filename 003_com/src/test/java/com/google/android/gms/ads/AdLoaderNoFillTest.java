/*
 * Builds a native ad loader with an ad listener, loads a request with custom targeting, and checks
 * the timing of the result. The failure must arrive only after the main looper runs, as a single
 * no-fill code, and no ad may be delivered.
 */
package com.google.android.gms.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** With no ad server, a load reports no fill to the listener once, after loadAd returns. */
@RunWith(ProgramTestRunner.class)
@Config(application = Application.class)
public class AdLoaderNoFillTest {
  @Test
  public void loadReportsNoFill() {
    List<Integer> codes = new ArrayList<>();
    AdLoader loader = new AdLoader.Builder(RuntimeEnvironment.getApplication(), "/unit")
        .forNativeAd(ad -> codes.add(-1))
        .withAdListener(new AdListener() {
          @Override
          public void onAdFailedToLoad(int errorCode) {
            codes.add(errorCode);
          }
        })
        .build();

    loader.loadAd(new AdManagerAdRequest.Builder().addCustomTargeting("k", "v").build());
    // The list is still empty here, so the failure must be posted to the main looper and not
    // called from inside loadAd.
    assertEquals(0, codes.size());
    shadowOf(Looper.getMainLooper()).idle();
    // A single element proves the failure is reported once.
    assertEquals(List.of(AdRequest.ERROR_CODE_NO_FILL), codes);
  }
}
