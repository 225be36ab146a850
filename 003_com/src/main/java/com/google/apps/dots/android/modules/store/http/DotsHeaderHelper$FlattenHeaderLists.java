/*
 * Flattens a list of header lists into one immutable list, skipping null inner lists and keeping
 * the original order. This lets separately computed header groups be merged into one request
 * header list.
 */
package com.google.apps.dots.android.modules.store.http;

import com.google.common.base.Function;
import com.google.common.collect.CollectCollectors;
import com.google.common.collect.ImmutableList;

import j$.util.Collection$_EL;
import j$.util.Objects;

import java.util.List;

final class DotsHeaderHelper$FlattenHeaderLists implements Function {

    @Override
    public Object apply(Object obj) {
        return (ImmutableList) Collection$_EL.stream((List) obj).filter(headers -> Objects.nonNull((ImmutableList) headers)).flatMap(new DotsHeaderHelper$$ExternalSyntheticLambda5()).collect(CollectCollectors.TO_IMMUTABLE_LIST);
    }
}
