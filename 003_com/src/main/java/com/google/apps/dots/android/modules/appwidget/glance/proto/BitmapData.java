package com.google.apps.dots.android.modules.appwidget.glance.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

// Embedded Bitmap Protobuf Class
public final class BitmapData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final BitmapData DEFAULT_INSTANCE;
    public int height_;
    public int width_;
    public ByteString pixelData_ = ByteString.EMPTY;

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new BitmapData();
            case 4:
                return new BitmapData$Builder();
            case 2:
                Object[] objects = new Object[] {"width_", "height_", "pixelData_"};
                return GeneratedMessageLite.newMessageInfo(
                        BitmapData.DEFAULT_INSTANCE,
                        "\u0004\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004"
                                + "\u0002\u0004\u0003\n",
                        objects);
            case 5:
                return BitmapData.DEFAULT_INSTANCE;
            case 6:
                Parser parser = BitmapData.PARSER;
                if (parser == null) {
                    synchronized (BitmapData.class) {
                        parser = BitmapData.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(
                                    BitmapData.DEFAULT_INSTANCE);
                            BitmapData.PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            default:
                throw null;
        }
    }

    private BitmapData() {}

    static {
        BitmapData defaultInstance = new BitmapData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BitmapData.class, defaultInstance);
    }
}
