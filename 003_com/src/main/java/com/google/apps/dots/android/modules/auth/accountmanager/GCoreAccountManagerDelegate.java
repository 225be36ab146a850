/*
 * Drives the account switcher with GCore data. The constructor builds a People API client, an
 * AccountsModel and a GcoreAccountsManager. The manager's callback fills the model's selected and
 * recent accounts from the account stored in Preferences. It then makes sure avatar and
 * cover-photo image managers exist, registers them with the manager's accounts logic, and keeps
 * the avatar manager here. loadCurrentImageIntoView matches the stored account against the model
 * and loads its avatar, or waits for the next model change and tries again. Both findAccount and
 * the image loading depend on fields the constructor sets.
 */
package com.google.apps.dots.android.modules.auth.accountmanager;

import android.accounts.Account;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.people.People;
import com.google.android.libraries.material.accountswitcher.AccountImageManager;
import com.google.android.libraries.material.accountswitcher.AccountSwitcherWidget;
import com.google.android.libraries.material.accountswitcher.AccountsModel;
import com.google.android.libraries.material.accountswitcher.AvatarImageProcessor;
import com.google.android.libraries.material.accountswitcher.CoverPhotoImageProcessor;
import com.google.android.libraries.material.accountswitcher.gcore.GcoreAccountsManager;
import com.google.android.libraries.material.accountswitcher.gcore.GcoreAvatarRetriever;
import com.google.android.libraries.material.accountswitcher.gcore.GcoreCoverPhotoRetriever;
import com.google.android.libraries.material.accountswitcher.gcore.LocalOwner;
import com.google.android.libraries.stitch.util.Objects;
import com.google.android.libraries.stitch.util.Preconditions;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;

import com.google.android.gms.common.api.GoogleApiClient$Builder;
import com.google.android.gms.people.People$PeopleOptions1p;
import com.google.android.gms.people.People$PeopleOptions1p$Builder;
/**
 * Advanced GCore account management through the AccountSwitcher widget.
 */
public final class GCoreAccountManagerDelegate implements AccountSwitcherWidget<LocalOwner> {

  public GcoreAccountsManager gcoreAccountsManager;

  /**
   * Set from inside the constructor through setAvatarManager; loadCurrentImageIntoView needs it to
   * be non-null.
   */
  public AccountImageManager<LocalOwner> avatarManager;

  /**
   * Shared by the accounts manager, the selection callback and findAccount, so it is created
   * before the builder.
   */
  public AccountsModel<LocalOwner> model;

