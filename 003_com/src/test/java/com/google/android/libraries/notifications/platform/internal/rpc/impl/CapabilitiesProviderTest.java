/*
 * Checks that CapabilitiesProvider combines what several contributions report into one
 * SupportedFeatures and adds the configured custom UI types. It builds the provider directly from
 * Dagger's internal factories rather than through a component. It also checks that the
 * internal-features result is empty when no internal feature is given.
 */
package com.google.android.libraries.notifications.platform.internal.rpc.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.internal.growth.growthkit.ui.customui.CustomUiType;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.notifications.frontend.data.common.SupportedFeatures;
import com.google.protobuf.InvalidProtocolBufferException;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The capabilities a registration announces: the contributed features merged, custom UIs appended. */
@RunWith(host.ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class CapabilitiesProviderTest {
  @Test
  public void mergesContributedFeaturesAndAppendsCustomUiTypes() throws InvalidProtocolBufferException {
    // One contribution supports in-app (field 2), the other custom tabs (field 3).
    SupportedFeatures inApp = SupportedFeatures.DEFAULT_INSTANCE
        .getParserForType().parseFrom(new byte[] {16, 1});
    SupportedFeatures customTabs = SupportedFeatures.DEFAULT_INSTANCE
        .getParserForType().parseFrom(new byte[] {24, 1});
    Provider<SupportedFeatures> first = () -> inApp;
    Provider<SupportedFeatures> second = () -> customTabs;
    // The first argument is an empty set. The second is a SetFactory over the two single-value
    // providers, with no collection providers. The third holds the custom UI types.
    CapabilitiesProvider provider = new CapabilitiesProvider(
        InstanceFactory.create(Collections.emptySet()),
        new SetFactory<>(Arrays.asList(first, second), Collections.emptyList()),
        InstanceFactory.create(ImmutableSet.of(
            CustomUiType.CUSTOM_UI_TYPE_GROWTH_CATALOG_DIALOG,
            CustomUiType.CUSTOM_UI_TYPE_ANDROID_DESKTOP_GROWTH_NUDGE)));

    // Both flags coming back true means the merge keeps a feature that any contribution supports,
    // not only the last one.
    SupportedFeatures features = provider.getSupportedFeatures();
    assertTrue(features.inAppSupported_);
    assertTrue(features.customTabsSupported_);
    // ImmutableSet keeps insertion order, so the expected numbers follow the order in which the
    // two types were added.
    assertEquals(ImmutableList.of(1, 2), ImmutableList.copyOf(features.supportedCustomUiTypes_));
    // No internal features: no bitmap words at all.
    assertEquals(0, provider.getInternalFeatures().featureBitmaps_.size());
  }
}
