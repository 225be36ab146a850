package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$AnimatedVectorImage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsShared$AnimatedVectorImage DEFAULT_INSTANCE = new DotsShared$AnimatedVectorImage();
    public int animationPlaybackType_;
    /** The kind of resource the image is (field 1, presence bit 0x1, as the crossword sets it). */
    public int resourceType_;
    public int bitField0_;
    public int height_;
    public String inlineJsonData_;
    public String attachmentId_;
    public int width_;

    static {
    	GeneratedMessageLite.registerDefaultInstance(DotsShared$AnimatedVectorImage.class, DEFAULT_INSTANCE);
    }

    private DotsShared$AnimatedVectorImage() {
        this.inlineJsonData_ = "";
        this.attachmentId_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
            	Object[] objArr = new Object[] {"bitField0_", "resourceType_", "inlineJsonData_", "attachmentId_", "width_", "height_", "animationPlaybackType_", DotsShared$AnimatedVectorImage$AnimationPlaybackType$AnimationPlaybackTypeVerifier.INSTANCE};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\0\u0001\u0001\u0007\u0006\0\0\0\u0001\u1004\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u180c\u0006", objArr);
            case 3:
                return new DotsShared$AnimatedVectorImage();
            case 4:
                return new DotsShared$AnimatedVectorImage$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$AnimatedVectorImage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    /**
     * Sets the winner animation's attachment (the shrunk setter the winner banners call: the
     * attachment id and its presence bit the crossword's winner animation sets inline).
     */
    public static void access$775200$ar$ds(DotsShared$AnimatedVectorImage image) {
        image.bitField0_ |= 4;
        image.attachmentId_ = "CCciC0NCUVNBZ2dDS0FBUAE";
    }
}
