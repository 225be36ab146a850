package com.google.apps.dots.android.modules.store.http;

import com.google.common.collect.ImmutableList;

import j$.util.Collection$_EL;

import java.util.function.Function;

/** A header list as a stream of its headers (the lists' concatenation flat-maps through it). */
public final class DotsHeaderHelper$$ExternalSyntheticLambda5 implements Function {
  @Override
  public final Object apply(Object headers) {
    return Collection$_EL.stream((ImmutableList) headers);
  }
}
