/*
 * Drives three older card actions directly, each against a plain View placed in a running
 * ActivityHistoryActivity, for a signed-in reader. The blacklist test clicks the action, idles the
 * main looper and reads the reader's local denylist simulator, then runs the choose-why runnable
 * and finds the feedback sheet fragment it added. The parcel test writes a granular feedback
 * action into a Parcel and reads it back through CREATOR. The subscribe test serves a temporary
 * folder holding a library, clicks the toggle and polls until the server has recorded a POST with
 * the client action log. The @After hook closes any server and clears both static injection
 * provider maps, so one test's bindings do not reach the next.
 */
package com.google.apps.dots.android.newsstand.card.actions;

import static com.google.protobuf.MessageFields.with;
import static host.NewsContent.PERSONAL;
import static host.NewsContent.appSummary;
import static host.NewsContent.familySummary;
import static host.NewsContent.root;
import static host.NewsContent.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.card.actions.BaseActionBuilder$ArticleDisplayInfo;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.identifiers.RegularArticleIdentifier;
import com.google.apps.dots.android.modules.navigation.impl.ActivityHistoryFragmentState;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.activity.ActivityHistoryActivity;
import com.google.apps.dots.android.newsstand.card.GranularFeedbackDialogFragment;
import com.google.apps.dots.android.newsstand.navigation.ActivityHistoryIntentBuilder;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary$AppType;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target$ToggleSubscriptionDetails;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem$GranularFeedback;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem$GranularFeedback$GranularFeedbackEntity;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction;
import com.google.apps.dots.proto.DotsSyncV3$ClientActionLog;
import host.NewsContent;
import host.ProgramTestRunner;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import server.ContentServer;

/**
 * A card's older article commands, run as a tap on their button runs them (the action's click
 * listener, from a program screen: nothing in the program makes these actions). Blacklisting a post
 * denylists it locally, and its choose-why runnable opens the feedback sheet without Undo; the
 * subscribe toggle follows the source in the reader's library on the content server.
 */
@RunWith(ProgramTestRunner.class)
public class ArticleCardActionsTest {

  /**
   * Per-test folder that only the subscribe test writes its served content into; JUnit deletes it
   * after each test.
   */
  @Rule public TemporaryFolder content = new TemporaryFolder();
  /**
   * Set only by the subscribe test, so it stays null in the other two, which is why stop() checks
   * it.
   */
  private ContentServer server;

