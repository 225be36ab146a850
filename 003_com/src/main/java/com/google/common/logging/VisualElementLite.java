package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.IntArrayList;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protos.logs.feature.TreeRef;

public final class VisualElementLite {

  public static final class VisualElementLiteProto
      extends GeneratedMessageLite.ExtendableMessage<VisualElementLiteProto, VisualElementLiteProto.Builder>
      implements MessageLiteOrBuilder {
    public int bitField0_;
    public int elementIndex_;
    public Internal.IntList containsElements_;

    public int uiType_;
    public int visible_;
    public int resultIndex_;
    public TreeRef featureTreeRef_;
    public DataElementProto$DataElement dataElement_;
    public static final VisualElementLiteProto DEFAULT_INSTANCE = new VisualElementLiteProto();
    private static volatile Parser<VisualElementLiteProto> PARSER;
    private byte memoizedIsInitialized;

    public enum Visibility implements Internal.EnumLite {
    VISIBILITY_VISIBLE(0),
    VISIBILITY_HIDDEN(1),
    VISIBILITY_REPRESSED_COUNTERFACTUAL(2),
    VISIBILITY_CHILDREN_HIDDEN(3),
    VISIBILITY_REPRESSED_PRIVACY(4);

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        return "<" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.value + " name=" + name() + ">";
    }

    public static Visibility forNumber(int value) {
    if (value == 0) {
        return VISIBILITY_VISIBLE;
    }
    if (value == 1) {
        return VISIBILITY_HIDDEN;
    }
    if (value == 2) {
        return VISIBILITY_REPRESSED_COUNTERFACTUAL;
    }
    if (value == 3) {
        return VISIBILITY_CHILDREN_HIDDEN;
    }
    if (value != 4) {
        return null;
    }
    return VISIBILITY_REPRESSED_PRIVACY;
  }

    public static Internal.EnumVerifier internalGetVerifier() {
        return VisibilityVerifier.INSTANCE;
    }

  Visibility(int value) {
        this.value = value;
    }

    public final int value;
  }

  static {
        GeneratedMessageLite.registerDefaultInstance(VisualElementLiteProto.class, DEFAULT_INSTANCE);
    }

  private VisualElementLiteProto() {
        memoizedIsInitialized = 2;
        elementIndex_ = -1;
        containsElements_ = IntArrayList.EMPTY_LIST;
    }

