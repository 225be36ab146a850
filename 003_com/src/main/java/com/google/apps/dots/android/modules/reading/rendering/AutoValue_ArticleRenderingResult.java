/*
 * An immutable value holding six rendering flags behind the ArticleRenderingResult accessors. The
 * constructor fixes every flag, and each accessor returns its field unchanged. equals, hashCode
 * and toString all cover the same six flags, so two results with equal flags compare equal and
 * hash alike, which makes them usable as map or set keys.
 */
package com.google.apps.dots.android.modules.reading.rendering;

public final class AutoValue_ArticleRenderingResult extends ArticleRenderingResult {
    public final boolean hasWebPageSummary;
    public final boolean hasPostSummary;
    public final boolean renderedAsAmp;
    public final boolean renderedWithNativeLibrary;
    public final boolean renderedWithLegacyLayoutEngine;
    /**
     * Unlike the other five flags, this one is private, so outside code reads it only through
     * forceWebviewRendering().
     */
    private final boolean forceWebviewRendering;

    /**
     * The argument order is web page summary, post summary, AMP, native library, legacy layout
     * engine, forced webview. All six are plain booleans, so swapping two still compiles but
     * silently changes what the base class checks derive, such as isPostNativeType and
     * renderedInWebView.
     */
    public AutoValue_ArticleRenderingResult(boolean hasWebPageSummary, boolean hasPostSummary, boolean renderedAsAmp, boolean renderedWithNativeLibrary, boolean renderedWithLegacyLayoutEngine, boolean forceWebviewRendering) {
        this.hasWebPageSummary = hasWebPageSummary;
        this.hasPostSummary = hasPostSummary;
        this.renderedAsAmp = renderedAsAmp;
        this.renderedWithNativeLibrary = renderedWithNativeLibrary;
        this.renderedWithLegacyLayoutEngine = renderedWithLegacyLayoutEngine;
        this.forceWebviewRendering = forceWebviewRendering;
    }

    @Override // com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingResult
    public final boolean hasWebPageSummary() {
        return this.hasWebPageSummary;
    }

    @Override // com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingResult
    public final boolean hasPostSummary() {
        return this.hasPostSummary;
    }

    @Override // com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingResult
    public final boolean renderedAsAmp() {
        return this.renderedAsAmp;
    }

    @Override // com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingResult
    public final boolean renderedWithNativeLibrary() {
        return this.renderedWithNativeLibrary;
    }

    @Override // com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingResult
    public final boolean renderedWithLegacyLayoutEngine() {
        return this.renderedWithLegacyLayoutEngine;
    }

    @Override // com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingResult
    public final boolean forceWebviewRendering() {
        return this.forceWebviewRendering;
    }

    @Override
    public final String toString() {
        boolean hasWebPageSummary = this.hasWebPageSummary;
        boolean hasPostSummary = this.hasPostSummary;
        boolean renderedAsAmp = this.renderedAsAmp;
        boolean renderedWithNativeLibrary = this.renderedWithNativeLibrary;
        boolean renderedWithLegacyLayoutEngine = this.renderedWithLegacyLayoutEngine;
        boolean forceWebviewRendering = this.forceWebviewRendering;
        // Lists the flags in constructor order, for example
        // "ArticleRenderingResult{hasWebPageSummary=false, hasPostSummary=true, ...}".
        return "ArticleRenderingResult{hasWebPageSummary=" + hasWebPageSummary + ", hasPostSummary=" + hasPostSummary + ", renderedAsAmp=" + renderedAsAmp + ", renderedWithNativeLibrary=" + renderedWithNativeLibrary + ", renderedWithLegacyLayoutEngine=" + renderedWithLegacyLayoutEngine + ", forceWebviewRendering=" + forceWebviewRendering + "}";
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The same instance short-circuits to true. Otherwise any ArticleRenderingResult, not only
        // this class, is compared through its accessors, so another subclass with the same six
        // flags counts as equal.
        if (obj != this) {
            if (obj instanceof ArticleRenderingResult) {
                ArticleRenderingResult articleRenderingResult = (ArticleRenderingResult) obj;
                return this.hasWebPageSummary == articleRenderingResult.hasWebPageSummary() && this.hasPostSummary == articleRenderingResult.hasPostSummary() && this.renderedAsAmp == articleRenderingResult.renderedAsAmp() && this.renderedWithNativeLibrary == articleRenderingResult.renderedWithNativeLibrary() && this.renderedWithLegacyLayoutEngine == articleRenderingResult.renderedWithLegacyLayoutEngine() && this.forceWebviewRendering == articleRenderingResult.forceWebviewRendering();
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the flags in field order. Each flag maps to 1231 for true or 1237 for false, the
        // same values Boolean.hashCode uses. Each step XORs in the next flag value, then
        // multiplies by 1000003, wrapping on int overflow. For example, a true web page flag
        // starts as 1231 ^ 1000003 = 1001100, which is then multiplied by 1000003 before the post
        // flag is XORed in. Equal flags always give equal hashes, as equals requires.
        return (((((((((((this.hasWebPageSummary ? 1231 : 1237) ^ 1000003) * 1000003) ^ (this.hasPostSummary ? 1231 : 1237)) * 1000003) ^ (this.renderedAsAmp ? 1231 : 1237)) * 1000003) ^ (this.renderedWithNativeLibrary ? 1231 : 1237)) * 1000003) ^ (this.renderedWithLegacyLayoutEngine ? 1231 : 1237)) * 1000003) ^ (this.forceWebviewRendering ? 1231 : 1237);
    }
}
