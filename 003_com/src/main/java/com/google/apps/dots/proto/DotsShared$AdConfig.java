/*
 * Holds one ad configuration and exposes it to the protobuf lite runtime and to callers.
 * dynamicMethod answers the runtime's layout, instance, builder, default and parser requests.
 * newBuilder hands out a DotsShared$AdConfig$Builder that starts at DEFAULT_INSTANCE and copies it
 * on its first setter call. Those setters mark bits 1, 2, 4 and 8 in bitField0_, and the getters
 * return the stored fields as they are.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One ad configuration: its type, ad unit and format.
 */
public final class DotsShared$AdConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$AdConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Shared by all fields; each setter ORs in its own bit, so bits are only ever added, never
     * cleared, by the setters shown.
     */
    public int bitField0_;
    public int type_;
    public String googleAdunit_;
    public DotsShared$AdFormatConfig adFormatConfig_;
    // The fields the collection ad filter and the article ad views read; no copy in the tree numbers
    // them: 4-7 here. displayParameters_ takes the has-bit NativeAdCardFilter tests before reading
    // it (0x40); the ad unit and share take the lowest free bits (0x2, 0x4).
    public String publisherAdunit_ = "";
    /**
     * 0.0f until set; bit 4 tells an explicit 0 apart from unset.
     */
    public float publisherShare_;
    /**
     * Starts as the shared empty list, so a new message holds no targeting parameters without
     * allocating a list.
     */
    public Internal$ProtobufList<DotsShared$TargetingParameter> targetingParameter_ = GeneratedMessageLite.emptyProtobufList();
    /**
     * No initializer sets it, so it is null in the default instance and wherever the field was not
     * parsed.
     */
    public DotsShared$AdConfig$DisplayParameters displayParameters_;

    static {
        DotsShared$AdConfig message = new DotsShared$AdConfig();
        DEFAULT_INSTANCE = message;
        // Runs after DEFAULT_INSTANCE is assigned so that lookups by class find a complete
        // instance.
        GeneratedMessageLite.registerDefaultInstance(DotsShared$AdConfig.class, message);
    }

    private DotsShared$AdConfig() {
        // Set here while publisherAdunit_ is set at its declaration; both start empty, so their
        // getters return "" rather than null.
        this.googleAdunit_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        // Cases are ordinals of the runtime's request-kind enum, in its fixed order.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The class object after targetingParameter_ gives the runtime the element type of
                // that repeated field; removing it would shift every name that follows.
                Object[] objects = {"bitField0_", "type_", "googleAdunit_", "adFormatConfig_", "publisherAdunit_", "publisherShare_", "targetingParameter_", DotsShared$TargetingParameter.class, "displayParameters_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\004\007\000\001\001\007\007\000\001\000\001\u1004\000\002\u1008\003\003\u1009\007\004\u1008\001\005\u1001\002\006\033\007\u1009\006", objects);
            case 3:
                return new DotsShared$AdConfig();
            case 4:
                return new DotsShared$AdConfig$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Double-checked creation: the volatile read skips the lock once a parser exists,
                // and the re-read under the lock keeps a single parser.
                if (parser == null) {
                    synchronized (DotsShared$AdConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Request kinds without a case return null.
                return null;
        }
    }

  /** A builder of this message (the lite message's newBuilder()). */
  public static DotsShared$AdConfig$Builder newBuilder() {
    // createBuilder goes through dynamicMethod's builder request, which returns a
    // DotsShared$AdConfig$Builder, so the cast holds.
    return (DotsShared$AdConfig$Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public String getGoogleAdunit() {
    return googleAdunit_;
  }

  public int getType() {
    // Returns the raw number, 0 when unset, with no enum check.
    return type_;
  }

  public String getPublisherAdunit() {
    return publisherAdunit_;
  }

  public float getPublisherShare() {
    return publisherShare_;
  }

  public java.util.List<DotsShared$TargetingParameter> getTargetingParameterList() {
    // Returns the stored list itself rather than a copy; until elements are added it is the shared
    // empty list.
    return targetingParameter_;
  }
}
