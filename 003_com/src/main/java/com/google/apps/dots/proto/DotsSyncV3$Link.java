package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSyncV3$Link extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsSyncV3$Link DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int linkType_;
    public int uriType_;
    public long version_;
    public String id_ = "";
    public String uri_ = "";

    static {
        DotsSyncV3$Link dotsSyncV3$Link = new DotsSyncV3$Link();
        DEFAULT_INSTANCE = dotsSyncV3$Link;
        GeneratedMessageLite.registerDefaultInstance(DotsSyncV3$Link.class, dotsSyncV3$Link);
    }

    private DotsSyncV3$Link() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser newParser;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"bitField0_", "id_", "linkType_", DotsShared$LinkType$LinkTypeVerifier.INSTANCE, "uri_", "version_", "uriType_", DotsSyncV3$Link$UriType$UriTypeVerifier.INSTANCE};
                DotsSyncV3$Link dotsSyncV3$Link = DEFAULT_INSTANCE;
                return newMessageInfo(dotsSyncV3$Link, "\u0004\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1008\0\u0002\u180c\u0001\u0003\u1008\u0002\u0004\u1003\u0003\u0005\u180c\u0004", objArr);
            case 3:
                return new DotsSyncV3$Link();
            case 4:
                return new DotsSyncV3$Link$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (DotsSyncV3$Link.class) {
                    newParser = PARSER;
                    if (newParser == null) {
                        newParser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = newParser;
                    }
                }
                return newParser;
            default:
                throw null;
        }
    }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public String getId() {
    return id_;
  }

  public int getLinkType() {
    return linkType_;
  }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public String getUri() {
    return uri_;
  }
}
