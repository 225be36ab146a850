/*
 * Holds what a metered paywall verification needs, in one of two Parcelable forms that share an
 * edition field: LegacyPsvData carries a PsvStart proto and an app family id, and SwgPsvData
 * carries a SubscriptionVerificationData and an edition service id. Each subclass writes its
 * fields in a fixed order and reads them back in that same order through a Parcel constructor, so
 * the two methods must change together. The no-argument constructor serves those Parcel
 * constructors, which set edition themselves as their last step.
 */
package com.google.apps.dots.android.newsstand.psv;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsShared$PsvStart;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Represents data that is needed for verifying a metered paywall subscription.
 */
public abstract class PsvData implements Parcelable {

  public Edition edition;

  public PsvData(Edition edition) {
    this.edition = edition;
  }

  protected PsvData() {}

  /**
   * Represents data that is needed for verifying a metered paywall subscription via the legacy PSV
   * backend.
   */
  public static class LegacyPsvData extends PsvData {

    public DotsShared$PsvStart psvStart;
    public String appFamilyId;

    public LegacyPsvData(Edition edition, DotsShared$PsvStart psvStart, String appFamilyId) {
      super(edition);
      this.appFamilyId = appFamilyId;
      this.psvStart = psvStart;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(appFamilyId);
      // The proto is written as a length followed by its bytes, so the reader can size its buffer
      // before readByteArray, which needs a matching length.
      if (psvStart != null) {
        byte[] serializedStart = psvStart.toByteArray();
        dest.writeInt(serializedStart.length);
        dest.writeByteArray(serializedStart);
      } else {
        // A null psvStart is sent as length 0 and an empty array, which the reader turns back into
        // null.
        dest.writeInt(0);
        dest.writeByteArray(new byte[0]);
      }
      dest.writeParcelable(edition, flags);
    }

    public static final Parcelable.Creator<LegacyPsvData> CREATOR
        = new Parcelable.Creator<LegacyPsvData>() {
          @Override
          public LegacyPsvData createFromParcel(Parcel in) {
            return new LegacyPsvData(in);
          }

          @Override
          public LegacyPsvData[] newArray(int size) {
            return new LegacyPsvData[size];
          }
        };

    protected LegacyPsvData(Parcel in) {
      appFamilyId = in.readString();
      int serializedStartBytes = in.readInt();
      byte[] serializedStartBuf = new byte[serializedStartBytes];
      in.readByteArray(serializedStartBuf);
      // Any zero length leaves psvStart null, including a non-null message whose serialized form
      // was empty.
      if (serializedStartBytes > 0) {
        try {
          ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.getGeneratedRegistry();
          this.psvStart = GeneratedMessageLite.parseFrom(
              DotsShared$PsvStart.DEFAULT_INSTANCE,
              serializedStartBuf,
              extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // A buffer that does not parse as a PsvStart fails the whole unparceling with an
          // unchecked exception.
          throw new RuntimeException(e);
        }
      }
      this.edition = in.readParcelable(Edition.class.getClassLoader());
    }
  }

  /**
   * Represents data that is needed for verifying a metered paywall subscription through a
   * subscription offer.
   */
  public static class SwgPsvData extends PsvData {

    public final SubscriptionVerificationData subscriptionVerificationData;
    public final String editionServiceId;

    public SwgPsvData(
        Edition edition,
        SubscriptionVerificationData subscriptionVerificationData,
        String editionServiceId) {
      super(edition);
      this.subscriptionVerificationData = subscriptionVerificationData;
      this.editionServiceId = editionServiceId;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // Fields go out as verification data, service id, then edition; the Parcel constructor reads
      // them in exactly this order.
      dest.writeParcelable(subscriptionVerificationData, flags);
      dest.writeString(editionServiceId);
      dest.writeParcelable(edition, flags);
    }

    public static final Parcelable.Creator<SwgPsvData> CREATOR =
        new Parcelable.Creator<SwgPsvData>() {
          @Override
          public SwgPsvData createFromParcel(Parcel in) {
            return new SwgPsvData(in);
          }

          @Override
          public SwgPsvData[] newArray(int size) {
            return new SwgPsvData[size];
          }
        };

    protected SwgPsvData(Parcel in) {
      // SubscriptionVerificationData's class loader is passed so readParcelable can find its
      // CREATOR.
      this.subscriptionVerificationData =
          in.readParcelable(SubscriptionVerificationData.class.getClassLoader());
      this.editionServiceId = in.readString();
      this.edition = in.readParcelable(Edition.class.getClassLoader());
    }
  }
}
