/*
 * Opens AssistantActivity with the intent that AssistantNavigationIntentBuilder builds for a post.
 * Before that, the test adds a reader account to the device, makes it the current account and
 * turns the conversationalAssistant flag on. The article metadata is read from a parcel holding a
 * title, a publisher and a null third string. The test then checks that the conversation list has
 * an adapter and that both the progress bar and the chat input are visible.
 */
package com.google.apps.dots.android.newsstand.reading.pivots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.flags.FeatureFlagsImpl$EditorImpl;
import com.google.apps.dots.android.newsstand.navigation.AssistantNavigationIntentBuilder;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The conversational assistant about an article, opened with the intent its intent builder makes. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class AssistantActivityTest {

  /**
   * The flag is switched back off along with clearing the providers, so a later test starts with
   * it disabled.
   */
  @After
  public void unbind() {
    FeatureFlagsImpl$EditorImpl.setToggleableFlagEnabled("conversationalAssistant", false);
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theBuildersIntentOpensTheConversationLoading() {
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
    // The builder stands behind the conversationalAssistant flag.
    FeatureFlagsImpl$EditorImpl.setToggleableFlagEnabled("conversationalAssistant", true);
    Parcel parcel = Parcel.obtain();
    parcel.writeString("A title");
    parcel.writeString("A publisher");
    parcel.writeString(null);
    // Writing leaves the parcel's position at its end, so it is rewound to 0 before
    // createFromParcel reads from it.
    parcel.setDataPosition(0);
    ArticlePivotsMetadata metadata = ArticlePivotsMetadata.CREATOR.createFromParcel(parcel);
    // The parcel is recycled only after the metadata has been read out of it.
    parcel.recycle();
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    Intent intent = new AssistantNavigationIntentBuilder(opener, "post-1", metadata).build();

    AssistantActivity activity =
        Robolectric.buildActivity(AssistantActivity.class, intent).setup().get();

    // The post's conversation is bound and loading (offline, it stays so); the chat input shows.
    assertNotNull(
        ((RecyclerView) activity.findViewById(R.id.play_header_listview)).getAdapter());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_bar).getVisibility());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.chat_input_text).getVisibility());
  }
}
