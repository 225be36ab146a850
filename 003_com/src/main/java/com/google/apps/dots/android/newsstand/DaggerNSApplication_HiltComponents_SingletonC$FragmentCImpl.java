/*
 * Wires one fragment-level dependency scope on top of a singleton component and an activity
 * component. The constructor builds a graph of providers in dependency order. Most of these serve
 * the account menu's view bindings, restricted-account lookups, article-list loaders and edition
 * menu helpers. A few public fields and methods hand those providers and some ready-built objects
 * to other code. The helper methods build a fresh account-menu object graph on each call, chiefly
 * FragmentInjectables and DiscBinder. They all read one memoized DiscScopeData for color, tap
 * mapping, event bus, rendering objects, launcher binder, disc context and id mapping. Every
 * method reads fields set in the constructor, so none is usable until construction has finished.
 */
package com.google.apps.dots.android.newsstand;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.gms.auth.GoogleAuthUtilWrapper;
import com.google.android.gms.auth.aang.internal.InternalGoogleAuthClient;
import com.google.android.gms.inappreach.InAppReachClient;
import com.google.android.gms.inappreach.internal.InternalInAppReachClient;
import com.google.android.libraries.logging.ve.primitives.VePrimitives;
import com.google.android.libraries.onegoogle.accountmenu.actions.BentoUseWithoutAnAccountResourcesModuleKt;
import com.google.android.libraries.onegoogle.accountmenu.actions.BentoUseWithoutAnAccountResourcesModule_ProvideUseWithoutAnAccountFeatureRetrieverFactory;
import com.google.android.libraries.onegoogle.accountmenu.actions.BentoUseWithoutAnAccountResourcesModule_ProvideUseWithoutAnAccountFeatureRetrieverFactory$InstanceHolder;
import com.google.android.libraries.onegoogle.accountmenu.api.DiscBinder;
import com.google.android.libraries.onegoogle.accountmenu.bento.AccountCapabilitiesRetriever;
import com.google.android.libraries.onegoogle.accountmenu.bento.BentoIntentLauncherBinder;
import com.google.android.libraries.onegoogle.accountmenu.bento.DeactivatedAccountEventHandler;
import com.google.android.libraries.onegoogle.accountmenu.bento.FragmentInjectables;
import com.google.android.libraries.onegoogle.accountmenu.bento.InteractionEventBus;
import com.google.android.libraries.onegoogle.accountmenu.bento.InteractionEventHandler;
import com.google.android.libraries.onegoogle.accountmenu.bento.OnResultEventHandler;
import com.google.android.libraries.onegoogle.accountmenu.bento.RenderingObjects;
import com.google.android.libraries.onegoogle.accountmenu.bento.TopRightDiscContext;
import com.google.android.libraries.onegoogle.accountmenu.bento.ViewModelData;
import com.google.android.libraries.onegoogle.accountmenu.bento.accountmenumanager.AppStatelessRenderingObjects;
import com.google.android.libraries.onegoogle.accountmenu.bento.common.ColorResolver;
import com.google.android.libraries.onegoogle.accountmenu.bento.common.PlatformStringResolver;
import com.google.android.libraries.onegoogle.accountmenu.bento.common.PlatformStringResolver_Factory;
import com.google.android.libraries.onegoogle.accountmenu.bento.data.AccountMessagesExtractor;
import com.google.android.libraries.onegoogle.accountmenu.bento.data.CriticalAlertExtractor;
import com.google.android.libraries.onegoogle.accountmenu.bento.data.G1StorageCardExtractor$$ExternalSyntheticLambda0;
import com.google.android.libraries.onegoogle.accountmenu.bento.data.InAppReachData;
import com.google.android.libraries.onegoogle.accountmenu.bento.data.ObakeFeatureExtractor;
import com.google.android.libraries.onegoogle.accountmenu.bento.data.checkpoint.RestrictedAccountsAvatarRetriever_Factory;
import com.google.android.libraries.onegoogle.accountmenu.bento.data.checkpoint.RestrictedAccountsRetriever_Factory;
import com.google.android.libraries.onegoogle.accountmenu.bento.modules.BaseFragmentModule_ProvideDiscScopeDataFactory$InstanceHolder;
import com.google.android.libraries.onegoogle.accountmenu.bento.modules.CommonDaggerModule_ProvideAppStatelessRenderingObjectsFactory;
import com.google.android.libraries.onegoogle.accountmenu.bento.modules.CommonDaggerModule_ProvideColorResolverFactory;
import com.google.android.libraries.onegoogle.accountmenu.bento.modules.CommonDaggerModule_ProvideInteractionEventBusFactory;
import com.google.android.libraries.onegoogle.accountmenu.bento.modules.CommonDaggerModule_ProvideTapMapperFactory;
import com.google.android.libraries.onegoogle.accountmenu.bento.modules.DiscScopeData;
import com.google.android.libraries.onegoogle.accountmenu.bento.modules.GoogleAuthModule_Companion_ProvideGoogleAuthClientFactory;
import com.google.android.libraries.onegoogle.accountmenu.bento.modules.checkpoint.RestrictedAccountsModule_Companion_ProvideGoogleOwnersProviderFactory;
import com.google.android.libraries.onegoogle.accountmenu.bento.modules.checkpoint.RestrictedAccountsModule_Companion_ProvideRestrictedAccountsAvatarImageLoaderFactory;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.AccountManagementAdapter_Factory;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.AccountManagementHeaderViewBinding$Updater;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.AccountManagementHeaderViewBinding_Factory_Factory;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.AccountManagementItem_Factory_Factory;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.AccountManagementItem_Updater_Factory;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.AccountManagementViewBinding;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.AccountManagementViewBinding_Factory_Factory;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.AccountMenuTitleViewBinding$Updater;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.AccountMenuViewBinding$Updater;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.AccountMenuViewBinding_Factory_Factory;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.FooterViewBinding$Updater;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.HeaderAvatarItem_Updater_Factory;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.HeaderAvatarsAdapter_Factory;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.ProductSpaceViewBinding$Updater;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.ProductSpaceViewBinding_Factory_Factory;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.SelectedAccountViewBinding$Updater;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.ToolbarViewBinding$Updater;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.VisualElementHelper;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.VisualElementHelper_Factory;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.AvatarViewBinding;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.AvatarViewBinding_Updater_Factory;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.ButtonViewBinding;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.ButtonViewBinding_Updater_Factory;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.CardResponsiveRowViewBinding_Factory_Factory;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.CardResponsiveRowViewBinding_Updater_Factory;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.CardStackAdapter_Factory;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.CardStackListAdapter_Factory;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.CardStackViewBinding_Factory_Factory;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.CardViewBinding$Updater;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.CardViewBinding_Factory_Factory;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.CardViewBinding_Updater_Factory;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.ImageResolver;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.ImageResolver_Factory;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.ImageViewBinding$Updater;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.ImageViewBinding_Updater_Factory;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.LoadingCardViewBindingFactory_Factory;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.ProgressContentViewBinding$Updater;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.ProgressContentViewBinding_Updater_Factory;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.ReadyCardViewBinding;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.ReadyCardViewBinding_Updater_Factory;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.SingleCardViewBinding$Updater;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.SingleCardViewBinding_Factory_Factory;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.SingleCardViewBinding_Updater_Factory;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.TextViewBinding$Updater;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.TextViewBinding_Updater_Factory;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.TrailingContentViewBinding;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.TrailingContentViewBinding_Updater_Factory;
import com.google.android.libraries.onegoogle.owners.mdi.checkpoint.CheckpointProviderBuilder_Factory;
import com.google.android.libraries.onegoogle.owners.mdi.checkpoint.RestrictedGoogleAuth;
import com.google.android.libraries.onegoogle.owners.mdi.checkpoint.RestrictedGoogleAuth_Factory;
import com.google.apps.dots.android.modules.analytics.ve.DotsSyntheticTreesHelper_Factory;
import com.google.apps.dots.android.modules.debug.obscura.ObscuraUtil_Factory;
import com.google.apps.dots.android.modules.revamp.cardcreation.RevampCardCreator_Factory;
import com.google.apps.dots.android.modules.revamp.cardloading.DefaultArticleListLoaderFactory_Impl;
import com.google.apps.dots.android.modules.revamp.cardloading.DefaultArticleListLoader_Factory;
import com.google.apps.dots.android.modules.revamp.cardloading.DefaultSectionedArticleListLoaderFactory_Impl;
import com.google.apps.dots.android.modules.revamp.cardloading.DefaultSectionedArticleListLoader_Factory;
import com.google.apps.dots.android.newsstand.edition.FollowingMenuHelperFactory_Impl;
import com.google.apps.dots.android.newsstand.edition.FollowingMenuHelper_Factory;
import com.google.apps.dots.android.newsstand.edition.HeaderEditionFragmentMenuHelperFactory_Impl;
import com.google.apps.dots.android.newsstand.edition.HeaderEditionFragmentMenuHelper_Factory;
import com.google.apps.dots.android.newsstand.preference.NotificationSettingsHelperFactory;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.onegoogle.mobile.multiplatform.data.cards.ExternalIdMapping;
import com.google.onegoogle.mobile.multiplatform.protos.extensions.TapMapper;

