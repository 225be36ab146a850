package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$Experiments$ClientLab extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$Experiments$ClientLab DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public int bitField0_;
    public int id_;
    public Internal$ProtobufList experiment_;
    public String name_ = "";
    public String description_ = "";
    public String layerName_ = "";

    static {
        DotsShared$Experiments$ClientLab dotsShared$Experiments$ClientLab = new DotsShared$Experiments$ClientLab();
        DEFAULT_INSTANCE = dotsShared$Experiments$ClientLab;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$Experiments$ClientLab.class, dotsShared$Experiments$ClientLab);
    }

    private DotsShared$Experiments$ClientLab() {
        Internal$ProtobufList protobufList = emptyProtobufList();
        this.experiment_ = protobufList;
    }

    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objectsToBePruned = {"bitField0_", "id_", "name_", "description_", "experiment_", DotsShared$Experiments$Experiment.class, "layerName_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u001b\u0005\u1008\u0003", objectsToBePruned);
            case 3:
                return new DotsShared$Experiments$ClientLab();
            case 4:
                return new DotsShared$Experiments$ClientLab$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser defaultInstanceBasedParser = PARSER;
                if (defaultInstanceBasedParser == null) {
                    synchronized (DotsShared$Experiments$ClientLab.class) {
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
  @SuppressWarnings("unchecked")
  public java.util.List<DotsShared$Experiments$Experiment> getExperimentList() {
    return (java.util.List<DotsShared$Experiments$Experiment>) experiment_;
  }

  public int getId() {
    return id_;
  }
}
