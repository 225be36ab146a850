package com.google.frameworks.client.logging.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ClientLogEvent$SafeFormatArguments extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public Internal$IntList index_ = emptyIntList();
    public Internal$ProtobufList value_ = GeneratedMessageLite.emptyProtobufList();

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1)
    {
        switch(methodToInvoke)
        {
            case NEW_MUTABLE_INSTANCE: return new ClientLogEvent$SafeFormatArguments();
            case NEW_BUILDER: return new ClientLogEvent$SafeFormatArguments$Builder();
            case BUILD_MESSAGE_INFO:
                String text = "\u0004\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\'\u0002\u001a";
                Object[] objects = new Object[] { "index_", "value_" };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, text, objects);
            case GET_MEMOIZED_IS_INITIALIZED: return Byte.valueOf((byte) 1);
            case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if(parser == null)
                {
                    synchronized(ClientLogEvent$SafeFormatArguments.class)
                    {
                        parser = PARSER;
                        if(parser == null) parser = PARSER = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                return parser;
            default: throw null;
        }
    }

    private static volatile Parser PARSER;
    public static final ClientLogEvent$SafeFormatArguments DEFAULT_INSTANCE = new ClientLogEvent$SafeFormatArguments();

    static
    {
        GeneratedMessageLite.registerDefaultInstance(ClientLogEvent$SafeFormatArguments.class, DEFAULT_INSTANCE);
    }

    private ClientLogEvent$SafeFormatArguments()
    {
        emptyProtobufList();
    }
}
