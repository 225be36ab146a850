/*
 * Opens the live content map for one place from its intent builder's intent, with that place's
 * geolocation response holding one located post and an empty library. Sign-in and the server start
 * come before the activity is built. The test checks the camera and a state round trip through a
 * parcel, then waits for the post list and checks its card and its one marker. A marker tap sets
 * the highlighted post and swipe mode, and a map tap leaves swipe mode but keeps the highlight.
 * placed adds the location by appending a second message's encoding to the summary's bytes.
 */
package com.google.apps.dots.android.newsstand.livecontentmap;

import static host.NewsContent.PERSONAL;
import static host.NewsContent.idleUntil;
import static host.NewsContent.post;
import static host.NewsContent.postSummary;
import static host.NewsContent.root;
import static host.NewsContent.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Parcel;
import android.view.View;
import android.widget.ListView;
import com.google.android.apps.magazines.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.internal.d;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.navigation.GeoLocationIntentBuilder;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.dots.NSClient;
import host.NewsContent;
import host.ProgramTestRunner;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import server.ContentServer;

/** The live content map, opened for a place with its intent builder, the news server answering. */
@RunWith(ProgramTestRunner.class)
public class LiveContentMapActivityTest {
  /**
   * A fresh folder for the test, holding the geolocation and library responses.
   */
  @Rule public TemporaryFolder content = new TemporaryFolder();
  private ContentServer server;

  @After
  public void stop() {
    // The server is assigned partway through the test, so a failure before that point would
    // otherwise throw here as well.
    if (server != null) {
      server.close();
    }
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void aPlaceOpensItsMapWithThePostsAroundIt() throws Exception {
    File folder = content.getRoot();
    // Post p1 is located at the same latitude and longitude as the map's center below.
    DotsShared$PostSummary summary = placed(postSummary("p1", "source-1", "front",
        "Daily Example", "Harbour bridge reopens", "Traffic flows again."), 51.5, -0.12);
    // The path's query carries the center's latitude and longitude and the radius written as a
    // double, 2000.0, so the response matches the place set below.
    write(folder, PERSONAL + "geolocation?lat=51.5&lng=-0.12&radius=2000.0", root(post(summary)));
    write(folder, PERSONAL + "library_v4", root());
    NewsContent.syncedConfig(NewsContent.signIn("reader@example.com"));
    server = NewsContent.serve(folder);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    // Center and radius match the response path, and zoom 12 is the value the camera check
    // expects.
    NSClient.GeoLocationSummary place = new NSClient.GeoLocationSummary()
        .setCenter(new NSClient.Item.Value.Location()
            .setLatitude(51.5).setLongitude(-0.12).setRadius(2000))
        .setZoom(12);

    LiveContentMapActivity activity = Robolectric.buildActivity(LiveContentMapActivity.class,
        new GeoLocationIntentBuilder(opener).setSummary(place).build()).setup().get();

    // The map looks at the place, at the summary's zoom.
    LiveContentMapFragment fragment =
        NSDepend.getFragment(activity, R.id.live_content_map_fragment);
    // The map fragment sits inside the live content map fragment, so it is found through that
    // fragment's child manager.
    GoogleMap map = ((SupportMapFragment)
        fragment.getChildFragmentManager().findFragmentById(R.id.map)).getMap();
    assertEquals(51.5, map.getCameraPosition().target.latitude, 1e-9);
    // The zoom must equal 12 exactly, with a tolerance of 0.
    assertEquals(12f, map.getCameraPosition().zoom, 0);
    // Its state outlives the process: the place and zoom go through a parcel.
    Parcel parcel = Parcel.obtain();
    parcel.writeParcelable(fragment.state(), 0);
    // Rewinding to 0 makes the read start at the parcelable just written; equality then compares
    // the copy with the live state.
    parcel.setDataPosition(0);
    assertEquals(fragment.state(),
        parcel.readParcelable(LiveContentMapState.class.getClassLoader()));
    // The posts around the place come as cards, each with a marker where it happened.
    ListView cards = fragment.getView().findViewById(R.id.list);
    // Waits until the list has more than one row; only the first row is checked.
    idleUntil(() -> cards.getCount() > 1);
    // With a null convertView the adapter builds a new view for row 0.
    View card = cards.getAdapter().getView(0, null, cards);
    assertTrue(NewsContent.texts(card).contains("Harbour bridge reopens"));
    List<d> markers = map.map$ar$class_merging.markers;
    // One marker for the one located post.
    assertEquals(1, markers.size());
    // The marker's longitude is the -0.12 placed in the summary.
    assertEquals(-0.12, markers.get(0).getPosition().longitude, 1e-9);
    // A tap on the marker highlights its post in swipe mode; a tap on the map leaves swipe mode.
    ((GoogleMap.OnMarkerClickListener) map.map$ar$class_merging.onMarkerClickListener)
        .onMarkerClick(new Marker(markers.get(0)));
    // The marker tap makes its post, p1, the highlighted one and turns swipe mode on.
    assertEquals("p1", fragment.state().highlightedPostId);
    assertTrue(fragment.state().swipeModeEnabled);
    ((GoogleMap.OnMapClickListener) map.map$ar$class_merging.onMapClickListener)
        .onMapClick(new LatLng(51.6, -0.1));
    // A tap elsewhere on the map keeps p1 highlighted but turns swipe mode off.
    assertEquals("p1", fragment.state().highlightedPostId);
    assertFalse(fragment.state().swipeModeEnabled);
  }

  /** The summary with an entity at the given place (a field the older message carries). */
  private static DotsShared$PostSummary placed(DotsShared$PostSummary summary, double lat,
      double lng) throws Exception {
    // A second message type that holds only a client entity with the given coordinates, encoded to
    // bytes.
    byte[] entity = new NSClient.PostSummary().addClientEntity(
        new NSClient.ClientEntity().setLatDegrees(lat).setLngDegrees(lng)).toByteArray();
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // Protobuf parsing merges concatenated encodings, so the parsed summary carries the original
    // fields plus the entity's, which the summary type keeps as unknown fields if it does not
    // declare them.
    bytes.write(summary.toByteArray());
    bytes.write(entity);
    return GeneratedMessageLite.parseFrom(DotsShared$PostSummary.DEFAULT_INSTANCE,
        bytes.toByteArray());
  }
}
