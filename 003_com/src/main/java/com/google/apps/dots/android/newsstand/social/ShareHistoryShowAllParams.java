/*
 * Carries an array of share protos and a share content type across a Parcel. writeToParcel writes
 * the type, then the count, then each proto as a base64 string, and CREATOR reads them back in the
 * same order. equals and hashCode look only at the shares array.
 */
package com.google.apps.dots.android.newsstand.social;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.proto.DotsShared$SourceInfo$Share;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Arrays;

public final class ShareHistoryShowAllParams implements Parcelable {

  public static final Parcelable.Creator<ShareHistoryShowAllParams> CREATOR =
      new Parcelable.Creator<ShareHistoryShowAllParams>() {
        @Override
        public ShareHistoryShowAllParams createFromParcel(Parcel in) {
          // The read order must match writeToParcel exactly; reading the count before the type
          // would misparse every entry.
          int shareContentType = in.readInt();
          int sharesLength = in.readInt();
          DotsShared$SourceInfo$Share[] sharesData = new DotsShared$SourceInfo$Share[sharesLength];
          for (int index = 0; index < sharesLength; index++) {
            try {
              sharesData[index] =
                  (DotsShared$SourceInfo$Share) ProtoUtil.decodeBase64(
                      in.readString(),
                      DotsShared$SourceInfo$Share.DEFAULT_INSTANCE.getParserForType());
            } catch (InvalidProtocolBufferException e) {
              // One malformed entry fails the whole unparcel rather than leaving a null slot in
              // the array.
              throw new RuntimeException("Could not parse proto", e);
            }
          }
          return new ShareHistoryShowAllParams(sharesData, shareContentType);
        }

        @Override
        public ShareHistoryShowAllParams[] newArray(int size) {
          return new ShareHistoryShowAllParams[size];
        }
      };

  public final int shareContentType;
  public final DotsShared$SourceInfo$Share[] shares;

  public ShareHistoryShowAllParams(
      DotsShared$SourceInfo$Share[] shares, int shareContentType) {
    this.shares = shares;
    this.shareContentType = shareContentType;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ShareHistoryShowAllParams)) return false;
    ShareHistoryShowAllParams that = (ShareHistoryShowAllParams) o;
    // shareContentType is ignored, so two params that differ only in type are equal, which matches
    // hashCode.
    return Arrays.equals(shares, that.shares);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(shares);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(shareContentType);
    // Writing the count first lets the reader size its array; for an empty array no strings
    // follow.
    parcel.writeInt(shares.length);
    for (DotsShared$SourceInfo$Share share : shares) {
      parcel.writeString(ProtoUtil.encodeBase64(share));
    }
  }
}
