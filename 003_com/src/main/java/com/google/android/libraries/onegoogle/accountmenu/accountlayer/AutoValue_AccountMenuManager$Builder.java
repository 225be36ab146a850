/*
 * Collects a manager's parts in public fields, set through the setters or by direct writes, and
 * build turns them into an AutoValue_AccountMenuManager. build first rejects a missing required
 * part, then creates the background executor and the avatar loader if they are absent, in that
 * order because the loader runs on that executor. Other unset parts are replaced by defaults only
 * in the built manager, while the executor and avatar loader are written back into the builder and
 * reused by a later build.
 */
package com.google.android.libraries.onegoogle.accountmenu.accountlayer;

import android.content.Context;
import com.google.android.libraries.onegoogle.account.api.AccountConverter;
import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc$$Lambda$8;
import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc$$Lambda$9;
import com.google.android.libraries.onegoogle.account.disc.AvatarImageLoader;
import com.google.android.libraries.onegoogle.account.disc.MonogramImageProvider;
import com.google.android.libraries.onegoogle.account.disc.OneGoogleAvatarImageLoader;
import com.google.android.libraries.onegoogle.accountmenu.config.Configuration;
import com.google.android.libraries.onegoogle.accountmenu.features.AccountMenuFeatures;
import com.google.android.libraries.onegoogle.common.NamedThreadFactoryHelper;
import com.google.android.libraries.onegoogle.imageloader.AutoValue_ImageModelLoader$Builder;
import com.google.android.libraries.onegoogle.imageloader.AutoValue_ImageModelType;
import com.google.android.libraries.onegoogle.imageloader.ImageLoaderLite;
import com.google.android.libraries.onegoogle.imageloader.ImageModelLoader;
import com.google.android.libraries.onegoogle.imageloader.ImageModelLoader$PostProcessor;
import com.google.android.libraries.onegoogle.imageloader.ImageRetriever;
import com.google.android.libraries.onegoogle.logger.OneGoogleClearcutEventLoggerBase;
import com.google.android.libraries.onegoogle.logger.ve.OneGoogleVisualElements;
import com.google.common.base.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The builder of managers; callers also set its fields. Context, account class, model and
 * converter are required; the rest have defaults (no features, no logging, avatars from the
 * avatar retriever when given, else monograms).
 */
public final class AutoValue_AccountMenuManager$Builder<T> extends AccountMenuManager$Builder<T> {
  public Context applicationContext;
  public Class<T> accountClass;
  public AccountsModel<T> accountsModel;
  public AccountConverter<T> accountConverter;
  /**
   * Only newAvatarImageLoader reads this, so it matters only when build creates the avatar loader;
   * a loader already set, or built by an earlier build, keeps the retriever it had.
   */
  public ImageRetriever<T> avatarRetriever;
  public AvatarImageLoader<T> avatarImageLoader;
  /**
   * No setter writes this; it stays absent unless a caller assigns the field.
   */
  public Optional<IncognitoModel> incognitoModel = Optional.absent();
  public OneGoogleClearcutEventLoggerBase<T> oneGoogleEventLogger;
  public Configuration configuration;
  public AccountMenuFeatures<T> features;
  public OneGoogleVisualElements visualElements;
  public AccountMenuClickListeners<T> clickListeners;
  public ExecutorService backgroundExecutor;
  /**
   * Passed to the manager as is, including when it is null.
   */
  public com.google.android.libraries.onegoogle.logger.streamz.OneGoogleStreamz oneGoogleStreamz;
  public Optional appIdentifier = Optional.absent();
  public Optional veAuthSideChannelGetter = Optional.absent();

  @Override
  public AccountMenuManager$Builder<T> setApplicationContext(Context context) {
    // Only the application context is kept, so the manager can outlive an Activity passed in; a
    // null context throws NullPointerException here.
    this.applicationContext = context.getApplicationContext();
    return this;
  }

  @Override
  public AccountMenuManager$Builder<T> setAccountClass(Class<T> accountClass) {
    this.accountClass = accountClass;
    return this;
  }

  @Override
  public AccountMenuManager$Builder<T> setAccountsModel(AccountsModel<T> accountsModel) {
    this.accountsModel = accountsModel;
    return this;
  }

  @Override
  public AccountMenuManager$Builder<T> setAccountConverter(AccountConverter<T> accountConverter) {
    this.accountConverter = accountConverter;
    return this;
  }

  @Override
  public AccountMenuManager$Builder<T> setAvatarRetriever(ImageRetriever<T> avatarRetriever) {
    this.avatarRetriever = avatarRetriever;
    return this;
  }

