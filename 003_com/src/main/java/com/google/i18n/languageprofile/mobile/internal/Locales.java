package com.google.i18n.languageprofile.mobile.internal;

/**
 * The language profile's locale helpers. The sync worker reads only the no-op marker its shrunk
 * form left; no file gives its value, so it is 0.
 */
public final class Locales {
    public static final int Locales$ar$NoOp = 0;

    private Locales() {}
}
