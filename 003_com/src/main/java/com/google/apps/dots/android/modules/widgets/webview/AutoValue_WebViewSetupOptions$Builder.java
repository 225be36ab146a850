/*
 * Collects WebViewSetupOptions properties and checks that the required ones are present before
 * creating the immutable value. The three boolean setters record their use in a bitmask, and
 * autoBuild checks that mask and postUrl together.
 */
package com.google.apps.dots.android.modules.widgets.webview;

public final class AutoValue_WebViewSetupOptions$Builder extends WebViewSetupOptions$Builder {

    /**
     * Bit 1 marks isAmpContent, bit 2 isStampContent and bit 4 shouldTranslate. A primitive
     * boolean cannot show whether it was ever set, so the mask records that instead.
     */
    private byte setFlags;

    private boolean isAmpContent;

    private boolean isStampContent;

    private boolean shouldTranslate;

    private String postUrl;

    /**
     * The optional properties are not checked in autoBuild and may stay null.
     */
    public String optSourceLanguage;

    public String optTargetLanguage;

    public WebViewTranslatorListener optTranslateListener$ar$class_merging$ec2d4a7e_0;

    @Override
    public final void setIsAmpContent$ar$ds(boolean isAmpContent) {
        this.isAmpContent = isAmpContent;
        this.setFlags |= 1;
    }

    @Override
    public final void setIsStampContent$ar$ds(boolean isStampContent) {
        this.isStampContent = isStampContent;
        this.setFlags |= 2;
    }

    @Override
    public final void setShouldTranslate$ar$ds(boolean shouldTranslate) {
        this.shouldTranslate = shouldTranslate;
        this.setFlags |= 4;
    }

    @Override
    public final void setPostUrl$ar$ds(String postUrl) {
        // Rejecting null here means postUrl is null in autoBuild only if this setter was never
        // called.
        if (postUrl == null) {
            throw new NullPointerException("Null postUrl");
        }
        this.postUrl = postUrl;
    }

    @Override
    public final WebViewSetupOptions autoBuild() {
        // 7 means all three flag bits are set.
        if (this.setFlags == 7
                && this.postUrl != null) {
            return new AutoValue_WebViewSetupOptions(
                    this.isAmpContent,
                    this.isStampContent,
                    this.shouldTranslate,
                    this.postUrl,
                    this.optSourceLanguage,
                    this.optTargetLanguage,
                    this.optTranslateListener$ar$class_merging$ec2d4a7e_0);
        }
        // Lists every missing property rather than only the first. For example, with only
        // setIsAmpContent called, setFlags is 1 and the message reads "Missing required
        // properties: isStampContent shouldTranslate postUrl".
        StringBuilder missing = new StringBuilder();
        if ((this.setFlags & 1) == 0) {
            missing.append(" isAmpContent");
        }
        if ((this.setFlags & 2) == 0) {
            missing.append(" isStampContent");
        }
        if ((this.setFlags & 4) == 0) {
            missing.append(" shouldTranslate");
        }
        if (this.postUrl == null) {
            missing.append(" postUrl");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
