/*
 * Checks that the publisher subscription check screen loads the start URL of the PsvStart message
 * given to PsvChallengeIntentBuilder in its web view, under the challenge title, when launched
 * from that builder's intent for one family. It also checks that back, with no web history,
 * finishes the screen as cancelled. The test signs a reader in and fills the PsvStart by writing
 * its builder's instance directly. It then launches the activity with Robolectric, reads the title
 * and the web view's last load, and presses back. The After method empties both of NSInject's
 * provider maps so a later test's application can register its own.
 */
package com.google.apps.dots.android.newsstand.psv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.navigation.PsvChallengeIntentBuilder;
import com.google.apps.dots.proto.DotsShared$PsvStart;
import com.google.apps.dots.proto.DotsShared$PsvStart$Builder;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** A publisher's subscription check, opened with the intent its intent builder makes. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class PsvChallengeActivityTest {

  @After
  public void unbind() {
    // Both maps are reached through the NSInject class itself, so they outlive this test instance
    // unless they are cleared here.
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theBuildersIntentLoadsThePublishersPageAndBackCancels() {
    Account reader = new Account("reader@example.com", "com.google");
    // The shadow AccountManager must hold the same account that the next line makes current in the
    // program's preferences.
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
    DotsShared$PsvStart$Builder start =
        (DotsShared$PsvStart$Builder) DotsShared$PsvStart.DEFAULT_INSTANCE.createBuilder();
    // copyOnWrite gives the builder its own instance, so the field writes below change this
    // builder's message and not DEFAULT_INSTANCE.
    start.copyOnWrite();
    DotsShared$PsvStart psvStart = (DotsShared$PsvStart) start.instance;
    psvStart.bitField0_ |= 0xf0;
    psvStart.targetUrlRegexp_ = "https://publisher\\.example/done.*";
    psvStart.cancelUrlRegexp_ = "https://publisher\\.example/cancel.*";
    psvStart.unauthorizedUrlRegexp_ = "https://publisher\\.example/denied.*";
    // startUrl_ is the page the activity is expected to load. The three regular expressions are
    // filled in, but the test never reaches a URL that matches them.
    psvStart.startUrl_ = "https://publisher.example/verify";
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    Intent intent = new PsvChallengeIntentBuilder(
        opener, "family-1", (DotsShared$PsvStart) start.build()).build();

    PsvChallengeActivity activity =
        Robolectric.buildActivity(PsvChallengeActivity.class, intent).setup().get();

    // The publisher's start page loads in the challenge's web view, under the challenge's title.
    assertEquals(activity.getString(R.string.psv_challenge_title),
        activity.getSupportActionBar().getTitle().toString());
    // Robolectric's shadow WebView records loadUrl calls instead of fetching pages, so the last
    // loaded URL shows which page the activity asked for.
    assertEquals("https://publisher.example/verify",
        shadowOf((android.webkit.WebView) activity.findViewById(R.id.psv_challenge_webview)).getLastLoadedUrl());
    // With no page to go back to, back cancels: no result of success, and no failure flag.
    activity.onBackPressed();
    ShadowActivity shadow = shadowOf(activity);
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadow.getResultCode());
    // The result intent is read without a null check. A cancel from back must leave it without the
    // PsvChallengeFragment_psvFailed extra.
    assertFalse(shadow.getResultIntent().hasExtra("PsvChallengeFragment_psvFailed"));
  }
}
