package com.google.apps.dots.android.modules.pii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;

import host.ProgramTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/** The personal data form, opened with the intent its intent builder makes. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserDataCollectionActivityTest {

  /** The application bound the program's parts in this sandbox; later tests bind their own. */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theBuildersIntentOpensTheFormWithItsPrivacyMessage() {
    // The program's screens open for a signed-in reader.
    NSInject.get(Preferences.class)
        .global()
        .setCurrentAccount(new Account("reader@example.com", "com.google"));
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    DotsShared$AppFamilySummary family =
        DotsShared$AppFamilySummary.newBuilder().setAppFamilyId("family-1").build();
    Intent intent = new UserDataCollectionIntentBuilder(opener, family).build();

    UserDataCollectionActivity activity =
        Robolectric.buildActivity(UserDataCollectionActivity.class, intent).setup().get();

    TextView message = activity.findViewById(R.id.privacy_message);
    assertEquals(View.VISIBLE, message.getVisibility());
    assertFalse(message.getText().toString().isEmpty());
  }
}
