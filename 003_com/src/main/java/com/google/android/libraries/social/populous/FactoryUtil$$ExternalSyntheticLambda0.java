/*
 * Computes, for one MetadataField, the sum of the lengths of every match info in its metadata and
 * returns it boxed as an Integer. The single shared INSTANCE acts as a Guava Function, and
 * PersonFactory uses it as the sort key for names.
 */
package com.google.android.libraries.social.populous;

import com.google.android.libraries.social.populous.core.MatchInfo;
import com.google.android.libraries.social.populous.core.MetadataField;
import com.google.common.base.Function;

import java.util.Iterator;

public final class FactoryUtil$$ExternalSyntheticLambda0 implements Function {
    public static final FactoryUtil$$ExternalSyntheticLambda0 INSTANCE = new FactoryUtil$$ExternalSyntheticLambda0();

    private FactoryUtil$$ExternalSyntheticLambda0() {}

    @Override
    public final Object apply(Object input) {
        MetadataField someField = (MetadataField) input;

        someField.getMetadata();
        // The total starts at zero, so a field with no match infos yields 0; match lengths 3 and 2
        // yield 5.
        int v = 0;
        // Sum of the lengths of all matches in the field.
        Iterator iterator = someField.getMetadata().matchInfos.listIterator();
        while (iterator.hasNext()) {
            v += ((MatchInfo) iterator.next()).getLength();
        }

        return Integer.valueOf(v);
    }
}
