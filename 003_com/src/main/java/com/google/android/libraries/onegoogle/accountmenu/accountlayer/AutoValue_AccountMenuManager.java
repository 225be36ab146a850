/*
 * Holds the sixteen parts an account menu is built from as one immutable value. The
 * package-private constructor stores each argument unchanged in a public final field, with no null
 * or consistency checks. Each accessor returns its field. toBuilder copies every field into a
 * fresh builder, so a changed copy is a new instance and this one keeps its parts. avatarRetriever
 * has no accessor override in this class; it is read through its public field and carried over by
 * toBuilder.
 */
package com.google.android.libraries.onegoogle.accountmenu.accountlayer;

import android.content.Context;
import com.google.android.libraries.onegoogle.account.api.AccountConverter;
import com.google.android.libraries.onegoogle.account.disc.AvatarImageLoader;
import com.google.android.libraries.onegoogle.accountmenu.config.Configuration;
import com.google.android.libraries.onegoogle.accountmenu.features.AccountMenuFeatures;
import com.google.android.libraries.onegoogle.imageloader.ImageRetriever;
import com.google.android.libraries.onegoogle.logger.OneGoogleClearcutEventLoggerBase;
import com.google.android.libraries.onegoogle.logger.ve.OneGoogleVisualElements;
import com.google.common.base.Optional;
import java.util.concurrent.ExecutorService;

/** Value class of {@link AccountMenuManager}; callers also read its fields directly. */
public final class AutoValue_AccountMenuManager<T> extends AccountMenuManager<T> {
  /**
   * Every field is final and public, so callers may read a part either here or through its
   * accessor and get the same reference.
   */
  public final Context applicationContext;
  public final Class<T> accountClass;
  public final AccountsModel<T> accountsModel;
  public final AccountConverter<T> accountConverter;
  public final ImageRetriever<T> avatarRetriever;
  public final AvatarImageLoader<T> avatarImageLoader;
  /**
   * Wrapped in an Optional, so readers must check isPresent before using the incognito model.
   */
  public final Optional<IncognitoModel> incognitoModel;
  public final OneGoogleClearcutEventLoggerBase<T> oneGoogleEventLogger;
  public final Configuration configuration;
  public final AccountMenuFeatures<T> features;
  public final OneGoogleVisualElements visualElements;
  public final AccountMenuClickListeners<T> clickListeners;
  public final ExecutorService backgroundExecutor;
  public final com.google.android.libraries.onegoogle.logger.streamz.OneGoogleStreamz oneGoogleStreamz;
  /**
   * Raw Optional, so its content type is not fixed here; readers cast whatever they take out.
   */
  public final Optional appIdentifier;
  public final Optional veAuthSideChannelGetter;

  /**
   * Arguments arrive in the same order as the fields are declared and are stored by reference, so
   * a shared object such as the executor or the accounts model is shared with whoever passed it.
   */
  AutoValue_AccountMenuManager(Context applicationContext, Class<T> accountClass, AccountsModel<T> accountsModel,
      AccountConverter<T> accountConverter, ImageRetriever<T> avatarRetriever, AvatarImageLoader<T> avatarImageLoader,
      Optional<IncognitoModel> incognitoModel, OneGoogleClearcutEventLoggerBase<T> oneGoogleEventLogger,
      Configuration configuration, AccountMenuFeatures<T> features, OneGoogleVisualElements visualElements,
      AccountMenuClickListeners<T> clickListeners, ExecutorService backgroundExecutor,
      com.google.android.libraries.onegoogle.logger.streamz.OneGoogleStreamz oneGoogleStreamz, Optional appIdentifier,
      Optional veAuthSideChannelGetter) {
    this.applicationContext = applicationContext;
    this.accountClass = accountClass;
    this.accountsModel = accountsModel;
    this.accountConverter = accountConverter;
    this.avatarRetriever = avatarRetriever;
    this.avatarImageLoader = avatarImageLoader;
    this.incognitoModel = incognitoModel;
    this.oneGoogleEventLogger = oneGoogleEventLogger;
    this.configuration = configuration;
    this.features = features;
    this.visualElements = visualElements;
    this.clickListeners = clickListeners;
    this.backgroundExecutor = backgroundExecutor;
    this.oneGoogleStreamz = oneGoogleStreamz;
    this.appIdentifier = appIdentifier;
    this.veAuthSideChannelGetter = veAuthSideChannelGetter;
  }

  @Override
  public Context applicationContext() {
    return applicationContext;
  }

  @Override
  public Class<T> accountClass() {
    return accountClass;
  }

  @Override
  public AccountsModel<T> accountsModel() {
    return accountsModel;
  }

  @Override
  public AccountConverter<T> accountConverter() {
    return accountConverter;
  }

  @Override
  public AvatarImageLoader<T> avatarImageLoader() {
    return avatarImageLoader;
  }

  @Override
  public Optional<IncognitoModel> incognitoModel() {
    return incognitoModel;
  }

  @Override
  public OneGoogleClearcutEventLoggerBase<T> oneGoogleEventLogger() {
    return oneGoogleEventLogger;
  }

  @Override
  public Configuration configuration() {
    return configuration;
  }

  @Override
  public AccountMenuFeatures<T> features() {
    return features;
  }

  @Override
  public OneGoogleVisualElements visualElements() {
    return visualElements;
  }

  @Override
  public AccountMenuClickListeners<T> clickListeners() {
    return clickListeners;
  }

  @Override
  public ExecutorService backgroundExecutor() {
    return backgroundExecutor;
  }

  @Override
  public com.google.android.libraries.onegoogle.logger.streamz.OneGoogleStreamz oneGoogleStreamz() {
    return oneGoogleStreamz;
  }

  @Override
  public Optional appIdentifier() {
    return appIdentifier;
  }

  @Override
  public Optional veAuthSideChannelGetter() {
    return veAuthSideChannelGetter;
  }

  /** A builder holding this manager's parts (its avatar loader too, so avatars stay cached). */
  @Override
  public AccountMenuManager$Builder<T> toBuilder() {
    // The builder's fields are assigned directly rather than through its setters, so every part,
    // absent Optionals included, is carried over exactly as this instance holds it.
    AutoValue_AccountMenuManager$Builder<T> builder = new AutoValue_AccountMenuManager$Builder<>();
    builder.applicationContext = applicationContext;
    builder.accountClass = accountClass;
    builder.accountsModel = accountsModel;
    builder.accountConverter = accountConverter;
    builder.avatarRetriever = avatarRetriever;
    builder.avatarImageLoader = avatarImageLoader;
    builder.incognitoModel = incognitoModel;
    builder.oneGoogleEventLogger = oneGoogleEventLogger;
    builder.configuration = configuration;
    builder.features = features;
    builder.visualElements = visualElements;
    builder.clickListeners = clickListeners;
    builder.backgroundExecutor = backgroundExecutor;
    builder.oneGoogleStreamz = oneGoogleStreamz;
    builder.appIdentifier = appIdentifier;
    builder.veAuthSideChannelGetter = veAuthSideChannelGetter;
    // The builder holds the same references as this instance, so a manager built from it shares
    // every part it does not replace; setting a part on the builder leaves this instance unchanged
    // because its fields are final.
    return builder;
  }
}
