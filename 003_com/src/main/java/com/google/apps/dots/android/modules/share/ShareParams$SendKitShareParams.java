/*
 * Moves the share sheet's state between components as a Parcelable. writeToParcel lays out all
 * nineteen fields in one fixed order, and createFromParcel reads them back in that order. Strings
 * and the long are written as they are. The nullable Boolean and edition type are folded into
 * ints, with -1 standing for null. The four proto fields go through ParcelUtil's write and read
 * helpers. A field added later must be written and read at the same position in both methods, or
 * every value after it is misread.
 */
package com.google.apps.dots.android.modules.share;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.util.ParcelUtil;
import com.google.apps.dots.proto.DotsEditionType$EditionType;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary$AppType;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.protobuf.Parser;

/**
 * What the in-app share sheet shows and sends: the shared artifact (post, edition, web page or
 * video) and the source details the share card fills in as they load. Handed to the share activity
 * as an intent extra; the card's loaders write into it.
 */
public final class ShareParams$SendKitShareParams implements Parcelable {
  public static final Parcelable.Creator<ShareParams$SendKitShareParams> CREATOR =
      new Parcelable.Creator<ShareParams$SendKitShareParams>() {
        @Override
        public ShareParams$SendKitShareParams createFromParcel(Parcel source) {
          ShareParams$SendKitShareParams params = new ShareParams$SendKitShareParams();
          params.type$ar$edu$4aea7127_0 = source.readInt();
          params.articleTitle = source.readString();
          params.editionName = source.readString();
          params.articleArtifactPostId = source.readString();
          params.editionArtifactAppId = source.readString();
          params.readingEditionAppId = source.readString();
          params.storyContainingArticleAppId = source.readString();
          params.storyContainingArticleTitle = source.readString();
          params.storyContainingArticleSourceIconAttachmentId = source.readString();
          params.articleOwningEditionAttachmentId = source.readString();
          params.articleOwningEditionName = source.readString();
          params.articleUpdatedTime = source.readLong();
          params.primaryImageAttachmentId = source.readString();
          // -1 marks a null Boolean, and 1 and 0 are true and false. Any negative value reads as
          // null, so an unknown state survives a round trip.
          int story360 = source.readInt();
          params.sourceIsStory360 = story360 < 0 ? null : Boolean.valueOf(story360 != 0);
          int editionType = source.readInt();
          // The same -1 sentinel stands for a null edition type. Any other number is looked up
          // with forNumber, which gives null for a number the enum does not define.
          params.editionType =
              editionType < 0 ? null : DotsEditionType$EditionType.forNumber(editionType);
          // Each proto is read with a Parser obtained from its type's default instance. The four
          // reads follow the write order: sourceAppType, editionClientIcon, webPageSummary,
          // videoSummary.
          params.sourceAppType = (DotsShared$ApplicationSummary$AppType) ParcelUtil.readProtoFromParcel(
              source, (Parser) DotsShared$ApplicationSummary$AppType.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));
          params.editionClientIcon = (DotsShared$ClientIcon) ParcelUtil.readProtoFromParcel(
              source, (Parser) DotsShared$ClientIcon.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));
          params.webPageSummary = (DotsShared$WebPageSummary) ParcelUtil.readProtoFromParcel(
              source, (Parser) DotsShared$WebPageSummary.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));
          params.videoSummary = (DotsShared$VideoSummary) ParcelUtil.readProtoFromParcel(
              source, (Parser) DotsShared$VideoSummary.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));
          return params;
        }

        @Override
        public ShareParams$SendKitShareParams[] newArray(int size) {
          return new ShareParams$SendKitShareParams[size];
        }
      };

  public int type$ar$edu$4aea7127_0;
  public String articleTitle;
  public String editionName;
  public String articleArtifactPostId;
  public String editionArtifactAppId;
  public String readingEditionAppId;
  public String storyContainingArticleAppId;
  public String storyContainingArticleTitle;
  public String storyContainingArticleSourceIconAttachmentId;
  public String articleOwningEditionAttachmentId;
  public String articleOwningEditionName;
  public long articleUpdatedTime;
  public String primaryImageAttachmentId;
  /**
   * Three states: null, true and false. The int encoding in the parcel keeps all three apart.
   */
  public Boolean sourceIsStory360;
  public DotsEditionType$EditionType editionType;
  public DotsShared$ApplicationSummary$AppType sourceAppType;
  public DotsShared$ClientIcon editionClientIcon;
  public DotsShared$WebPageSummary webPageSummary;
  public DotsShared$VideoSummary videoSummary;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(type$ar$edu$4aea7127_0);
    dest.writeString(articleTitle);
    dest.writeString(editionName);
    dest.writeString(articleArtifactPostId);
    dest.writeString(editionArtifactAppId);
    dest.writeString(readingEditionAppId);
    dest.writeString(storyContainingArticleAppId);
    dest.writeString(storyContainingArticleTitle);
    dest.writeString(storyContainingArticleSourceIconAttachmentId);
    dest.writeString(articleOwningEditionAttachmentId);
    dest.writeString(articleOwningEditionName);
    dest.writeLong(articleUpdatedTime);
    dest.writeString(primaryImageAttachmentId);
    // Null is written as -1, true as 1 and false as 0; createFromParcel reverses this mapping.
    dest.writeInt(sourceIsStory360 == null ? -1 : (sourceIsStory360 ? 1 : 0));
    // A null type is written as -1, which the negative check in createFromParcel maps back to
    // null.
    dest.writeInt(editionType == null ? -1 : editionType.getNumber());
    // These writes go through ParcelUtil so that readProtoFromParcel can reverse them. Their order
    // must stay the same as the reads in createFromParcel.
    ParcelUtil.writeProtoToParcel(sourceAppType, dest);
    ParcelUtil.writeProtoToParcel(editionClientIcon, dest);
    ParcelUtil.writeProtoToParcel(webPageSummary, dest);
    ParcelUtil.writeProtoToParcel(videoSummary, dest);
  }
}