import dagger.Lazy;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories$InternalFactoryFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.concurrent.ExecutorService;

/**
 * Concrete fragment component; everything it builds is reached through either its provider fields,
 * which are resolved lazily by callers, or its helper methods, which construct new objects on
 * every call.
 */
public final class DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl extends NSApplication_HiltComponents$FragmentC {
  /**
   * Parent scope; its context, executor, preferences, node-tree, VePrimitives and store providers
   * are the roots of nearly every chain built here.
   */
  public final DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Consulted only by getHiltInternalFactoryFactory, so view-model creation for fragments goes
   * through the activity's factory.
   */
  public final DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  /**
   * Wrapped in DoubleCheck in the constructor, so each get() returns the same DiscScopeData for
   * the life of this component; the color resolver, tap mapper, event bus, rendering objects and
   * launcher binder used below all derive from that single object.
   */
  final Provider provideDiscScopeDataProvider;

  /**
   * Head of the restricted-accounts chain: this auth client feeds restrictedGoogleAuthProvider,
   * which feeds checkpointProviderBuilderProvider, then provideGoogleOwnersProvider, then
   * restrictedAccountsRetrieverProvider.
   */
  final Provider provideGoogleAuthClientProvider;

  final Provider restrictedGoogleAuthProvider;

  final Provider checkpointProviderBuilderProvider;

  final Provider provideGoogleOwnersProvider;

  /**
   * Consumed through DoubleCheck.lazy in fragmentInjectables2, so none of the auth, checkpoint or
   * owners work behind it runs until that Lazy is first read.
   */
  final Provider restrictedAccountsRetrieverProvider;

  /**
   * Used both as a constructor input for the updater providers and, wrapped in DoubleCheck.lazy,
   * inside the directly built ImageResolver and updaters.
   */
  final Provider provideColorResolverProvider;

  /**
   * This slot and the incognito, backup-sync and highlight slots are all set to the one shared
   * ABSENT_GUAVA_OPTIONAL_PROVIDER; only the use-without-an-account slot gets its own
   * present-optional wrapper.
   */
  final Provider optionalOfStorageCardFeatureRetrieverProvider;

  final Provider optionalOfIncognitoFeatureRetrieverProvider;

  final Provider optionalOfUseWithoutAnAccountFeatureRetrieverProvider;

  final Provider optionalOfBackupSyncCardFeatureRetrieverProvider;

  /**
   * Shared by the avatar, image, button and loading-card chains below; imageResolver() builds a
   * separate instance with the same optional layout for the directly assembled objects.
   */
  final Provider imageResolverProvider;

  /**
   * Bottom of the view-binding factory chain: loading card factory, then card factory, then single
   * card factory, then account-management item factory, each wrapping the one before.
   */
  final Provider loadingCardViewBindingFactoryProvider;

  final Provider cardViewBindingFactoryProvider;

  final Provider singleCardViewBindingFactoryProvider;

  final Provider accountManagementItemFactoryProvider;

  final Provider provideAppStatelessRenderingObjectsProvider;

  final Provider optionalOfHighlightFeatureRetrieverProvider;

  final Provider platformStringResolverProvider;

  final Provider restrictedAccountsAvatarRetrieverProvider;

  final Provider provideRestrictedAccountsAvatarImageLoaderProvider;

