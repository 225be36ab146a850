/*
 * Keeps map markers in step with the posts of a geolocation card list, and turns map gestures into
 * new LiveContentMapState values sent to its fragment. setGoogleMap and then setupMap must run
 * before the other instance methods, because setupMap records the first query bounds and installs
 * every listener. Each camera move is compared with the bounds of the last query; once the
 * viewport has drifted far enough, a new edition centred on the camera goes to the fragment, which
 * reloads the list and then calls updateMapMarkers. Markers are shared per coordinate, tracked in
 * three maps, hidden rather than removed, and highlighted by recolouring.
 */
package com.google.apps.dots.android.newsstand.livecontentmap;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageManager;

import com.google.android.apps.magazines.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.edition.GeoLocationEdition;
import com.google.apps.dots.android.newsstand.livecontent.GeoLocationList;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.reading.ReadingFragment;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.Maps;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protos.dots.NSClient;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class LiveContentMap {
  private static final Logd LOGD = Logd.get(LiveContentMap.class);
  // Tracks the post ids of each marker, since several posts can share one latlng coordinate.
  private final BiMap<List<String>, Marker> postIdListToMarkerMap = HashBiMap.create();
  // Tracks if a post has a corresponding marker on the map.
  private final HashMap<String, Marker> postIdToMarkerMap = Maps.newHashMap();
  // Tracks the marker placed at each latlng coordinate.
  private final HashMap<LatLng, Marker> latLngToMarkerMap = Maps.newHashMap();
  // Threshold at which a requery will occur based on the current vs previous viewport bounds.
  private static final double REQUERY_THRESHOLD = 0.45;
  /**
   * Static, so the first call to isMapEnabled decides the answer for every later instance and
   * context in the process.
   */
  private static Boolean isMapEnabled = null;
  private GoogleMap map;
  /**
   * Last marker that was turned red; unhighlightMarker puts it back to blue.
   */
  private Marker highlightedMarker;
  /**
   * Visible bounds at the time of the last query; null until setupMap runs, and requeryNeeded
   * reads it.
   */
  private LatLngBounds queryLatLngBounds;
  private final LiveContentMapFragment liveContentMapFragment;

  /**
   * Returns false if the resource flag is off, if the device's reqGlEsVersion is below the
   * required value, or if the com.google.android.gms package is not installed. Each check runs
   * only while the previous ones passed, and the result is cached after the first call.
   */
  public static boolean isMapEnabled(Context context) {
    if (isMapEnabled == null) {
      boolean mapsEnabled = context.getResources().getBoolean(R.bool.enable_map_view);
      if (mapsEnabled) {
        ActivityManager manager =
            (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo info = manager.getDeviceConfigurationInfo();
        mapsEnabled = info.reqGlEsVersion >= 0x20000;
      }
      if (mapsEnabled) {
        try {
          context.getPackageManager().getApplicationInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
          mapsEnabled = false;
        }
      }
      isMapEnabled = mapsEnabled;
    }
    return isMapEnabled;
  }

  LiveContentMap(LiveContentMapFragment liveContentMapFragment) {
    this.liveContentMapFragment = liveContentMapFragment;
  }

  public GoogleMap getGoogleMap() {
    return map;
  }

  private double getQueryRadius(LatLng northernLatLng, LatLng southernLatLng) {
    // Half of the corner-to-corner distance, so a viewport whose northeast and southwest corners
    // are 10 km apart queries a 5000 m radius; a factor of 1 leaves that value unchanged.
    double queryRadiusMeters = (getSphericalDistance(northernLatLng, southernLatLng)) / 2;
    // In the event we aren't returning enough results -> increase this fudge factor
    double radiusFactor = 1;
    return queryRadiusMeters * radiusFactor;
  }

  /**
   * Haversine great-circle distance in meters between any two points, whatever the parameter names
   * say. Example: two points 1° of latitude apart on one meridian give deltaLat ≈ 0.01745 rad, a ≈
   * 7.6e-5 and c ≈ 0.01745, so the distance is about 111,195 m.
   */
  private double getSphericalDistance(LatLng farLeftLatLng, LatLng farRightLatLng) {
    double radFarLeftLat = Math.toRadians(farLeftLatLng.latitude);
    double radFarLeftLng = Math.toRadians(farLeftLatLng.longitude);
    double radFarRightLat = Math.toRadians(farRightLatLng.latitude);
    double radFarRightLng = Math.toRadians(farRightLatLng.longitude);
    double radEarthRadiusMeters = 6371000;
    double deltaLat = radFarRightLat - radFarLeftLat;
    double deltaLng = radFarRightLng - radFarLeftLng;

    double a = Math.pow(Math.sin(deltaLat / 2), 2) +
        Math.cos(radFarLeftLat) * Math.cos(radFarRightLat) *
            Math.pow(Math.sin(deltaLng / 2), 2);
    double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    return radEarthRadiusMeters * c;
  }

  private void hideMarkers() {
    // Markers are only hidden, never removed, so placeMarker can show them again when the same
    // post or coordinate comes back.
    for (Marker marker : postIdListToMarkerMap.values()) {
      marker.setVisible(false);
    }
  }

  private void placeMarker(LatLng latLngDegrees, String postId) {
    // A post id maps to one marker. If a post was already placed, its marker is simply shown
    // again, and any later coordinates for that post do not get markers of their own.
    Marker existingMarker = postIdToMarkerMap.get(postId);
    if (existingMarker != null) {
      existingMarker.setVisible(true);
    } else {
      Marker latLngMarker = latLngToMarkerMap.get(latLngDegrees);
      // New coordinate: a blue marker is created and registered in all three maps so that later
      // lookups by post, coordinate or marker agree.
      if (latLngMarker == null) {
        latLngMarker = map.addMarker(new MarkerOptions()
            .position(latLngDegrees)
            .icon(BitmapDescriptorFactory.defaultMarker(240)));  // Blue = 240
        List<String> postIdList = new LinkedList<String>();
        postIdList.add(postId);
        postIdListToMarkerMap.put(postIdList, latLngMarker);
        latLngToMarkerMap.put(latLngDegrees, latLngMarker);
        postIdToMarkerMap.put(postId, latLngMarker);
      } else {
        // The coordinate already has a marker, so the post joins that marker's list; a click on
        // the marker then chooses among these posts.
        List<String> existingPostIdList = postIdListToMarkerMap.inverse().get(latLngMarker);
        existingPostIdList.add(postId);
        postIdToMarkerMap.put(postId, latLngMarker);
      }
    }
  }

  /**
   * Compares the summed corner drift with the summed diagonals of both viewports. Example: with
   * both diagonals 20 km long, drifts of 5 km per corner give 10/40 = 0.25 and no requery, while
   * drifts of 10 km per corner give 20/40 = 0.5, which is above 0.45, so a requery follows.
   */
  private boolean requeryNeeded(LatLngBounds currentLatLngBounds) {
    LatLng currentNortheast = currentLatLngBounds.northeast;
    LatLng currentSouthwest = currentLatLngBounds.southwest;
    LatLng queryNortheast = queryLatLngBounds.northeast;
    LatLng querySouthwest = queryLatLngBounds.southwest;

    double currentViewportDiagonalDiff = getSphericalDistance(currentNortheast, queryNortheast) +
        getSphericalDistance(currentSouthwest, querySouthwest);
    double queryDiagonalLength = getSphericalDistance(currentNortheast, currentSouthwest) +
        getSphericalDistance(queryNortheast, querySouthwest);

    double normalizedValue = currentViewportDiagonalDiff / queryDiagonalLength;
    LOGD.i("normalized value = %s", normalizedValue);
    return normalizedValue > REQUERY_THRESHOLD;
  }

  public void setGoogleMap(GoogleMap gMap) {
    map = gMap;
  }

  protected void setupMap() {
    // Baseline for requeryNeeded; the camera listener below depends on it being non-null.
    queryLatLngBounds = map.getProjection().getVisibleRegion().latLngBounds;

    map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
      @Override
      public boolean onMarkerClick(Marker marker) {
        LiveContentMapState currentState = liveContentMapFragment.state();
        LiveContentMapState state = new LiveContentMapState(currentState.edition,
            getFirstVisibleMarker(postIdListToMarkerMap.inverse().get(marker)), true, true);
        liveContentMapFragment.changeState(state, true);
        // Returning true consumes the click, so the map does not run its default marker behaviour.
        return true;
      }

      // Pick out the first post in this list that exists in the current snapped card list location
      private String getFirstVisibleMarker(List<String> list) {
        for (String postId : list) {
          if (liveContentMapFragment.isPostInListView(postId)) {
            return postId;
          }
        }
        return null;
      }
    });

    map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
      @Override
      public void onMapClick(LatLng latlng) {
        LiveContentMapState currentState = liveContentMapFragment.state();
        // A tap only acts in swipe mode: it turns swipe mode off and keeps the highlighted post.
        if (currentState.swipeModeEnabled) {
          LiveContentMapState state = new LiveContentMapState(currentState.edition,
              currentState.highlightedPostId, false, false);
          liveContentMapFragment.changeState(state, true);
        }
      }
    });

    map.setOnMapLongClickListener(new GoogleMap.OnMapLongClickListener() {
      @Override
      public void onMapLongClick(LatLng latlng) {
        LiveContentMapState currentState = liveContentMapFragment.state();
        // A long press behaves the same way as a tap.
        if (currentState.swipeModeEnabled) {
          LiveContentMapState state = new LiveContentMapState(currentState.edition,
              currentState.highlightedPostId, false, false);
          liveContentMapFragment.changeState(state, true);
        }
      }
    });

    map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {

      @Override
      public void onCameraChange(CameraPosition camPos) {
        LatLngBounds currentLatLngBounds = map.getProjection().getVisibleRegion().latLngBounds;
        if (requeryNeeded(currentLatLngBounds)) {
          // The new edition is centred on the camera target, with a radius taken from the current
          // visible bounds.
          NSClient.Item.Value.Location loc = new NSClient.Item.Value.Location();
          loc.setLatitude(camPos.target.latitude);
          loc.setLongitude(camPos.target.longitude);
          loc.setRadius(getQueryRadius(currentLatLngBounds.northeast, currentLatLngBounds.southwest));

          GeoLocationEdition edition = Edition.geoLocationEdition(loc, camPos.zoom);
          LiveContentMapState currentState = liveContentMapFragment.state();
          // The baseline is reset before the state changes, so later moves are measured against
          // this new query.
          queryLatLngBounds = map.getProjection().getVisibleRegion().latLngBounds;
          if (currentState != null) {
            liveContentMapFragment.changeState(new LiveContentMapState(edition,
                currentState.highlightedPostId, currentState.swipeModeEnabled, false), true);
          } else {
            // With no state yet, the edition starts with no highlighted post and swipe mode off.
            liveContentMapFragment.changeState(new LiveContentMapState(edition, null, false, false),
                true);
          }
        }
      }
    });
  }

  public void updateMapMarkers(GeoLocationList cardDataList) {
    // Every marker is hidden first, so afterwards only the posts in the current snapshot are
    // visible.
    hideMarkers();
    for (Data data : cardDataList.getSnapshot().list) {
      NSClient.PostSummary postSummary = olderPostSummary(data.get(ReadingFragment.DK_POST_SUMMARY));
      if (postSummary != null) {
        for (NSClient.ClientEntity entity : postSummary.getClientEntityList()) {
          // Entities that lack either coordinate are skipped; a post with no located entity gets
          // no marker.
          if (entity.hasLatDegrees() && entity.hasLngDegrees()) {
            LatLng latLng = new LatLng(entity.getLatDegrees(), entity.getLngDegrees());
            placeMarker(latLng, postSummary.getPostId());
          }
        }
      }
    }
    // The current highlight is applied again without moving the camera, since placing markers can
    // create the highlighted post's marker.
    highlightMarker(liveContentMapFragment.state().highlightedPostId, false);
  }

  /**
   * The card's post summary as the older message that carries its entities' coordinates (the
   * same wire message: fields the newer one doesn't know stay in its bytes); null for none.
   */
  private static NSClient.PostSummary olderPostSummary(DotsShared$PostSummary summary) {
    try {
      return summary == null ? null
          : (NSClient.PostSummary) new NSClient.PostSummary().mergeFrom(summary.toByteArray());
    } catch (InvalidProtocolBufferMicroException e) {
      // An unparseable summary is treated like a missing one, so that card adds no markers.
      return null;
    }
  }

  protected void updateMapLocation(LiveContentMapState state) {
    // Jumps to the edition's location and zoom without animation.
    map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
        state.edition.getLocation().getLatitude(),
        state.edition.getLocation().getLongitude()), state.edition.getZoom()));
  }

  protected void highlightMarker(String postId, boolean animateCamera) {
    // An unknown or null post id changes nothing, and the previous highlight stays in place.
    Marker marker = postIdToMarkerMap.get(postId);
    if (marker != null) {
      unhighlightMarker();
      marker.setIcon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
      highlightedMarker = marker;
      if (animateCamera) {
        map.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
      }
    }
  }

  private void unhighlightMarker() {
    if (highlightedMarker != null) {
      highlightedMarker.setIcon(BitmapDescriptorFactory.defaultMarker(240));
    }
  }
}
