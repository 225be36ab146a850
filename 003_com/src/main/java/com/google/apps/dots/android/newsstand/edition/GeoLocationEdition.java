package com.google.apps.dots.android.newsstand.edition;

import android.content.Context;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.newsstand.datasource.DataSources;
import com.google.apps.dots.android.newsstand.livecontent.GeoLocationList;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.protos.dots.NSClient;

import java.util.List;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.EditionSummary;

public class GeoLocationEdition extends CollectionEdition {

  /**
   * Wraps an existing proto and throws IllegalStateException unless its type is GEOLOCATION, so
   * every instance carries geolocation info.
   */
  GeoLocationEdition(NSClient.EditionProto editionMessage) {
    super(editionMessage);
    Preconditions.checkState(getType() == DotsClient$EditionProto$EditionType.GEOLOCATION);
  }

  /**
   * Builds the proto and passes it through the checking constructor, so the type set here must be
   * the GEOLOCATION value or construction throws.
   */
  GeoLocationEdition(NSClient.Item.Value.Location location, float zoom) {
    this(new NSClient.EditionProto()
            .setType(7)  // GEOLOCATION
            .setGeolocation(new NSClient.EditionProto.GeolocationEditionInfo()
                .setLocation(location).setZoom(zoom)));
  }

  public NSClient.Item.Value.Location getLocation() {
    return editionProto.getGeolocation().getLocation();
  }

  public float getZoom() {
    return editionProto.getGeolocation().getZoom();
  }

  @Override
  public String toString() {
    return String.format("%s - location: %s zoom: %f", getType(), getLocation(), getZoom());
  }

  @Override
  public EditionSummary editionSummaryImp(AsyncToken token) {
    return EditionSummary.geoLocationEditionSummary(this);
  }

  @Override
  protected GeoLocationList getEditionCardList(Context context) {
    return DataSources.geoLocationList(context, this);
  }

  /**
   * Zoom is not part of the URI: two editions that differ only in zoom read the same collection.
   */
  @Override
  public String readingCollectionUri(Integer optSnapshotId) {
    return withSnapshotId(
        NSDepend.serverUris().getLocationCollection(getLocation().getLatitude(),
            getLocation().getLongitude(), getLocation().getRadius()), optSnapshotId);
  }

  /**
   * Syncing covers exactly the one collection that is read.
   */
  @Override
  public List<String> syncCollectionUris(Integer optSnapshotId) {
    return ImmutableList.of(readingCollectionUri(optSnapshotId));
  }

  @Override
  public String getAppId() {
    return null;
  }

  @Override
  public boolean supportsSubscription() {
    return false;
  }

  @Override
  public boolean supportsReadStates() {
    return false;
  }

  @Override
  public boolean showOnDeviceOnlyUi() {
    return false;
  }

  @Override
  public boolean showKeepOnDeviceUi() {
    return false;
  }
}