  /**
   * Avatar updater; it feeds the account-management item updater and the header avatar item
   * updater, so both rows and the header draw avatars the same way.
   */
  final Provider avatarViewBindingUpdaterProvider;

  final Provider provideInteractionEventBusProvider;

  final Provider provideTapMapperProvider;

  /**
   * Combines VePrimitives, the event bus, rendering objects and tap mapper; button, card and
   * account-item updaters all take it.
   */
  final Provider visualElementHelperProvider;

  final Provider imageViewBindingUpdaterProvider;

  final Provider textViewBindingUpdaterProvider;

  final Provider buttonViewBindingUpdaterProvider;

  final Provider progressContentViewBindingUpdaterProvider;

  final Provider trailingContentViewBindingUpdaterProvider;

  /**
   * Aggregates the image, text, button, progress, trailing-content and avatar updaters for a card
   * in its ready state.
   */
  final Provider readyCardViewBindingUpdaterProvider;

  final Provider cardViewBindingUpdaterProvider;

  final Provider singleCardViewBindingUpdaterProvider;

  final Provider accountManagementItemUpdaterProvider;

  /**
   * Like the header-avatar, card-stack and card-stack-list adapters, this takes the singleton
   * background executor as well as its item factory and updater.
   */
  final Provider accountManagementAdapterProvider;

  final Provider headerAvatarItemUpdaterProvider;

  final Provider headerAvatarsAdapterProvider;

  final Provider accountManagementHeaderViewBindingFactoryProvider;

  final Provider cardResponsiveRowViewBindingFactoryProvider;

  final Provider cardResponsiveRowViewBindingUpdaterProvider;

  /**
   * Card stack adapter combines plain card bindings and responsive-row bindings, both built on
   * cardViewBindingFactoryProvider and cardViewBindingUpdaterProvider.
   */
  final Provider cardStackAdapterProvider;

  final Provider accountManagementViewBindingFactoryProvider;

  final Provider cardStackViewBindingFactoryProvider;

  final Provider cardStackListAdapterProvider;

  final Provider productSpaceViewBindingFactoryProvider;

  /**
   * Top of the view-binding tree; fragmentInjectables2 passes this provider itself, unresolved,
   * into RenderingObjects.
   */
  final Provider accountMenuViewBindingFactoryProvider;

  final Provider revampCardCreatorProvider;

  /**
   * Held in its concrete factory type because createFactoryProvider takes it directly.
   */
  final DefaultArticleListLoader_Factory defaultArticleListLoaderProvider;

  /**
   * Provider of the assisted factory for article-list loaders; it is also the input of the
   * sectioned loader below.
   */
  final Provider defaultArticleListLoaderFactoryProvider;

  final DefaultSectionedArticleListLoader_Factory defaultSectionedArticleListLoaderProvider;

  /**
   * Public so that code outside this class can obtain sectioned article-list loader factories from
   * this scope.
   */
  public final Provider defaultSectionedArticleListLoaderFactoryProvider;

  final Provider dotsSyntheticTreesHelperProvider;

  /**
   * Concrete factory kept so it can be wrapped by FollowingMenuHelperFactory_Impl below.
   */
  final FollowingMenuHelper_Factory followingMenuHelperProvider;

  /**
   * InstanceFactory around one FollowingMenuHelperFactory_Impl, so every get() returns that same
   * factory object.
   */
  final Provider followingMenuHelperFactoryProvider;

  final HeaderEditionFragmentMenuHelper_Factory headerEditionFragmentMenuHelperProvider;

  /**
   * Public; same single-instance pattern as followingMenuHelperFactoryProvider, built on top of
   * it.
   */
  public final Provider headerEditionFragmentMenuHelperFactoryProvider;

  /**
   * SingleCheck memoizes the first instance created; under concurrent first access more than one
   * ObscuraUtil may be built, but later reads return a single cached one.
   */
  public final Provider obscuraUtilProvider;

