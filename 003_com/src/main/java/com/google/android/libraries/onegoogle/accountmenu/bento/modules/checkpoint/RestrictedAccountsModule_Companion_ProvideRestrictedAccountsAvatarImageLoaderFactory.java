/*
 * Builds a circle-cropping avatar loader for restricted accounts. get() pulls the background
 * executor and the avatar retriever from their providers and passes them to the static builder.
 * The builder makes a new ImageLoaderLite and registers one model loader for AccountIdentifier in
 * it. It then wraps that loader in a OneGoogle avatar loader for the same class, so each call
 * yields a separate loader.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.modules.checkpoint;

import android.content.Context;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc$$Lambda$9;
import com.google.android.libraries.onegoogle.account.disc.AvatarImageLoader;
import com.google.android.libraries.onegoogle.account.disc.OneGoogleAvatarImageLoader;
import com.google.android.libraries.onegoogle.accountmenu.bento.data.checkpoint.RestrictedAccountsAvatarRetriever;
import com.google.android.libraries.onegoogle.imageloader.AutoValue_ImageModelLoader$Builder;
import com.google.android.libraries.onegoogle.imageloader.AutoValue_ImageModelType;
import com.google.android.libraries.onegoogle.imageloader.ImageLoaderLite;
import com.google.android.libraries.onegoogle.imageloader.ImageModelLoader;
import com.google.android.libraries.onegoogle.imageloader.ImageModelLoader$PostProcessor;
import com.google.onegoogle.mobile.multiplatform.protos.AccountIdentifier;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.concurrent.Executor;

/**
 * Each get() builds a new avatar loader for restricted accounts: the restricted accounts' avatar
 * retriever on the background executor, cropped to a circle (as the account menu manager builds
 * its own avatar loader).
 */
public final class RestrictedAccountsModule_Companion_ProvideRestrictedAccountsAvatarImageLoaderFactory implements Factory<AvatarImageLoader<AccountIdentifier>> {
  /**
   * Raw Dagger providers; get() casts what each returns, so a provider of another type fails there
   * with a ClassCastException.
   */
  private final Provider contextProvider;
  private final Provider backgroundExecutorProvider;
  private final Provider avatarRetrieverProvider;

  public RestrictedAccountsModule_Companion_ProvideRestrictedAccountsAvatarImageLoaderFactory(Provider contextProvider, Provider backgroundExecutorProvider, Provider avatarRetrieverProvider) {
    this.contextProvider = contextProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.avatarRetrieverProvider = avatarRetrieverProvider;
  }

  public static AvatarImageLoader<AccountIdentifier> provideRestrictedAccountsAvatarImageLoader(Context context, Executor backgroundExecutor, RestrictedAccountsAvatarRetriever avatarRetriever) {
    // A new loader per call; the model loader registered below goes into this instance's registry,
    // and its work runs on the given executor.
    ImageLoaderLite imageLoader = new ImageLoaderLite(backgroundExecutor);
    AutoValue_ImageModelLoader$Builder loaderBuilder = ImageModelLoader.builder();
    // Cache keys come from AccountIdentifierConverter, which reports the identifier's value as
    // both id and name, and null for display names and the avatar URL.
    loaderBuilder.keyGenerator = new AccountParticleDisc$$Lambda$9(new AccountIdentifierConverter());
    loaderBuilder.imageRetriever = avatarRetriever;
    // Every image the retriever returns is passed through the circle crop before it is handed out.
    loaderBuilder.setPostProcessors(ImageModelLoader$PostProcessor.CIRCLE_CROP);
    // The model type must be AccountIdentifier.class, the same class given to the avatar loader
    // below, or requests would not reach this model loader.
    imageLoader.modelRegistry.register(new AutoValue_ImageModelType<>(AccountIdentifier.class), loaderBuilder.build());
    return new OneGoogleAvatarImageLoader<>(imageLoader, AccountIdentifier.class);
  }

  @Override
  public final AvatarImageLoader<AccountIdentifier> get() {
    // Each provider is read on every call, so nothing is cached between calls.
    return provideRestrictedAccountsAvatarImageLoader((Context) contextProvider.get(), (Executor) backgroundExecutorProvider.get(), (RestrictedAccountsAvatarRetriever) avatarRetrieverProvider.get());
  }
}
