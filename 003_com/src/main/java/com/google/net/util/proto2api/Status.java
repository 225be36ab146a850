package com.google.net.util.proto2api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protos.proto.proto2api.TypedMessage;
import com.google.protos.proto2.bridge.MessageSet;

public final class Status
{
	public static final class StatusProto extends GeneratedMessageLite<StatusProto, StatusProto.Builder> implements MessageLiteOrBuilder
	{
		public int bitField0_;
		public TypedMessage payload_;
		public MessageSet messageSet_;
		public static final StatusProto DEFAULT_INSTANCE;
		private byte memoizedIsInitialized;
		private static volatile Parser<StatusProto> PARSER;

		private StatusProto()
		{
			this.memoizedIsInitialized = 2;
		}

		@Override
		protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0
				(int method, Object arg)
		{
			switch (method - 1) {
				default:
					throw new UnsupportedOperationException();
				case 0:
					return memoizedIsInitialized;
				case 1:
					memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
					return null;
				case 2:
					return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0004\u0005\u0002\0\0\u0002\u0004\u0409\u0004\u0005\u0409\u0005", new Object[] { "bitField0_", "payload_", "messageSet_" });
				case 3:
					return new StatusProto();
				case 4:
					return new Builder();
				case 5:
					return DEFAULT_INSTANCE;
				case 6:
					if (PARSER == null) {
						synchronized (StatusProto.class)
						{
							if (PARSER == null) {
								PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
							}
						}
					}
					return PARSER;
			}
		}

		static
		{
			DEFAULT_INSTANCE = new StatusProto();
			GeneratedMessageLite.registerDefaultInstance(StatusProto.class, DEFAULT_INSTANCE);
		}

		public static final class Builder extends GeneratedMessageLite.Builder<StatusProto, Builder> implements MessageLiteOrBuilder
		{
			Builder()
			{
				super(StatusProto.DEFAULT_INSTANCE);
			}
		}
	}
}