  /**
   * Each provider is assigned only after every provider it takes has been assigned, because the
   * factories capture the field values at construction; moving a line above one of its inputs
   * would hand it an unset field.
   */
  public DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl(
      DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
    // Both parent components must be stored first, since most of the following lines read
    // providers from singletonCImpl.
    this.singletonCImpl = singletonCImpl;
    this.activityCImpl = activityCImpl;
    // The DiscScopeData factory takes no inputs here; DoubleCheck turns it into a per-component
    // single instance.
    this.provideDiscScopeDataProvider = DoubleCheck.provider(BaseFragmentModule_ProvideDiscScopeDataFactory$InstanceHolder.INSTANCE);
    this.provideGoogleAuthClientProvider = new GoogleAuthModule_Companion_ProvideGoogleAuthClientFactory(singletonCImpl.provideContextProvider);
    // RestrictedGoogleAuth needs the auth client created on the line above plus the singleton
    // background executor and context.
    this.restrictedGoogleAuthProvider = new RestrictedGoogleAuth_Factory(provideGoogleAuthClientProvider, singletonCImpl.backgroundListeningScheduledExecutorServiceProvider, singletonCImpl.provideContextProvider);
    this.checkpointProviderBuilderProvider = new CheckpointProviderBuilder_Factory(singletonCImpl.provideContextProvider, restrictedGoogleAuthProvider);
    // The owners provider is the shared input of both the restricted-accounts retriever and the
    // restricted-accounts avatar retriever built later.
    this.provideGoogleOwnersProvider = new RestrictedAccountsModule_Companion_ProvideGoogleOwnersProviderFactory(checkpointProviderBuilderProvider, singletonCImpl.provideContextProvider, singletonCImpl.backgroundListeningScheduledExecutorServiceProvider);
    this.restrictedAccountsRetrieverProvider = new RestrictedAccountsRetriever_Factory(provideGoogleOwnersProvider, singletonCImpl.provideContextProvider, singletonCImpl.backgroundListeningScheduledExecutorServiceProvider);
    this.provideColorResolverProvider = new CommonDaggerModule_ProvideColorResolverFactory(provideDiscScopeDataProvider);
    // Storage-card, incognito, backup-sync and highlight features are all left absent here; only
    // use-without-an-account is supplied as a present value.
    this.optionalOfStorageCardFeatureRetrieverProvider = DaggerNSApplication_HiltComponents_SingletonC.ABSENT_GUAVA_OPTIONAL_PROVIDER;
    this.optionalOfIncognitoFeatureRetrieverProvider = DaggerNSApplication_HiltComponents_SingletonC.ABSENT_GUAVA_OPTIONAL_PROVIDER;
    BentoUseWithoutAnAccountResourcesModule_ProvideUseWithoutAnAccountFeatureRetrieverFactory useWithoutAnAccountFeatureRetrieverFactory = BentoUseWithoutAnAccountResourcesModule_ProvideUseWithoutAnAccountFeatureRetrieverFactory$InstanceHolder.INSTANCE;
    // Wraps the module's INSTANCE factory so that requests for the optional use-without-an-account
    // retriever go through this wrapper.
    this.optionalOfUseWithoutAnAccountFeatureRetrieverProvider = new DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider(useWithoutAnAccountFeatureRetrieverFactory);
    this.optionalOfBackupSyncCardFeatureRetrieverProvider = DaggerNSApplication_HiltComponents_SingletonC.ABSENT_GUAVA_OPTIONAL_PROVIDER;
    // Argument order is color resolver, storage card, incognito, use-without-an-account, backup
    // sync; with the slots above that is absent, absent, present, absent after the resolver, the
    // same layout imageResolver() builds by hand.
    this.imageResolverProvider = new ImageResolver_Factory(provideColorResolverProvider, optionalOfStorageCardFeatureRetrieverProvider, optionalOfIncognitoFeatureRetrieverProvider, optionalOfUseWithoutAnAccountFeatureRetrieverProvider, optionalOfBackupSyncCardFeatureRetrieverProvider);
    this.loadingCardViewBindingFactoryProvider = new LoadingCardViewBindingFactory_Factory(imageResolverProvider);
    this.cardViewBindingFactoryProvider = new CardViewBinding_Factory_Factory(loadingCardViewBindingFactoryProvider);
    this.singleCardViewBindingFactoryProvider = new SingleCardViewBinding_Factory_Factory(cardViewBindingFactoryProvider);
    this.accountManagementItemFactoryProvider = new AccountManagementItem_Factory_Factory(singleCardViewBindingFactoryProvider);
    this.provideAppStatelessRenderingObjectsProvider = new CommonDaggerModule_ProvideAppStatelessRenderingObjectsFactory(provideDiscScopeDataProvider);
    this.optionalOfHighlightFeatureRetrieverProvider = DaggerNSApplication_HiltComponents_SingletonC.ABSENT_GUAVA_OPTIONAL_PROVIDER;
    // Order here is storage card, use-without-an-account, incognito, highlight, backup sync, so
    // only the second of the five optionals is present, matching platformStringResolver$ar$ds.
    this.platformStringResolverProvider = new PlatformStringResolver_Factory(optionalOfStorageCardFeatureRetrieverProvider, optionalOfUseWithoutAnAccountFeatureRetrieverProvider, optionalOfIncognitoFeatureRetrieverProvider, optionalOfHighlightFeatureRetrieverProvider, optionalOfBackupSyncCardFeatureRetrieverProvider);
    this.restrictedAccountsAvatarRetrieverProvider = new RestrictedAccountsAvatarRetriever_Factory(singletonCImpl.provideContextProvider, provideGoogleOwnersProvider);
    // The avatar image loader runs on the background executor and uses the avatar retriever from
    // the previous line.
    this.provideRestrictedAccountsAvatarImageLoaderProvider = new RestrictedAccountsModule_Companion_ProvideRestrictedAccountsAvatarImageLoaderFactory(singletonCImpl.provideContextProvider, singletonCImpl.backgroundListeningScheduledExecutorServiceProvider, restrictedAccountsAvatarRetrieverProvider);
    // Needs rendering objects, image resolver, string resolver and the restricted-account avatar
    // loader, so it has to come after all four.
    this.avatarViewBindingUpdaterProvider = new AvatarViewBinding_Updater_Factory(provideAppStatelessRenderingObjectsProvider, imageResolverProvider, platformStringResolverProvider, provideRestrictedAccountsAvatarImageLoaderProvider);
    this.provideInteractionEventBusProvider = new CommonDaggerModule_ProvideInteractionEventBusFactory(provideDiscScopeDataProvider);
    this.provideTapMapperProvider = new CommonDaggerModule_ProvideTapMapperFactory(provideDiscScopeDataProvider);
    // VePrimitives comes from the singleton scope; the event bus, rendering objects and tap mapper
    // all come from the single DiscScopeData.
    this.visualElementHelperProvider = new VisualElementHelper_Factory(singletonCImpl.vePrimitivesProvider, provideInteractionEventBusProvider, provideAppStatelessRenderingObjectsProvider, provideTapMapperProvider);
    this.imageViewBindingUpdaterProvider = new ImageViewBinding_Updater_Factory(imageResolverProvider, platformStringResolverProvider);
    this.textViewBindingUpdaterProvider = new TextViewBinding_Updater_Factory(provideColorResolverProvider, platformStringResolverProvider);
    this.buttonViewBindingUpdaterProvider = new ButtonViewBinding_Updater_Factory(provideColorResolverProvider, visualElementHelperProvider, imageResolverProvider, platformStringResolverProvider);
    this.progressContentViewBindingUpdaterProvider = new ProgressContentViewBinding_Updater_Factory(textViewBindingUpdaterProvider, provideColorResolverProvider, platformStringResolverProvider);
    this.trailingContentViewBindingUpdaterProvider = new TrailingContentViewBinding_Updater_Factory(imageViewBindingUpdaterProvider, textViewBindingUpdaterProvider, provideColorResolverProvider);
    // Seven inputs, six of them built in the previous lines; this is the widest fan-in of the card
    // updater chain.
    this.readyCardViewBindingUpdaterProvider = new ReadyCardViewBinding_Updater_Factory(imageViewBindingUpdaterProvider, textViewBindingUpdaterProvider, buttonViewBindingUpdaterProvider, progressContentViewBindingUpdaterProvider, trailingContentViewBindingUpdaterProvider, platformStringResolverProvider, avatarViewBindingUpdaterProvider);
    this.cardViewBindingUpdaterProvider = new CardViewBinding_Updater_Factory(readyCardViewBindingUpdaterProvider, provideColorResolverProvider, visualElementHelperProvider);
    this.singleCardViewBindingUpdaterProvider = new SingleCardViewBinding_Updater_Factory(cardViewBindingUpdaterProvider);
    this.accountManagementItemUpdaterProvider = new AccountManagementItem_Updater_Factory(avatarViewBindingUpdaterProvider, visualElementHelperProvider, singleCardViewBindingUpdaterProvider, trailingContentViewBindingUpdaterProvider);
    // Account-management adapter joins the item factory chain from earlier with the item updater
    // chain just built.
    this.accountManagementAdapterProvider = new AccountManagementAdapter_Factory(accountManagementItemFactoryProvider, accountManagementItemUpdaterProvider, singletonCImpl.backgroundListeningScheduledExecutorServiceProvider);
    this.headerAvatarItemUpdaterProvider = new HeaderAvatarItem_Updater_Factory(avatarViewBindingUpdaterProvider);
    this.headerAvatarsAdapterProvider = new HeaderAvatarsAdapter_Factory(headerAvatarItemUpdaterProvider, singletonCImpl.backgroundListeningScheduledExecutorServiceProvider);
    this.accountManagementHeaderViewBindingFactoryProvider = new AccountManagementHeaderViewBinding_Factory_Factory(headerAvatarsAdapterProvider);
    this.cardResponsiveRowViewBindingFactoryProvider = new CardResponsiveRowViewBinding_Factory_Factory(cardViewBindingFactoryProvider);
    this.cardResponsiveRowViewBindingUpdaterProvider = new CardResponsiveRowViewBinding_Updater_Factory(cardViewBindingUpdaterProvider);
    this.cardStackAdapterProvider = new CardStackAdapter_Factory(cardViewBindingFactoryProvider, cardViewBindingUpdaterProvider, cardResponsiveRowViewBindingFactoryProvider, cardResponsiveRowViewBindingUpdaterProvider, singletonCImpl.backgroundListeningScheduledExecutorServiceProvider);
    // Account-management binding needs both the account list adapter and the header binding
    // factory, plus the card stack adapter for its cards.
    this.accountManagementViewBindingFactoryProvider = new AccountManagementViewBinding_Factory_Factory(accountManagementAdapterProvider, accountManagementHeaderViewBindingFactoryProvider, cardStackAdapterProvider);
    this.cardStackViewBindingFactoryProvider = new CardStackViewBinding_Factory_Factory(cardStackAdapterProvider);
    this.cardStackListAdapterProvider = new CardStackListAdapter_Factory(cardStackViewBindingFactoryProvider, singletonCImpl.backgroundListeningScheduledExecutorServiceProvider);
    this.productSpaceViewBindingFactoryProvider = new ProductSpaceViewBinding_Factory_Factory(cardStackListAdapterProvider);
    // Final assembly of the account menu view-binding factory from the single-card,
    // account-management, product-space chains, the event bus and the color resolver.
    this.accountMenuViewBindingFactoryProvider = new AccountMenuViewBinding_Factory_Factory(singleCardViewBindingFactoryProvider, accountManagementViewBindingFactoryProvider, provideInteractionEventBusProvider, productSpaceViewBindingFactoryProvider, provideColorResolverProvider);
    // The revamp card creator depends only on the singleton node-tree processor and is shared by
    // the article-list loader.
    this.revampCardCreatorProvider = new RevampCardCreator_Factory(singletonCImpl.provideNodeTreeProcessorProvider);
    // All eight loader inputs except the card creator come from the singleton scope.
    this.defaultArticleListLoaderProvider = new DefaultArticleListLoader_Factory(singletonCImpl.getMutationStoreProvider, revampCardCreatorProvider, singletonCImpl.getServerUrisProvider, singletonCImpl.preferencesImplProvider, singletonCImpl.provideNodeTreeProcessorProvider, singletonCImpl.continuationRequestHelperProvider, singletonCImpl.garamondTypefaceStoreImplProvider, singletonCImpl.provideContextProvider);
    this.defaultArticleListLoaderFactoryProvider = DefaultArticleListLoaderFactory_Impl.createFactoryProvider(defaultArticleListLoaderProvider);
    // Takes the article-list loader factory provider rather than a loader, so the sectioned loader
    // can obtain plain loaders through that factory.
    this.defaultSectionedArticleListLoaderProvider = new DefaultSectionedArticleListLoader_Factory(singletonCImpl.getMutationStoreProvider, singletonCImpl.getServerUrisProvider, singletonCImpl.preferencesImplProvider, singletonCImpl.provideNodeTreeProcessorProvider, defaultArticleListLoaderFactoryProvider);
    this.defaultSectionedArticleListLoaderFactoryProvider = DefaultSectionedArticleListLoaderFactory_Impl.createFactoryProvider(defaultSectionedArticleListLoaderProvider);
    // No inputs; listed here so the helper is available from this scope.
    this.dotsSyntheticTreesHelperProvider = new DotsSyntheticTreesHelper_Factory();
    this.followingMenuHelperProvider = new FollowingMenuHelper_Factory(singletonCImpl.viewVisualElementsProvider, singletonCImpl.bindInteractionLoggerProvider, singletonCImpl.preferencesImplProvider);
    // The factory instance is created once, here, and InstanceFactory returns that same object on
    // every get().
    this.followingMenuHelperFactoryProvider = InstanceFactory.create(new FollowingMenuHelperFactory_Impl(followingMenuHelperProvider));
    // Takes the following-menu helper factory provider, so header edition menu helpers can create
    // following-menu helpers through it.
    this.headerEditionFragmentMenuHelperProvider = new HeaderEditionFragmentMenuHelper_Factory(followingMenuHelperFactoryProvider);
    this.headerEditionFragmentMenuHelperFactoryProvider = InstanceFactory.create(new HeaderEditionFragmentMenuHelperFactory_Impl(headerEditionFragmentMenuHelperProvider));
    // Combines the singleton client and preferences; see obscuraUtilProvider for the caching rule.
    this.obscuraUtilProvider = SingleCheck.provider(new ObscuraUtil_Factory(singletonCImpl.nSClientImplProvider, singletonCImpl.preferencesImplProvider));
  }

