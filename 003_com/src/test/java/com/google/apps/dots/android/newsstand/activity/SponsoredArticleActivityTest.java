package com.google.apps.dots.android.newsstand.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.widgets.webview.LinkWidget;
import com.google.apps.dots.android.newsstand.navigation.SponsoredArticleIntentBuilder;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** An outside article, opened with the intent its builder makes from the article's address. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class SponsoredArticleActivityTest {

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theAddressLoadsInTheWebView() {
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    ((Preferences) NSInject.get(Preferences.class)).global().setCurrentAccount(reader);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    Intent intent =
        new SponsoredArticleIntentBuilder(opener).setUri("https://ads.example.com/story").build();

    SponsoredArticleActivity activity =
        Robolectric.buildActivity(SponsoredArticleActivity.class, intent).setup().get();

    // The article's address loads in the link widget, under the loading view; no error shows.
    LinkWidget webView = activity.findViewById(R.id.link_widget);
    assertEquals("https://ads.example.com/story", shadowOf(webView).getLastLoadedUrl());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.loading).getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.load_error).getVisibility());
  }
}
