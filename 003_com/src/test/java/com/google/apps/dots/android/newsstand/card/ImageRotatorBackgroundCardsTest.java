package com.google.apps.dots.android.newsstand.card;

import static com.google.protobuf.MessageFields.with;
import static host.NewsContent.write;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.FlowDataAdapter;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.apps.dots.android.modules.collection.edition.NewsEdition;
import com.google.apps.dots.android.modules.data.CollectionDataAdapter;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.widget.ImageRotatorView;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import host.NewsContent;
import host.ProgramTestRunner;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BiConsumer;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import server.ContentServer;

/**
 * The two image rotator background cards, each a row of a card list (the collection list's
 * adapter, the flow list's adapter), bound to an edition: the row inflates the card's layout, and
 * once the edition's summary comes from the server the rotator shows its header images over the
 * placeholder.
 */
@RunWith(ProgramTestRunner.class)
public class ImageRotatorBackgroundCardsTest {
  @Rule public TemporaryFolder content = new TemporaryFolder();
  private ContentServer server;

  @After
  public void stop() {
    if (server != null) {
      server.close();
    }
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void clusterBackgroundShowsTheEditionsHeaderImages() throws Exception {
    showsHeaderImages(new CollectionDataAdapter(), CardClusterImageRotatorBackground::fillInData);
  }

  @Test
  public void personalizedCoverBackgroundShowsTheEditionsHeaderImages() throws Exception {
    showsHeaderImages(new FlowDataAdapter(), CardPersonalizedCoverBackground::fillInData);
  }

  @Test
  public void rotatorRefreshingBeforeItsListRotatesTheListSetLater() {
    NewsContent.signIn("reader@example.com");
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    ImageRotatorView rotator = new ImageRotatorView(activity);
    // Equal scale factors: no zoom, only the cross-fades.
    rotator.getKenBurns().setMaxScaleFactor(1f);
    activity.setContentView(rotator);
    rotator.startRefresh();
    rotator.setImageIdList(new DataList(ImageRotatorView.DK_IMAGE_ID,
        Arrays.asList(image("header1"), image("header2"))));
    View firstImage = rotator.getChildAt(rotator.getChildCount() - 1);

    // One rotation interval (6 s) and its cross-fade later, the next image is in front.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
    assertNotSame(firstImage, rotator.getChildAt(rotator.getChildCount() - 1));
  }

  private static Data image(String attachmentId) {
    Data row = new Data();
    row.put(ImageRotatorView.DK_IMAGE_ID, attachmentId);
    return row;
  }

  private void showsHeaderImages(RecyclerViewAdapter adapter, BiConsumer<Data, Edition> fill)
      throws Exception {
    // The edition's summary as the server answers it: its app's icon is its header image.
    write(content.getRoot(), "api/v3/r/application-summary/app1", with(
        NewsContent.appSummary("app1", "f1", "Example News"), "iconImage_",
        with(DotsShared$Item$Value$Image.DEFAULT_INSTANCE, "attachmentId_", "header1")));
    write(content.getRoot(), "api/v3/r/family-summary/f1", NewsContent.familySummary("f1", "Example"));
    NewsContent.syncedConfig(NewsContent.signIn("reader@example.com"));
    server = NewsContent.serve(content.getRoot());
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    Data card = new Data();
    fill.accept(card, new NewsEdition("app1"));
    adapter.setDataList(new DataList(R.id.CardPersonalizedCover_imageRotatorEdition,
        Collections.singletonList(card)));
    RecyclerView list = new RecyclerView(activity);
    list.setLayoutManager(new LinearLayoutManager(activity));
    list.setAdapter(adapter);
    activity.setContentView(list);

    NewsContent.idleUntil(() -> list.findViewById(R.id.header_image_rotator) != null);
    ImageRotatorView rotator = list.findViewById(R.id.header_image_rotator);
    // The summary's icon gives the rotator its list (a summary without one leaves it empty), and
    // the rotator runs over the placeholder.
    NewsContent.idleUntil(rotator::hasImageIdList);
    assertTrue(rotator.isRefreshing());
    assertNotNull(rotator.getBackground());
  }
}
