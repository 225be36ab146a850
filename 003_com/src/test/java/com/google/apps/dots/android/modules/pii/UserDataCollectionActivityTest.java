package com.google.apps.dots.android.modules.pii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The personal data form, opened with the intent its intent builder makes. */
@RunWith(ProgramTestRunner.class)
public class UserDataCollectionActivityTest {

  @Test
  public void theBuildersIntentOpensTheFormWithItsPrivacyMessage() {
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