  public GCoreAccountManagerDelegate(FragmentActivity activity) {
    People$PeopleOptions1p$Builder peopleOptionsBuilder = new People$PeopleOptions1p$Builder();
    peopleOptionsBuilder.clientApplicationId = 140;
    People$PeopleOptions1p peopleOptions = peopleOptionsBuilder.build();
    GoogleApiClient client = new GoogleApiClient$Builder(activity)
        .addApi(People.API_1P, peopleOptions)
        .build();

    model = new AccountsModel<>();

    // Create a GcoreAccountsManager instance via the builder.
    GcoreAccountsManager.Builder builder = new GcoreAccountsManager.Builder(activity,
        activity.getSupportFragmentManager(), client, model,
        accountsModel -> {
          Account storedAccount1p = getAccount();
          // Nothing changes when no account is stored or no accounts are available.
          if (storedAccount1p != null && accountsModel.availableAccounts != null
              && !accountsModel.availableAccounts.isEmpty()) {
            String name = storedAccount1p.name;
            // Up to two other available accounts become the recents.
            LocalOwner[] recents = new LocalOwner[2];
            int count = 0;
            // Skips the stored account and takes the next two others in list order, e.g. available
            // [A, B, C, D] with B stored gives recents A and C; with only B available both stay
            // null.
            for (LocalOwner owner : model.availableAccounts) {
              if (owner.accountName.equals(name)) {
                continue;
              }
              recents[count] = owner;
              if (count == 1) {
                break;
              }
              count++;
            }
            LocalOwner selected = findAccount(storedAccount1p.name);
            LocalOwner firstRecent = recents[0];
            LocalOwner secondRecent = recents[1];
            String.format("setSelectedAndRecents(). selected is null: %b, first recent is null: %b, second recent is null: %b.",
                Boolean.valueOf(selected == null), Boolean.valueOf(firstRecent == null),
                Boolean.valueOf(secondRecent == null));
            // If the stored account is not among the available ones, the recents are dropped too,
            // so the model ends up empty.
            if (selected == null) {
              firstRecent = null;
              secondRecent = null;
            }
            if (firstRecent == null && secondRecent != null) {
              firstRecent = secondRecent;
              secondRecent = null;
            }
            // The model is rebuilt and observers are notified only when one of the three slots
            // differs, so repeated callbacks with the same accounts send no notification.
            if (!Objects.equals(selected, accountsModel.getSelectedAccount())
                || !Objects.equals(firstRecent, accountsModel.getFirstRecent())
                || !Objects.equals(secondRecent, accountsModel.getSecondRecent())) {
              // Entries are re-added in order selected, first recent, second recent, and each must
              // be in availableAccounts or the state check fails.
              accountsModel.selectedAndRecents.clear();
              if (selected != null) {
                Preconditions.checkState(accountsModel.availableAccounts.contains(selected),
                    "Selected account must be an available account");
                accountsModel.selectedAndRecents.add(selected);
              }
              if (firstRecent != null) {
                Preconditions.checkState(accountsModel.availableAccounts.contains(firstRecent),
                    "First recent account must be an available account");
                accountsModel.selectedAndRecents.add(firstRecent);
              }
              if (secondRecent != null) {
                Preconditions.checkState(accountsModel.availableAccounts.contains(secondRecent),
                    "Second recent account must be an available account");
                accountsModel.selectedAndRecents.add(secondRecent);
              }
              accountsModel.notifySelectedAndRecentAccountsChange();
            }
          }
        });
    // Always passes here, since the builder is given the activity's support fragment manager.
    Preconditions.checkNotNull(builder.fragmentManager,
        "Either a FragmentManager or a GcoreLifecyle must be specified.");

    gcoreAccountsManager = new GcoreAccountsManager(builder);
    // Builds a default avatar manager only when the accounts manager has none. It reuses the
    // manager's client, People wrapper and executor, and registers the new manager with the
    // accounts logic so it takes part in account updates.
    if (gcoreAccountsManager.avatarManager == null) {
      gcoreAccountsManager.avatarManager = new AccountImageManager<>(gcoreAccountsManager.context,
          gcoreAccountsManager.accountConverter,
          new GcoreAvatarRetriever(gcoreAccountsManager.context, gcoreAccountsManager.client,
              gcoreAccountsManager.peopleApiWrapper, gcoreAccountsManager.imageRetrieversExecutor),
          new AvatarImageProcessor(), gcoreAccountsManager.avatarFallbackProvider);
      gcoreAccountsManager.accountsLogic.addImageManager(gcoreAccountsManager.avatarManager);
    }
    // setAvatarManager returns the same instance.
    AccountSwitcherWidget<LocalOwner> setAvatar = setAvatarManager(gcoreAccountsManager.avatarManager);
    // Same pattern for the cover-photo manager, which stays only on the accounts manager.
    if (gcoreAccountsManager.coverPhotoManager == null) {
      gcoreAccountsManager.coverPhotoManager = new AccountImageManager<>(gcoreAccountsManager.context,
          gcoreAccountsManager.accountConverter,
          new GcoreCoverPhotoRetriever(gcoreAccountsManager.context, gcoreAccountsManager.client,
              gcoreAccountsManager.peopleApiWrapper, gcoreAccountsManager.imageRetrieversExecutor),
          new CoverPhotoImageProcessor(), gcoreAccountsManager.coverPhotoFallbackProvider);
      gcoreAccountsManager.accountsLogic.addImageManager(gcoreAccountsManager.coverPhotoManager);
    }
    AccountImageManager<LocalOwner> setCoverPhoto = gcoreAccountsManager.coverPhotoManager;
  }

  /**
   * Linear scan that returns the first owner whose accountName equals the argument exactly, or
   * null for an empty or null list or no match.
   */
  LocalOwner findAccount(String account) {
    if (model.availableAccounts == null || model.availableAccounts.isEmpty()) {
      return null;
    }
    for (LocalOwner subscription : model.availableAccounts) {
      if (subscription.accountName.equals(account)) {
        return subscription;
      }
    }
    return null;
  }

  /**
   * Reads the stored account from the injected Preferences and may return null.
   */
  static Account getAccount() {
    return NSInject.get(Preferences.class).getAccount();
  }

  public void loadCurrentImageIntoView(final ImageView imageView, final int widthHint) {
    Account account = getAccount();
    // Nothing is loaded and nothing is retried when no account is stored.
    if (account == null) {
      return;
    }
    final LocalOwner owner = findAccount(account.name);
    // The observer removes itself on the first of any of its four events and then retries once. If
    // the account is still missing, the retry registers a fresh observer, so an account that never
    // appears keeps one observer registered.
    if (owner == null) {
      // Wait for the account list to change, then try again.
      model.registerObserver(
          new AccountsModel.Observer() {

            @Override
            public void onAccountListRangeInserted$514KIAAM0() {
              model.unregisterObserver(this);
              loadCurrentImageIntoView(imageView, widthHint);
            }

            @Override
            public void onAccountListRangeRemoved$514KIAAM0() {
              model.unregisterObserver(this);
              loadCurrentImageIntoView(imageView, widthHint);
            }

            @Override
            public void onAccountListRangeChanged$514KIAAM0() {
              model.unregisterObserver(this);
              loadCurrentImageIntoView(imageView, widthHint);
            }

            @Override
            public void onSelectedAndRecentAccountsChanged(
                Object selected, Object firstRecent, Object secondRecent) {
              model.unregisterObserver(this);
              loadCurrentImageIntoView(imageView, widthHint);
            }
          });

    } else {
      avatarManager.loadImageIntoView(owner, imageView, widthHint);
    }
  }

  @Override
  public AccountSwitcherWidget<LocalOwner> setAvatarManager(AccountImageManager<LocalOwner> avatarManager) {
    this.avatarManager = avatarManager;
    return this;
  }
}