  /**
   * Builds a new resolver on each call with five optionals, only the second present: absent,
   * use-without-an-account, absent, absent, absent, the same layout platformStringResolverProvider
   * gets in the constructor.
   */
  static final PlatformStringResolver platformStringResolver$ar$ds() {
    return new PlatformStringResolver(
        Absent.INSTANCE,
        Optional.of(BentoUseWithoutAnAccountResourcesModuleKt.UseWithoutAnAccountFeatureRetrieverImpl$ar$class_merging),
        Absent.INSTANCE,
        Absent.INSTANCE,
        Absent.INSTANCE);
  }

  /**
   * Reads the single DiscScopeData and derives rendering objects from it through the module's
   * static method, not through provideAppStatelessRenderingObjectsProvider.
   */
  final AppStatelessRenderingObjects appStatelessRenderingObjectsInterface$ar$class_merging() {
    return CommonDaggerModule_ProvideAppStatelessRenderingObjectsFactory.provideAppStatelessRenderingObjects$ar$class_merging((DiscScopeData) provideDiscScopeDataProvider.get());
  }

  /**
   * Returns whatever launcher binder the shared DiscScopeData holds; every caller in this class
   * gets it from that one object.
   */
  final BentoIntentLauncherBinder bentoIntentLauncherBinder() {
    DiscScopeData discScopeData = (DiscScopeData) provideDiscScopeDataProvider.get();
    return discScopeData.getBentoIntentLauncherBinder();
  }

