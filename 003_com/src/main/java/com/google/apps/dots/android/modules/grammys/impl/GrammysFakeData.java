/*
 * Builds complete award nominee protobuf messages from plain strings and a flag. createNominee
 * fills a single nominee builder field by field, writing straight into the builder's instance
 * after copyOnWrite and setting each field's presence bit. It builds a thumbnail Image and up to
 * two URL ClientLinks as separate messages and attaches them. The class holds no state, so calls
 * are independent and may come in any order.
 */
package com.google.apps.dots.android.modules.grammys.impl;

import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite$Builder;
import com.google.apps.dots.proto.DotsShared$Award$Category$Subcategory$Nominee;
import com.google.apps.dots.proto.DotsShared$Award$Category$Subcategory$Nominee$Builder;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$ClientLink$Builder;
import com.google.apps.dots.proto.DotsShared$ClientLink$Type;
import com.google.apps.dots.proto.DotsShared$ClientLink$UrlOptions;
import com.google.apps.dots.proto.DotsShared$ClientLink$UrlOptions$Builder;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;

import com.google.protobuf.GeneratedMessageLite$Builder;
public final class GrammysFakeData {
  /**
   * title_, subtitle_, attachmentId_ and playMusicPreviewUrl_ must be non-null or a
   * NullPointerException is thrown, and youtubeUrl and playStoreUrl must be non-null because
   * isEmpty() is called on them. An empty link URL leaves that link out, while empty strings
   * elsewhere are stored as given. The builder is local, so an exception part way through leaves
   * nothing half-built behind.
   */
  public static DotsShared$Award$Category$Subcategory$Nominee createNominee(String title_,
                                                                  String subtitle_,
                                                                  String attachmentId_,
                                                                  String playMusicPreviewUrl_,
                                                                  String youtubeUrl, String playStoreUrl, boolean isExplicitContent_) {
    // The builder comes from the nominee default instance and is cast to the concrete builder so
    // that its instance can be written directly below.
    DotsShared$Award$Category$Subcategory$Nominee$Builder nominee =
        (DotsShared$Award$Category$Subcategory$Nominee$Builder) (GeneratedMessageLite$Builder)
            DotsShared$Award$Category$Subcategory$Nominee.DEFAULT_INSTANCE.dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(
                GradientType.NEW_BUILDER$9HHMUR9FCTNMUPRCCKNN0SJFEHNM4TB65T3MARJ5E9GN8PB49LIN6SR1CTIKOQBKCKI4QPBKD1NM8L3F95N7CRRBCKTG____0,
                null);
    DotsShared$Award$Category$Subcategory$Nominee instance;

    // copyOnWrite precedes every direct write, and instance is re-read after it, because the call
    // may swap in a fresh copy; a write through a stale reference would miss the message that
    // build() returns.
    nominee.copyOnWrite();
    instance = (DotsShared$Award$Category$Subcategory$Nominee) nominee.instance;
    // The null check runs before the write, so a null title throws before bit 1 is set.
    if (title_ == null) {
      throw new NullPointerException();
    }
    // Each write is paired with its presence bit: title 1, subtitle 2, thumbnail 4,
    // playMusicPreviewUrl 8, mainActionLink 0x10, secondaryActionLink 0x40, isExplicitContent
    // 0x400. With both links present the final mask is 1|2|4|8|0x10|0x40|0x400 = 0x45F, and with
    // an empty youtubeUrl it is 0x44F.
    instance.bitField0_ |= 1;
    instance.title_ = title_;

    nominee.copyOnWrite();
    instance = (DotsShared$Award$Category$Subcategory$Nominee) nominee.instance;
    if (subtitle_ == null) {
      throw new NullPointerException();
    }
    instance.bitField0_ |= 2;
    instance.subtitle_ = subtitle_;

    nominee.copyOnWrite();
    instance = (DotsShared$Award$Category$Subcategory$Nominee) nominee.instance;
    if (playMusicPreviewUrl_ == null) {
      throw new NullPointerException();
    }
    instance.bitField0_ |= 8;
    instance.playMusicPreviewUrl_ = playMusicPreviewUrl_;

    // No null check is possible for a boolean, and bit 0x400 is set even when the value is false,
    // so the field always counts as present.
    nominee.copyOnWrite();
    instance = (DotsShared$Award$Category$Subcategory$Nominee) nominee.instance;
    instance.bitField0_ |= 0x400;
    instance.isExplicitContent_ = isExplicitContent_;

    // The thumbnail is its own Image message with its own builder and mask, and only attachmentId_
    // is set on it.
    DotsShared$Item$Value$Image$Builder thumbnail =
        (DotsShared$Item$Value$Image$Builder) (GeneratedMessageLite$Builder)
            DotsShared$Item$Value$Image.DEFAULT_INSTANCE.dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(
                GradientType.NEW_BUILDER$9HHMUR9FCTNMUPRCCKNN0SJFEHNM4TB65T3MARJ5E9GN8PB49LIN6SR1CTIKOQBKCKI4QPBKD1NM8L3F95N7CRRBCKTG____0,
                null);
    thumbnail.copyOnWrite();
    DotsShared$Item$Value$Image thumbnailInstance = (DotsShared$Item$Value$Image) thumbnail.instance;
    if (attachmentId_ == null) {
      throw new NullPointerException();
    }
    thumbnailInstance.bitField0_ |= 1;
    thumbnailInstance.attachmentId_ = attachmentId_;
    // The finished Image is what the nominee stores; the thumbnail builder is not used again.
    DotsShared$Item$Value$Image image =
        (DotsShared$Item$Value$Image) (GeneratedMessageLite) ((MessageLite$Builder) thumbnail).build();

    // Same copy-on-write, re-read and null-check pattern before the thumbnail is attached under
    // bit 4.
    nominee.copyOnWrite();
    instance = (DotsShared$Award$Category$Subcategory$Nominee) nominee.instance;
    if (image == null) {
      throw new NullPointerException();
    }
    instance.thumbnail_ = image;
    instance.bitField0_ |= 4;

    // The YouTube URL becomes the main action link only when non-empty; an empty string leaves
    // mainActionLink_ unset and bit 0x10 clear.
    if (!youtubeUrl.isEmpty()) {
      // Built inline from three builders: type URL, UrlOptions whose href is the URL, and a
      // ContentId whose webUrl is the same URL, plus fixed link text. For youtubeUrl "v", both
      // href and webUrl end up as "v".
      DotsShared$ClientLink mainActionLink_ = (DotsShared$ClientLink) (GeneratedMessageLite) ((MessageLite$Builder) ((DotsShared$ClientLink$Builder) (GeneratedMessageLite$Builder)
          DotsShared$ClientLink.DEFAULT_INSTANCE.dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(
              GradientType.NEW_BUILDER$9HHMUR9FCTNMUPRCCKNN0SJFEHNM4TB65T3MARJ5E9GN8PB49LIN6SR1CTIKOQBKCKI4QPBKD1NM8L3F95N7CRRBCKTG____0,
              null))
          .setType(DotsShared$ClientLink$Type.URL)
          .setUrlOptions((DotsShared$ClientLink$UrlOptions) (GeneratedMessageLite) ((MessageLite$Builder) ((DotsShared$ClientLink$UrlOptions$Builder) (GeneratedMessageLite$Builder)
              DotsShared$ClientLink$UrlOptions.DEFAULT_INSTANCE.dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(
                  GradientType.NEW_BUILDER$9HHMUR9FCTNMUPRCCKNN0SJFEHNM4TB65T3MARJ5E9GN8PB49LIN6SR1CTIKOQBKCKI4QPBKD1NM8L3F95N7CRRBCKTG____0,
                  null)).setHref(youtubeUrl)).build())
          .setContentId((PlayNewsstand$ContentId) (GeneratedMessageLite) ((MessageLite$Builder) ((PlayNewsstand$ContentId$Builder) (GeneratedMessageLite$Builder)
              PlayNewsstand$ContentId.DEFAULT_INSTANCE.dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(
                  GradientType.NEW_BUILDER$9HHMUR9FCTNMUPRCCKNN0SJFEHNM4TB65T3MARJ5E9GN8PB49LIN6SR1CTIKOQBKCKI4QPBKD1NM8L3F95N7CRRBCKTG____0,
                  null)).setWebUrl(youtubeUrl)).build())
          .setLinkText("See on YouTube"))
          .build();
      // Attached under bit 0x10 after the usual copy-on-write and null check.
      nominee.copyOnWrite();
      instance = (DotsShared$Award$Category$Subcategory$Nominee) nominee.instance;
      if (mainActionLink_ == null) {
        throw new NullPointerException();
      }
      instance.mainActionLink_ = mainActionLink_;
      instance.bitField0_ |= 0x10;
    }

    // The Play Store URL follows the same steps but goes into secondaryActionLink_ under bit 0x40
    // with its own link text. The two links are independent, so a nominee can have either, both or
    // neither.
    if (!playStoreUrl.isEmpty()) {
      DotsShared$ClientLink secondaryActionLink_ = (DotsShared$ClientLink) (GeneratedMessageLite) ((MessageLite$Builder) ((DotsShared$ClientLink$Builder) (GeneratedMessageLite$Builder)
          DotsShared$ClientLink.DEFAULT_INSTANCE.dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(
              GradientType.NEW_BUILDER$9HHMUR9FCTNMUPRCCKNN0SJFEHNM4TB65T3MARJ5E9GN8PB49LIN6SR1CTIKOQBKCKI4QPBKD1NM8L3F95N7CRRBCKTG____0,
              null))
          .setType(DotsShared$ClientLink$Type.URL)
          .setUrlOptions((DotsShared$ClientLink$UrlOptions) (GeneratedMessageLite) ((MessageLite$Builder) ((DotsShared$ClientLink$UrlOptions$Builder) (GeneratedMessageLite$Builder)
              DotsShared$ClientLink$UrlOptions.DEFAULT_INSTANCE.dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(
                  GradientType.NEW_BUILDER$9HHMUR9FCTNMUPRCCKNN0SJFEHNM4TB65T3MARJ5E9GN8PB49LIN6SR1CTIKOQBKCKI4QPBKD1NM8L3F95N7CRRBCKTG____0,
                  null)).setHref(playStoreUrl)).build())
          .setContentId((PlayNewsstand$ContentId) (GeneratedMessageLite) ((MessageLite$Builder) ((PlayNewsstand$ContentId$Builder) (GeneratedMessageLite$Builder)
              PlayNewsstand$ContentId.DEFAULT_INSTANCE.dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(
                  GradientType.NEW_BUILDER$9HHMUR9FCTNMUPRCCKNN0SJFEHNM4TB65T3MARJ5E9GN8PB49LIN6SR1CTIKOQBKCKI4QPBKD1NM8L3F95N7CRRBCKTG____0,
                  null)).setWebUrl(playStoreUrl)).build())
          .setLinkText("Buy on Google Play"))
          .build();
      nominee.copyOnWrite();
      instance = (DotsShared$Award$Category$Subcategory$Nominee) nominee.instance;
      if (secondaryActionLink_ == null) {
        throw new NullPointerException();
      }
      instance.secondaryActionLink_ = secondaryActionLink_;
      instance.bitField0_ |= 0x40;
    }

    // The result holds exactly the fields whose bits were set above.
    return (DotsShared$Award$Category$Subcategory$Nominee) (GeneratedMessageLite) ((MessageLite$Builder) nominee).build();
  }
}
