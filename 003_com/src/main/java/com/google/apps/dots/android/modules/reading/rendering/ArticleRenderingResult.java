package com.google.apps.dots.android.modules.reading.rendering;

/**
 * Six flags describing how an article was rendered; isPostNativeType() is derived from five of
 * them.
 */
public abstract class ArticleRenderingResult {
    /**
     * Every flag is false, so isPostNativeType() is false for this constant.
     */
    public static final ArticleRenderingResult CONTINUATION_TYPE = builder$ar$class_merging$38b73321_0().build();

    public abstract boolean forceWebviewRendering();

    public abstract boolean hasPostSummary();

    public abstract boolean hasWebPageSummary();

    public abstract boolean renderedAsAmp();

    public abstract boolean renderedWithLegacyLayoutEngine();

    public abstract boolean renderedWithNativeLibrary();

    /**
     * True only for a post summary drawn by the native library, with no web page summary, no AMP
     * and no legacy layout engine.
     */
    public final boolean isPostNativeType() {
        return !hasWebPageSummary() && hasPostSummary() && !renderedAsAmp() && renderedWithNativeLibrary() && !renderedWithLegacyLayoutEngine();
    }

    /** A continuation page: it has neither a post nor a web page summary (as CONTINUATION_TYPE). */
    public final boolean isContinuationType() {
        return !hasPostSummary() && !hasWebPageSummary();
    }

    /** Read in a web view: a web page, an AMP page or a post whose webview rendering is forced. */
    public final boolean renderedInWebView() {
        return hasWebPageSummary() || renderedAsAmp() || forceWebviewRendering();
    }

    /** True for a post summary rendered as AMP. */
    public final boolean isPostAmpType() {
        return hasPostSummary() && renderedAsAmp();
    }

    /**
     * Every flag is preset to false, so build() succeeds even when the caller sets none of them.
     */
    public static AutoValue_ArticleRenderingResult$Builder builder$ar$class_merging$38b73321_0() {
        AutoValue_ArticleRenderingResult$Builder autoValue_ArticleRenderingResult$Builder = new AutoValue_ArticleRenderingResult$Builder();
        autoValue_ArticleRenderingResult$Builder.setHasPostSummary$ar$class_merging$ar$ds(false);
        autoValue_ArticleRenderingResult$Builder.setHasWebPageSummary$ar$class_merging$ar$ds(false);
        autoValue_ArticleRenderingResult$Builder.setRenderedAsAmp$ar$class_merging$ar$ds(false);
        autoValue_ArticleRenderingResult$Builder.setRenderedWithNativeLibrary$ar$class_merging$ar$ds(false);
        autoValue_ArticleRenderingResult$Builder.setRenderedWithLegacyLayoutEngine$ar$class_merging$ar$ds(false);
        autoValue_ArticleRenderingResult$Builder.setForceWebviewRendering$ar$class_merging$ar$ds(false);
        return autoValue_ArticleRenderingResult$Builder;
    }
}
