package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$ExploreGroupSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public String id_ = "";
    public static final DotsShared$ExploreGroupSummary DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private int bitField0_;
    public DotsShared$ClientLink clientLink_;
    public DotsShared$Item$Value$Image iconImage_;
    public String title_ = "";

    static {
        DotsShared$ExploreGroupSummary dotsShared$ExploreGroupSummary = new DotsShared$ExploreGroupSummary();
        DEFAULT_INSTANCE = dotsShared$ExploreGroupSummary;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$ExploreGroupSummary.class, dotsShared$ExploreGroupSummary);
    }

    private DotsShared$ExploreGroupSummary() {
    }

    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objectsToBePruned = {"bitField0_", "id_", "title_", "iconImage_", "clientLink_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\004\004\000\001\001\004\004\000\000\000\001\u1008\004\002\u1008\001\003\u1009\002\004\u1009\003", objectsToBePruned);
            case 3:
                return new DotsShared$ExploreGroupSummary();
            case 4:
                return new DotsShared$ExploreGroupSummary$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser defaultInstanceBasedParser = PARSER;
                if (defaultInstanceBasedParser == null) {
                    synchronized (DotsShared$ExploreGroupSummary.class) {
                        defaultInstanceBasedParser = PARSER;
                        if (defaultInstanceBasedParser == null) {
                            defaultInstanceBasedParser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return defaultInstanceBasedParser;
        }
    }

  // Fields the callers read, numbered as the NSClient schema of the same message numbers them.
  public String getId() {
    return id_;
  }
}
