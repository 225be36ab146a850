/*
 * Lists the client kinds an autocomplete request can name, each tied to a fixed wire number from 0
 * to 121, plus UNRECOGNIZED for numbers with no constant. getNumber and forNumber convert between
 * constant and number, and toString prints both without calling getNumber on UNRECOGNIZED, which
 * would throw. Declaration order does not follow the numbers, so ordinal() is not the wire number:
 * ADELPHI has ordinal 5 but number 43.
 */
package com.google.internal.people.v2;

import com.google.protobuf.Internal$EnumLite;

public enum ListAutocompleteRequest$Client implements Internal$EnumLite {
    /**
     * Number 0 is the unset value; forNumber(0) gives this constant rather than null.
     */
    CLIENT_UNSPECIFIED(0),
    /**
     * From here constants are declared mostly by name rather than by number, so a new constant
     * needs both its own number in its declaration and a matching case in forNumber.
     */
    ACTIONS_ON_GOOGLE_MATCH_ADDRESS(105),
    ACTIONS_ON_GOOGLE_MATCH_EMAIL(106),
    ACTIONS_ON_GOOGLE_MATCH_NAME(107),
    ACTIONS_ON_GOOGLE_MATCH_PHONE(108),
    ADELPHI(43),
    APPS_INTELLIGENCE_CHAT_BOT(40),
    ARIANE(45),
    ARIANE_BY_EMAIL(95),
    AUTOMAZERS(47),
    BAXTER(83),
    BLACKBOX(48),
    BONFIRE(81),
    CASES(64),
    CAST_RECEIVER(16),
    CLASSROOM(46),
    CLOUDCAST(104),
    CONTACTS_PLUS_AUTOCOMPLETE(37),
    CONTACT_PLUS_PREFIX_SEARCH_ALL_FIELDS(53),
    CONTACT_PLUS_PREFIX_SEARCH_ALL_FIELDS_WITH_DOMAIN(76),
    CONTENT_SHARING_DEFAULT(98),
    CURA(54),
    DOMAIN_ADDRESSBOOK(3),
    DOMAIN_PERSON_ONLY(65),
    DOMAIN_PERSON_ONLY_ALL(77),
    DOMAIN_PERSON_ONLY_USERID(66),
    DOMAIN_SEARCH(10),
    DOMAIN_SHARED_CONTACTS_ONLY(117),
    DOMAIN_WITH_PERSONAL(12),
    DOMAIN_WITH_PERSONAL_WITH_EMAIL(119),
    DOTS(61),
    DRIVE_APPROVALS(115),
    DRIVE_SHARE(34),
    DRIVE_WEB_ADVANCED(11),
    DYNAMITE(15),
    DYNAMITE_GROUPS(82),
    DYNAMITE_OUT_OF_DOMAIN(113),
    DYNAMITE_OUT_OF_DOMAIN_GROUPS(114),
    EMAIL_CENTRIC(87),
    EMAIL_CENTRIC_WITH_BLOCKS(109),
    EMERGENCY_ASSIST(75),
    EVENTS(60),
    EXPO(39),
    FAMILIES(80),
    GMAIL_ANDROID(13),
    GMAIL_LOOKUP_BY_EMAIL(94),
    GMAIL_LOOKUP_BY_EMAIL_SMIME(101),
    GMAIL_SMIME(90),
    GMAIL_WEB_DOMAIN(111),
    GPLUS_APP(1),
    GPLUS_EXTERNAL(49),
    GPLUS_MENTION(35),
    GPLUS_MENTION_FOR_NUMBAT(102),
    G_PLUS_MIXED_SUGGEST(6),
    G_PLUS_PEOPLE_GROUP(97),
    G_PLUS_PEOPLE_AND_PLUS_PAGE_SEARCH(4),
    G_PLUS_PEOPLE_AND_PLUS_PAGE_SEARCH_FOR_NUMBAT(100),
    HANGOUTS(2),
    HANGOUTS_PHONE_CONTACTS(14),
    HANGOUTS_WITH_DATA(31),
    HANGOUTS_WITH_DATA_AND_PHONE_CONTACTS(112),
    HIRING(59),
    KEEP(27),
    KIDS(30),
    KINTARO(36),
    LEGAL_COMMON_KNOWLEDGE(50),
    MAP_SAVE_TO_CONTACTS(8),
    MINIMAL_DOMAIN(67),
    MINIMAL_DOMAIN_GLOBAL(96),
    MINIMAL_DOMAIN_GROUP(89),
    /**
     * Sits out of name order among the MINIMAL_DOMAIN constants; its number 120 is still found
     * through case 120 in forNumber.
     */
    PERSONAL_DOMAIN_CONTACT_GROUPS(120),
    MINIMAL_DOMAIN_ONLY(68),
    MINIMAL_PERSON_ONLY(110),
    MOBILE_SYNC(70),
    ONHUB(24),
    OTHER_CONTACTS(118),
    PAISA(116),
    PEOPLE_PLAYGROUND(84),
    PHOTOS(44),
    PHOTOS_EASY_SHARING(88),
    PHOTOS_IN_APP_ONLY(121),
    PIVT(63),
    POPULOUS_INBOX(78),
    PROJECT_FI(52),
    PROVA(58),
    QUICKSTART(42),
    RMC(57),
    SENDKIT(85),
    SENDKIT_WITH_CIRCLE_MEMBERS(86),
    SPACES(28),
    SUPPORT_PLUS(51),
    SYMPHONY(41),
    TOPAZ(79),
    TSTB(62),
    VOICE(38),
    WALLET(69),
    XANADU(55),
    /**
     * Deprecated kinds keep their numbers and still come back from forNumber, so forNumber(5)
     * returns DEPRECATED_G_PLUS_COLLEXION_SEARCH rather than null.
     */
    DEPRECATED_G_PLUS_COLLEXION_SEARCH(5),
    DEPRECATED_FORMS(7),
    DEPRECATED_HANGOUTS_CONTACTS(9),
    DEPRECATED_HANGOUTS_PAGES(17),
    DEPRECATED_G_PLUS_APP(18),
    DEPRECATED_G_PLUS_APP_DOMAIN(19),
    DEPRECATED_G_PLUS_SHAREBOX(20),
    DEPRECATED_G_PLUS_SHAREBOX_DOMAIN(21),
    DEPRECATED_G_PLUS_APP_PHOTOS(22),
    DEPRECATED_IRONMAN(23),
    DEPRECATED_CONTACTS_PLUS(25),
    DEPRECATED_CONTACTS_PLUS_SEARCH(26),
    DEPRECATED_YOUTUBE_CHAT(29),
    DEPRECATED_CREST(32),
    DEPRECATED_HANGOUTS_NO_RANK(33),
    DEPRECATED_UNICORN(56),
    DEPRECATED_CONTACTS_PLUS_LEGACY(71),
    DEPRECATED_CONTACTS_PLUS_SEARCH_LEGACY(72),
    DEPRECATED_CONTACTS_PLUS_AUTOCOMPLETE_LEGACY(73),
    DEPRECATED_YENTA_INBOX(74),
    DEPRECATED_DYNAMITE_ROOM(91),
    DEPRECATED_DYNAMITE_DM(92),
    DEPRECATED_MAPS_JOURNEY_SHARING_AFFINITY(93),
    DEPRECATED_CONTACTS_AND_DEVICE_CONTACTS(99),
    DEPRECATED_CONTACTS_AND_DEVICE_CONTACTS_WITH_IANTS(103),
    /**
     * Marks a number with no matching constant. Its -1 is never handed out: getNumber throws for
     * this constant, and forNumber has no case that returns it.
     */
    UNRECOGNIZED(-1);