  /**
   * Static module call on the shared DiscScopeData; used where an eager ColorResolver is needed
   * rather than a Lazy.
   */
  final ColorResolver colorResolver() {
    return CommonDaggerModule_ProvideColorResolverFactory.provideColorResolver((DiscScopeData) provideDiscScopeDataProvider.get());
  }

  /**
   * Builds a complete FragmentInjectables graph on each call and pairs it with an absent option
   * and the singleton background executor.
   */
  public final DiscBinder discBinder() {
    FragmentInjectables injectables = fragmentInjectables2();
    Absent absent = Absent.INSTANCE;
    imageResolver();
    platformStringResolver$ar$ds();
    ExecutorService backgroundExecutor = (ExecutorService) singletonCImpl.backgroundListeningScheduledExecutorServiceProvider.get();
    return new DiscBinder(injectables, absent, backgroundExecutor);
  }

  /**
   * Always returns a present Optional, since fragmentInjectables2 builds a new graph rather than
   * returning null.
   */
  @Override
  public final Optional fragmentInjectables() {
    return Optional.of(fragmentInjectables2());
  }

  /**
   * Assembles a fresh FragmentInjectables from five parts: view-model data, menu rendering
   * objects, a back-press callback, a launcher binder and a result handler. The helper methods
   * called here each build new instances, so two calls share only the DiscScopeData-backed values
   * and the singleton-scope objects.
   */
  final FragmentInjectables fragmentInjectables2() {
    DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this.singletonCImpl;
    // The blocking executor serves only the capability lookup; later steps take the background
    // executor instead.
    Provider blockingExecutorProvider = singletonCImpl.blockingListeningScheduledExecutorServiceProvider;
    InteractionEventBus eventBus = interactionEventBus();
    ExecutorService blockingExecutor = (ExecutorService) blockingExecutorProvider.get();
    GoogleAuthUtilWrapper googleAuthUtilWrapper = (GoogleAuthUtilWrapper) singletonCImpl.provideGoogleAuthUtilWrapperProvider.get();
    // Capability checks run on the blocking executor and use the singleton auth util wrapper.
    AccountCapabilitiesRetriever capabilitiesRetriever = new AccountCapabilitiesRetriever(blockingExecutor, googleAuthUtilWrapper);
    ApplicationContextModule applicationContextModule = singletonCImpl.applicationContextModule;
    TapMapper viewModelTapMapper = tapMapper();
    Context applicationContext = applicationContextModule.applicationContext;

    AppStatelessRenderingObjects messagesRenderingObjects = appStatelessRenderingObjectsInterface$ar$class_merging();
    TapMapper messagesTapMapper = tapMapper();
    BentoIntentLauncherBinder messagesLauncherBinder = bentoIntentLauncherBinder();
    InAppReachClient messagesClient = inAppReachClient();
    // Account messages and critical alerts are each built with their own InAppReachClient, tap
    // mapper, launcher binder and rendering objects from the helpers.
    AccountMessagesExtractor accountMessagesExtractor = new AccountMessagesExtractor(applicationContext, messagesRenderingObjects, messagesTapMapper, messagesLauncherBinder, messagesClient);

    InAppReachClient alertClient = inAppReachClient();
    TapMapper alertTapMapper = tapMapper();
    BentoIntentLauncherBinder alertLauncherBinder = bentoIntentLauncherBinder();
    AppStatelessRenderingObjects alertRenderingObjects = appStatelessRenderingObjectsInterface$ar$class_merging();
    CriticalAlertExtractor criticalAlertExtractor = new CriticalAlertExtractor(alertClient, alertTapMapper, alertLauncherBinder, alertRenderingObjects);

    TapMapper storageTapMapper = tapMapper();
    bentoIntentLauncherBinder();
    inAppReachClient();
    Absent absent = Absent.INSTANCE;
    storageTapMapper.newTap(new G1StorageCardExtractor$$ExternalSyntheticLambda0());
    // InAppReachData combines exactly the two extractors built just above.
    InAppReachData inAppReachData = new InAppReachData(accountMessagesExtractor, criticalAlertExtractor);

    // This RestrictedGoogleAuth is built directly for the deactivated-account handler and is
    // separate from the instance behind restrictedGoogleAuthProvider.
    InternalGoogleAuthClient googleAuthClient = new InternalGoogleAuthClient(applicationContext);
    ExecutorService backgroundExecutor = (ExecutorService) singletonCImpl.backgroundListeningScheduledExecutorServiceProvider.get();
    RestrictedGoogleAuth restrictedGoogleAuth = new RestrictedGoogleAuth(googleAuthClient, backgroundExecutor, applicationContext);
    DeactivatedAccountEventHandler deactivatedAccountEventHandler = new DeactivatedAccountEventHandler(applicationContext, restrictedGoogleAuth);
    // The interaction handler reacts through the deactivated-account handler, which needs the
    // application context and the restricted auth above.
    InteractionEventHandler interactionEventHandler = new InteractionEventHandler(deactivatedAccountEventHandler);

    AppStatelessRenderingObjects obakeRenderingObjects = appStatelessRenderingObjectsInterface$ar$class_merging();
    TapMapper obakeTapMapper = tapMapper();
    BentoIntentLauncherBinder obakeLauncherBinder = bentoIntentLauncherBinder();
    ObakeFeatureExtractor obakeFeatureExtractor = new ObakeFeatureExtractor(obakeRenderingObjects, obakeTapMapper, obakeLauncherBinder);

    // The app name is looked up from resources on each call; Optional.of makes it the one present
    // optional among ViewModelData's optional arguments.
    String appName = applicationContext.getResources().getString(R.string.app_name);
    Optional appNameOptional = Optional.of(appName);
    Provider provideDiscScopeDataProvider = this.provideDiscScopeDataProvider;
    // Both reads return the same DiscScopeData because its provider is DoubleCheck-wrapped; one
    // supplies the external id mapping, the other the top-right disc context.
    DiscScopeData idMappingScopeData = (DiscScopeData) provideDiscScopeDataProvider.get();
    DiscScopeData discContextScopeData = (DiscScopeData) provideDiscScopeDataProvider.get();
    TopRightDiscContext topRightDiscContext = discContextScopeData.getTopRightDiscContext();
    ExternalIdMapping externalIdMapping = idMappingScopeData.getExternalIdMapping();
    // Wrapped in Lazy so the restricted-accounts chain from the constructor only runs when the
    // view model first asks for it.
    Lazy restrictedAccountsRetriever = DoubleCheck.lazy(restrictedAccountsRetrieverProvider);
    // Seventeen arguments; besides appNameOptional, six slots are filled with the absent value,
    // and the rest are the values built above.
    ViewModelData viewModelData = new ViewModelData(applicationContext, eventBus, capabilitiesRetriever, viewModelTapMapper, inAppReachData, interactionEventHandler, obakeFeatureExtractor,
        appNameOptional, absent, absent, externalIdMapping, absent, topRightDiscContext, absent, absent, restrictedAccountsRetriever, absent);

    AppStatelessRenderingObjects renderingObjects = appStatelessRenderingObjectsInterface$ar$class_merging();
    TextViewBinding$Updater titleTextUpdater = textViewBindingUpdater();
    ImageViewBinding$Updater titleImageUpdater = imageViewBindingUpdater();
    // The title binding gets its own text and image updaters, each holding a new color resolver,
    // image resolver and string resolver.
    AccountMenuTitleViewBinding$Updater accountMenuTitleUpdater = new AccountMenuTitleViewBinding$Updater(titleTextUpdater, titleImageUpdater);
    AvatarViewBinding.Updater toolbarAvatarUpdater = avatarViewBindingUpdater();
    VisualElementHelper toolbarHelper = visualElementHelper();
    ToolbarViewBinding$Updater toolbarUpdater = new ToolbarViewBinding$Updater(toolbarAvatarUpdater, toolbarHelper);
    AvatarViewBinding.Updater selectedAccountAvatarUpdater = avatarViewBindingUpdater();
    VisualElementHelper selectedAccountHelper = visualElementHelper();
    PlatformStringResolver selectedAccountResolver = platformStringResolver$ar$ds();
    // Toolbar and selected-account bindings each get their own avatar updater and
    // VisualElementHelper instance.
    SelectedAccountViewBinding$Updater selectedAccountUpdater = new SelectedAccountViewBinding$Updater(selectedAccountAvatarUpdater, selectedAccountHelper, selectedAccountResolver);
    Provider provideColorResolverProvider = this.provideColorResolverProvider;
    ButtonViewBinding.Updater menuButtonUpdater = buttonViewBindingUpdater();
    ImageViewBinding$Updater cardImageUpdater = imageViewBindingUpdater();
    TextViewBinding$Updater cardTextUpdater = textViewBindingUpdater();
    ButtonViewBinding.Updater cardButtonUpdater = buttonViewBindingUpdater();
    TextViewBinding$Updater progressTextUpdater = textViewBindingUpdater();
    // A Lazy over the color-resolver provider, so the progress binding resolves its colors only
    // when first needed.
    Lazy progressColorResolver = DoubleCheck.lazy(provideColorResolverProvider);
    PlatformStringResolver progressResolver = platformStringResolver$ar$ds();
    ProgressContentViewBinding$Updater progressContentUpdater = new ProgressContentViewBinding$Updater(progressTextUpdater, progressColorResolver, progressResolver);
    ImageViewBinding$Updater trailingImageUpdater = imageViewBindingUpdater();
    TextViewBinding$Updater trailingTextUpdater = textViewBindingUpdater();
    Provider accountMenuViewBindingFactoryProvider = this.accountMenuViewBindingFactoryProvider;
    colorResolver();
    TrailingContentViewBinding.Updater trailingContentUpdater = new TrailingContentViewBinding.Updater(trailingImageUpdater, trailingTextUpdater);
    platformStringResolver$ar$ds();
    avatarViewBindingUpdater();
    // Ready-card updater combines the image, text, button, progress and trailing updaters built
    // just above.
    ReadyCardViewBinding.Updater readyCardUpdater = new ReadyCardViewBinding.Updater(cardImageUpdater, cardTextUpdater, cardButtonUpdater, progressContentUpdater, trailingContentUpdater);
    // A second, separate Lazy over the same color provider, this one for the card updater.
    Lazy cardColorResolver = DoubleCheck.lazy(provideColorResolverProvider);
    VisualElementHelper cardHelper = visualElementHelper();
    CardViewBinding$Updater cardUpdater = new CardViewBinding$Updater(readyCardUpdater, cardColorResolver, cardHelper);
    SingleCardViewBinding$Updater singleCardUpdater = new SingleCardViewBinding$Updater(cardUpdater);
    PlatformStringResolver headerResolver = platformStringResolver$ar$ds();
    AccountManagementHeaderViewBinding$Updater accountManagementHeaderUpdater = new AccountManagementHeaderViewBinding$Updater(headerResolver);
    VisualElementHelper accountManagementHelper = visualElementHelper();
    AccountManagementViewBinding.Updater accountManagementUpdater = new AccountManagementViewBinding.Updater(accountManagementHeaderUpdater, accountManagementHelper);
    VisualElementHelper footerHelper = visualElementHelper();
    PlatformStringResolver footerResolver = platformStringResolver$ar$ds();
    FooterViewBinding$Updater footerUpdater = new FooterViewBinding$Updater(footerHelper, footerResolver);
    PlatformStringResolver productSpaceResolver = platformStringResolver$ar$ds();
    ProductSpaceViewBinding$Updater productSpaceUpdater = new ProductSpaceViewBinding$Updater(productSpaceResolver);
    PlatformStringResolver accountMenuResolver = platformStringResolver$ar$ds();
    // Top-level menu updater combining the title, toolbar, selected-account, button, single-card,
    // account-management, footer and product-space updaters with its own string resolver.
    AccountMenuViewBinding$Updater accountMenuUpdater = new AccountMenuViewBinding$Updater(accountMenuTitleUpdater, toolbarUpdater, selectedAccountUpdater,
        menuButtonUpdater, singleCardUpdater, accountManagementUpdater, footerUpdater, productSpaceUpdater, accountMenuResolver);
    VisualElementHelper renderingHelper = visualElementHelper();
    ColorResolver renderingColorResolver = colorResolver();
    // The view-binding factory is passed as a provider, so the menu's binding tree is built only
    // when that provider is read, while the updater tree is already built here.
    RenderingObjects renderingObjectsForMenu = new RenderingObjects(renderingObjects, accountMenuViewBindingFactoryProvider, accountMenuUpdater, renderingHelper, renderingColorResolver);

    VePrimitives vePrimitives = (VePrimitives) singletonCImpl.vePrimitivesProvider.get();
    InteractionEventBus backPressedEventBus = interactionEventBus();
    // The back-press callback logs through VePrimitives and posts to the event bus from the shared
    // DiscScopeData.
    VisualElementHelper.LogAndDismissOnBackPressedCallback backPressedCallback = new VisualElementHelper.LogAndDismissOnBackPressedCallback(vePrimitives, backPressedEventBus);
    BentoIntentLauncherBinder launcherBinder = bentoIntentLauncherBinder();
    InAppReachClient resultClient = inAppReachClient();
    // A fresh InAppReachClient feeds the result handler, distinct from the ones used by the
    // extractors.
    OnResultEventHandler onResultEventHandler = new OnResultEventHandler(resultClient, applicationContext);
    return new FragmentInjectables(viewModelData, renderingObjectsForMenu, backPressedCallback, launcherBinder, onResultEventHandler);
  }

