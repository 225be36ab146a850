package com.google.android.libraries.gcoreclient.clearcut.impl;

import com.google.android.libraries.gcoreclient.clearcut.GcoreCountersBucketAliasFactory;

/** The binder's {@link GcoreCountersBucketAliasFactory}. */
final class GcoreCountersBucketAliasFactoryImpl implements GcoreCountersBucketAliasFactory {
}
