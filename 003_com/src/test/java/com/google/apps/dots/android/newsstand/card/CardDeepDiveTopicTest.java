/*
 * Signs a reader in, constructs a CardDeepDiveTopic on the host activity borrowed from
 * UnsubscribeWarningDialogTest, and checks that the card keeps that activity as its context.
 */
package com.google.apps.dots.android.newsstand.card;

import static org.junit.Assert.assertEquals;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.edition.UnsubscribeWarningDialogTest;
import host.NewsContent;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The deep-dive topic card, made on one of the program's screens. */
@RunWith(ProgramTestRunner.class)
public class CardDeepDiveTopicTest {
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theCardIsMadeOnAProgramScreen() {
    NewsContent.signIn("reader@example.com");
    // setup() takes the borrowed host activity through create, start and resume before the card is
    // made on it.
    UnsubscribeWarningDialogTest.Host activity =
        Robolectric.buildActivity(UnsubscribeWarningDialogTest.Host.class).setup().get();
    CardDeepDiveTopic card = new CardDeepDiveTopic(activity);
    // Activity does not override equals, so this compares identity: the card must not wrap or
    // replace the activity it was given.
    assertEquals(activity, card.getContext());
  }
}
