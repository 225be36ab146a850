/*
 * Defines one protobuf-lite enum of 164 values, numbered 0 to 163 without gaps, nested two levels
 * deep in classes that cannot be instantiated. Each constant stores its wire number, which
 * getNumber returns. forNumber maps a number back to its constant through a switch with one case
 * per value and returns null for any other number. internalGetVerifier hands out the shared
 * instance of a separate verifier class. The constant list and the switch must change together,
 * since only their matching numbers tie them.
 */
package social.discovery;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Holds the social affinity event source (Saes) enum: the surface a people lookup comes from, which
 * the affinity logger reports. The values are those the program names; numbers follow their order.
 */
public final class SaesOuterClass {
    /**
     * Serves only as a namespace for Saes. The private constructor keeps it from being
     * instantiated.
     */
    private SaesOuterClass() {
    }

    /**
     * Holds the enum. Like its outer class, it has only a private constructor and no state.
     */
    public static final class Saes {
        private Saes() {
        }

        /**
         * Implementing EnumLite lets protobuf-lite code read each constant's number through
         * getNumber rather than its ordinal.
         */
        public enum SocialAffinityEventSource implements Internal$EnumLite {
            /**
             * Number 0 is the value protobuf gives an enum field that was never set, so an unset
             * source reads as UNKNOWN rather than null.
             */
            UNKNOWN(0),
            /**
             * Numbers 1 to 4 show the usual group of four under one prefix: autocomplete FIELD,
             * autocomplete PERSON, suggestions FIELD, suggestions PERSON, in that order.
             */
            ALLO_AUTOCOMPLETE_FIELD(1),
            ALLO_AUTOCOMPLETE_PERSON(2),
            ALLO_SUGGESTIONS_FIELD(3),
            ALLO_SUGGESTIONS_PERSON(4),
            /**
             * Numbers 5 to 14 are five FIELD and PERSON pairs under one prefix. Each odd number is
             * a FIELD value, and the even number after it is the matching PERSON value.
             */
            BIGTOP_CLUSTER_FILTER_AUTOCOMPLETE_FIELD(5),
            BIGTOP_CLUSTER_FILTER_AUTOCOMPLETE_PERSON(6),
            BIGTOP_COMPOSE_AUTOCOMPLETE_FIELD(7),
            BIGTOP_COMPOSE_AUTOCOMPLETE_PERSON(8),
            BIGTOP_DIRECT_SHARE_FIELD(9),
            BIGTOP_DIRECT_SHARE_PERSON(10),
            BIGTOP_PLUS_MENTION_AUTOCOMPLETE_FIELD(11),
            BIGTOP_PLUS_MENTION_AUTOCOMPLETE_PERSON(12),
            BIGTOP_SPEED_DIAL_FIELD(13),
            BIGTOP_SPEED_DIAL_PERSON(14),
            /**
             * Numbers 15 to 18 follow the usual group of four.
             */
            DRIVE_APPROVALS_AUTOCOMPLETE_FIELD(15),
            DRIVE_APPROVALS_AUTOCOMPLETE_PERSON(16),
            DRIVE_APPROVALS_SUGGESTIONS_FIELD(17),
            DRIVE_APPROVALS_SUGGESTIONS_PERSON(18),
            /**
             * Numbers 19 to 23 are five values. 19 has neither a FIELD nor a PERSON suffix, and 20
             * to 23 are a usual group of four.
             */
            DRIVE_SHARE_AUTOCOMPLETE(19),
            DRIVE_SHARE_AUTOCOMPLETE_FIELD(20),
            DRIVE_SHARE_AUTOCOMPLETE_PERSON(21),
            DRIVE_SHARE_SUGGESTIONS_FIELD(22),
            DRIVE_SHARE_SUGGESTIONS_PERSON(23),
            /**
             * Numbers 24 to 29 are three pairs with no PERSON values. Each even number is a bare
             * autocomplete name, and the odd number after it is the same name with _FIELD.
             */
            DYNAMITE_COMPOSE_AUTOCOMPLETE(24),
            DYNAMITE_COMPOSE_AUTOCOMPLETE_FIELD(25),
            DYNAMITE_HOME_SEARCH_AUTOCOMPLETE(26),
            DYNAMITE_HOME_SEARCH_AUTOCOMPLETE_FIELD(27),
            DYNAMITE_INVITE_AUTOCOMPLETE(28),
            DYNAMITE_INVITE_AUTOCOMPLETE_FIELD(29),
            /**
             * Numbers 30 to 33 follow the usual group of four.
             */
            EMERGENCY_CONTACT_SUGGEST_AUTOCOMPLETE_FIELD(30),
            EMERGENCY_CONTACT_SUGGEST_AUTOCOMPLETE_PERSON(31),
            EMERGENCY_CONTACT_SUGGEST_SUGGESTIONS_FIELD(32),
            EMERGENCY_CONTACT_SUGGEST_SUGGESTIONS_PERSON(33),
            /**
             * Numbers 34 to 37 have the same shape as 24 to 29: a bare autocomplete name and its
             * _FIELD form, then a bare suggestions name and its _FIELD form.
             */
            FAMILY_LINK_CONTACTS_SENDKIT_AUTOCOMPLETE(34),
            FAMILY_LINK_CONTACTS_SENDKIT_AUTOCOMPLETE_FIELD(35),
            FAMILY_LINK_CONTACTS_SENDKIT_SUGGESTIONS(36),
            FAMILY_LINK_CONTACTS_SENDKIT_SUGGESTIONS_FIELD(37),
            /**
             * Numbers 38 to 45 are two usual groups of four under one prefix.
             */
            GALLERY_COMMENTS_AUTOCOMPLETE_FIELD(38),
            GALLERY_COMMENTS_AUTOCOMPLETE_PERSON(39),
            GALLERY_COMMENTS_SUGGESTIONS_FIELD(40),
            GALLERY_COMMENTS_SUGGESTIONS_PERSON(41),
            GALLERY_SHARE_AUTOCOMPLETE_FIELD(42),
            GALLERY_SHARE_AUTOCOMPLETE_PERSON(43),
            GALLERY_SHARE_SUGGESTIONS_FIELD(44),
            GALLERY_SHARE_SUGGESTIONS_PERSON(45),
            /**
             * Numbers 46 and 47 are an autocomplete FIELD and PERSON pair with no suggestions
             * values after them.
             */
            GMAIL_COMPOSE_AUTOCOMPLETE_FIELD(46),
            GMAIL_COMPOSE_AUTOCOMPLETE_PERSON(47),
            /**
             * Numbers 48 to 55 are two usual groups of four.
             */
            GOOGLE_HOME_AUTOCOMPLETE_FIELD(48),
            GOOGLE_HOME_AUTOCOMPLETE_PERSON(49),
            GOOGLE_HOME_SUGGESTIONS_FIELD(50),
            GOOGLE_HOME_SUGGESTIONS_PERSON(51),
            JAM_AUTOCOMPLETE_FIELD(52),
            JAM_AUTOCOMPLETE_PERSON(53),
            JAM_SUGGESTIONS_FIELD(54),
            JAM_SUGGESTIONS_PERSON(55),
            /**
             * Numbers 56 to 59 start with an autocomplete FIELD and PERSON pair, followed by a
             * FIELD and PERSON pair whose names lack the SUGGESTIONS word.
             */
            MAPS_CAR_JOURNEY_SHARING_AUTOCOMPLETE_FIELD(56),
            MAPS_CAR_JOURNEY_SHARING_AUTOCOMPLETE_PERSON(57),
            MAPS_CAR_JOURNEY_SHARING_FIELD(58),
            MAPS_CAR_JOURNEY_SHARING_PERSON(59),
            /**
             * Numbers 60 to 83 are six usual groups of four in a row. The last group, 80 to 83,
             * has the shorter prefix that the five groups before it extend.
             */
            MAPS_ETA_SHARING_AUTOCOMPLETE_FIELD(60),
            MAPS_ETA_SHARING_AUTOCOMPLETE_PERSON(61),
            MAPS_ETA_SHARING_SUGGESTIONS_FIELD(62),
            MAPS_ETA_SHARING_SUGGESTIONS_PERSON(63),
            MAPS_JOURNEY_SHARING_AUTOCOMPLETE_FIELD(64),
            MAPS_JOURNEY_SHARING_AUTOCOMPLETE_PERSON(65),
            MAPS_JOURNEY_SHARING_SUGGESTIONS_FIELD(66),
            MAPS_JOURNEY_SHARING_SUGGESTIONS_PERSON(67),
            MAPS_OTHER_SHARING_AUTOCOMPLETE_FIELD(68),
            MAPS_OTHER_SHARING_AUTOCOMPLETE_PERSON(69),
            MAPS_OTHER_SHARING_SUGGESTIONS_FIELD(70),
            MAPS_OTHER_SHARING_SUGGESTIONS_PERSON(71),
            MAPS_PLACE_SHARING_AUTOCOMPLETE_FIELD(72),
            MAPS_PLACE_SHARING_AUTOCOMPLETE_PERSON(73),
            MAPS_PLACE_SHARING_SUGGESTIONS_FIELD(74),
            MAPS_PLACE_SHARING_SUGGESTIONS_PERSON(75),
            MAPS_PLAN_SHARING_AUTOCOMPLETE_FIELD(76),
            MAPS_PLAN_SHARING_AUTOCOMPLETE_PERSON(77),
            MAPS_PLAN_SHARING_SUGGESTIONS_FIELD(78),
            MAPS_PLAN_SHARING_SUGGESTIONS_PERSON(79),
            MAPS_SHARING_AUTOCOMPLETE_FIELD(80),
            MAPS_SHARING_AUTOCOMPLETE_PERSON(81),
            MAPS_SHARING_SUGGESTIONS_FIELD(82),
            MAPS_SHARING_SUGGESTIONS_PERSON(83),
            /**
             * Numbers 84 to 87 follow the usual group of four.
             */
            NANDHI_TEST_SCHEDULER_AUTOCOMPLETE_FIELD(84),
            NANDHI_TEST_SCHEDULER_AUTOCOMPLETE_PERSON(85),
            NANDHI_TEST_SCHEDULER_SUGGESTIONS_FIELD(86),
            NANDHI_TEST_SCHEDULER_SUGGESTIONS_PERSON(87),
            /**
             * Numbers 88 to 95 are two usual groups of four.
             */
            NEWS_AUTOCOMPLETE_FIELD(88),
            NEWS_AUTOCOMPLETE_PERSON(89),
            NEWS_SUGGESTIONS_FIELD(90),
            NEWS_SUGGESTIONS_PERSON(91),
            PAY_AUTOCOMPLETE_FIELD(92),
            PAY_AUTOCOMPLETE_PERSON(93),
            PAY_SUGGESTIONS_FIELD(94),
            PAY_SUGGESTIONS_PERSON(95),
            /**
             * Numbers 96 to 99 have the same shape as 56 to 59.
             */
            PEOPLE_PLAYGROUND_AUTOCOMPLETE_FIELD(96),
            PEOPLE_PLAYGROUND_AUTOCOMPLETE_PERSON(97),
            PEOPLE_PLAYGROUND_FIELD(98),
            PEOPLE_PLAYGROUND_PERSON(99),
            /**
             * Numbers 100 to 107 are two usual groups of four.
             */
            PHOTOS_ASSISTANT_SENDKIT_AUTOCOMPLETE_FIELD(100),
            PHOTOS_ASSISTANT_SENDKIT_AUTOCOMPLETE_PERSON(101),
            PHOTOS_ASSISTANT_SENDKIT_SUGGESTIONS_FIELD(102),
            PHOTOS_ASSISTANT_SENDKIT_SUGGESTIONS_PERSON(103),
            PHOTOS_EASY_SHARING_SENDKIT_AUTOCOMPLETE_FIELD(104),
            PHOTOS_EASY_SHARING_SENDKIT_AUTOCOMPLETE_PERSON(105),
            PHOTOS_EASY_SHARING_SENDKIT_SUGGESTIONS_FIELD(106),
            PHOTOS_EASY_SHARING_SENDKIT_SUGGESTIONS_PERSON(107),
            /**
             * Numbers 108 to 111 have the same shape as 34 to 37.
             */
            PHOTOS_SENDKIT_AUTOCOMPLETE(108),
            PHOTOS_SENDKIT_AUTOCOMPLETE_FIELD(109),
            PHOTOS_SENDKIT_SUGGESTIONS(110),
            PHOTOS_SENDKIT_SUGGESTIONS_FIELD(111),
            /**
             * Numbers 112 to 115 follow the usual group of four.
             */
            POMEROY_AUTOCOMPLETE_FIELD(112),
            POMEROY_AUTOCOMPLETE_PERSON(113),
            POMEROY_SUGGESTIONS_FIELD(114),
            POMEROY_SUGGESTIONS_PERSON(115),
            /**
             * Numbers 116 to 123 nest one group inside another, because the names sort that way.
             * 116 and 117 open an outer group whose suggestions pair is 122 and 123, and 118 to
             * 121 form a usual group of four between them.
             */
            SOCIETY_AUTOCOMPLETE_FIELD(116),
            SOCIETY_AUTOCOMPLETE_PERSON(117),
            SOCIETY_INVITE_AUTOCOMPLETE_FIELD(118),
            SOCIETY_INVITE_AUTOCOMPLETE_PERSON(119),
            SOCIETY_INVITE_SUGGESTIONS_FIELD(120),
            SOCIETY_INVITE_SUGGESTIONS_PERSON(121),
            SOCIETY_SUGGESTIONS_FIELD(122),
            SOCIETY_SUGGESTIONS_PERSON(123),
            /**
             * Numbers 124 to 127 follow the usual group of four.
             */
            SPACES_AUTOCOMPLETE_FIELD(124),
            SPACES_AUTOCOMPLETE_PERSON(125),
            SPACES_SUGGESTIONS_FIELD(126),
            SPACES_SUGGESTIONS_PERSON(127),
            /**
             * Numbers 128 to 139 nest the same way as 116 to 123. The outer autocomplete pair is
             * 128 and 129 and its suggestions pair is 138 and 139, with two usual groups of four,
             * 130 to 137, between them.
             */
            TEZ_AUTOCOMPLETE_FIELD(128),
            TEZ_AUTOCOMPLETE_PERSON(129),
            TEZ_HOME_AUTOCOMPLETE_FIELD(130),
            TEZ_HOME_AUTOCOMPLETE_PERSON(131),
            TEZ_HOME_SUGGESTIONS_FIELD(132),
            TEZ_HOME_SUGGESTIONS_PERSON(133),
            TEZ_RECHARGE_AUTOCOMPLETE_FIELD(134),
            TEZ_RECHARGE_AUTOCOMPLETE_PERSON(135),
            TEZ_RECHARGE_SUGGESTIONS_FIELD(136),
            TEZ_RECHARGE_SUGGESTIONS_PERSON(137),
            TEZ_SUGGESTIONS_FIELD(138),
            TEZ_SUGGESTIONS_PERSON(139),
            /**
             * Numbers 140 to 143 follow the usual group of four.
             */
            TRIPS_AUTOCOMPLETE_FIELD(140),
            TRIPS_AUTOCOMPLETE_PERSON(141),
            TRIPS_SUGGESTIONS_FIELD(142),
            TRIPS_SUGGESTIONS_PERSON(143),
            /**
             * Numbers 144 to 147 have the same shape as 34 to 37.
             */
            UNICORN_SENDKIT_AUTOCOMPLETE(144),
            UNICORN_SENDKIT_AUTOCOMPLETE_FIELD(145),
            UNICORN_SENDKIT_SUGGESTIONS(146),
            UNICORN_SENDKIT_SUGGESTIONS_FIELD(147),
            /**
             * Numbers 148 to 151 follow the usual group of four.
             */
            VOICE_CALL_AUTOCOMPLETE_FIELD(148),
            VOICE_CALL_AUTOCOMPLETE_PERSON(149),
            VOICE_CALL_SUGGESTIONS_FIELD(150),
            VOICE_CALL_SUGGESTIONS_PERSON(151),
            /**
             * Numbers 152 to 159 are two usual groups of four. From 1 up to here, the names are in
             * alphabetical order and the numbers follow that order.
             */
            WALLET_REQUEST_AUTOCOMPLETE_FIELD(152),
            WALLET_REQUEST_AUTOCOMPLETE_PERSON(153),
            WALLET_REQUEST_SUGGESTIONS_FIELD(154),
            WALLET_REQUEST_SUGGESTIONS_PERSON(155),
            WALLET_SEND_AUTOCOMPLETE_FIELD(156),
            WALLET_SEND_AUTOCOMPLETE_PERSON(157),
            WALLET_SEND_SUGGESTIONS_FIELD(158),
            WALLET_SEND_SUGGESTIONS_PERSON(159),
            /**
             * Numbers 160 to 163 are a usual group of four whose names sort before the values
             * above them, so here number order and name order diverge. Existing numbers must not
             * be moved to restore the sort, because numbers already stored or sent would then read
             * back as other constants.
             */
            KITE_DOC_SHARE_AUTOCOMPLETE_FIELD(160),
            KITE_DOC_SHARE_AUTOCOMPLETE_PERSON(161),
            KITE_DOC_SHARE_SUGGESTIONS_FIELD(162),
            /**
             * No constant stands for unrecognized numbers. A number outside 0 to 163 has no
             * constant, and forNumber returns null for it.
             */
            KITE_DOC_SHARE_SUGGESTIONS_PERSON(163);

