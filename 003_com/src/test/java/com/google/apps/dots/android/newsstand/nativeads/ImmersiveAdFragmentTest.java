package com.google.apps.dots.android.newsstand.nativeads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.R;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The full page video ad, hosted as a page is (nothing in the program opens it): with the
 * immersive ads flag off no ad is asked for, and the page stays its empty media frame with the
 * visit-site text.
 */
@RunWith(ProgramTestRunner.class)
public class ImmersiveAdFragmentTest {

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void withoutAnAdThePageIsItsEmptyMediaFrame() {
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    FrameLayout container = new FrameLayout(activity);
    container.setId(View.generateViewId());
    activity.setContentView(container);

    ImmersiveAdFragment fragment = new ImmersiveAdFragment();
    activity.getSupportFragmentManager().beginTransaction()
        .add(container.getId(), fragment).commitNow();
    ShadowLooper.idleMainLooper();

    View page = fragment.getView();
    assertNotNull(page);
    ViewGroup media = (ViewGroup) page.findViewById(R.id.image_main_container);
    assertEquals(0, media.getChildCount());
    TextView visitSite = (TextView) page.findViewById(R.id.visit_site_textview);
    assertEquals("Visit site", visitSite.getText().toString());
    // No ad, so neither the text nor the video's click target opens one.
    assertFalse(visitSite.hasOnClickListeners());
    assertFalse(page.findViewById(R.id.video_click_target).hasOnClickListeners());
    assertFalse(DfpImmersiveNativeVideoAdLoader.isAdAvailableForActivity(activity));
  }
}
