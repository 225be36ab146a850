package com.google.frameworks.client.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protos.proto2.bridge.MessageSet;

public final class ClientCacheResponseExtension extends GeneratedMessageLite<ClientCacheResponseExtension, ClientCacheResponseExtension$Builder>
    implements MessageLiteOrBuilder {
    public static final ClientCacheResponseExtension DEFAULT_INSTANCE;
    private static volatile Parser<ClientCacheResponseExtension> PARSER = null;
    public static final GeneratedMessageLite$GeneratedExtension<MessageSet, ClientCacheResponseExtension> messageSetExtension = null;

    static {
        DEFAULT_INSTANCE = new ClientCacheResponseExtension();
        GeneratedMessageLite.registerDefaultInstance(ClientCacheResponseExtension.class, ClientCacheResponseExtension.DEFAULT_INSTANCE);
    }

    private ClientCacheResponseExtension() {
    }

    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(ClientCacheResponseExtension.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new ClientCacheResponseExtension();
            }
            case 4: {
                return new ClientCacheResponseExtension$Builder();
            }
            case 5: {
                return ClientCacheResponseExtension.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser;
                if ((parser = ClientCacheResponseExtension.PARSER) == null) {
                    synchronized (ClientCacheResponseExtension.class) {
                        if ((parser = ClientCacheResponseExtension.PARSER) == null) {
                            parser = (ClientCacheResponseExtension.PARSER = new GeneratedMessageLite$DefaultInstanceBasedParser<>(ClientCacheResponseExtension.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            case 1: {
                return null;
            }
            default: {
                return null;
            }
        }
    }
}