    /**
     * Wire number given in each constant's declaration; getNumber exposes it for every constant
     * except UNRECOGNIZED.
     */
    private final int value;

    @Override // com.google.protobuf.Internal$EnumLite
    public final int getNumber() {
        // Guards the one constant whose stored number is not a real wire value, so asking it for a
        // number fails at once with IllegalArgumentException instead of yielding -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    /**
     * Maps a wire number back to its constant with one case per number from 0 to 121; for example
     * forNumber(3) gives DOMAIN_ADDRESSBOOK and forNumber(10) gives DOMAIN_SEARCH.
     */
    public static ListAutocompleteRequest$Client forNumber(int number) {
        switch (number) {
            case 0:
                return CLIENT_UNSPECIFIED;
            case 1:
                return GPLUS_APP;
            case 2:
                return HANGOUTS;
            case 3:
                return DOMAIN_ADDRESSBOOK;
            case 4:
                return G_PLUS_PEOPLE_AND_PLUS_PAGE_SEARCH;
            case 5:
                return DEPRECATED_G_PLUS_COLLEXION_SEARCH;
            case 6:
                return G_PLUS_MIXED_SUGGEST;
            case 7:
                return DEPRECATED_FORMS;
            case 8:
                return MAP_SAVE_TO_CONTACTS;
            case 9:
                return DEPRECATED_HANGOUTS_CONTACTS;
            case 10:
                return DOMAIN_SEARCH;
            case 11:
                return DRIVE_WEB_ADVANCED;
            case 12:
                return DOMAIN_WITH_PERSONAL;
            case 13:
                return GMAIL_ANDROID;
            case 14:
                return HANGOUTS_PHONE_CONTACTS;
            case 15:
                return DYNAMITE;
            case 16:
                return CAST_RECEIVER;
            // Numbers 17 to 23 all map to deprecated constants, which are declared together near
            // the end of the enum.
            case 17:
                return DEPRECATED_HANGOUTS_PAGES;
            case 18:
                return DEPRECATED_G_PLUS_APP;
            case 19:
                return DEPRECATED_G_PLUS_APP_DOMAIN;
            case 20:
                return DEPRECATED_G_PLUS_SHAREBOX;
            case 21:
                return DEPRECATED_G_PLUS_SHAREBOX_DOMAIN;
            case 22:
                return DEPRECATED_G_PLUS_APP_PHOTOS;
            case 23:
                return DEPRECATED_IRONMAN;
            case 24:
                return ONHUB;
            case 25:
                return DEPRECATED_CONTACTS_PLUS;
            case 26:
                return DEPRECATED_CONTACTS_PLUS_SEARCH;
            case 27:
                return KEEP;
            case 28:
                return SPACES;
            case 29:
                return DEPRECATED_YOUTUBE_CHAT;
            case 30:
                return KIDS;
            case 31:
                return HANGOUTS_WITH_DATA;
            case 32:
                return DEPRECATED_CREST;
            case 33:
                return DEPRECATED_HANGOUTS_NO_RANK;
            case 34:
                return DRIVE_SHARE;
            case 35:
                return GPLUS_MENTION;
            case 36:
                return KINTARO;
            case 37:
                return CONTACTS_PLUS_AUTOCOMPLETE;
            case 38:
                return VOICE;
            case 39:
                return EXPO;
            case 40:
                return APPS_INTELLIGENCE_CHAT_BOT;
            case 41:
                return SYMPHONY;
            case 42:
                return QUICKSTART;
            case 43:
                return ADELPHI;
            case 44:
                return PHOTOS;
            case 45:
                return ARIANE;
            case 46:
                return CLASSROOM;
            case 47:
                return AUTOMAZERS;
            case 48:
                return BLACKBOX;
            case 49:
                return GPLUS_EXTERNAL;
            case 50:
                return LEGAL_COMMON_KNOWLEDGE;
            case 51:
                return SUPPORT_PLUS;
            case 52:
                return PROJECT_FI;
            case 53:
                return CONTACT_PLUS_PREFIX_SEARCH_ALL_FIELDS;
            case 54:
                return CURA;
            case 55:
                return XANADU;
            case 56:
                return DEPRECATED_UNICORN;
            case 57:
                return RMC;
            case 58:
                return PROVA;
            case 59:
                return HIRING;
            case 60:
                return EVENTS;
            case 61:
                return DOTS;
            case 62:
                return TSTB;
            case 63:
                return PIVT;
            case 64:
                return CASES;
            case 65:
                return DOMAIN_PERSON_ONLY;
            case 66:
                return DOMAIN_PERSON_ONLY_USERID;
            case 67:
                return MINIMAL_DOMAIN;
            case 68:
                return MINIMAL_DOMAIN_ONLY;
            case 69:
                return WALLET;
            case 70:
                return MOBILE_SYNC;
            // Cases 71 to 74 are another run of deprecated constants; they still resolve to
            // non-null values.
            case 71:
                return DEPRECATED_CONTACTS_PLUS_LEGACY;
            case 72:
                return DEPRECATED_CONTACTS_PLUS_SEARCH_LEGACY;
            case 73:
                return DEPRECATED_CONTACTS_PLUS_AUTOCOMPLETE_LEGACY;
            case 74:
                return DEPRECATED_YENTA_INBOX;
            case 75:
                return EMERGENCY_ASSIST;
            case 76:
                return CONTACT_PLUS_PREFIX_SEARCH_ALL_FIELDS_WITH_DOMAIN;
            case 77:
                return DOMAIN_PERSON_ONLY_ALL;
            case 78:
                return POPULOUS_INBOX;
            case 79:
                return TOPAZ;
            case 80:
                return FAMILIES;
            case 81:
                return BONFIRE;
            case 82:
                return DYNAMITE_GROUPS;
            case 83:
                return BAXTER;
            case 84:
                return PEOPLE_PLAYGROUND;
            case 85:
                return SENDKIT;
            case 86:
                return SENDKIT_WITH_CIRCLE_MEMBERS;
            case 87:
                return EMAIL_CENTRIC;
            case 88:
                return PHOTOS_EASY_SHARING;
            case 89:
                return MINIMAL_DOMAIN_GROUP;
            case 90:
                return GMAIL_SMIME;
            case 91:
                return DEPRECATED_DYNAMITE_ROOM;
            case 92:
                return DEPRECATED_DYNAMITE_DM;
            case 93:
                return DEPRECATED_MAPS_JOURNEY_SHARING_AFFINITY;
            case 94:
                return GMAIL_LOOKUP_BY_EMAIL;
            case 95:
                return ARIANE_BY_EMAIL;
            case 96:
                return MINIMAL_DOMAIN_GLOBAL;
            case 97:
                return G_PLUS_PEOPLE_GROUP;
            case 98:
                return CONTENT_SHARING_DEFAULT;
            case 99:
                return DEPRECATED_CONTACTS_AND_DEVICE_CONTACTS;
            case 100:
                return G_PLUS_PEOPLE_AND_PLUS_PAGE_SEARCH_FOR_NUMBAT;
            case 101:
                return GMAIL_LOOKUP_BY_EMAIL_SMIME;
            case 102:
                return GPLUS_MENTION_FOR_NUMBAT;
            case 103:
                return DEPRECATED_CONTACTS_AND_DEVICE_CONTACTS_WITH_IANTS;
            case 104:
                return CLOUDCAST;
            case 105:
                return ACTIONS_ON_GOOGLE_MATCH_ADDRESS;
            case 106:
                return ACTIONS_ON_GOOGLE_MATCH_EMAIL;
            case 107:
                return ACTIONS_ON_GOOGLE_MATCH_NAME;
            case 108:
                return ACTIONS_ON_GOOGLE_MATCH_PHONE;
            case 109:
                return EMAIL_CENTRIC_WITH_BLOCKS;
            case 110:
                return MINIMAL_PERSON_ONLY;
            case 111:
                return GMAIL_WEB_DOMAIN;
            case 112:
                return HANGOUTS_WITH_DATA_AND_PHONE_CONTACTS;
            case 113:
                return DYNAMITE_OUT_OF_DOMAIN;
            case 114:
                return DYNAMITE_OUT_OF_DOMAIN_GROUPS;
            case 115:
                return DRIVE_APPROVALS;
            case 116:
                return PAISA;
            case 117:
                return DOMAIN_SHARED_CONTACTS_ONLY;
            case 118:
                return OTHER_CONTACTS;
            case 119:
                return DOMAIN_WITH_PERSONAL_WITH_EMAIL;
            case 120:
                return PERSONAL_DOMAIN_CONTACT_GROUPS;
            // 121 is the highest number with a constant; 122 and above fall through to the
            // default.
            case 121:
                return PHOTOS_IN_APP_ONLY;
            // Any number without a case, such as -1 or 122, gives null rather than UNRECOGNIZED,
            // so callers must check for null before using the result.
            default:
                return null;
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        // getClass().getName() gives the binary class name with its '$', such as
        // com.google.internal.people.v2.ListAutocompleteRequest$Client.
        String className = getClass().getName();
        // The added 67 only sizes the builder's first buffer; StringBuilder grows past it when
        // needed, so it never shortens the text.
        StringBuilder sb = new StringBuilder(className.length() + 67);
        sb.append("<");
        sb.append(className);
        sb.append('@');
        // The identity hash can differ between runs, so this text suits logs rather than
        // comparisons.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        // Skipping the number for UNRECOGNIZED keeps toString clear of getNumber's exception;
        // DOMAIN_SEARCH prints as <...$Client@hash number=10 name=DOMAIN_SEARCH>, while
        // UNRECOGNIZED prints only its name.
        if (this != UNRECOGNIZED) {
            sb.append(" number=");
            sb.append(getNumber());
        }
        sb.append(" name=");
        sb.append(name());
        sb.append('>');
        return sb.toString();
    }

    /**
     * Stores the number given in each constant's declaration; this is the only place value is set.
     */
    ListAutocompleteRequest$Client(int value) {
        this.value = value;
    }
}

