/*
 * Holds one crossword hint, made of optional text and up to four optional protobuf payloads, and
 * makes it Parcelable. writeToParcel puts only the fields that are present into one Bundle under
 * fixed string keys, wrapping each proto with ProtoParsers.asParcelable. The Parcel constructor,
 * reached through CREATOR, reads that Bundle back and parses each key it finds. Both sides must
 * use the same keys, and any field whose key is missing stays null after reading.
 */
package com.google.apps.dots.android.modules.crossword;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$KnowledgeCard;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.common.base.Platform;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.contrib.android.ProtoParsers;
import com.google.protobuf.contrib.android.ProtoParsers$ParcelableProto;

public class CrosswordHint implements Parcelable {
  /**
   * Android uses this static CREATOR to rebuild instances, and it calls the protected Parcel
   * constructor.
   */
  public static final Parcelable.Creator<CrosswordHint> CREATOR = new CrosswordHintCreator();
  public String text;
  public DotsShared$Item$Value$Image image;
  public DotsShared$PostSummary postSummary;
  public DotsShared$WebPageSummary webPageSummary;
  public DotsShared$KnowledgeCard knowledgeCard;

  /**
   * Any argument may be null, and null fields are left out when the hint is parcelled.
   */
  public CrosswordHint(String text, DotsShared$Item$Value$Image image, DotsShared$PostSummary postSummary,
      DotsShared$WebPageSummary webPageSummary, DotsShared$KnowledgeCard knowledgeCard) {
    this.text = text;
    this.image = image;
    this.postSummary = postSummary;
    this.webPageSummary = webPageSummary;
    this.knowledgeCard = knowledgeCard;
  }

  protected CrosswordHint(Parcel in) {
    // The class loader lets the Bundle resolve the parcelable proto wrappers stored in it.
    Bundle data = in.readBundle(CrosswordHint.class.getClassLoader());
    // A field is read only if its key exists, so a hint written without an image comes back with
    // image null, not a default proto.
    if (data.containsKey("crossword_hint_text_key")) {
      text = data.getString("crossword_hint_text_key");
    }
    if (data.containsKey("crossword_hint_image_key")) {
      // The wrapper is parsed back into a message using the default instance as prototype and an
      // empty extension registry.
      image = ProtoParsers.get(
          (ProtoParsers$ParcelableProto<DotsShared$Item$Value$Image>) data.getParcelable("crossword_hint_image_key"),
          DotsShared$Item$Value$Image.DEFAULT_INSTANCE, ExtensionRegistryLite.getEmptyRegistry());
    }
    if (data.containsKey("crossword_hint_post_summary_key")) {
      postSummary = ProtoParsers.get(
          (ProtoParsers$ParcelableProto<DotsShared$PostSummary>) data.getParcelable("crossword_hint_post_summary_key"),
          DotsShared$PostSummary.DEFAULT_INSTANCE, ExtensionRegistryLite.getEmptyRegistry());
    }
    if (data.containsKey("crossword_hint_web_page_summary_key")) {
      webPageSummary = ProtoParsers.get(
          (ProtoParsers$ParcelableProto<DotsShared$WebPageSummary>) data.getParcelable("crossword_hint_web_page_summary_key"),
          DotsShared$WebPageSummary.DEFAULT_INSTANCE, ExtensionRegistryLite.getEmptyRegistry());
    }
    if (data.containsKey("crossword_hint_knowledge_card_key")) {
      knowledgeCard = ProtoParsers.get(
          (ProtoParsers$ParcelableProto<DotsShared$KnowledgeCard>) data.getParcelable("crossword_hint_knowledge_card_key"),
          DotsShared$KnowledgeCard.DEFAULT_INSTANCE, ExtensionRegistryLite.getEmptyRegistry());
    }
  }

  @Override
  public final int describeContents() {
    // Zero means the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    Bundle data = new Bundle();
    // Null and empty text are both skipped, so an empty string is read back as null.
    if (!Platform.stringIsNullOrEmpty(this.text)) {
      data.putString("crossword_hint_text_key", this.text);
    }
    if (this.image != null) {
      data.putParcelable("crossword_hint_image_key",
          ProtoParsers.asParcelable(this.image));
    }
    if (this.postSummary != null) {
      data.putParcelable("crossword_hint_post_summary_key",
          ProtoParsers.asParcelable(this.postSummary));
    }
    if (this.webPageSummary != null) {
      data.putParcelable("crossword_hint_web_page_summary_key",
          ProtoParsers.asParcelable(this.webPageSummary));
    }
    if (this.knowledgeCard != null) {
      data.putParcelable("crossword_hint_knowledge_card_key",
          ProtoParsers.asParcelable(this.knowledgeCard));
    }
    // All fields go out as one Bundle, which the constructor reads with a single readBundle.
    dest.writeBundle(data);
  }
}
