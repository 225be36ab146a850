package com.google.social.frontend.socialgraph.peopleapis.peopleapidata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.IntArrayList;
import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ProfileStateSet extends GeneratedMessageLite<ProfileStateSet, ProfileStateSet.Builder> implements MessageLiteOrBuilder {
    public static final ProfileStateSet DEFAULT_INSTANCE;
    private static volatile Parser<ProfileStateSet> PARSER;
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public Internal$IntList profileState_ = IntArrayList.EMPTY_LIST;

    private ProfileStateSet() {
    }

    static {
        ProfileStateSet profileStateSet = new ProfileStateSet();
        DEFAULT_INSTANCE = profileStateSet;
        GeneratedMessageLite.registerDefaultInstance(ProfileStateSet.class, profileStateSet);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ProfileStateSet, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(ProfileStateSet.DEFAULT_INSTANCE);
        }

        public final Builder addProfileState(ProfileState profileState) {
            copyOnWrite();
            ProfileStateSet profileStateSet = this.instance;
            if (profileState != null) {
                if (!profileStateSet.profileState_.isModifiable()) {
                    profileStateSet.profileState_ = GeneratedMessageLite.mutableCopy(profileStateSet.profileState_);
                }
                profileStateSet.profileState_.addInt(profileState.getNumber());
                return this;
            }
            throw new NullPointerException();
        }
    }

    public enum ProfileState implements Internal$EnumLite {
        UNKNOWN_PROFILE_STATE(0),
        ADMIN_BLOCKED(1),
        DELETED(2),
        @Deprecated
        PRIVATE_PROFILE(3);

        public final int value;

        @Override
        public final int getNumber() {
            return this.value;
        }

        @Override
        public final String toString() {
            return "<" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.value + " name=" + name() + '>';
        }

        public static ProfileState forNumber(int i) {
            return i != 0 ? i != 1 ? i != 2 ? i != 3 ? null : PRIVATE_PROFILE : DELETED : ADMIN_BLOCKED : UNKNOWN_PROFILE_STATE;
        }

        public static Internal$EnumVerifier internalGetVerifier() {
            return ProfileStateVerifier.INSTANCE;
        }

        private ProfileState(int i) {
            this.value = i;
        }
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg) {
        // Cases: get/set memoized initialization, message info, new instance, new builder, default instance, parser
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"profileState_", ProfileState.internalGetVerifier()};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001e", objects);
            case 3:
                return new ProfileStateSet();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ProfileStateSet> parser = PARSER;
                if (parser == null) {
                    synchronized (ProfileStateSet.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
