package com.google.social.clients.proto;

import com.google.protobuf.Internal$EnumLite;

/**
 * The applications a social affinity client logs as. No file of the program numbers them, so
 * they are numbered here in name order after the unknown value.
 */
public enum Application implements Internal$EnumLite {
    UNKNOWN_APPLICATION(0),
    ALLO(1),
    ANDROID_EMERGENCY(2),
    CHROMECAST(3),
    DRIVE(4),
    DYNAMITE(5),
    EMERGENCY_ASSIST(6),
    GMAIL(7),
    GOOGLE_VOICE(8),
    IMPROV(9),
    JAM(10),
    KHAZANA(11),
    MAPS(12),
    NANDHI(13),
    PAISA(14),
    PEOPLE_PLAYGROUND(15),
    PHOTOS(16),
    PLAY_NEWSSTAND(17),
    SOCIETY(18),
    TRIPS(19),
    UNICORN(20),
    VEGA(21),
    WALLET(22);

    public final int value;

    Application(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
