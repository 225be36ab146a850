package com.google.apps.dots.android.newsstand.reading.publisherinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.identifiers.RegularArticleIdentifier;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.flags.FeatureFlagsImpl$EditorImpl;
import com.google.apps.dots.android.newsstand.navigation.PublisherInfoIntentBuilder;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** An article's publisher information, opened with the intent its intent builder makes. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class PublisherInfoActivityTest {

  @After
  public void unbind() {
    FeatureFlagsImpl$EditorImpl.setToggleableFlagEnabled("publisherInfo", false);
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theBuildersIntentOpensThePublisherInfoLoading() {
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
    // The builder and the screen stand behind the publisherInfo flag.
    FeatureFlagsImpl$EditorImpl.setToggleableFlagEnabled("publisherInfo", true);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    Intent intent =
        new PublisherInfoIntentBuilder(opener, new RegularArticleIdentifier("post-1")).build();

    PublisherInfoActivity activity =
        Robolectric.buildActivity(PublisherInfoActivity.class, intent).setup().get();

    // The post's publisher info list is bound and loading (offline, it stays so).
    View sheet = activity.findViewById(R.id.bottom_sheet_container);
    assertNotNull(((RecyclerView) sheet.findViewById(R.id.play_header_listview)).getAdapter());
    assertEquals(View.VISIBLE, sheet.findViewById(R.id.progress_bar).getVisibility());
  }
}