  @After
  public void stop() {
    if (server != null) {
      server.close();
    }
    // These maps are static fields, so without clearing them the bindings made for one test's
    // reader would still be there in the next test.
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  /**
   * The opener activity exists only to build the ActivityHistoryActivity's intent; setup() takes
   * that activity through create, start and resume. The returned view sits under its content
   * frame, so the view's context is that activity, which the blacklist test relies on when it
   * casts button.getContext().
   */
  private static View buttonOnScreen() {
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    ActivityHistoryActivity activity = Robolectric.buildActivity(ActivityHistoryActivity.class,
        new ActivityHistoryIntentBuilder(opener, new ActivityHistoryFragmentState(0)).build())
        .setup().get();
    View button = new View(activity);
    ((ViewGroup) activity.findViewById(android.R.id.content)).addView(button);
    return button;
  }

  @Test
  public void blacklistingAPostDenylistsItLocallyAndChooseWhyOpensTheSheet() {
    Account reader = NewsContent.signIn("reader@example.com");
    NewsContent.syncedConfig(reader);
    View button = buttonOnScreen();
    // The item has id post1, the same id as the article identifier below, and an empty granular
    // feedback; the message action's target carries it.
    DotsShared$SourceBlacklistItem item = with(DotsShared$SourceBlacklistItem.DEFAULT_INSTANCE,
        "mutationUri_", "blacklist", "id_", "post1", "tuningType_", 1,
        "allowPromotedDisplay_", true,
        "granularFeedback_", DotsShared$SourceBlacklistItem$GranularFeedback.DEFAULT_INSTANCE);
    // The display info gives the article title "Tides", which is what the feedback sheet is
    // expected to show later.
    BlacklistItemAction action = new BlacklistItemAction(new RegularArticleIdentifier("post1"),
        with(DotsShared$MessageAction.DEFAULT_INSTANCE, "title_", "Fewer stories like this",
            "target_", with(DotsShared$MessageAction$Target.DEFAULT_INSTANCE, 6, item)),
        "Card screen", BaseActionBuilder$ArticleDisplayInfo.create("Harbour Gazette", "Tides", null),
        null, true);
    assertTrue(action.allowPromotedDisplay);

    // The click listener is what a tap on the card's button calls; idling the main looper lets
    // work it posted finish before the denylist is read.
    action.getClickListener().onClick(button);
    shadowOf(Looper.getMainLooper()).idle();
    // The simulator is looked up for the account returned by signIn, so the check is on that
    // reader's local denylist.
    assertTrue(NSDepend.localBlacklistSimulator(reader).cardIds.contains("post1"));

    // run() is called on the test thread; the idle after it lets any posted fragment work run so
    // the sheet shows up among the activity's fragments.
    new SelectChooseWhyRunnable(action, (ActivityHistoryActivity) button.getContext(), button, null).run();
    shadowOf(Looper.getMainLooper()).idle();
    // findFirst().get() throws if no GranularFeedbackDialogFragment was added, so a missing sheet
    // fails the test here.
    GranularFeedbackDialogFragment sheet = (GranularFeedbackDialogFragment)
        ((ActivityHistoryActivity) button.getContext()).getSupportFragmentManager().getFragments()
            .stream().filter(f -> f instanceof GranularFeedbackDialogFragment).findFirst().get();
    // GONE, not just INVISIBLE: on the choose-why path the Undo button is expected to take no
    // space at all.
    assertEquals(View.GONE, sheet.getView().findViewById(R.id.undo_button).getVisibility());
    assertEquals("Tides", ((TextView) sheet.getView().findViewById(R.id.article_title)).getText().toString());
  }

  @Test
  public void aGranularFeedbackActionKeepsItsFeedbackThroughAParcel() {
    NewsContent.signIn("reader@example.com");
    // The feedback holds one entity with display text "Harbour Gazette"; after the round trip that
    // text must come back as the action's subtitle.
    DotsShared$SourceBlacklistItem$GranularFeedback feedback = with(
        DotsShared$SourceBlacklistItem$GranularFeedback.DEFAULT_INSTANCE, "feedbackEntity_",
        List.of(with(DotsShared$SourceBlacklistItem$GranularFeedback$GranularFeedbackEntity.DEFAULT_INSTANCE,
            "displayText_", "Harbour Gazette")));
    GranularFeedbackAction action = new GranularFeedbackAction(new RegularArticleIdentifier("post1"),
        with(DotsShared$MessageAction.DEFAULT_INSTANCE, "title_", "Tune your feed",
            "target_", with(DotsShared$MessageAction$Target.DEFAULT_INSTANCE, 15, feedback)),
        "Card screen", null);

    // Write, rewind to position 0, then read: without setDataPosition(0) CREATOR would start
    // reading at the end of the written data.
    Parcel parcel = Parcel.obtain();
    action.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    GranularFeedbackAction restored = GranularFeedbackAction.CREATOR.createFromParcel(parcel);
    parcel.recycle();

    // A fresh identifier is compared, so this relies on the identifier's equals, not on being the
    // same instance.
    assertEquals(new RegularArticleIdentifier("post1"), restored.denylistIdentifier);
    assertEquals("Harbour Gazette", restored.getSubtitle());
  }

  @Test
  public void theSubscribeToggleFollowsTheSourceInTheLibrary() throws Exception {
    // The library is written under the personal prefix before the server starts, so it is there
    // when the snapshot below is taken; with that snapshot the label is expected to read Follow.
    write(content.getRoot(), PERSONAL + "library_v4", root());
    Account reader = NewsContent.signIn("reader@example.com");
    NewsContent.syncedConfig(reader);
    server = NewsContent.serve(content.getRoot());
    View button = buttonOnScreen();
    // The target holds the app summary, whose app type names harbour-app, the family summary for
    // harbour, and both labels.
    ToggleSubscribeAction action = new ToggleSubscribeAction(
        with(DotsShared$MessageAction.DEFAULT_INSTANCE, "target_",
            with(DotsShared$MessageAction$Target.DEFAULT_INSTANCE, 10,
                with(DotsShared$MessageAction$Target$ToggleSubscriptionDetails.DEFAULT_INSTANCE,
                    "applicationSummary_", with(appSummary("harbour-app", "harbour", "Harbour Gazette"),
                        "appType_", with(DotsShared$ApplicationSummary$AppType.DEFAULT_INSTANCE,
                            "type_", 1, "appId_", "harbour-app")),
                    "appFamilySummary_", familySummary("harbour", "Harbour Gazette"),
                    "subscribeLabel_", "Follow", "unsubscribeLabel_", "Unfollow"))),
        NSDepend.subscriptionUtil().getLibrarySnapshot(), "Card screen");
    assertEquals("Follow", action.getLabelText());

    // The click does not post at once; the upload only reaches the server after the mutation
    // store's batch delay, hence the polling below.
    action.getClickListener().onClick(button);

    // The mutation store uploads its log after its batch delay: the library receives the follow.
    List<ContentServer.Request> posted = new ArrayList<>();
    // A real-time cap of 60 s; each pass advances the looper's virtual clock by one second and
    // sleeps 20 ms of wall time, so work off the main looper also gets to run.
    long end = System.currentTimeMillis() + 60_000;
    while (posted.isEmpty() && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      Thread.sleep(20);
      // Each pass rescans all recorded requests, but the loop ends once any POST is found, so
      // posted holds only the POSTs from that one scan.
      for (ContentServer.Request request : server.requests()) {
        if (request.method.equals("POST")) {
          posted.add(request);
        }
      }
    }
    // Exactly one POST is expected; on failure the message lists every recorded request.
    assertEquals(server.requests().toString(), 1, posted.size());
    // The POST body parses as a client action log; its first action's uri must be the library
    // entry for family id harbour, built from the server's url and the personal prefix.
    List<DotsSyncV3$ClientAction> actions = DotsSyncV3$ClientActionLog.DEFAULT_INSTANCE
        .getParserForType().parseFrom(posted.get(0).body).actions_;
    assertEquals(server.url() + PERSONAL + "library_v4/harbour", actions.get(0).uri_);
    assertEquals(0, actions.get(0).method_);
  }
}