  @Override
  public AccountMenuManager$Builder<T> setFeatures(AccountMenuFeatures<T> features) {
    this.features = features;
    return this;
  }

  @Override
  public AccountMenuManager$Builder<T> setConfiguration(Configuration configuration) {
    this.configuration = configuration;
    return this;
  }

  @Override
  public AccountMenuManager$Builder<T> setOneGoogleEventLogger(OneGoogleClearcutEventLoggerBase<T> logger) {
    this.oneGoogleEventLogger = logger;
    return this;
  }

  @Override
  public AccountMenuManager$Builder<T> setBackgroundExecutor(ExecutorService executor) {
    this.backgroundExecutor = executor;
    return this;
  }

  @Override
  public AccountMenuManager$Builder<T> setClickListeners(AccountMenuClickListeners<T> clickListeners) {
    this.clickListeners = clickListeners;
    return this;
  }

  @Override
  public AccountMenuManager<T> build() {
    // Names of unset required fields are appended, each with a leading space; with accountClass
    // and accountConverter unset, the message reads "Missing required properties: accountClass
    // accountConverter".
    String missing = "";
    if (applicationContext == null) {
      missing += " applicationContext";
    }
    if (accountClass == null) {
      missing += " accountClass";
    }
    if (accountsModel == null) {
      missing += " accountsModel";
    }
    if (accountConverter == null) {
      missing += " accountConverter";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // Created only after the required checks pass, so a failing build leaves no thread pool
    // behind; it must come before the avatar loader, which is given this executor.
    if (backgroundExecutor == null) {
      backgroundExecutor = Executors.newCachedThreadPool(NamedThreadFactoryHelper.newThreadFactory());
    }
    // Stored back in the builder, so a second build reuses this loader together with the retriever
    // it was made with.
    if (avatarImageLoader == null) {
      avatarImageLoader = newAvatarImageLoader();
    }
    // The logger, configuration, features, visual elements and click listener defaults are
    // computed on each build and not written back to the builder's fields.
    return new AutoValue_AccountMenuManager<>(
        applicationContext,
        accountClass,
        accountsModel,
        accountConverter,
        avatarRetriever,
        avatarImageLoader,
        incognitoModel,
        oneGoogleEventLogger != null ? oneGoogleEventLogger : new NoOpEventLogger<T>(),
        configuration != null ? configuration : Configuration.defaults(),
        features != null ? features : AccountMenuFeatures.<T>newBuilder().build(),
        visualElements != null ? visualElements : OneGoogleVisualElements.NO_OP,
        clickListeners != null ? clickListeners : AccountMenuClickListeners.<T>defaults(),
        backgroundExecutor,
        oneGoogleStreamz,
        appIdentifier,
        veAuthSideChannelGetter);
  }

  /**
   * Avatars load on the background executor: the avatar retriever's image, else the monogram of
   * the account, cropped to a circle.
   */
  private AvatarImageLoader<T> newAvatarImageLoader() {
    // The image loader runs its work on backgroundExecutor, which build has set before calling
    // this.
    ImageLoaderLite imageLoader = new ImageLoaderLite(backgroundExecutor);
    AutoValue_ImageModelLoader$Builder loaderBuilder = ImageModelLoader.builder();
    loaderBuilder.keyGenerator = new AccountParticleDisc$$Lambda$9(accountConverter);
    // Without an avatar retriever, the primary retriever reports a null image at once for every
    // account.
    loaderBuilder.imageRetriever =
        avatarRetriever != null ? avatarRetriever : (account, size, loaded) -> loaded.onImageLoaded(null);
    loaderBuilder.secondaryImageRetriever =
        new MonogramImageProvider<T>(new AccountParticleDisc$$Lambda$8(), accountConverter);
    // Every loaded image, avatar or monogram alike, is cropped to a circle.
    loaderBuilder.setPostProcessors(ImageModelLoader$PostProcessor.CIRCLE_CROP);
    // The same accountClass keys this registration and is given to the returned avatar loader.
    imageLoader.modelRegistry.register(new AutoValue_ImageModelType<>(accountClass), loaderBuilder.build());
    return new OneGoogleAvatarImageLoader<>(imageLoader, accountClass);
  }

  /** Logs nothing: for apps that give no logger. */
  private static final class NoOpEventLogger<T> extends OneGoogleClearcutEventLoggerBase<T> {
    /**
     * Discards every event, so the manager's logger is never null for callers.
     */
    @Override
    public void recordEvent(T account, com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent event) {}
  }
}
