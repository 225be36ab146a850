package com.google.android.libraries.notifications.platform.internal.experiments.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.Internal$ListAdapter$Converter;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import google.internal.gnpfesdk.proto.v1.SyncReason$SyncReasonVerifier;

public final class DisabledSyncReasons extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Internal$ListAdapter$Converter syncReason_converter_ = new DisabledSyncReasons$1();
    public static final DisabledSyncReasons DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Internal$IntList syncReason_ = GeneratedMessageLite.emptyIntList();

    static {
	DEFAULT_INSTANCE = new DisabledSyncReasons();
	GeneratedMessageLite.registerDefaultInstance(DisabledSyncReasons.class, DisabledSyncReasons.DEFAULT_INSTANCE);
    }

    private DisabledSyncReasons() {
	super();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
	switch(method.ordinal()) {
	    case 0: {
		return Byte.valueOf((byte) 1);
	    }
	    case 1: {
		return null;
	    }
	    case 2: {
		return GeneratedMessageLite.newMessageInfo(DisabledSyncReasons.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u081e", new Object[]{"syncReason_", SyncReason$SyncReasonVerifier.INSTANCE});
	    }
	    case 3: {
		return new DisabledSyncReasons();
	    }
	    case 4: {
		return new DisabledSyncReasons$Builder();
	    }
	    case 5: {
		return DisabledSyncReasons.DEFAULT_INSTANCE;
	    }
	    case 6: {
		Parser parser = DisabledSyncReasons.PARSER;
		if(parser == null) {
		    synchronized (DisabledSyncReasons.class) {
			parser = DisabledSyncReasons.PARSER;
			if(parser == null) {
			    parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DisabledSyncReasons.DEFAULT_INSTANCE);
			    DisabledSyncReasons.PARSER = parser;
			}
		    }
		}

		return parser;
	    }
	    default: {
		throw new UnsupportedOperationException();
	    }
	}
    }
}
