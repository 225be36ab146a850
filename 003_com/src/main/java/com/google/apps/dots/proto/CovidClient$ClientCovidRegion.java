package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CovidClient$ClientCovidRegion extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final CovidClient$ClientCovidRegion DEFAULT_INSTANCE = new CovidClient$ClientCovidRegion();
    public long baseCircleRadius_;
    public int bitField0_;
    public int cameraZoom_;
    public CovidClient$ClientCovidRegion$Charts charts_;
    public CovidRegion$CurrentCaseStats currentCaseStats_;
    public CovidRegion$LatLng geoCenter_;
    public long population_;
    public int type_;
    public String id_ = "";
    public String name_ = "";
    public String parentId_ = "";
    public String iconUrl_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(CovidClient$ClientCovidRegion.class, DEFAULT_INSTANCE);
    }

    private CovidClient$ClientCovidRegion() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object firstArg, Object secondArg) {
        GeneratedMessageLite$MethodToInvoke methodToInvoke = GeneratedMessageLite$MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"bitField0_", "id_", "name_", "parentId_", "population_", "type_", CovidRegion$Type$TypeVerifier.INSTANCE, "geoCenter_", "currentCaseStats_", "baseCircleRadius_", "cameraZoom_", "charts_", "iconUrl_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1002\u0003\u0005\u180c\u0004\u0006\u1009\u0005\u0007\u1009\u0006\u0008\u1002\u0007\t\u1004\u0008\n\u1009\t\u000b\u1008\n", objects);
            case 3:
                return new CovidClient$ClientCovidRegion();
            case 4:
                return new CovidClient$ClientCovidRegion$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CovidClient$ClientCovidRegion.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
