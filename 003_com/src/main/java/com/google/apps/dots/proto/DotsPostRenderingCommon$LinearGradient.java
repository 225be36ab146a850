package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsPostRenderingCommon$LinearGradient extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitField0_;
    public Internal$ProtobufList colorStops_;
    public DotsPostRenderingCommon$LinearGradient$LineSegment endPoints_;
    private static volatile Parser PARSER;
    public static final DotsPostRenderingCommon$LinearGradient DEFAULT_INSTANCE;

    static {
        DotsPostRenderingCommon$LinearGradient defaultInstance;
        defaultInstance = new DotsPostRenderingCommon$LinearGradient();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DotsPostRenderingCommon$LinearGradient.class, defaultInstance);
    }

    private DotsPostRenderingCommon$LinearGradient() {
        this.colorStops_ = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = new Object[]{"bitField0_", "colorStops_", DotsPostRenderingCommon$LinearGradient$ColorStop.class, "endPoints_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0002\u0003\u0002\u0000\u0001\u0000\u0002\u001b\u0003\u1009\u0001", objects);
            }
            case 3: {
                return new DotsPostRenderingCommon$LinearGradient();
            }
            case 4: {
                return new DotsPostRenderingCommon$LinearGradient$Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                if(PARSER == null) {
                    synchronized(DotsPostRenderingCommon$LinearGradient.class) {
                        if(PARSER == null) {
                            PARSER = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            }
            default: {
                break;
            }
        }

        throw null;
    }
}
