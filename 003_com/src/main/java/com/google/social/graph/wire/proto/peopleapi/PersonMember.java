package com.google.social.graph.wire.proto.peopleapi;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

import java.util.List;

public final class PersonMember extends GeneratedMessageLite<PersonMember, PersonMember.Builder> implements MessageLiteOrBuilder {
    public static final PersonMember DEFAULT_INSTANCE;
    private static volatile Parser<PersonMember> PARSER;
    public int bitField0_;
    public PersonRef personRef_;
    public Internal$ProtobufList<TargetingMethod> targetingMethod_ = (Internal$ProtobufList<TargetingMethod>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

    private PersonMember() {
    }

    public final PersonRef getPersonRef() {
        PersonRef personRef = this.personRef_;
        return personRef == null ? PersonRef.DEFAULT_INSTANCE : personRef;
    }

    public final List<TargetingMethod> getTargetingMethodList() {
        return this.targetingMethod_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\t\u0000\u0002\u001b", new Object[]{"bitField0_", "personRef_", "targetingMethod_", TargetingMethod.class});
            case 3:
                return new PersonMember();
            case 4:
                return new PersonMember.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<PersonMember> parser = PARSER;
                if (parser == null) {
                    synchronized (PersonMember.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class TargetingMethod extends GeneratedMessageLite<TargetingMethod, TargetingMethod.Builder> implements MessageLiteOrBuilder {
        public static final TargetingMethod DEFAULT_INSTANCE;
        private static volatile Parser<TargetingMethod> PARSER;
        public int bitField0_;
        public int fieldType_;
        public int fieldRefCase_ = 0;
        public Object fieldRef_;

        public enum FieldType implements Internal$EnumLite {
            UNKNOWN_FIELD_TYPE(0),
            EMAIL(1),
            PHONE(2),
            IANT(3);
            
            private final int value;

            @Override // com.google.protobuf.Internal$EnumLite
            public final int getNumber() {
                return this.value;
            }

            @Override // java.lang.Object
            public final String toString() {
                String name = getClass().getName();
                int identityHashCode = System.identityHashCode(this);
                String name2 = name();
                StringBuilder sb = new StringBuilder(name.length() + 71 + name2.length());
                sb.append("<");
                sb.append(name);
                sb.append("@");
                sb.append(Integer.toHexString(identityHashCode));
                sb.append(" number=");
                sb.append(this.value);
                sb.append(" name=");
                sb.append(name2);
                sb.append(">");
                return sb.toString();
            }

            public static FieldType forNumber(int i) {
                if (i == 0) {
                    return UNKNOWN_FIELD_TYPE;
                }
                if (i == 1) {
                    return EMAIL;
                }
                if (i == 2) {
                    return PHONE;
                }
                if (i != 3) {
                    return null;
                }
                return IANT;
            }

            public static Internal$EnumVerifier internalGetVerifier() {
                return FieldTypeVerifier.INSTANCE;
            }

            FieldType(int i) {
                this.value = i;
            }
        }

        private TargetingMethod() {
        }

        public final FieldType getFieldType() {
            FieldType forNumber = FieldType.forNumber(this.fieldType_);
            return forNumber == null ? FieldType.UNKNOWN_FIELD_TYPE : forNumber;
        }

        public final boolean hasFieldIndex() {
            return this.fieldRefCase_ == 2;
        }

        public final int getFieldIndex() {
            if (this.fieldRefCase_ == 2) {
                return ((Integer) this.fieldRef_).intValue();
            }
            return 0;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0000\u00027\u0000", new Object[]{"fieldRef_", "fieldRefCase_", "bitField0_", "fieldType_", FieldType.internalGetVerifier()});
                case 3:
                    return new TargetingMethod();
                case 4:
                    return new TargetingMethod.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<TargetingMethod> parser = PARSER;
                    if (parser == null) {
                        synchronized (TargetingMethod.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TargetingMethod, TargetingMethod.Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(TargetingMethod.DEFAULT_INSTANCE);
            }
        }

        static {
            TargetingMethod targetingMethod = new TargetingMethod();
            DEFAULT_INSTANCE = targetingMethod;
            GeneratedMessageLite.registerDefaultInstance(TargetingMethod.class, targetingMethod);
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PersonMember, PersonMember.Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(PersonMember.DEFAULT_INSTANCE);
        }
    }

    static {
        PersonMember personMember = new PersonMember();
        DEFAULT_INSTANCE = personMember;
        GeneratedMessageLite.registerDefaultInstance(PersonMember.class, personMember);
    }
}
