package com.google.apps.dots.android.modules.contextualquestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.view.View;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.proto.DotsShared$ContextualQuestion$SearchParameters;
import com.google.protobuf.GeneratedMessageLite;
import host.ProgramTestRunner;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The contextual question search, opened with the intent its intent builder makes (nothing in the
 * program starts it: the question card's chips get ContextualQuestionChipListener).
 */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class ContextualQuestionSearchActivityTest {

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theBuildersIntentOpensTheSearchWithItsQuestion() throws Exception {
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    ContextualQuestionSearchIntentBuilder builder = new ContextualQuestionSearchIntentBuilder(opener);
    builder.question = "Which teams do you follow?";
    builder.searchPrompt = "Search for a team";
    // Field 1, the base search URL, as the server sends it.
    byte[] url = "/newsstand/api/search/teams".getBytes(StandardCharsets.UTF_8);
    byte[] bytes = new byte[url.length + 2];
    bytes[0] = 0x0a;
    bytes[1] = (byte) url.length;
    System.arraycopy(url, 0, bytes, 2, url.length);
    builder.searchParameters = GeneratedMessageLite.parseFrom(
        DotsShared$ContextualQuestion$SearchParameters.DEFAULT_INSTANCE, bytes);

    ContextualQuestionSearchActivity activity =
        Robolectric.buildActivity(ContextualQuestionSearchActivity.class, builder.build()).setup().get();
    ShadowLooper.idleMainLooper();

    ContextualQuestionSearchFragment fragment = (ContextualQuestionSearchFragment)
        activity.getSupportFragmentManager().findFragmentById(R.id.contextual_question_search_fragment);
    // Shown in the screen, not as a dialog of its own.
    assertTrue(fragment.getView().isShown());
    assertEquals("Which teams do you follow?",
        ((android.widget.TextView) fragment.getView().findViewById(R.id.pinch_logo_and_question)).getText().toString());
    assertEquals("Search for a team", fragment.searchEditText.getHint().toString());
    assertTrue(fragment.searchEditText.hasFocus());
    assertTrue(fragment.recyclerView.getAdapter() == fragment.resultsAdapter);
    assertEquals(View.GONE, fragment.clearButton.getVisibility());

    // Typing shows the clear button; clearing empties the box and hides it again.
    fragment.searchEditText.setText("lions");
    assertEquals(View.VISIBLE, fragment.clearButton.getVisibility());
    fragment.clearButton.performClick();
    assertEquals("", fragment.searchEditText.getText().toString());
    assertEquals(View.GONE, fragment.clearButton.getVisibility());

    // The close button closes the screen.
    fragment.getView().findViewById(R.id.close_button).performClick();
    assertTrue(activity.isFinishing());
  }
}
