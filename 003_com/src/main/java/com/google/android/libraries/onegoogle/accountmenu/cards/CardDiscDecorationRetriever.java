package com.google.android.libraries.onegoogle.accountmenu.cards;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Context;

import com.google.android.libraries.onegoogle.account.api.AccountConverter;
import com.google.android.libraries.onegoogle.account.disc.BadgeContent;
import com.google.android.libraries.onegoogle.account.disc.DecorationContentWrapper;
import com.google.android.libraries.onegoogle.account.disc.DecorationRetriever;
import com.google.android.libraries.onegoogle.account.disc.RingContent;
import com.google.android.libraries.stitch.util.ThreadUtil;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.Executor;

/**
 * A retrieval wrapper for all of the drivers for AccountDisc content (badge and ring content). The
 * user of this class will get a special object, of type {@link DecorationContentWrapper}, that
 * should be used to notify the disc of badge and ring changes.
 *
 * <p>This class gets content from all {@link DynamicCard}-related {@link DecorationContentSetter}s
 * and provides the first available badge to the AccountDisc.
 *
 * @param <AccountT> The type of Account supported by the app
 */
public final class CardDiscDecorationRetriever<AccountT> {
  public final DecorationContentWrapper<BadgeContent> badgeContentWrapper;
  public final DecorationContentWrapper<RingContent> ringContentWrapper;

  public final ImmutableList<DecorationContentSetter<AccountT>> decorationContentSetters;
  public AccountT lastRetrievedAccount;
  private boolean shouldPreventNotifications;

  public final DecorationRetriever<RingContent, AccountT> ringRetriever;

  public final DecorationRetriever<BadgeContent, AccountT> badgeRetriever;

  public CardDiscDecorationRetriever(
      Context context,
      ImmutableList<CardRetrieverWrapper<AccountT, ? extends DynamicCard>> cardRetrieverWrappers,
      LifecycleOwner lifecycleOwner,
      AccountConverter<AccountT> accountConverter,
      Executor backgroundExecutor) {
    badgeContentWrapper = new DecorationContentWrapper<>();
    ringContentWrapper = new DecorationContentWrapper<>();

    // Switch and instantiate an object for each cardRetrieverWrapper.
    ImmutableList.Builder<DecorationContentSetter<AccountT>> settersBuilder =
        ImmutableList.builder();
    for (CardRetrieverWrapper<AccountT, ? extends DynamicCard> cardRetrieverWrapper :
        cardRetrieverWrappers) {
      DecorationContentSetter<AccountT> next;
      // Checked in this order, so a type assignable to both BackupSyncCard and StorageCard gets
      // the backup sync setter.
      if (BackupSyncCard.class.isAssignableFrom(cardRetrieverWrapper.cardType())) {
        @SuppressWarnings("unchecked")
        DynamicCardRetriever<AccountT, ? extends BackupSyncCard> backupSyncCardRetriever =
            (DynamicCardRetriever<AccountT, ? extends BackupSyncCard>)
                cardRetrieverWrapper.cardRetriever();
        next =
            new BackupSyncCardDiscDecorationSetter<>(
                backupSyncCardRetriever,
                lifecycleOwner,
                accountConverter,
                backgroundExecutor);
      } else if (StorageCard.class.isAssignableFrom(cardRetrieverWrapper.cardType())) {
        @SuppressWarnings("unchecked")
        DynamicCardRetriever<AccountT, ? extends StorageCard> storageCardRetriever =
            (DynamicCardRetriever<AccountT, ? extends StorageCard>)
                cardRetrieverWrapper.cardRetriever();
        next =
            new StorageCardDiscDecorationSetter<>(
                storageCardRetriever,
                context,
                accountConverter,
                backgroundExecutor);
      } else {
        // Unknown card types still get a setter, keeping one setter per wrapper in the same order;
        // its badge is always absent.
        next = new DecorationContentSetterFactory$EmptyDiscDecorationSetter<>(
                accountConverter, backgroundExecutor);
      }
      settersBuilder.add(next);
    }
    // List order is badge priority: notifyDecorationContentChanged takes the first setter that has
    // a badge.
    this.decorationContentSetters = settersBuilder.build();

    // Register an observer for each decoration content change we come across.
    Observer<DecorationContent> completeDecorationContentObserver =
        (decorationContent) -> notifyDecorationContentChanged();

    for (DecorationContentSetter<AccountT> contentSetter : decorationContentSetters) {
      LiveData<DecorationContent> decorationContentLiveData =
          contentSetter.decorationContentLiveData;
      // One shared observer for every setter; any single change triggers a full recompute rather
      // than applying only that value.
      decorationContentLiveData.observe(lifecycleOwner, completeDecorationContentObserver);
    }

    // Accounts are compared by reference, so an equal but distinct account object reloads.
    // lastRetrievedAccount starts null, so a first request for null loads nothing and returns the
    // current wrappers.
    badgeRetriever =
        (accountT) -> {
          // A different account is requested than the one last loaded.
          if (accountT != lastRetrievedAccount) {
            updateDecorationsFromAccountCards(accountT);
          }

          return badgeContentWrapper;
        };

    ringRetriever =
        (accountT) -> {
          // A different account is requested than the one last loaded.
          if (accountT != lastRetrievedAccount) {
            updateDecorationsFromAccountCards(accountT);
          }

          return ringContentWrapper;
        };
  }

  /**
   * Calls through to each DecorationContentSetter to load its {@link DecorationContent} value for
   * the given account.
   *
   * @param account the account to load the decorations for
   */
  public final void updateDecorationsFromAccountCards(AccountT account) {
    // Main thread only; the flag and lastRetrievedAccount have no other guard.
    ThreadUtil.ensureMainThread();
    lastRetrievedAccount = account;
    // Suppresses the notifications that setters trigger while updating, so only the single call
    // below recomputes the disc.
    shouldPreventNotifications = true;
    for (DecorationContentSetter<AccountT> decorationContentSetter : decorationContentSetters) {
      decorationContentSetter.updateDecorationsForAccount(account);
    }
    shouldPreventNotifications = false;
    // Runs once after all setters have updated, even if none of them changed.
    notifyDecorationContentChanged();
  }

  public final void notifyDecorationContentChanged() {
    ThreadUtil.ensureMainThread();

    // Skipped while a batch update is running; the batch ends with its own call.
    if (shouldPreventNotifications) {
      return;
    }

    // Use the first setter that has a badge.
    DecorationContent currentContent = DecorationContent.absent();
    for (DecorationContentSetter<AccountT> decorationContentSetter : decorationContentSetters) {
      DecorationContent potentialContent =
          decorationContentSetter.decorationContentLiveData.getValue();
      // A null value is tolerated, though each setter's LiveData starts with absent content.
      if (potentialContent != null && potentialContent.badgeContent().isPresent()) {
        currentContent = potentialContent;
        break;
      }
    }

    badgeContentWrapper.setContent(currentContent.badgeContent().orNull());
    // Ring content from setters is never forwarded; the ring is always cleared.
    ringContentWrapper.setContent(null);
  }
}
