package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$Experiments extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$Experiments DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public int bitField0_;
    public DotsShared$ClientExperimentFlags flags_;
    public Internal$ProtobufList activeExperiment_;
    public Internal$ProtobufList<DotsShared$Experiments$ClientLab> clientLab_;
    // The experiment flags as JSON, which the article JSON store reads. Its field number is not
    // known, so it is not in the schema and stays empty (the store then has no flags).
    public String flagsJson_ = "";
    private byte memoizedIsInitialized = 2;

    static {
        DotsShared$Experiments dotsShared$Experiments = new DotsShared$Experiments();
        DEFAULT_INSTANCE = dotsShared$Experiments;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$Experiments.class, dotsShared$Experiments);
    }

    private DotsShared$Experiments() {
        Internal$ProtobufList protobufList = emptyProtobufList();
        this.activeExperiment_ = protobufList;
        protobufList = emptyProtobufList();
        this.clientLab_ = protobufList;
    }

    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objectsToBePruned = {"bitField0_", "activeExperiment_", DotsShared$Experiments$Experiment.class, "flags_", "clientLab_", DotsShared$Experiments$ClientLab.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0003\u0005\u0003\u0000\u0002\u0000\u0003\u001b\u0004\u1009\u0000\u0005\u001b", objectsToBePruned);
            case 3:
                return new DotsShared$Experiments();
            case 4:
                return new DotsShared$Experiments$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser defaultInstanceBasedParser = PARSER;
                if (defaultInstanceBasedParser == null) {
                    synchronized (DotsShared$Experiments.class) {
                        defaultInstanceBasedParser = PARSER;
                        if (defaultInstanceBasedParser == null) {
                            defaultInstanceBasedParser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return defaultInstanceBasedParser;
            default:
                throw null;
        }
    }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  @SuppressWarnings("unchecked")
  public java.util.List<DotsShared$Experiments$ClientLab> getClientLabList() {
    return (java.util.List<DotsShared$Experiments$ClientLab>) clientLab_;
  }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public int getActiveExperimentCount() {
    return activeExperiment_.size();
  }

  @SuppressWarnings("unchecked")
  public java.util.List<DotsShared$Experiments$Experiment> getActiveExperimentList() {
    return (java.util.List<DotsShared$Experiments$Experiment>) activeExperiment_;
  }

  public DotsShared$ClientExperimentFlags getFlags() {
    return flags_ == null ? DotsShared$ClientExperimentFlags.DEFAULT_INSTANCE : flags_;
  }

  public boolean hasFlags() {
    return flags_ != null;
  }
}