  /**
   * Delegates to the activity component, so fragments in this scope obtain view models through the
   * activity's factory.
   */
  @Override
  public final DefaultViewModelFactories$InternalFactoryFactory getHiltInternalFactoryFactory() {
    return activityCImpl.getHiltInternalFactoryFactory();
  }

  /**
   * New resolver per call; its first slot is a Lazy color resolver, and its optionals follow the
   * constructor's layout: absent, absent, use-without-an-account present, absent.
   */
  final ImageResolver imageResolver() {
    return new ImageResolver(
        DoubleCheck.lazy(provideColorResolverProvider),
        Absent.INSTANCE,
        Absent.INSTANCE,
        Optional.of(BentoUseWithoutAnAccountResourcesModuleKt.UseWithoutAnAccountFeatureRetrieverImpl$ar$class_merging),
        Absent.INSTANCE);
  }

  /**
   * Creates a new client on every call from the singleton application context; callers never share
   * an instance.
   */
  final InAppReachClient inAppReachClient() {
    return new InternalInAppReachClient(singletonCImpl.applicationContextModule.applicationContext);
  }

  /**
   * Event bus taken from the shared DiscScopeData through the module's static method.
   */
  final InteractionEventBus interactionEventBus() {
    return CommonDaggerModule_ProvideInteractionEventBusFactory.provideInteractionEventBus((DiscScopeData) provideDiscScopeDataProvider.get());
  }