            /**
             * The wire number given in each declaration. For every constant here it also equals
             * ordinal(), but only value is the number protobuf uses.
             */
            public final int value;

            SocialAffinityEventSource(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return this.value;
            }

            /** Unknown numbers give null. */
            public static SocialAffinityEventSource forNumber(int value) {
                // Each case n returns the constant declared with value n, so
                // forNumber(c.getNumber()) returns c for every constant. Adding a constant without
                // its case makes its number decode to null.
                switch (value) {
                    // Zero gives UNKNOWN, a real constant, while numbers with no case give null.
                    // Callers can therefore tell an unset source from an unrecognized one.
                    case 0:
                        return UNKNOWN;
                    // The cases follow the declaration order one to one, so a change to the list
                    // above can be checked against this switch line by line.
                    case 1:
                        return ALLO_AUTOCOMPLETE_FIELD;
                    case 2:
                        return ALLO_AUTOCOMPLETE_PERSON;
                    case 3:
                        return ALLO_SUGGESTIONS_FIELD;
                    case 4:
                        return ALLO_SUGGESTIONS_PERSON;
                    case 5:
                        return BIGTOP_CLUSTER_FILTER_AUTOCOMPLETE_FIELD;
                    case 6:
                        return BIGTOP_CLUSTER_FILTER_AUTOCOMPLETE_PERSON;
                    case 7:
                        return BIGTOP_COMPOSE_AUTOCOMPLETE_FIELD;
                    case 8:
                        return BIGTOP_COMPOSE_AUTOCOMPLETE_PERSON;
                    case 9:
                        return BIGTOP_DIRECT_SHARE_FIELD;
                    case 10:
                        return BIGTOP_DIRECT_SHARE_PERSON;
                    case 11:
                        return BIGTOP_PLUS_MENTION_AUTOCOMPLETE_FIELD;
                    case 12:
                        return BIGTOP_PLUS_MENTION_AUTOCOMPLETE_PERSON;
                    case 13:
                        return BIGTOP_SPEED_DIAL_FIELD;
                    case 14:
                        return BIGTOP_SPEED_DIAL_PERSON;
                    case 15:
                        return DRIVE_APPROVALS_AUTOCOMPLETE_FIELD;
                    case 16:
                        return DRIVE_APPROVALS_AUTOCOMPLETE_PERSON;
                    case 17:
                        return DRIVE_APPROVALS_SUGGESTIONS_FIELD;
                    case 18:
                        return DRIVE_APPROVALS_SUGGESTIONS_PERSON;
                    case 19:
                        return DRIVE_SHARE_AUTOCOMPLETE;
                    case 20:
                        return DRIVE_SHARE_AUTOCOMPLETE_FIELD;
                    case 21:
                        return DRIVE_SHARE_AUTOCOMPLETE_PERSON;
                    case 22:
                        return DRIVE_SHARE_SUGGESTIONS_FIELD;
                    case 23:
                        return DRIVE_SHARE_SUGGESTIONS_PERSON;
                    case 24:
                        return DYNAMITE_COMPOSE_AUTOCOMPLETE;
                    case 25:
                        return DYNAMITE_COMPOSE_AUTOCOMPLETE_FIELD;
                    case 26:
                        return DYNAMITE_HOME_SEARCH_AUTOCOMPLETE;
                    case 27:
                        return DYNAMITE_HOME_SEARCH_AUTOCOMPLETE_FIELD;
                    case 28:
                        return DYNAMITE_INVITE_AUTOCOMPLETE;
                    case 29:
                        return DYNAMITE_INVITE_AUTOCOMPLETE_FIELD;
                    case 30:
                        return EMERGENCY_CONTACT_SUGGEST_AUTOCOMPLETE_FIELD;
                    case 31:
                        return EMERGENCY_CONTACT_SUGGEST_AUTOCOMPLETE_PERSON;
                    case 32:
                        return EMERGENCY_CONTACT_SUGGEST_SUGGESTIONS_FIELD;
                    case 33:
                        return EMERGENCY_CONTACT_SUGGEST_SUGGESTIONS_PERSON;
                    case 34:
                        return FAMILY_LINK_CONTACTS_SENDKIT_AUTOCOMPLETE;
                    case 35:
                        return FAMILY_LINK_CONTACTS_SENDKIT_AUTOCOMPLETE_FIELD;
                    case 36:
                        return FAMILY_LINK_CONTACTS_SENDKIT_SUGGESTIONS;
                    case 37:
                        return FAMILY_LINK_CONTACTS_SENDKIT_SUGGESTIONS_FIELD;
                    case 38:
                        return GALLERY_COMMENTS_AUTOCOMPLETE_FIELD;
                    case 39:
                        return GALLERY_COMMENTS_AUTOCOMPLETE_PERSON;
                    case 40:
                        return GALLERY_COMMENTS_SUGGESTIONS_FIELD;
                    case 41:
                        return GALLERY_COMMENTS_SUGGESTIONS_PERSON;
                    case 42:
                        return GALLERY_SHARE_AUTOCOMPLETE_FIELD;
                    case 43:
                        return GALLERY_SHARE_AUTOCOMPLETE_PERSON;
                    case 44:
                        return GALLERY_SHARE_SUGGESTIONS_FIELD;
                    case 45:
                        return GALLERY_SHARE_SUGGESTIONS_PERSON;
                    case 46:
                        return GMAIL_COMPOSE_AUTOCOMPLETE_FIELD;
                    case 47:
                        return GMAIL_COMPOSE_AUTOCOMPLETE_PERSON;
                    case 48:
                        return GOOGLE_HOME_AUTOCOMPLETE_FIELD;
                    case 49:
                        return GOOGLE_HOME_AUTOCOMPLETE_PERSON;
                    case 50:
                        return GOOGLE_HOME_SUGGESTIONS_FIELD;
                    case 51:
                        return GOOGLE_HOME_SUGGESTIONS_PERSON;
                    case 52:
                        return JAM_AUTOCOMPLETE_FIELD;
                    case 53:
                        return JAM_AUTOCOMPLETE_PERSON;
                    case 54:
                        return JAM_SUGGESTIONS_FIELD;
                    case 55:
                        return JAM_SUGGESTIONS_PERSON;
                    case 56:
                        return MAPS_CAR_JOURNEY_SHARING_AUTOCOMPLETE_FIELD;
                    case 57:
                        return MAPS_CAR_JOURNEY_SHARING_AUTOCOMPLETE_PERSON;
                    case 58:
                        return MAPS_CAR_JOURNEY_SHARING_FIELD;
                    case 59:
                        return MAPS_CAR_JOURNEY_SHARING_PERSON;
                    case 60:
                        return MAPS_ETA_SHARING_AUTOCOMPLETE_FIELD;
                    case 61:
                        return MAPS_ETA_SHARING_AUTOCOMPLETE_PERSON;
                    case 62:
                        return MAPS_ETA_SHARING_SUGGESTIONS_FIELD;
                    case 63:
                        return MAPS_ETA_SHARING_SUGGESTIONS_PERSON;
                    case 64:
                        return MAPS_JOURNEY_SHARING_AUTOCOMPLETE_FIELD;
                    case 65:
                        return MAPS_JOURNEY_SHARING_AUTOCOMPLETE_PERSON;
                    case 66:
                        return MAPS_JOURNEY_SHARING_SUGGESTIONS_FIELD;
                    case 67:
                        return MAPS_JOURNEY_SHARING_SUGGESTIONS_PERSON;
                    case 68:
                        return MAPS_OTHER_SHARING_AUTOCOMPLETE_FIELD;
                    case 69:
                        return MAPS_OTHER_SHARING_AUTOCOMPLETE_PERSON;
                    case 70:
                        return MAPS_OTHER_SHARING_SUGGESTIONS_FIELD;
                    case 71:
                        return MAPS_OTHER_SHARING_SUGGESTIONS_PERSON;
                    case 72:
                        return MAPS_PLACE_SHARING_AUTOCOMPLETE_FIELD;
                    case 73:
                        return MAPS_PLACE_SHARING_AUTOCOMPLETE_PERSON;
                    case 74:
                        return MAPS_PLACE_SHARING_SUGGESTIONS_FIELD;
                    case 75:
                        return MAPS_PLACE_SHARING_SUGGESTIONS_PERSON;
                    case 76:
                        return MAPS_PLAN_SHARING_AUTOCOMPLETE_FIELD;
                    case 77:
                        return MAPS_PLAN_SHARING_AUTOCOMPLETE_PERSON;
                    case 78:
                        return MAPS_PLAN_SHARING_SUGGESTIONS_FIELD;
                    case 79:
                        return MAPS_PLAN_SHARING_SUGGESTIONS_PERSON;
                    case 80:
                        return MAPS_SHARING_AUTOCOMPLETE_FIELD;
                    case 81:
                        return MAPS_SHARING_AUTOCOMPLETE_PERSON;
                    case 82:
                        return MAPS_SHARING_SUGGESTIONS_FIELD;
                    case 83:
                        return MAPS_SHARING_SUGGESTIONS_PERSON;
                    case 84:
                        return NANDHI_TEST_SCHEDULER_AUTOCOMPLETE_FIELD;
                    case 85:
                        return NANDHI_TEST_SCHEDULER_AUTOCOMPLETE_PERSON;
                    case 86:
                        return NANDHI_TEST_SCHEDULER_SUGGESTIONS_FIELD;
                    case 87:
                        return NANDHI_TEST_SCHEDULER_SUGGESTIONS_PERSON;
                    case 88:
                        return NEWS_AUTOCOMPLETE_FIELD;
                    case 89:
                        return NEWS_AUTOCOMPLETE_PERSON;
                    case 90:
                        return NEWS_SUGGESTIONS_FIELD;
                    case 91:
                        return NEWS_SUGGESTIONS_PERSON;
                    case 92:
                        return PAY_AUTOCOMPLETE_FIELD;
                    case 93:
                        return PAY_AUTOCOMPLETE_PERSON;
                    case 94:
                        return PAY_SUGGESTIONS_FIELD;
                    case 95:
                        return PAY_SUGGESTIONS_PERSON;
                    case 96:
                        return PEOPLE_PLAYGROUND_AUTOCOMPLETE_FIELD;
                    case 97:
                        return PEOPLE_PLAYGROUND_AUTOCOMPLETE_PERSON;
                    case 98:
                        return PEOPLE_PLAYGROUND_FIELD;
                    case 99:
                        return PEOPLE_PLAYGROUND_PERSON;
                    case 100:
                        return PHOTOS_ASSISTANT_SENDKIT_AUTOCOMPLETE_FIELD;
                    case 101:
                        return PHOTOS_ASSISTANT_SENDKIT_AUTOCOMPLETE_PERSON;
                    case 102:
                        return PHOTOS_ASSISTANT_SENDKIT_SUGGESTIONS_FIELD;
                    case 103:
                        return PHOTOS_ASSISTANT_SENDKIT_SUGGESTIONS_PERSON;
                    case 104:
                        return PHOTOS_EASY_SHARING_SENDKIT_AUTOCOMPLETE_FIELD;
                    case 105:
                        return PHOTOS_EASY_SHARING_SENDKIT_AUTOCOMPLETE_PERSON;
                    case 106:
                        return PHOTOS_EASY_SHARING_SENDKIT_SUGGESTIONS_FIELD;
                    case 107:
                        return PHOTOS_EASY_SHARING_SENDKIT_SUGGESTIONS_PERSON;
                    case 108:
                        return PHOTOS_SENDKIT_AUTOCOMPLETE;
                    case 109:
                        return PHOTOS_SENDKIT_AUTOCOMPLETE_FIELD;
                    case 110:
                        return PHOTOS_SENDKIT_SUGGESTIONS;
                    case 111:
                        return PHOTOS_SENDKIT_SUGGESTIONS_FIELD;
                    case 112:
                        return POMEROY_AUTOCOMPLETE_FIELD;
                    case 113:
                        return POMEROY_AUTOCOMPLETE_PERSON;
                    case 114:
                        return POMEROY_SUGGESTIONS_FIELD;
                    case 115:
                        return POMEROY_SUGGESTIONS_PERSON;
                    case 116:
                        return SOCIETY_AUTOCOMPLETE_FIELD;
                    case 117:
                        return SOCIETY_AUTOCOMPLETE_PERSON;
                    case 118:
                        return SOCIETY_INVITE_AUTOCOMPLETE_FIELD;
                    case 119:
                        return SOCIETY_INVITE_AUTOCOMPLETE_PERSON;
                    case 120:
                        return SOCIETY_INVITE_SUGGESTIONS_FIELD;
                    case 121:
                        return SOCIETY_INVITE_SUGGESTIONS_PERSON;
                    case 122:
                        return SOCIETY_SUGGESTIONS_FIELD;
                    case 123:
                        return SOCIETY_SUGGESTIONS_PERSON;
                    case 124:
                        return SPACES_AUTOCOMPLETE_FIELD;
                    case 125:
                        return SPACES_AUTOCOMPLETE_PERSON;
                    case 126:
                        return SPACES_SUGGESTIONS_FIELD;
                    case 127:
                        return SPACES_SUGGESTIONS_PERSON;
                    case 128:
                        return TEZ_AUTOCOMPLETE_FIELD;
                    case 129:
                        return TEZ_AUTOCOMPLETE_PERSON;
                    case 130:
                        return TEZ_HOME_AUTOCOMPLETE_FIELD;
                    case 131:
                        return TEZ_HOME_AUTOCOMPLETE_PERSON;
                    case 132:
                        return TEZ_HOME_SUGGESTIONS_FIELD;
                    case 133:
                        return TEZ_HOME_SUGGESTIONS_PERSON;
                    case 134:
                        return TEZ_RECHARGE_AUTOCOMPLETE_FIELD;
                    case 135:
                        return TEZ_RECHARGE_AUTOCOMPLETE_PERSON;
                    case 136:
                        return TEZ_RECHARGE_SUGGESTIONS_FIELD;
                    case 137:
                        return TEZ_RECHARGE_SUGGESTIONS_PERSON;
                    case 138:
                        return TEZ_SUGGESTIONS_FIELD;
                    case 139:
                        return TEZ_SUGGESTIONS_PERSON;
                    case 140:
                        return TRIPS_AUTOCOMPLETE_FIELD;
                    case 141:
                        return TRIPS_AUTOCOMPLETE_PERSON;
                    case 142:
                        return TRIPS_SUGGESTIONS_FIELD;
                    case 143:
                        return TRIPS_SUGGESTIONS_PERSON;
                    case 144:
                        return UNICORN_SENDKIT_AUTOCOMPLETE;
                    case 145:
                        return UNICORN_SENDKIT_AUTOCOMPLETE_FIELD;
                    case 146:
                        return UNICORN_SENDKIT_SUGGESTIONS;
                    case 147:
                        return UNICORN_SENDKIT_SUGGESTIONS_FIELD;
                    case 148:
                        return VOICE_CALL_AUTOCOMPLETE_FIELD;
                    case 149:
                        return VOICE_CALL_AUTOCOMPLETE_PERSON;
                    case 150:
                        return VOICE_CALL_SUGGESTIONS_FIELD;
                    case 151:
                        return VOICE_CALL_SUGGESTIONS_PERSON;
                    case 152:
                        return WALLET_REQUEST_AUTOCOMPLETE_FIELD;
                    case 153:
                        return WALLET_REQUEST_AUTOCOMPLETE_PERSON;
                    case 154:
                        return WALLET_REQUEST_SUGGESTIONS_FIELD;
                    case 155:
                        return WALLET_REQUEST_SUGGESTIONS_PERSON;
                    case 156:
                        return WALLET_SEND_AUTOCOMPLETE_FIELD;
                    case 157:
                        return WALLET_SEND_AUTOCOMPLETE_PERSON;
                    case 158:
                        return WALLET_SEND_SUGGESTIONS_FIELD;
                    case 159:
                        return WALLET_SEND_SUGGESTIONS_PERSON;
                    // These four cases close the range at 163. Any number beyond it falls through
                    // to the default.
                    case 160:
                        return KITE_DOC_SHARE_AUTOCOMPLETE_FIELD;
                    case 161:
                        return KITE_DOC_SHARE_AUTOCOMPLETE_PERSON;
                    case 162:
                        return KITE_DOC_SHARE_SUGGESTIONS_FIELD;
                    case 163:
                        return KITE_DOC_SHARE_SUGGESTIONS_PERSON;
                    // Negative numbers and anything from 164 up land here. For example,
                    // forNumber(-1) and forNumber(164) both return null, so callers must check the
                    // result before using it.
                    default:
                        return null;
                }
            }

            /**
             * Returns the same shared INSTANCE of a separate verifier class on every call; nothing
             * here creates a new one.
             */
            public static Internal$EnumVerifier internalGetVerifier() {
                return SaesOuterClass$Saes$SocialAffinityEventSource$SocialAffinityEventSourceVerifier.INSTANCE;
            }
        }
    }
}
