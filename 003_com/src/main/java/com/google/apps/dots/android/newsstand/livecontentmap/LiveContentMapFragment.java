/*
 * Ties a geolocation card list, a snapping card list view and the map together through
 * LiveContentMapState. updateViews reacts to each new state: a new edition reloads the list and
 * moves the camera, a new highlighted post recolours its marker and may scroll the list, and a
 * swipe-mode change goes to the card list view. Card snaps and map gestures produce new states
 * through changeState. onViewCreated has to set up the map and observer before the card list view,
 * and both before updateViews, which uses the observer and the adapter.
 */
package com.google.apps.dots.android.newsstand.livecontentmap;

import android.database.DataSetObserver;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.newsstand.card.MapCardListView;
import com.google.apps.dots.android.newsstand.data.BaseDataSetObserver;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.newsstand.data.DataAdapter;
import com.google.apps.dots.android.newsstand.datasource.DataSources;
import com.google.apps.dots.android.newsstand.edition.GeoLocationEdition;
import com.google.apps.dots.android.modules.fragment.StatefulFragment;
import com.google.apps.dots.android.newsstand.livecontent.GeoLocationList;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.reading.ReadingFragment;
import com.google.apps.dots.android.dotslib.widget.JankBustinOnScrollListener;

public class LiveContentMapFragment extends StatefulFragment<LiveContentMapState> {
  private static final Logd LOGD = Logd.get(LiveContentMapFragment.class);
  public static final String EXTRA_STATE = "LiveContentFragment_state";
  private LiveContentMap map;
  private GeoLocationList cardDataList;
  private DataSetObserver dataSetObserver;
  private DataAdapter adapter;
  /**
   * Restarted on every new state in updateViews; the snap and observer callbacks post their work
   * through its token.
   */
  private AsyncScope editionScope = lifetimeScope.inherit();
  private MapCardListView cardListView;

  public LiveContentMapFragment() {
    super(null, EXTRA_STATE, R.layout.live_content_map_fragment);
    map = new LiveContentMap(this);
  }

  boolean isPostInListView(String postId) {
    // A negative position means the post is not in the current list.
    int position = cardDataList.findPositionForId(postId);
    return position >= 0;
  }

  private void setupActionBar() {
    setActionBarTitle(getString(R.string.live_content_map_title));
    setActionBarIconDrawable(null);
  }

  private void setupCardListView(View rootView) {
    cardListView = (MapCardListView) rootView.findViewById(R.id.list);
    cardListView.setListViewSnapListener(new MapCardListView.ListViewSnapListener() {
      @Override
      public void onListViewSnap(int position) {
        LOGD.i("Card Snapped");

        final Data cardData = cardDataList.getData(position);
        if (cardData != null) {
          editionScope.token().post(new Runnable() {
            @Override
            public void run() {
              // Highlights the snapped card's post while keeping the edition and the current swipe
              // mode; the last flag is false, so no scroll back is requested.
              LiveContentMapState mapState = new LiveContentMapState(state().edition,
                  cardData.getAsString(ReadingFragment.DK_POST_ID),
                  cardListView.isSwipeModeEnabled(), false);
              changeState(mapState, true);
            }
          });
        }
      }
    });
    cardListView.addOnScrollListener(new JankBustinOnScrollListener());
    adapter = new DataAdapter();
    cardListView.setAdapter(adapter);
  }

  private void setupMap() {
    SupportMapFragment mapFragment =
        (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
    map.setGoogleMap(mapFragment.getMap());
    // Listeners are only installed when a GoogleMap is available.
    if (map.getGoogleMap() != null) {
      map.setupMap();
    }
    dataSetObserver = new BaseDataSetObserver() {
      @Override
      public void onChanged() {
        // Markers are refreshed at once; the highlight or scroll work is posted so that it runs
        // after this change notification.
        map.updateMapMarkers(cardDataList);
        LOGD.i("observer: highlightedpostid = %s", state().highlightedPostId);
        editionScope.token().post(new Runnable() {
          @Override
          public void run() {
            if (!cardDataList.isEmpty()) {
              if (state().highlightedPostId != null) {
                scrollToCardPosition(state().highlightedPostId);
              } else {
                // With no highlighted post, the first card's marker is highlighted instead,
                // without any camera move.
                Data firstPost = cardDataList.getData(0);
                map.highlightMarker(firstPost.getAsString(ReadingFragment.DK_POST_ID), false);
              }
            }
          }
        });
      }
    };
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (cardDataList != null) {
      // Detaches from the list so that its changes no longer reach the map after the view is gone.
      cardDataList.unregisterDataSetObserver(dataSetObserver);
    }
  }

  @Override
  protected Logd logd() {
    return LOGD;
  }

  @Override
  public void onViewCreated(View rootView) {
    setupActionBar();
    setupMap();
    setupCardListView(rootView);
  }

  @Override
  protected boolean getHasOptionsMenu() {
    return false;
  }

  private void scrollToCardPosition(String postId) {
    if (postId != null) {
      int position = cardDataList.findPositionForId(postId);
      LOGD.i("positon = %d", position);
      cardListView.setSelection(position);
    }
  }

  @Override
  public void updateViews(LiveContentMapState newState, LiveContentMapState oldState) {
    if (newState != null) {
      editionScope.restart();
      // The edition counts as changed on the first state, or when it is not equal by its
      // serialized bytes.
      boolean editionChanged = newState.edition != null &&
          (oldState == null || !newState.edition.equals(oldState.edition));
      if (editionChanged) {
        LOGD.i("updatingMapView");
        updatePostListView(newState.edition);
        updateMapView();
      }
      // This is true unless there is an old state and the new id is non-null and equal to the old
      // one. So a null id always counts as changed, which is harmless because highlightMarker
      // ignores null.
      boolean highlightedPostIdChanged = !(oldState != null && newState.highlightedPostId != null
          && newState.highlightedPostId.equals(oldState.highlightedPostId));
      if (highlightedPostIdChanged) {
        LOGD.i("updatingHighlightedMarker = " + newState.highlightedPostId);
        map.highlightMarker(newState.highlightedPostId, newState.swipeModeEnabled);
        if (newState.mapMarkerClicked) {
          LOGD.i("scrollToPosition");
          scrollToCardPosition(newState.highlightedPostId);
        }
      }
      if (oldState == null || newState.swipeModeEnabled != oldState.swipeModeEnabled) {
        LOGD.i("setSwipeMode = " + newState.swipeModeEnabled);
        cardListView.setSwipeModeEnabled(newState.swipeModeEnabled);
      }
    }
  }

  private void updateMapView() {
    map.updateMapLocation(state());
  }

  private void updatePostListView(GeoLocationEdition edition) {
    if (cardDataList != null) {
      // The old list is unregistered before it is replaced, so its updates no longer drive the
      // markers.
      cardDataList.unregisterDataSetObserver(dataSetObserver);
    }
    cardDataList = DataSources.geoLocationList(getActivity(), edition);
    adapter.setDataList(cardDataList);
    cardDataList.registerDataSetObserver(dataSetObserver);
  }
}
