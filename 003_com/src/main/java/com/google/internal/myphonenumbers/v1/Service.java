package com.google.internal.myphonenumbers.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$ListAdapter$Converter;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class Service extends GeneratedMessageLite<Service, Service.Builder> implements MessageLiteOrBuilder {
    public static final Service DEFAULT_INSTANCE = new Service();
    private static volatile Parser<Service> PARSER;
    public int bitField0_;
    public int type_ = 0;

    /** Maps raw consent numbers to {@link UserConsentText}, falling back to UNRECOGNIZED. */
    static final class UserConsentTextConverter implements Internal$ListAdapter$Converter {
        public final Object convert(Object obj) {
            UserConsentText forNumber = UserConsentText.forNumber(((Integer) obj).intValue());
            return forNumber == null ? UserConsentText.UNRECOGNIZED : forNumber;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Service, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(Service.DEFAULT_INSTANCE);
        }
    }

    public enum Type implements Internal$EnumLite {
        LEGACY(0),
        ACCOUNT_RECOVERY(1),
        GOOGLEPLUS_SMS(2),
        GOOGLE_VOICE(3),
        @Deprecated
        ANDROID_HANDSET(4),
        STRONGAUTH(5),
        BABEL(6),
        LEGACY_LIKELY_GOOGLEPLUS(7),
        GFIBER(8),
        PROBATE(9),
        OFFERS(10),
        YOUTUBE(11),
        PLAY_GAMES(12),
        WHOS_DOWN(13),
        WALLET(14),
        YOUTUBE_MANGO(15),
        PHOTOS(16),
        KABOO(19),
        COMMERCE_PLATFORM(20),
        SPACES(22),
        GOOGLE_ASSISTANT(23),
        MAPS(24),
        CHAUFFEUR(25),
        @Deprecated
        LOUPE_UNUSED(27),
        POMEROY(28),
        LOUPE(29),
        CONSTELLATION(30),
        GOOGLE_ASSISTANT_PHONE_CALL(31),
        OAUTH_INTEGRATIONS_SERVICE(32),
        SOCIETY(33),
        NEWS_360(34),
        FOOD_ORDERING(35),
        JANATA(36),
        VILLAGER(37),
        KHAZANA(38),
        GEO_MERCHANT(39),
        USER_PROFILE(18),
        ADS_PERSONALIZATION(21),
        OTHER_SERVICES(26),
        UNKNOWN_SERVICE_ENUM_IN_FOCUS(10000),
        UNRECOGNIZED(-1);
        
        private final int value;

        private Type(int i) {
            this.value = i;
        }

        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public enum UserConsentText implements Internal$EnumLite {
        UNKNOWN(0),
        GAIA_NARROW_USE(1),
        GAIA_BROADER_USE_2012(2),
        GAIA_STRONGAUTH(3),
        MESSAGES_FROM_GOOGLE(4),
        DISCOVERABILITY_NO_RESTRICTIONS(5),
        NO_RESTRICTIONS(6),
        GAIA_PRIMARY_LOGIN_METHOD(7),
        REACHABILITY_NO_RESTRICTIONS(8),
        GAIA_RECOVERY_AND_REACHABILITY(9),
        GAIA_RECOVERY_BROAD_CONSENT(10),
        REACHABILITY_BROAD_CONSENT(11),
        NO_TEXT_LIGHTWEIGHT_BROAD_CONSENT(12),
        GAIA_RECOVERY_CONSTELLATION_CONSENT(13),
        GAIA_RECOVERY_CONSTELLATION_BROAD_CONSENT(14),
        CONSTELLATION_CONSENT(15),
        CONSTELLATION_BROAD_CONSENT(16),
        UNKNOWN_USER_CONSENT_TEXT_ENUM_IN_FOCUS(10000),
        UNRECOGNIZED(-1);
        
        private final int value;

        private UserConsentText(int i) {
            this.value = i;
        }

        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static UserConsentText forNumber(int i) {
            if (i != 10000) {
                switch (i) {
                    case 0:
                        return UNKNOWN;
                    case 1:
                        return GAIA_NARROW_USE;
                    case 2:
                        return GAIA_BROADER_USE_2012;
                    case 3:
                        return GAIA_STRONGAUTH;
                    case 4:
                        return MESSAGES_FROM_GOOGLE;
                    case 5:
                        return DISCOVERABILITY_NO_RESTRICTIONS;
                    case 6:
                        return NO_RESTRICTIONS;
                    case 7:
                        return GAIA_PRIMARY_LOGIN_METHOD;
                    case 8:
                        return REACHABILITY_NO_RESTRICTIONS;
                    case 9:
                        return GAIA_RECOVERY_AND_REACHABILITY;
                    case 10:
                        return GAIA_RECOVERY_BROAD_CONSENT;
                    case 11:
                        return REACHABILITY_BROAD_CONSENT;
                    case 12:
                        return NO_TEXT_LIGHTWEIGHT_BROAD_CONSENT;
                    case 13:
                        return GAIA_RECOVERY_CONSTELLATION_CONSENT;
                    case 14:
                        return GAIA_RECOVERY_CONSTELLATION_BROAD_CONSENT;
                    case 15:
                        return CONSTELLATION_CONSENT;
                    case 16:
                        return CONSTELLATION_BROAD_CONSENT;
                    default:
                        return null;
                }
            } else {
                return UNKNOWN_USER_CONSENT_TEXT_ENUM_IN_FOCUS;
            }
        }
    }

    static {
        GeneratedMessageLite.defaultInstanceMap.put(Service.class, DEFAULT_INSTANCE);
        new UserConsentTextConverter();
    }

    private Service() {
    }

    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
        Object obj2;
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 1) {
            return null;
        }
        if (i2 == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\f", new Object[]{"bitField0_", "type_"});
        }
        if (i2 != 3) {
            if (i2 == 4) {
                return new Builder();
            }
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i2 == 6) {
                Parser<Service> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (Service.class) {
                    Parser<Service> parser2 = PARSER;
                    obj2 = parser2;
                    if (parser2 == null) {
                        DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = defaultInstanceBasedParser;
                        obj2 = defaultInstanceBasedParser;
                    }
                }
                return obj2;
            } else {
                throw new UnsupportedOperationException();
            }
        } else {
            return new Service();
        }
    }
}
