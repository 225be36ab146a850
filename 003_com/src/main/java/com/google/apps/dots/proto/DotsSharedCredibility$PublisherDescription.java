package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSharedCredibility$PublisherDescription extends
    GeneratedMessageLite<
        DotsSharedCredibility$PublisherDescription, DotsSharedCredibility$PublisherDescription$Builder> implements
    MessageLiteOrBuilder {
  private DotsSharedCredibility$PublisherDescription() {
    wikiDescription_ = "";
    descriptionUrl_ = "";
    name_ = "";
    domain_ = "";
    contextEmptyWikiDescriptionMessage_ = "";
  }
  public int bitField0_;
  public String wikiDescription_;

  public final boolean hasWikiDescription() {
    return ((bitField0_ & 1) != 0);
  }

  public final String getWikiDescription() {
    return wikiDescription_;
  }

  public String descriptionUrl_;

  public final boolean hasDescriptionUrl() {
    return ((bitField0_ & 2) != 0);
  }

  public final String getDescriptionUrl() {
    return descriptionUrl_;
  }

  public String name_;

  public final String getName() {
    return name_;
  }

  public String domain_;

  public final String getDomain() {
    return domain_;
  }

  public String contextEmptyWikiDescriptionMessage_;

  public final String getContextEmptyWikiDescriptionMessage() {
    return contextEmptyWikiDescriptionMessage_;
  }

  @Override
  protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(
      int method, Object arg) {
    // Cases: is-initialized get/set, message info, new instance,
    // new builder, default instance, parser.
    switch (method - 1) {
      case 0: {
        return Byte.valueOf((byte) 1);
      }
      case 1: {
        return null;
      }
      case 2: {
          Object[] objects = new Object[] {
            "bitField0_",
            "wikiDescription_",
            "descriptionUrl_",
            "name_",
            "domain_",
            "contextEmptyWikiDescriptionMessage_",
          };
          String info =
              "\u0001\u0005\u0000\u0001\u0001\u0006\u0005\u0000\u0000\u0000\u0001\b\u0000\u0002" +
              "\b\u0001\u0004\b\u0003\u0005\b\u0004\u0006\b\u0005";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new DotsSharedCredibility$PublisherDescription();
      }
      case 4: {
        return new  DotsSharedCredibility$PublisherDescription$Builder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<DotsSharedCredibility$PublisherDescription> parser = PARSER;
        if (parser == null) {
          synchronized (DotsSharedCredibility$PublisherDescription.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite$DefaultInstanceBasedParser<DotsSharedCredibility$PublisherDescription>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final DotsSharedCredibility$PublisherDescription DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DotsSharedCredibility$PublisherDescription();
    GeneratedMessageLite.registerDefaultInstance(DotsSharedCredibility$PublisherDescription.class, DEFAULT_INSTANCE);
  }

  /**
   * Represents publisher info we want to show the user.
   */

  private static volatile Parser<DotsSharedCredibility$PublisherDescription> PARSER;
}
