package com.google.apps.dots.android.newsstand.nativeads;

/**
 * Receiver of an ad config load: the loaders hand one to DfpAdUtil, whose callbacks cast it back to
 * the loader's own listener (AmpAdLoader$1, SectionAdConfigListener) to deliver the result.
 */
public interface DfpAdUtil$AdConfigListener {
}
