/*
 * Describes a matched span within prediction text by its start offset and length.
 */
package com.google.android.gms.location.places;

@Deprecated
public interface AutocompletePrediction$Substring {
    int getLength();

    int getOffset();
}
