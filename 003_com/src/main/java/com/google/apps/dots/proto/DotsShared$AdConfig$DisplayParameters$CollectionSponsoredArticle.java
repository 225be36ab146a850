/*
 * Holds two strings of a sponsored collection article and plugs them into the protobuf lite
 * runtime through dynamicMethod. The runtime asks by request kind for the field layout, a new
 * instance, a builder, the default instance or the shared parser. The static block registers the
 * default instance when the class loads, and parsing and building both start from it. The getters
 * return the stored strings, which are empty until filled.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A sponsored article of a collection; the program reads and writes it whole.
 */
public final class DotsShared$AdConfig$DisplayParameters$CollectionSponsoredArticle extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$AdConfig$DisplayParameters$CollectionSponsoredArticle DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    // The fields the ad cards read; no copy in the tree numbers them: 1 and 2 here. The colour's
    // has-bit is the one NativeAdCardFilter tests (0x2); the badge text takes 0x1.
    public int bitField0_;
    public String badgeText_ = "";
    public String callToActionButtonBgColorHexCode_ = "";


    static {
        DotsShared$AdConfig$DisplayParameters$CollectionSponsoredArticle message = new DotsShared$AdConfig$DisplayParameters$CollectionSponsoredArticle();
        DEFAULT_INSTANCE = message;
        // Registration lets the runtime find this default instance by class, so it must come after
        // DEFAULT_INSTANCE is assigned.
        GeneratedMessageLite.registerDefaultInstance(DotsShared$AdConfig$DisplayParameters$CollectionSponsoredArticle.class, message);
    }

    private DotsShared$AdConfig$DisplayParameters$CollectionSponsoredArticle() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the runtime's request kind by ordinal, so each case number depends on the
        // order of that enum's constants.
        switch (method.ordinal()) {
            case 0:
                // Reports the message as initialized on every check.
                return (byte) 1;
            case 2:
                Object[] objects = { "bitField0_", "badgeText_", "callToActionButtonBgColorHexCode_"};
                // The names in objects must keep their order, since the runtime reads the info
                // string against them.
                return newMessageInfo(DEFAULT_INSTANCE, "\004\002\000\001\001\002\002\000\000\000\001\u1008\000\002\u1008\001", objects);
            case 3:
                return new DotsShared$AdConfig$DisplayParameters$CollectionSponsoredArticle();
            case 4:
                return new DotsShared$AdConfig$DisplayParameters$CollectionSponsoredArticle$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the volatile read skips locking once a parser exists,
                // and the re-read under the class lock makes racing threads share a single parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$AdConfig$DisplayParameters$CollectionSponsoredArticle.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other request kind, including storing the memoized initialized state,
                // returns null instead of throwing.
                return null;
        }
    }

  /**
   * Gives the empty string when the badge text was never set or parsed.
   */
  public String getBadgeText() {
    return badgeText_;
  }

  public String getCallToActionButtonBgColorHexCode() {
    return callToActionButtonBgColorHexCode_;
  }
}
