package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSharedGroup$GroupInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsSharedGroup$GroupInfo DEFAULT_INSTANCE = new DotsSharedGroup$GroupInfo();
    private static volatile Parser PARSER;
    public DotsClientColor$ClientColor backgroundGradientStartColor_;
    public int bitField0_;
    public DotsShared$ClientIcon clientIcon_;
    public DotsShared$ClientLink clientLink_;
    public DotsShared$GroupHeader header_;
    public DotsShared$ClientLink secondaryClientLink_;
    public DotsClientColor$ClientColor titleColor_;
    public String title_ = "";
    public String subtitle_ = "";
    public String attribution_ = "";
    public boolean addFooter_ = true;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsSharedGroup$GroupInfo.class, DEFAULT_INSTANCE);
    }

    private DotsSharedGroup$GroupInfo() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object secondArgument) {
        Parser parser;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // Field names and the encoded field layout for the lite runtime
                Object[] messageInfoObjects = {"bitField0_", "title_", "subtitle_", "clientIcon_", "clientLink_", "attribution_", "backgroundGradientStartColor_", "titleColor_", "addFooter_", "header_", "secondaryClientLink_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\n\u0000\u0001\u0001\n\n\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1008\u0005\u0006\u1009\u0006\u0007\u1009\u0007\b\u1007\b\t\u1009\t\n\u1009\u0004", messageInfoObjects);
            case 3:
                return new DotsSharedGroup$GroupInfo();
            case 4:
                return new DotsSharedGroup$GroupInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (DotsSharedGroup$GroupInfo.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
        }
    }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public DotsShared$ClientLink getClientLink() {
    return clientLink_ == null ? DotsShared$ClientLink.DEFAULT_INSTANCE : clientLink_;
  }

  public String getTitle() {
    return title_;
  }

  public boolean hasClientLink() {
    return clientLink_ != null;
  }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public DotsShared$ClientIcon getClientIcon() {
    return clientIcon_ == null ? DotsShared$ClientIcon.DEFAULT_INSTANCE : clientIcon_;
  }

  public boolean hasClientIcon() {
    return clientIcon_ != null;
  }
}
