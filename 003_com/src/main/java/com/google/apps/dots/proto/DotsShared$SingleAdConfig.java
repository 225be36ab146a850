package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The configuration of one ad slot.
 */
public final class DotsShared$SingleAdConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$SingleAdConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    // One article ad's type (an AdType number), ad unit, targeting and format, as the article ad views
    // read and the debug overrides set them; no copy in the tree numbers the fields: 1-4 here.
    public int bitField0_;
    public int type_;
    public String adUnit_ = "";
    public Internal$ProtobufList<DotsShared$TargetingParameter> targetingParameter_ = GeneratedMessageLite.emptyProtobufList();
    public DotsShared$AdFormatConfig adFormatConfig_;


    static {
        DotsShared$SingleAdConfig message = new DotsShared$SingleAdConfig();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$SingleAdConfig.class, message);
    }

    private DotsShared$SingleAdConfig() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = { "bitField0_", "type_", "adUnit_", "targetingParameter_", DotsShared$TargetingParameter.class, "adFormatConfig_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\004\004\000\001\001\004\004\000\001\000\001\u1004\000\002\u1008\001\003\033\004\u1009\002", objects);
            case 3:
                return new DotsShared$SingleAdConfig();
            case 4:
                return new DotsShared$SingleAdConfig$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$SingleAdConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

  /** The ad type; a number no AdType names gives the enum's first value, as a lite getter does. */
  public DotsConstants$AdType getType() {
    DotsConstants$AdType type = DotsConstants$AdType.forNumber(type_);
    return type == null ? DotsConstants$AdType.DFP_NATIVE_ARTICLE_AD : type;
  }

  public String getAdUnit() {
    return adUnit_;
  }

  /** The targeting parameters (the list, under the name the article ad views call). */
  public java.util.List<DotsShared$TargetingParameter> getTargetingParameter() {
    return targetingParameter_;
  }

  public DotsShared$AdFormatConfig getAdFormatConfig() {
    return adFormatConfig_ == null ? DotsShared$AdFormatConfig.DEFAULT_INSTANCE : adFormatConfig_;
  }
}
