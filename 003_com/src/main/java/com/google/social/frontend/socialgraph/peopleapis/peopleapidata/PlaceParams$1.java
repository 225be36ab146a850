/*
 * Turns each stored integer into its RequestPlaces constant for a list adapter, so a list of raw
 * numbers reads as enum values.
 */
package com.google.social.frontend.socialgraph.peopleapis.peopleapidata;

import com.google.protobuf.Internal$ListAdapter$Converter;

final class PlaceParams$1 implements Internal$ListAdapter$Converter {
    @Override
    public final Object convert(Object number) {
        PlaceParams.RequestPlaces requestPlaces = PlaceParams.RequestPlaces.forNumber((Integer) number);
        // Numbers that forNumber does not know, such as 1, become REQUEST_PLACES_UNKNOWN, so the
        // converter never returns null.
        return requestPlaces == null ? PlaceParams.RequestPlaces.REQUEST_PLACES_UNKNOWN : requestPlaces;
    }
}
