/*
 * Builds the edition activity under Robolectric from an intent and checks what it does with the
 * intent's extras. With an edition and a client edition type, it fills its view model and composes
 * its page; with neither extra, it finishes. The test binds parts through NSInject, so the
 * after-method empties NSInject's static provider maps before the next test runs.
 */
package com.google.apps.dots.android.modules.revamp.compose.edition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ComposeView;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import unnamed.ClientEditionType;

/** The revamp's edition screen, opened on the edition its intent carries. */
@RunWith(ProgramTestRunner.class)
public class EditionActivityTest {

  @After
  public void unbind() {
    // The plain map and the account-scoped map are static fields of NSInject, so entries bound in
    // one test would still be there in the next unless both are cleared.
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void opensOnTheEditionItsIntentCarries() {
    // The reader is first added to the shadow AccountManager and then made the current account in
    // the global preferences, so the activity starts for a signed-in account that is present on
    // the device.
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
    CollectionEdition edition = EditionUtil.fcsPostsEdition("mixer");
    edition.titleHint = "Mixed news";
    // The two extra keys are the strings the activity reads; the client type goes in as the plain
    // name "UNKNOWN".
    Intent intent =
        new Intent(RuntimeEnvironment.getApplication(), EditionActivity.class)
            .putExtra("EditionActivity_edition", edition)
            .putExtra("EditionActivity_clientEditionType", "UNKNOWN");

    // setup() drives the activity through create, start and resume, so the intent has been read
    // and the page composed by the time get() returns.
    EditionActivity activity = Robolectric.buildActivity(EditionActivity.class, intent).setup().get();

    // The view model holds the intent's edition and its client kind, and the page is composed into the content view.
    assertSame(edition, activity.getViewModel().getEdition().getValue());
    // The string extra comes back as the enum constant, so the activity maps the name onto
    // ClientEditionType.
    assertEquals(ClientEditionType.UNKNOWN, activity.getViewModel().getClientEditionType().getValue());
    assertTrue(activity.getViewModel().getCallback() != null);
    ViewGroup content = activity.findViewById(android.R.id.content);
    assertTrue(content.getChildAt(0) instanceof ComposeView);
  }

  @Test
  public void finishesWithoutAnEdition() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditionActivity.class);

    // An intent with neither extra: the activity ends itself during setup instead of showing a
    // page.
    EditionActivity activity = Robolectric.buildActivity(EditionActivity.class, intent).setup().get();

    assertTrue(activity.isFinishing());
  }
}
