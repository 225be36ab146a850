/*
 * Builds the two capability protos, InternalFeatures and SupportedFeatures, from injected feature
 * sets. The providers are read as concrete Dagger InstanceFactory and SetFactory objects rather
 * than through get, so the casts tie this class to that binding setup. getInternalFeatures packs
 * each InternalFeatureIndex into a list of 64-bit words. getSupportedFeatures merges every
 * contributed SupportedFeatures message and then appends the custom UI types mapped by the shared
 * static converter.
 */
package com.google.android.libraries.notifications.platform.internal.rpc.impl;

import com.google.common.collect.CollectCollectors;
import com.google.common.collect.ImmutableList;
import com.google.notifications.backend.common.InternalFeatureIndex;
import com.google.notifications.frontend.data.common.CustomUiTypes$CustomUiType;
import com.google.notifications.frontend.data.common.InternalFeatures;
import com.google.notifications.frontend.data.common.InternalFeatures$Builder;
import com.google.notifications.frontend.data.common.SupportedFeatures;
import com.google.notifications.frontend.data.common.SupportedFeatures$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$IntList;

import dagger.internal.InstanceFactory;
import dagger.internal.SetFactory;

import j$.util.Collection$_EL;
import j$.util.stream.Stream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

import javax.inject.Provider;

public final class CapabilitiesProvider {
    /**
     * The converter has no fields, so one shared instance serves every call.
     */
    private static final CapabilitiesProvider$CustomUiTypeConverter CUSTOM_UI_TYPE_CONVERTER = new CapabilitiesProvider$CustomUiTypeConverter();
    private final Provider gnpFeatures;
    private final Provider gnpFeaturesSet;
    private final Provider gnpSupportedCustomFeatures;

    public CapabilitiesProvider(Provider provider, Provider provider2, Provider provider3) {
        this.gnpFeatures = provider;
        this.gnpFeaturesSet = provider2;
        this.gnpSupportedCustomFeatures = provider3;
    }

    public final InternalFeatures getInternalFeatures() {
        // Reads the bound set straight from the InstanceFactory field; a provider wired any other
        // way causes a ClassCastException here.
        Set set = (Set) ((InstanceFactory) this.gnpFeatures).instance;
        // An empty set yields the default message with no bitmap words at all, not a single zero
        // word.
        if (set.isEmpty()) {
            return InternalFeatures.DEFAULT_INSTANCE;
        }
        ArrayList<Integer> arrayList = new ArrayList<>(set.size());
        Iterator it = set.iterator();
        while (it.hasNext()) {
            arrayList.add(Integer.valueOf(((InternalFeatureIndex) it.next()).value));
        }
        InternalFeatures$Builder builder = (InternalFeatures$Builder) InternalFeatures.DEFAULT_INSTANCE.createBuilder();
        Iterator it2 = arrayList.iterator();
        // Number of 64-bit words needed to hold the highest feature index
        int i = 1;
        while (it2.hasNext()) {
            int intValue = ((Integer) it2.next()).intValue();
            // Example: indices 3 and 70 give max(3/64+1, 70/64+1) = 2 words.
            i = Math.max(intValue / 64 + 1, i);
        }
        ArrayList arrayList2 = new ArrayList(i);
        // Zero-fills every word so the set calls below can address any word index.
        arrayList2.addAll(Collections.nCopies(i, 0L));
        for (Integer num : arrayList) {
            int intValue2 = num.intValue();
            int i5 = intValue2 / 64;
            // Word index is the feature index / 64 and the bit is index % 64: index 70 sets bit 6
            // of word 1 (value 64), index 3 sets bit 3 of word 0 (value 8).
            arrayList2.set(i5, Long.valueOf(((Long) arrayList2.get(i5)).longValue() | (1L << (intValue2 % 64))));
        }
        builder.addAllFeatureBitmaps$ar$ds(arrayList2);
        return (InternalFeatures) builder.build();
    }

    public final SupportedFeatures getSupportedFeatures() {
        SupportedFeatures$Builder builder = SupportedFeatures.DEFAULT_INSTANCE.createBuilder();
        // Each contributed message is merged in turn; under proto merge rules, repeated fields
        // concatenate and set scalars from later messages overwrite earlier ones.
        Iterator it = ((SetFactory) this.gnpFeaturesSet).get().iterator();
        while (it.hasNext()) {
            builder.mergeFrom((SupportedFeatures) it.next());
        }
        Set set = (Set) ((InstanceFactory) this.gnpSupportedCustomFeatures).instance;
        // Custom UI types are added only when some are bound; the converter throws
        // IllegalArgumentException for a type it has no case for.
        if (!set.isEmpty()) {
            Stream stream = Collection$_EL.stream(set);
            Stream map = stream.map(CUSTOM_UI_TYPE_CONVERTER);
            int i = ImmutableList.ImmutableList$ar$NoOp;
            Iterable<CustomUiTypes$CustomUiType> iterable = (Iterable) map.collect(CollectCollectors.TO_IMMUTABLE_LIST);
            // Gives the builder its own instance before the list is edited directly below.
            builder.copyOnWrite();
            SupportedFeatures supportedFeatures = builder.instance;
            Internal$IntList intList = supportedFeatures.supportedCustomUiTypes_;
            // An unmodifiable list is swapped for a mutable copy before addInt is called.
            if (!intList.isModifiable()) {
                supportedFeatures.supportedCustomUiTypes_ = GeneratedMessageLite.mutableCopy(intList);
            }
            for (CustomUiTypes$CustomUiType customUiTypes$CustomUiType : iterable) {
                SupportedFeatures supportedFeatures2 = builder.instance;
                // Stores the proto enum's numeric value, appended after any values merged from the
                // set above.
                supportedFeatures2.supportedCustomUiTypes_.addInt(customUiTypes$CustomUiType.value);
            }
        }
        return builder.build();
    }
}
