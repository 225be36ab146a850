/*
 * Implements the AMP URL provider by handing both lookups, for a post summary and for a web page
 * summary, to static methods of PostReadingHelper, with no logic of its own.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.apps.dots.android.modules.amp.AmpUrlProvider;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

public final class AmpUrlProviderImpl implements AmpUrlProvider {
    @Override
    public final String getAmpUrl(DotsShared$PostSummary postSummary) {
        // A post therefore gets the same AMP-lite-or-AMP choice as a web page, not a plain AMP
        // URL.
        return PostReadingHelper.getAmpLiteOrAmpUrlForAppState(postSummary);
    }

    @Override
    public final String getAmpLiteOrAmpUrlForAppState(DotsShared$WebPageSummary webPageSummary) {
        return PostReadingHelper.getAmpLiteOrAmpUrlForAppState(webPageSummary);
    }
}
