package com.google.apps.dots.android.modules.pandemic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.lifecycle.Lifecycle;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.pandemic.PandemicList;
import com.google.apps.dots.proto.CovidClient$ClientCovidRegion;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The pandemic map screen, opened with the intent its intent builder makes (the map card's way). */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class PandemicActivityTest {

  /** The application bound the program's parts in this sandbox; later tests bind their own. */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theBuildersIntentOpensTheMapScreenLoading() {
    // The program's screens open for a signed-in reader (whose account is on the device).
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    Preferences preferences = NSInject.get(Preferences.class);
    preferences.global().setCurrentAccount(reader);
    // The screen asks the store for the global Covid data, which needs a client config.
    preferences.setClientConfigData(
        reader, ProtoUtil.encodeBase64(DotsShared$ClientConfig.DEFAULT_INSTANCE), 0L);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    PandemicActivityIntentBuilder builder = new PandemicActivityIntentBuilder(opener);
    builder.selectedRegionId = "region";
    Intent intent = builder.build();

    ActivityController<PandemicActivity> controller =
        Robolectric.buildActivity(PandemicActivity.class, intent).setup();
    PandemicActivity activity = controller.get();

    assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
    assertEquals("region", activity.initialSelectedRegionId);
    assertNotNull(activity.pandemicHelper);
    // The servers are offline here: the global data never arrives and the loading view stays.
    assertNull(activity.globalCovidData);
    assertEquals(View.VISIBLE, activity.loadingView.getVisibility());

    // A region chosen on the map shows the pandemic edition's posts for that region.
    CovidClient$ClientCovidRegion region =
        (CovidClient$ClientCovidRegion)
            CovidClient$ClientCovidRegion.DEFAULT_INSTANCE.createBuilder().build();
    region.id_ = "/m/place";
    region.name_ = "Place";
    activity.updateBottomSheet(region);
    PandemicList posts = (PandemicList) activity.feedAdapter.dataList;
    assertEquals("/m/place", ((PandemicEdition) posts.edition).getLocationMid());
    assertTrue(posts.edition.readingCollectionUri(reader).endsWith("/covid-posts/%2Fm%2Fplace"));
  }
}
