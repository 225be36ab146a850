package com.google.apps.dots.android.newsstand.util;

/** Different styles on how we display an offer label. */
public enum OffersUtil$LabelStyle {
    /**
     * These are the keys of every style map. A new constant needs an entry in each map, or the
     * lookups fall back.
     */
    SINGLE_OFFER,
    SINGLE_OFFER_CTA,
    MULTIPLE_OFFERS,
    MULTIPLE_OFFERS_CTA,
    SINGLE_OFFER_CONTENT_DESCRIPTION,
    SINGLE_OFFER_CTA_CONTENT_DESCRIPTION,
    MULTIPLE_OFFERS_CONTENT_DESCRIPTION,
    MULTIPLE_OFFERS_CTA_CONTENT_DESCRIPTION
}
