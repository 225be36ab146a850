/*
 * Value class holding three label strings, each of which may be null. equals accepts any
 * TapToLoadDisplayConfig and compares the labels through its accessors, null-safe per field, in
 * the order image, video, slideshow. hashCode mixes the same three fields in that order with the
 * multiplier 1000003, counting a null label as 0, so equal objects get equal hashes. toString
 * lists the three labels.
 */
package com.google.apps.dots.android.molecule.api;

public final class AutoValue_TapToLoadDisplayConfig extends TapToLoadDisplayConfig {
    public final String imageLabel;
    private final String videoLabel;
    public final String slideshowLabel;

    public AutoValue_TapToLoadDisplayConfig(String imageLabel, String videoLabel, String slideshowLabel) {
        this.imageLabel = imageLabel;
        this.videoLabel = videoLabel;
        this.slideshowLabel = slideshowLabel;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TapToLoadDisplayConfig) {
            TapToLoadDisplayConfig tapToLoadDisplayConfig = (TapToLoadDisplayConfig) obj;
            String str = this.imageLabel;
            // Comparing through the accessors rather than fields lets any TapToLoadDisplayConfig
            // with the same labels compare equal.
            if (str != null ? str.equals(tapToLoadDisplayConfig.imageLabel()) : tapToLoadDisplayConfig.imageLabel() == null) {
                String str2 = this.videoLabel;
                if (str2 != null ? str2.equals(tapToLoadDisplayConfig.videoLabel()) : tapToLoadDisplayConfig.videoLabel() == null) {
                    String str3 = this.slideshowLabel;
                    if (str3 != null ? str3.equals(tapToLoadDisplayConfig.slideshowLabel()) : tapToLoadDisplayConfig.slideshowLabel() == null) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        String str = this.imageLabel;
        int i = 0;
        // A null label contributes 0, but the seed XOR with 1000003 still makes the result depend
        // on field order; swapping two different labels between fields usually changes the hash.
        int hashCode = ((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003;
        String str2 = this.videoLabel;
        int hashCode2 = (hashCode ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
        String str3 = this.slideshowLabel;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 ^ i;
    }

    public final String imageLabel() {
        return this.imageLabel;
    }

    public final String slideshowLabel() {
        return this.slideshowLabel;
    }

    public final String toString() {
        String str = this.imageLabel;
        String str2 = this.videoLabel;
        String str3 = this.slideshowLabel;
        // Presizes the builder: the fixed text is 65 characters, within the 90 reserved, and a
        // null label reserves 4 characters because String.valueOf(null) is "null".
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 90 + String.valueOf(str2).length() + String.valueOf(str3).length());
        sb.append("TapToLoadDisplayConfig{imageLabel=");
        sb.append(str);
        sb.append(", videoLabel=");
        sb.append(str2);
        sb.append(", slideshowLabel=");
        sb.append(str3);
        sb.append("}");
        return sb.toString();
    }

    public final String videoLabel() {
        return this.videoLabel;
    }
}
