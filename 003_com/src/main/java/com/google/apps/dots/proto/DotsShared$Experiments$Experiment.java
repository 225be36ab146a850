package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$Experiments$Experiment extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$Experiments$Experiment DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public int bitField0_;
    public int enablement_;
    public int experimentId_;

    static {
        DotsShared$Experiments$Experiment dotsShared$Experiments$Experiment = new DotsShared$Experiments$Experiment();
        DEFAULT_INSTANCE = dotsShared$Experiments$Experiment;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$Experiments$Experiment.class, dotsShared$Experiments$Experiment);
    }

    private DotsShared$Experiments$Experiment() {
    }

    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objectsToBePruned = {"bitField0_", "experimentId_", "enablement_", DotsShared$Experiments$Experiment$Enablement$EnablementVerifier.INSTANCE};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u180c\u0001", objectsToBePruned);
            case 3:
                return new DotsShared$Experiments$Experiment();
            case 4:
                return new DotsShared$Experiments$Experiment$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser defaultInstanceBasedParser = PARSER;
                if (defaultInstanceBasedParser == null) {
                    synchronized (DotsShared$Experiments$Experiment.class) {
                        defaultInstanceBasedParser = PARSER;
                        if (defaultInstanceBasedParser == null) {
                            defaultInstanceBasedParser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return defaultInstanceBasedParser;
        }
    }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public int getEnablement() {
    return enablement_;
  }

  public int getExperimentId() {
    return experimentId_;
  }

  public boolean hasEnablement() {
    return (bitField0_ & 0x2) != 0;
  }
}