  // Generated-message operations, selected by the one-based method ordinal.
  @Override
  protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg0) {
   switch (method-1) {
        case 0:
            return memoizedIsInitialized;
        case 1:
            memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
            return null;
        case 2:
            break;
        case 3:
            return new VisualElementLiteProto();
        case 4:
            return new VisualElementLiteProto.Builder();
        case 5:
            return DEFAULT_INSTANCE;
        case 6:
            Parser<VisualElementLiteProto> parser = PARSER;
            if (parser == null) {
                synchronized (VisualElementLiteProto.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        default:
            throw new UnsupportedOperationException();
    }
    Object[] objects = {"bitField0_", "uiType_", "elementIndex_", "containsElements_", "visible_", Visibility.internalGetVerifier(), "resultIndex_", "featureTreeRef_", "dataElement_"};
    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\u00e8\u0007\u0000\u0001\u0002\u0001\u0004\u0000\u0003\u0004\u0001\u0004\u0016\u0006\f\u0005\u0007\u0004\u0003\u000b\u0409\u0004\u00e8\u0409\u0007", objects);
  }

  public static final class Builder extends GeneratedMessageLite.ExtendableBuilder<VisualElementLiteProto, VisualElementLiteProto.Builder> implements MessageLiteOrBuilder {
    public final VisualElementLiteProto.Builder setElementIndex(int value) {
        copyOnWrite();
        VisualElementLiteProto instance = (VisualElementLiteProto) this.instance;
        instance.bitField0_ |= 2;
        instance.elementIndex_ = value;
        return this;
    }

    public final VisualElementLiteProto.Builder addContainsElements(int value) {
        copyOnWrite();
        VisualElementLiteProto instance = (VisualElementLiteProto) this.instance;
        if (!instance.containsElements_.isModifiable()) {
            instance.containsElements_ = GeneratedMessageLite.mutableCopy(instance.containsElements_);
        }
        instance.containsElements_.addInt(value);
        return this;
    }

    public final VisualElementLiteProto.Builder setUiType(int value) {
        copyOnWrite();
        VisualElementLiteProto instance = (VisualElementLiteProto) this.instance;
        instance.bitField0_ |= 1;
        instance.uiType_ = value;
        return this;
    }

    public final VisualElementLiteProto.Builder setVisible(Visibility value) {
        copyOnWrite();
        VisualElementLiteProto instance = (VisualElementLiteProto) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        instance.bitField0_ |= 32;
        instance.visible_ = value.getNumber();
        return this;
    }

    public final VisualElementLiteProto.Builder setResultIndex(int value) {
        copyOnWrite();
        VisualElementLiteProto instance = (VisualElementLiteProto) this.instance;
        instance.bitField0_ |= 8;
        instance.resultIndex_ = value;
        return this;
    }

    Builder() {
        super(VisualElementLiteProto.DEFAULT_INSTANCE);
    }
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  }

  public static final class ClientRequestContext
      extends GeneratedMessageLite.ExtendableMessage<ClientRequestContext, ClientRequestContext.Builder>
      implements MessageLiteOrBuilder {
    public int bitField0_;
    public int uiType_;
    public int veIndex_;
    public int primaryUserAction_;
    public int interactionContext_;
    public static final ClientRequestContext DEFAULT_INSTANCE = new ClientRequestContext();
    private static volatile Parser<ClientRequestContext> PARSER;
    private byte memoizedIsInitialized;

    static {
        GeneratedMessageLite.registerDefaultInstance(ClientRequestContext.class, DEFAULT_INSTANCE);
    }

    private ClientRequestContext() {
        memoizedIsInitialized = 2;
        uiType_ = -1;
        veIndex_ = -1;
        interactionContext_ = -1;
    }

    // Generated-message operations, selected by the one-based method ordinal.
    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg0) {
    switch (method) {
        case 1:
            return memoizedIsInitialized;
        case 2:
            memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
            return null;
        case 3:
            break;
        case 4:
            return new ClientRequestContext();
        case 5:
            return new Builder();
        case 6:
            return DEFAULT_INSTANCE;
        case 7:
            Parser<ClientRequestContext> parser = PARSER;
            if (parser == null) {
                synchronized (ClientRequestContext.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        default:
            throw new UnsupportedOperationException();
    }
    Object[] objects = {"bitField0_", "uiType_", "veIndex_", "primaryUserAction_", "interactionContext_"};
    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0006\u0004\u0000\u0000\u0000\u0001\u0004\u0001\u0002\u0004\u0002\u0003\u0004\u0003\u0006\u0004\u0006", objects);
    }

    public static final class Builder extends GeneratedMessageLite.ExtendableBuilder<ClientRequestContext, ClientRequestContext.Builder> implements MessageLiteOrBuilder {
    public final ClientRequestContext.Builder setUiType(int value) {
        copyOnWrite();
        ClientRequestContext instance = (ClientRequestContext) this.instance;
        instance.bitField0_ |= 2;
        instance.uiType_ = value;
        return this;
    }

    public final ClientRequestContext.Builder setVeIndex(int value) {
        copyOnWrite();
        ClientRequestContext instance = (ClientRequestContext) this.instance;
        instance.bitField0_ |= 4;
        instance.veIndex_ = value;
        return this;
    }

    public final ClientRequestContext.Builder setPrimaryUserAction(int value) {
        copyOnWrite();
        ClientRequestContext instance = (ClientRequestContext) this.instance;
        instance.bitField0_ |= 8;
        instance.primaryUserAction_ = value;
        return this;
    }

    public final ClientRequestContext.Builder setInteractionContext(int value) {
        copyOnWrite();
        ClientRequestContext instance = (ClientRequestContext) this.instance;
        instance.bitField0_ |= 64;
        instance.interactionContext_ = value;
        return this;
    }

    Builder() {
        super(ClientRequestContext.DEFAULT_INSTANCE);
    }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    }
}
