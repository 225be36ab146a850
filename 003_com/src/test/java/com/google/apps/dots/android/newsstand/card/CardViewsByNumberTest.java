package com.google.apps.dots.android.newsstand.card;

import static com.google.protobuf.MessageFields.with;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.FrameLayout;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.widgets.attachment.RoundedCacheableAttachmentView;
import com.google.apps.dots.android.modules.widgets.bound.CardClusterListView;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.navigation.impl.ActivityHistoryFragmentState;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.sports.CardSportsScore;
import com.google.apps.dots.android.newsstand.activity.ActivityHistoryActivity;
import com.google.apps.dots.android.newsstand.navigation.ActivityHistoryIntentBuilder;
import com.google.apps.dots.android.newsstand.readnow.ReadNowSignedOutList;
import com.google.apps.dots.proto.DotsShared$SportsScore;
import com.google.apps.dots.proto.DotsShared$SportsScore$GameStat;
import host.NewsContent;
import host.ProgramTestRunner;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Cards that look their views up by number (public_O1.xml pins a name at each number): the edition
 * card sizes its icon and pads the icon's frame, the cluster card finds its nested list, the debug
 * card inflates from its numbered layout and shows its data in its texts, and a laid-out edition
 * icon finds its image. The read-now list's debug card carries the push registration's state. The
 * sports score card reads its icons' caption size and stat icon colour by number.
 */
// Under the program's application (the cards' bindings come from it), in a sandbox of its own.
@RunWith(ProgramTestRunner.class)
public class CardViewsByNumberTest {
  /** The application bound the program's parts in this sandbox; later tests bind their own. */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void cardsFindTheirViewsByNumber() {
    Context context = RuntimeEnvironment.getApplication();
    Resources resources = context.getResources();
    FrameLayout parent = new FrameLayout(context);
    LayoutInflater inflater = LayoutInflater.from(context);

    // The edition row's defaults size its icon (2131363607) by their dimension, square.
    CardEditionItem card =
        (CardEditionItem) inflater.inflate(R.layout.card_edition_item_compact_content, parent, false);
    Data data = new Data();
    CardEditionItem.applyDefaults(data);
    card.bindData(data);
    View icon = card.findViewById(R.id.edition_icon);
    int size = resources.getDimensionPixelOffset(R.dimen.card_edition_item_icon_size);
    assertEquals(size, icon.getLayoutParams().width);
    assertEquals(size, icon.getLayoutParams().height);
    // Laid out, it pads the icon's frame (2131363024) by the cutout.
    card.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    card.layout(0, 0, 400, card.getMeasuredHeight());
    assertEquals(resources.getDimensionPixelSize(R.dimen.card_edition_item_icon_cutout),
        card.findViewById(R.id.edition_icon_container).getPaddingTop());

    // The cluster card finds its nested list (2131362688) once inflated.
    View cluster = inflater.inflate(R.layout.card_knowledge_cluster_item, parent, false);
    assertTrue(cluster.findViewById(2131362688) instanceof CardClusterListView);

    // The debug card's layout, given by number, holds the six buttons it sets listeners on.
    View debug = inflater.inflate(2131558725, parent, false);
    assertTrue(debug instanceof CardGcmRegistrationDebug);
    // Its texts show the values its bindDebugInfo puts under its keys.
    CardGcmRegistrationDebug debugCard = (CardGcmRegistrationDebug) debug;
    Data debugData = new Data();
    debugData.put(CardGcmRegistrationDebug.tokenKey, "token-1");
    debugData.put(CardGcmRegistrationDebug.configStatusKey, "not ready");
    debugCard.onDataUpdated(debugData);
    assertEquals("token-1", debugCard.tokenText.getText().toString());
    assertEquals("not ready", debugCard.configText.getText().toString());

    // A sized edition icon pads its image (2131362808) when its size changes.
    View row = inflater.inflate(R.layout.card_source_list_item, parent, false);
    row.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    row.layout(0, 0, 400, row.getMeasuredHeight());
    assertTrue(row.findViewById(2131362808) instanceof RoundedCacheableAttachmentView);
  }

  @Test
  public void sportsScoreCardShowsItsGameStats() {
    // The score card's team and stat icons size their captions by 2131166074 when inflated.
    NewsContent.signIn("reader@example.com");
    Context screen = Robolectric.buildActivity(ActivityHistoryActivity.class,
        new ActivityHistoryIntentBuilder(Robolectric.buildActivity(android.app.Activity.class)
            .setup().get(), new ActivityHistoryFragmentState(0)).build()).setup().get();
    CardSportsScore card = (CardSportsScore) LayoutInflater.from(screen)
        .inflate(R.layout.card_sports_score, new FrameLayout(screen), false);
    Data data = new Data();
    CardSportsScore.fillInData(data, screen, with(DotsShared$SportsScore.DEFAULT_INSTANCE, "stat_",
        List.of(DotsShared$SportsScore$GameStat.DEFAULT_INSTANCE)), null, null);
    card.updateBoundData(data);
    // A stat icon with no colour of its own takes the icons' default background (2131101206).
    assertEquals(screen.getColor(R.color.client_icon_default_background),
        ((ColorDrawable) card.findViewById(R.id.game_stat_icon).getBackground()).getColor());
  }

  @Test
  public void readNowDebugCardShowsThePushRegistration() {
    Preferences prefs = NSInject.get(Preferences.class);
    prefs.global().setShowDebugInfoCard(true);
    // With the debug-info preference on, the signed-out read-now list puts the FCM card second.
    ReadNowSignedOutList list = new ReadNowSignedOutList();
    Data debugData = list.getData(1);
    assertEquals("false", debugData.get(CardGcmRegistrationDebug.syncStatusKey));
    assertEquals("registration needed", debugData.get(CardGcmRegistrationDebug.configStatusKey));
    // The sync status follows the account's registration preference.
    prefs.forCurrentAccount().setGcmRegistrationIdSyncedToServer$ar$ds(true);
    list.invalidateData(false, 0);
    assertEquals("true", list.getData(1).get(CardGcmRegistrationDebug.syncStatusKey));
  }
}
