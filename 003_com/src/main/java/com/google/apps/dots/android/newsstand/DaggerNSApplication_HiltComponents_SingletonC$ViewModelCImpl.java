/*
 * Wires the view-model-scoped providers of a Hilt component and exposes them to Hilt as maps keyed
 * by view model class name. The constructor stores the parent singleton component and then runs
 * initialize. initialize builds each factory from the singleton component's providers and from the
 * two callback providers created earlier in the same method. getHiltViewModelMap offers three view
 * models, and the assisted map is empty.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.modules.revamp.compose.bottomsheet.BottomSheetCallbacksImpl_Factory;
import com.google.apps.dots.android.modules.revamp.compose.dialog.DialogCallbacksImpl_Factory;
import com.google.apps.dots.android.modules.revamp.compose.feed.section.model.impl.SectionedFeedViewModelImpl_Factory;
import com.google.apps.dots.android.modules.revamp.compose.fullcoverage.model.impl.FullCoverageViewModelImpl_Factory;
import com.google.apps.dots.android.modules.revamp.compose.interestpicker.model.impl.InterestPickerViewModelImpl_Factory;
import com.google.common.collect.ImmutableMap;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Map;

public final class DaggerNSApplication_HiltComponents_SingletonC$ViewModelCImpl extends NSApplication_HiltComponents$ViewModelC {
  /**
   * Parent component whose provider fields supply most dependencies; initialize reads it, so it
   * must be set before that call.
   */
  private final DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Assigned in initialize rather than at declaration; passed into both the full coverage and
   * sectioned feed factories.
   */
  Provider bottomSheetCallbacksImplProvider;

  /**
   * Shared by three factories: full coverage, interest picker and sectioned feed.
   */
  Provider dialogCallbacksImplProvider;

  Provider fullCoverageViewModelImplProvider;

  Provider interestPickerViewModelImplProvider;

  Provider sectionedFeedViewModelImplProvider;

  public DaggerNSApplication_HiltComponents_SingletonC$ViewModelCImpl(
      DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {

    this.singletonCImpl = singletonCImpl;

    // Must run after singletonCImpl is assigned, or every singleton provider lookup would fail on
    // a null component.
    initialize();

  }

  /**
   * Needed because the Provider fields and factory arguments are raw types.
   */
  @SuppressWarnings("unchecked")
  private void initialize() {
    // Created first because later factories take this provider; moving it below them would hand
    // them a null provider.
    this.bottomSheetCallbacksImplProvider = new BottomSheetCallbacksImpl_Factory(singletonCImpl.preferencesImplProvider, singletonCImpl.badContentReporterProvider, singletonCImpl.defaultSuggestItemListLoaderFactoryProvider, singletonCImpl.defaultFacetSelectorLoaderFactoryProvider, singletonCImpl.followingUtilImplProvider, singletonCImpl.editionUtilProvider, singletonCImpl.providesGlobalFollowingStateProvider);
    this.dialogCallbacksImplProvider = new DialogCallbacksImpl_Factory(singletonCImpl.defaultDogfoodFeedbackReporterFactoryProvider, singletonCImpl.preferencesImplProvider, singletonCImpl.helpFeedbackUtilImplProvider);
    // Only the factory is built here; it holds providers and does not create the view model during
    // initialize.
    this.fullCoverageViewModelImplProvider = new FullCoverageViewModelImpl_Factory(singletonCImpl.preferencesImplProvider, singletonCImpl.defaultArticleListLoaderFactoryProvider, singletonCImpl.dotsSemanticEventLoggerProvider, singletonCImpl.editionIntentBuilderFactoryImplProvider, singletonCImpl.accountCallbacksImplProvider, bottomSheetCallbacksImplProvider, singletonCImpl.denylistCallbacksImplProvider, singletonCImpl.deviceInfoCallbacksImplProvider, dialogCallbacksImplProvider, singletonCImpl.snackbarCallbacksImplProvider, singletonCImpl.typefaceCallbacksImplProvider, singletonCImpl.defaultFollowingCallbacksFactoryProvider, singletonCImpl.defaultBookmarkCallbacksFactoryProvider);
    this.interestPickerViewModelImplProvider = new InterestPickerViewModelImpl_Factory(singletonCImpl.defaultFollowingCallbacksFactoryProvider, dialogCallbacksImplProvider);
    this.sectionedFeedViewModelImplProvider = new SectionedFeedViewModelImpl_Factory(singletonCImpl.preferencesImplProvider, singletonCImpl.defaultSectionedArticleListLoaderFactoryProvider, singletonCImpl.dotsSemanticEventLoggerProvider, singletonCImpl.editionIntentBuilderFactoryImplProvider, singletonCImpl.shareUrisUtilProvider, singletonCImpl.denylistCallbacksImplProvider, singletonCImpl.deviceInfoCallbacksImplProvider, singletonCImpl.snackbarCallbacksImplProvider, singletonCImpl.accountCallbacksImplProvider, bottomSheetCallbacksImplProvider, dialogCallbacksImplProvider, singletonCImpl.typefaceCallbacksImplProvider, singletonCImpl.defaultFollowingCallbacksFactoryProvider, singletonCImpl.defaultBookmarkCallbacksFactoryProvider);
  }

  @Override
  public final Map getHiltViewModelAssistedMap() {
    // No view model here uses assisted injection, so there are no entries.
    return ImmutableMap.of();
  }

  /**
   * A new map wraps the same providers on each call; the two callback providers stay internal
   * dependencies and are not listed.
   */
  @Override
  public final Map getHiltViewModelMap() {
    // Keyed by class name; LazyClassKeyMap resolves the classes on lookup.
    return new LazyClassKeyMap(ImmutableMap.of("com.google.apps.dots.android.modules.revamp.compose.fullcoverage.model.impl.FullCoverageViewModelImpl", fullCoverageViewModelImplProvider, "com.google.apps.dots.android.modules.revamp.compose.interestpicker.model.impl.InterestPickerViewModelImpl", interestPickerViewModelImplProvider, "com.google.apps.dots.android.modules.revamp.compose.feed.section.model.impl.SectionedFeedViewModelImpl", sectionedFeedViewModelImplProvider));
  }
}
