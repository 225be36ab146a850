/*
 * Declares the fluent setters that configure an account menu manager and build, which produces the
 * manager; each setter returns the builder so calls chain. The three $ar$ds methods wrap a fluent
 * setter and drop its return value, for callers that use the setter as a plain statement.
 */
package com.google.android.libraries.onegoogle.accountmenu.accountlayer;

import android.content.Context;
import com.google.android.libraries.onegoogle.account.api.AccountConverter;
import com.google.android.libraries.onegoogle.accountmenu.config.Configuration;
import com.google.android.libraries.onegoogle.accountmenu.features.AccountMenuFeatures;
import com.google.android.libraries.onegoogle.imageloader.ImageRetriever;
import com.google.android.libraries.onegoogle.logger.OneGoogleClearcutEventLoggerBase;
import java.util.concurrent.ExecutorService;

/** Builder of {@link AccountMenuManager}. */
public abstract class AccountMenuManager$Builder<T> {
  /**
   * The implementation keeps the context's application context, not the context passed, so a
   * manager does not hold an Activity.
   */
  public abstract AccountMenuManager$Builder<T> setApplicationContext(Context context);

  public abstract AccountMenuManager$Builder<T> setAccountClass(Class<T> accountClass);

  public abstract AccountMenuManager$Builder<T> setAccountsModel(AccountsModel<T> accountsModel);

  public abstract AccountMenuManager$Builder<T> setAccountConverter(AccountConverter<T> accountConverter);

  /** Loads the avatars of accounts; an account it finds none for shows its monogram. */
  public abstract AccountMenuManager$Builder<T> setAvatarRetriever(ImageRetriever<T> avatarRetriever);

  public abstract AccountMenuManager$Builder<T> setFeatures(AccountMenuFeatures<T> features);

  public abstract AccountMenuManager$Builder<T> setConfiguration(Configuration configuration);

  public abstract AccountMenuManager$Builder<T> setOneGoogleEventLogger(OneGoogleClearcutEventLoggerBase<T> logger);

  public abstract AccountMenuManager$Builder<T> setBackgroundExecutor(ExecutorService executor);

  public abstract AccountMenuManager$Builder<T> setClickListeners(AccountMenuClickListeners<T> clickListeners);

  /**
   * The implementation throws IllegalStateException when the context, account class, model or
   * converter is unset, and fills the rest with defaults.
   */
  public abstract AccountMenuManager<T> build();

  /**
   * Has the same effect as setFeatures; the builder it returns is ignored.
   */
  public final void setFeatures$ar$ds(AccountMenuFeatures<T> features) {
    setFeatures(features);
  }

  public final void setOneGoogleEventLogger$ar$ds(OneGoogleClearcutEventLoggerBase<T> logger) {
    setOneGoogleEventLogger(logger);
  }

  public final void setBackgroundExecutor$ar$ds(ExecutorService executor) {
    setBackgroundExecutor(executor);
  }
}
