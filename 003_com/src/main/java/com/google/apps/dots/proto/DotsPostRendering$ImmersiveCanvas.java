package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

public final class DotsPostRendering$ImmersiveCanvas extends GeneratedMessageLite<DotsPostRendering$ImmersiveCanvas, DotsPostRendering$ImmersiveCanvas$Builder>
        implements MessageLiteOrBuilder {
    private static volatile Parser<DotsPostRendering$ImmersiveCanvas> PARSER;
    public static final DotsPostRendering$ImmersiveCanvas DEFAULT_INSTANCE = new DotsPostRendering$ImmersiveCanvas();
    public int bitField0_;
    public DotsPostRenderingStyle$Style style_;
    public Internal$ProtobufList<DotsPostRendering$Layer> layers_ = (Internal$ProtobufList<DotsPostRendering$Layer>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsPostRendering$ImmersiveCanvas.class, DEFAULT_INSTANCE);
    }

    private DotsPostRendering$ImmersiveCanvas() {}

    public final DotsPostRenderingStyle$Style getStyle() {
        DotsPostRenderingStyle$Style style_ = this.style_;
        return style_ == null ? DotsPostRenderingStyle$Style.DEFAULT_INSTANCE : style_;
    }

    public final java.util.List<DotsPostRendering$Layer> getLayersList() {
        return layers_;
    }

    public final int getLayersCount() {
        return layers_.size();
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
            Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] objects = {"bitField0_", "layers_", DotsPostRendering$Layer.class, "style_"};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\t\0", objects);
                }
            case 3:
                return new DotsPostRendering$ImmersiveCanvas();
            case 4:
                return new DotsPostRendering$ImmersiveCanvas$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DotsPostRendering$ImmersiveCanvas.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
}
