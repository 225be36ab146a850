package com.google.apps.dots.android.newsstand.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.gcoreclient.feedback.GcoreFeedbackApi$Builder;
import com.google.android.libraries.social.sendkit.analytics.SendKitMetricLogger;
import com.google.android.libraries.stitch.binder.Binder;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.share.ShareParams$LegacyShareParams;
import com.google.apps.dots.android.modules.share.ShareParams$SendKitShareParams;
import com.google.apps.dots.android.newsstand.navigation.SendKitShareIntentBuilder;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The share sheet, opened with the intent its share intent builder makes. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class SendKitActivityTest {

  /** The application bound the program's parts in this sandbox; later tests bind their own. */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theBuildersIntentOpensTheShareSheet() {
    // The application's root binder answers from the generated root module.
    assertNotNull(Binder.get(RuntimeEnvironment.getApplication(), Clock.class));
    // ...among them what sendkit's own fragment asks for.
    assertNotNull(Binder.get(RuntimeEnvironment.getApplication(), SendKitMetricLogger.class));
    assertNotNull(Binder.get(RuntimeEnvironment.getApplication(), GcoreFeedbackApi$Builder.class));

    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    ShareParams$LegacyShareParams legacy = new ShareParams$LegacyShareParams();
    // A web article's share (type 3), as the share util makes it.
    legacy.type$ar$edu$4aea7127_0 = 3;
    legacy.articleTitle = "An article";
    legacy.editionName = "A publisher";
    legacy.canonicalUrl = "https://news.example.com/article";
    ShareParams$SendKitShareParams params = new ShareParams$SendKitShareParams();
    params.type$ar$edu$4aea7127_0 = 3;
    params.articleTitle = "An article";
    Intent intent = new SendKitShareIntentBuilder(opener, legacy, params).build();

    SendKitActivity activity =
        Robolectric.buildActivity(SendKitActivity.class, intent).setup().get();

    // It hosts the share sheet's fragment, which was handed the intent's share parameters.
    assertNotNull(activity.sendKitWrapperFragment);
    assertSame(activity.sendKitWrapperFragment.sendKitShareParams.getClass(), params.getClass());
    // The share parameters built the people picker in the sheet's minimized container.
    assertNotNull(activity.sendKitWrapperFragment.peopleKitFullPicker);
    assertTrue(activity.sendKitWrapperFragment.sendKitV2MinimizedContainer.getChildCount() > 0);
  }
}