  /**
   * Passes the singleton providers themselves rather than their values, so the helper factory
   * resolves them only when it needs them; returned as Object.
   */
  public final Object notificationSettingsHelperFactory() {
    return new NotificationSettingsHelperFactory(singletonCImpl.pushMessageActionDirectorProvider, singletonCImpl.getNSStoreUrisProvider, singletonCImpl.getServerUrisProvider, singletonCImpl.getUriEventNotifierProvider, singletonCImpl.experimentsUtilProvider);
  }

  /**
   * Tap mapper derived from the shared DiscScopeData; fragmentInjectables2 calls this repeatedly
   * and each call reads the same scope data.
   */
  final TapMapper tapMapper() {
    return CommonDaggerModule_ProvideTapMapperFactory.provideTapMapper((DiscScopeData) provideDiscScopeDataProvider.get());
  }

  /**
   * New updater pairing an eager color resolver with a new platform string resolver.
   */
  final TextViewBinding$Updater textViewBindingUpdater() {
    return new TextViewBinding$Updater(colorResolver(), platformStringResolver$ar$ds());
  }

  /**
   * New updater over a new ImageResolver and string resolver, so each image binding has its own
   * resolver instances.
   */
  final ImageViewBinding$Updater imageViewBindingUpdater() {
    return new ImageViewBinding$Updater(imageResolver(), platformStringResolver$ar$ds());
  }

  /**
   * The avatar image loader is wrapped in a Lazy over its provider, so restricted-account avatar
   * loading is not set up until an avatar first needs it.
   */
  final AvatarViewBinding.Updater avatarViewBindingUpdater() {
    return new AvatarViewBinding.Updater(appStatelessRenderingObjectsInterface$ar$class_merging(), imageResolver(), platformStringResolver$ar$ds(), DoubleCheck.lazy(provideRestrictedAccountsAvatarImageLoaderProvider));
  }

  /**
   * Each call builds its own VisualElementHelper, color resolver, image resolver and string
   * resolver.
   */
  final ButtonViewBinding.Updater buttonViewBindingUpdater() {
    return new ButtonViewBinding.Updater(colorResolver(), visualElementHelper(), imageResolver(), platformStringResolver$ar$ds());
  }

  /**
   * VePrimitives comes from the singleton scope; the event bus, rendering objects and tap mapper
   * come from the shared DiscScopeData.
   */
  final VisualElementHelper visualElementHelper() {
    return new VisualElementHelper((VePrimitives) singletonCImpl.vePrimitivesProvider.get(), interactionEventBus(), appStatelessRenderingObjectsInterface$ar$class_merging(), tapMapper());
  }
}
