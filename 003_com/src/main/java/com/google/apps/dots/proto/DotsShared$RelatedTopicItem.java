package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A suggested topic.
 */
public final class DotsShared$RelatedTopicItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private DotsShared$RelatedTopicItem() {
    GeneratedMessageLite.emptyProtobufList();
    emptyProtobufList();
  }

  private int bitField0_;
  public DotsShared$SuggestItem item_;
  // The topic's related items (SuggestItems, as the interest picker browse list reads them); no copy
  // in the tree numbers the field: 2 here.
  public Internal$ProtobufList<DotsShared$SuggestItem> relatedItems_ = GeneratedMessageLite.emptyProtobufList();
  private byte memoizedIsInitialized = 2;

  public static final DotsShared$RelatedTopicItem DEFAULT_INSTANCE;
  static {
    DotsShared$RelatedTopicItem defaultInstance = new DotsShared$RelatedTopicItem();
    GeneratedMessageLite.registerDefaultInstance(DotsShared$RelatedTopicItem.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  @Override
  protected final Object dynamicMethod(final GeneratedMessageLite$MethodToInvoke method, final Object arg0, final Object arg1) {
    // Dispatches on the ordinal of the requested operation.
    switch (method.ordinal()) {
      case 0: {
        return memoizedIsInitialized;
      }
      case 1: {
        memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
        return null;
      }
      case 2: {
          Object[] objects = new Object[] {
            "bitField0_",
            "item_",
            "relatedItems_",
            DotsShared$SuggestItem.class,
          };
          String info =
              "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0002\u0001\u1409\u0000\u0002\u041b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new DotsShared$RelatedTopicItem();
      }
      case 4: {
        return new DotsShared$RelatedTopicItem$Builder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (DotsShared$RelatedTopicItem.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw null;
  }

  private static volatile Parser PARSER;
}
