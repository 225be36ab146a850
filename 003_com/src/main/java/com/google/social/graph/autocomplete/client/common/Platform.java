package com.google.social.graph.autocomplete.client.common;

/** Platforms that the client would be built for. */
public enum Platform {
    ANDROID_LIB("ANDROID_LIB"),

    GWT("GWT"),
    
    J2CL("J2CL"),

    JRE("JRE");

    public final String name;

    /**
     * The stored name always equals the constant's own name(). The field and the method coexist.
     */
    Platform(String name) {
        this.name = name;
    }
}
