/*
 * Describes a built manager through read-only accessors. Instances come from the builder that
 * newBuilder returns, whose build checks the required parts and supplies defaults for the rest;
 * toBuilder returns a builder for this manager.
 */
package com.google.android.libraries.onegoogle.accountmenu.accountlayer;

import android.content.Context;
import com.google.android.libraries.onegoogle.account.api.AccountConverter;
import com.google.android.libraries.onegoogle.account.disc.AvatarImageLoader;
import com.google.android.libraries.onegoogle.accountmenu.config.Configuration;
import com.google.android.libraries.onegoogle.accountmenu.features.AccountMenuFeatures;
import com.google.android.libraries.onegoogle.logger.OneGoogleClearcutEventLoggerBase;
import com.google.android.libraries.onegoogle.logger.ve.OneGoogleVisualElements;
import com.google.common.base.Optional;
import java.util.concurrent.ExecutorService;

/**
 * Everything an account menu, disc or footer of one app works with: the accounts model and how it
 * reads and shows accounts, the features and configuration, clicks and logging.
 */
public abstract class AccountMenuManager<T> {
  public abstract Context applicationContext();

  public abstract Class<T> accountClass();

  public abstract AccountsModel<T> accountsModel();

  public abstract AccountConverter<T> accountConverter();

  /**
   * The builder never leaves this null: when none is set, it makes one from the avatar retriever
   * and monograms.
   */
  public abstract AvatarImageLoader<T> avatarImageLoader();

  /**
   * The builder starts this absent and has no setter for it.
   */
  public abstract Optional<IncognitoModel> incognitoModel();

  /**
   * When the app gives no logger, the builder supplies one that records nothing, so callers need
   * no null check.
   */
  public abstract OneGoogleClearcutEventLoggerBase<T> oneGoogleEventLogger();

  public abstract Configuration configuration();

  public abstract AccountMenuFeatures<T> features();

  public abstract OneGoogleVisualElements visualElements();

  public abstract AccountMenuClickListeners<T> clickListeners();

  public abstract ExecutorService backgroundExecutor();

  /** Null when the app counts nothing. */
  public abstract com.google.android.libraries.onegoogle.logger.streamz.OneGoogleStreamz oneGoogleStreamz();

  public abstract Optional appIdentifier();

  public abstract Optional veAuthSideChannelGetter();

  public abstract AccountMenuManager$Builder<T> toBuilder();

  /**
   * Each call returns a fresh, empty builder.
   */
  public static <T> AccountMenuManager$Builder<T> newBuilder() {
    return new AutoValue_AccountMenuManager$Builder<>();
  }
}
