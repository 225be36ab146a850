/*
 * Builds an intent with StructuredOnboardingIntentBuilder naming two page types, checks that the
 * package manager resolves it, opens the activity from it and steps through the pages with next().
 * The activity keeps the intent's pages in their order, with a current page index that starts at
 * 0. next() on the last page finishes the activity with RESULT_OK. The test runs under a plain
 * Application instead of the program's own.
 */
package com.google.apps.dots.android.modules.revamp.compose.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.google.apps.dots.android.modules.revamp.compose.onboarding.intent.StructuredOnboardingIntentBuilder;
import com.google.apps.dots.proto.DotsShared$StructuredOnboardingPagesSummary$StructuredOnboardingPageType;

import host.ProgramTestRunner;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The structured onboarding opens on the pages its intent builder names and ends with a result. */
@RunWith(ProgramTestRunner.class)
@Config(application = Application.class)
public class StructuredOnboardingActivityTest {
  @Test
  public void theIntentBuildersPagesShowInTurnAndTheLastEndsTheOnboarding() {
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    StructuredOnboardingIntentBuilder builder = new StructuredOnboardingIntentBuilder(opener);
    // setPages$ar$ds is the builder's page setter as it stands; the order given here is the order
    // getPages() later reports.
    builder.setPages$ar$ds(Arrays.asList(
        DotsShared$StructuredOnboardingPagesSummary$StructuredOnboardingPageType.SOURCES_INTEREST_PICKER,
        DotsShared$StructuredOnboardingPagesSummary$StructuredOnboardingPageType.INTEREST_PICKER));
    Intent intent = builder.build();
    // Resolving the intent shows that the component the builder targets is declared in the
    // manifest.
    assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));

    StructuredOnboardingActivity activity =
        Robolectric.buildActivity(StructuredOnboardingActivity.class, intent).setup().get();
    assertEquals(Arrays.asList(
        DotsShared$StructuredOnboardingPagesSummary$StructuredOnboardingPageType.SOURCES_INTEREST_PICKER,
        DotsShared$StructuredOnboardingPagesSummary$StructuredOnboardingPageType.INTEREST_PICKER),
        activity.getPages());
    assertEquals(0, activity.getPage());
    ViewGroup content = activity.findViewById(android.R.id.content);
    assertTrue(content.getChildAt(0) instanceof ComposeView);

    // From index 0 to 1: the activity stays open while a page remains.
    activity.next();
    assertEquals(1, activity.getPage());
    assertFalse(activity.isFinishing());
    // next() on the last index does not step past the list; it ends the activity and sets
    // RESULT_OK for the opener.
    activity.next();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
  }
}
