/*
 * Reads an ad view's sizes and ad unit id from its XML attributes, validating them as it goes. The
 * constructor requires exactly one of the adSize and adSizes attributes plus a non-empty adUnitId,
 * and throws IllegalArgumentException otherwise. The chosen string is turned into AdSize objects
 * by getAdSizesFromString, and callers then read the results through getAdSizes and getAdUnitId.
 */
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.R;

public final class AttributeSetParser {
    /**
     * Splits on commas with any surrounding whitespace, so "BANNER , LEADERBOARD" gives two
     * tokens.
     */
    private static final String AD_ATTRIBUTES_DELIMITER = "\\s*,\\s*";
    private static final String AD_SIZE_AUTO_HEIGHT = "AUTO_HEIGHT";
    private static final String AD_SIZE_BANNER = "BANNER";
    private static final String AD_SIZE_DIMENSION_SEPARATOR = "[xX]";
    private static final String AD_SIZE_FLUID = "FLUID";
    private static final String AD_SIZE_FULL_BANNER = "FULL_BANNER";
    private static final String AD_SIZE_FULL_WIDTH = "FULL_WIDTH";
    private static final String AD_SIZE_ICON = "ICON";
    private static final String AD_SIZE_LARGE_BANNER = "LARGE_BANNER";
    private static final String AD_SIZE_LEADERBOARD = "LEADERBOARD";
    private static final String AD_SIZE_MEDIUM_RECTANGLE = "MEDIUM_RECTANGLE";
    private static final String AD_SIZE_SMART_BANNER = "SMART_BANNER";
    /**
     * Matches a width of digits or FULL_WIDTH and a height of digits or AUTO_HEIGHT, joined by x
     * or X with optional spaces, as in "320 x 50" or "FULL_WIDTH x AUTO_HEIGHT".
     */
    private static final String AD_SIZE_VALID_PATTERN = "^(\\d+|FULL_WIDTH)\\s*[xX]\\s*(\\d+|AUTO_HEIGHT)$";
    private static final String AD_SIZE_WIDE_SKYSCRAPER = "WIDE_SKYSCRAPER";
    private final AdSize[] adSizes;
    private final String adUnitId;

    public AttributeSetParser(Context context, AttributeSet attributeSet) {
        TypedArray attributes = context.getResources().obtainAttributes(attributeSet, R.styleable.AdsAttrs);
        String adSizeValue = attributes.getString(R.styleable.AdsAttrs_adSize);
        String adSizesValue = attributes.getString(R.styleable.AdsAttrs_adSizes);
        boolean adSizeMissing = TextUtils.isEmpty(adSizeValue);
        boolean adSizesMissing = TextUtils.isEmpty(adSizesValue);
        // Resolves the four cases. If only adSize is set, it is parsed. If only adSizes is set,
        // that is parsed. If both are set, or neither, an error is thrown.
        if (adSizeMissing || !adSizesMissing) {
            if (!adSizeMissing || adSizesMissing) {
                if (!adSizeMissing) {
                    throw new IllegalArgumentException("Either XML attribute \"adSize\" or XML attribute \"supportedAdSizes\" should be specified, but not both.");
                }
                throw new IllegalArgumentException("Required XML attribute \"adSize\" was missing.");
            }
            this.adSizes = getAdSizesFromString(adSizesValue);
        } else {
            this.adSizes = getAdSizesFromString(adSizeValue);
        }
        this.adUnitId = attributes.getString(R.styleable.AdsAttrs_adUnitId);
        if (TextUtils.isEmpty(this.adUnitId)) {
            throw new IllegalArgumentException("Required XML attribute \"adUnitId\" was missing.");
        }
    }

    /**
     * Maps each token either to explicit dimensions or to a named AdSize constant, keeping the
     * token order; the first unrecognized token throws.
     */
    private static AdSize[] getAdSizesFromString(String str) {
        String[] parts = str.split(AD_ATTRIBUTES_DELIMITER);
        AdSize[] sizes = new AdSize[parts.length];
        int i = 0;
        while (true) {
            if (i >= parts.length) {
                break;
            }
            String token = parts[i].trim();
            if (token.matches(AD_SIZE_VALID_PATTERN)) {
                String[] dimensions = token.split(AD_SIZE_DIMENSION_SEPARATOR);
                dimensions[0] = dimensions[0].trim();
                dimensions[1] = dimensions[1].trim();
                int width;
                int height;
                try {
                    // Maps FULL_WIDTH to -1 and AUTO_HEIGHT to -2, the markers that AdSizeParcel
                    // resolves. parseInt can still fail on digits too large for an int, as in
                    // "99999999999x50", and that failure is reported as a parse error.
                    width = AD_SIZE_FULL_WIDTH.equals(dimensions[0]) ? -1 : Integer.parseInt(dimensions[0]);
                    height = AD_SIZE_AUTO_HEIGHT.equals(dimensions[1]) ? -2 : Integer.parseInt(dimensions[1]);
                } catch (NumberFormatException e) {
                    throw new IllegalArgumentException("Could not parse XML attribute \"adSize\": ".concat(String.valueOf(token)));
                }
                sizes[i] = new AdSize(width, height);
            } else if (AD_SIZE_BANNER.equals(token)) {
                sizes[i] = AdSize.BANNER;
            } else if (AD_SIZE_LARGE_BANNER.equals(token)) {
                sizes[i] = AdSize.LARGE_BANNER;
            } else if (AD_SIZE_FULL_BANNER.equals(token)) {
                sizes[i] = AdSize.FULL_BANNER;
            } else if (AD_SIZE_LEADERBOARD.equals(token)) {
                sizes[i] = AdSize.LEADERBOARD;
            } else if (AD_SIZE_MEDIUM_RECTANGLE.equals(token)) {
                sizes[i] = AdSize.MEDIUM_RECTANGLE;
            } else if (AD_SIZE_SMART_BANNER.equals(token)) {
                sizes[i] = AdSize.SMART_BANNER;
            } else if (AD_SIZE_WIDE_SKYSCRAPER.equals(token)) {
                sizes[i] = AdSize.WIDE_SKYSCRAPER;
            } else if (AD_SIZE_FLUID.equals(token)) {
                sizes[i] = AdSize.FLUID;
            } else if (AD_SIZE_ICON.equals(token)) {
                sizes[i] = AdSize.ICON;
            } else {
                // Names are compared case-sensitively, so "banner" is rejected.
                throw new IllegalArgumentException("Could not parse XML attribute \"adSize\": ".concat(String.valueOf(token)));
            }
            i++;
        }
        // An empty result is possible for a non-empty value such as ",", because split drops
        // trailing empty strings.
        if (sizes.length != 0) {
            return sizes;
        }
        throw new IllegalArgumentException("Could not parse XML attribute \"adSize\": ".concat(String.valueOf(str)));
    }

    /**
     * Any number of sizes is returned when z is true; when z is false, only a single size is
     * accepted.
     */
    public AdSize[] getAdSizes(boolean z) {
        if (z || this.adSizes.length == 1) {
            return this.adSizes;
        }
        throw new IllegalArgumentException("The adSizes XML attribute is only allowed on PublisherAdViews.");
    }

    public String getAdUnitId() {
        return this.adUnitId;
    }
}
