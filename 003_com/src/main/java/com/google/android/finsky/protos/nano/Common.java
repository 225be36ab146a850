package com.google.android.finsky.protos.nano;

/** The shared store messages the watch action names (its icon and logo images). */
public final class Common {
    private Common() {}

    /**
     * An image. No file in the tree numbers its fields, so every field read is kept as unknown
     * field data.
     */
    public static final class Image extends UnknownFieldsMessageNano<Image> {
    }
}
