/*
 * Wraps an older-format edition message that carries a location and zoom, and exposes it as a
 * collection edition whose base proto holds only the edition type. The older message is the single
 * source of truth: parcelling writes and reads its bytes, and equality and hashing compare those
 * same bytes. The location feeds both the card list data source and the collection URI used for
 * reading and sync. Subscription, read states, app id and the on-device UI options are all turned
 * off for this edition.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.accounts.Account;
import android.content.Context;
import android.os.Parcel;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.newsstand.datasource.DataSources;
import com.google.apps.dots.android.newsstand.livecontent.GeoLocationList;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.protos.dots.NSClient;

import java.util.Arrays;
import java.util.List;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.EditionSummary;

public class GeoLocationEdition extends CollectionEdition {
  /**
   * The older edition message, which holds the geolocation info (the newer one has the type
   * only); the parcel carries it.
   */
  private final NSClient.EditionProto editionProto;

  public static final Creator<GeoLocationEdition> CREATOR = new Creator<GeoLocationEdition>() {
    @Override
    public GeoLocationEdition createFromParcel(Parcel source) {
      // Reads the byte array written by writeToParcel and merges it into a fresh older-format
      // message, so a parcel round trip keeps location, zoom and any other fields it holds.
      try {
        return new GeoLocationEdition(
            (NSClient.EditionProto) new NSClient.EditionProto().mergeFrom(source.createByteArray()));
      } catch (InvalidProtocolBufferMicroException e) {
        throw new IllegalArgumentException(e);
      }
    }

    @Override
    public GeoLocationEdition[] newArray(int size) {
      return new GeoLocationEdition[size];
    }
  };

  GeoLocationEdition(NSClient.EditionProto editionMessage) {
    // The base class receives a newer-format proto with only the type number copied across; the
    // check below then rejects any message whose type is not GEOLOCATION, with an
    // IllegalStateException at construction time.
    super(
        DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder()
        .setType(DotsClient$EditionProto$EditionType.forNumber(editionMessage.getType())).build());
    this.editionProto = editionMessage;
    Preconditions.checkState(getType() == DotsClient$EditionProto$EditionType.GEOLOCATION);
  }

  public GeoLocationEdition(NSClient.Item.Value.Location location, float zoom) {
    // Type 7 is the GEOLOCATION number, which is what lets the state check in the other
    // constructor pass.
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
    return new EditionSummary(this, null, null);
  }

  @Override
  public GeoLocationList getEditionCardList(Context context) {
    return DataSources.geoLocationList(context, this);
  }

  @Override
  public String readingCollectionUri(Account account) {
    // Only latitude, longitude and radius go into the URI, so two editions that differ only in
    // zoom read the same collection.
    return NSDepend.serverUris().getLocationCollection(account, getLocation().getLatitude(),
        getLocation().getLongitude(), getLocation().getRadius());
  }

  @Override
  public List<String> syncCollectionUris(Integer optSnapshotId) {
    // Yields exactly one URI, built for the account currently stored in Preferences, with the
    // optional snapshot id applied by withSnapshotId.
    return ImmutableList.of(withSnapshotId(
        readingCollectionUri(NSInject.get(Preferences.class).getAccount()), optSnapshotId));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByteArray(editionProto.toByteArray());
  }

  /** Editions of the same place and zoom are equal. */
  @Override
  public boolean equals(Object object) {
    // Because the serialized bytes are compared, location, zoom and every other set field must all
    // match for two editions to be equal.
    return object instanceof GeoLocationEdition && Arrays.equals(editionProto.toByteArray(),
        ((GeoLocationEdition) object).editionProto.toByteArray());
  }

  @Override
  public int hashCode() {
    // Hashes the same bytes that equals compares, so equal editions always get equal hash codes.
    return Arrays.hashCode(editionProto.toByteArray());
  }

  @Override
  public String getAppId() {
    // The overrides from here down give no app id and switch off subscription, read-state tracking
    // and both on-device UI options.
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
