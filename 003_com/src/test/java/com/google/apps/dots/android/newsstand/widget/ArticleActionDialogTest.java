package com.google.apps.dots.android.newsstand.widget;

import static com.google.protobuf.MessageFields.with;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.identifiers.RegularArticleIdentifier;
import com.google.apps.dots.android.modules.navigation.impl.ActivityHistoryFragmentState;
import com.google.apps.dots.android.newsstand.activity.ActivityHistoryActivity;
import com.google.apps.dots.android.newsstand.card.CardArticleItem;
import com.google.apps.dots.android.newsstand.card.actions.ArticleAction;
import com.google.apps.dots.android.newsstand.navigation.ActivityHistoryIntentBuilder;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import host.NewsContent;
import host.ProgramTestRunner;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * An article's action dialog: nothing in the program opens it and no built action extends the
 * article action, so a program screen hosts it with an action of the test's own. It lists the
 * action by its message's title, and a tap runs it from the anchor's activity and closes the dialog;
 * the card's overflow button (its menu view, which nothing makes either) offers it in a popup menu.
 */
@RunWith(ProgramTestRunner.class)
public class ArticleActionDialogTest {

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theDialogListsTheActionAndATapRunsIt() {
    NewsContent.signIn("reader@example.com");
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    ActivityHistoryActivity activity = Robolectric.buildActivity(ActivityHistoryActivity.class,
        new ActivityHistoryIntentBuilder(opener, new ActivityHistoryFragmentState(0)).build())
        .setup().get();
    View anchor = new View(activity);
    ((ViewGroup) activity.findViewById(android.R.id.content)).addView(anchor);
    AtomicReference<String> ran = new AtomicReference<>();
    ArticleAction action = new ArticleAction(new RegularArticleIdentifier("post1"),
        with(DotsShared$MessageAction.DEFAULT_INSTANCE, "title_", "Read later")) {
      @Override
      protected void onExecute(NSActivity by, View view, String tag, boolean isUndo) {
        ran.set(tag);
      }
    };

    new ArticleActionDialog().setActions(Arrays.asList(action)).setAnchorView(anchor)
        .setAnalyticsScreenName("Article screen")
        .show(activity.getSupportFragmentManager().beginTransaction(), ArticleActionDialog.TAG);
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    ListView list = dialog.getListView();
    View row = list.getAdapter().getView(0, null, list);
    assertEquals("Read later", ((TextView) row.findViewById(R.id.label)).getText().toString());
    row.performClick();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals("Article screen", ran.get());
    assertTrue(!dialog.isShowing());

    // The card's overflow button offers the same action in a popup menu, bound from the card.
    ran.set(null);
    ArticleActionMenuView menuButton = new ArticleActionMenuView(activity);
    ((ViewGroup) activity.findViewById(android.R.id.content)).addView(menuButton);
    Data card = new Data();
    card.put(ArticleActionMenuView.DK_ACTIONS, Arrays.asList(action));
    card.put(CardArticleItem.DK_ANALYTICS_SCREEN_NAME, "Card screen");
    menuButton.updateBoundData(card);
    menuButton.performClick();
    PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
    assertEquals("Read later", popup.getMenu().getItem(0).getTitle().toString());
    shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0));
    assertEquals("Card screen", ran.get());
  }
}
