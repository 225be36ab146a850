/*
 * Loads a single denylist from a relative sync path and turns each SourceBlacklistItem into a
 * card_denylist_item card. Each card carries a title, an icon, a background color and a remove
 * click listener built from the item. While visiting, the list also gathers a DenylistItemKey for
 * each item. postProcess then publishes these keys as an immutable set in denylistItemKeys. The
 * list asks to be invalidated on subscription changes, so it refetches when those change.
 */
package com.google.apps.dots.android.newsstand.preference.denylist;

import android.accounts.Account;
import android.content.Context;
import android.net.Uri;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.card.sourcelist.CardSourceListItemDataKeys;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.denylist.ui.CardDenylistItem;
import com.google.apps.dots.android.modules.denylist.ui.CardDenylistItem$1;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;
import com.google.apps.dots.android.newsstand.data.CollectionDataList;
import com.google.apps.dots.android.newsstand.datasource.CardListVisitor;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$ClientIcon$Builder;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.RegularImmutableSet;

import java.util.HashSet;
import java.util.Set;

/**
 * This class provides a list of denylist items based on the content of an individual denylist.
 */
public final class DenylistList extends CollectionDataList {

  private final Context appContext;
  private final Uri relativeUri;
  private final ServerUris serverUris;

  /**
   * Replaced whole at the end of each traversal and volatile for readers on other threads. It is
   * empty until the first traversal finishes.
   */
  public volatile ImmutableSet denylistItemKeys = RegularImmutableSet.EMPTY;

  public DenylistList(
      Context appContext, Account account, String relativeUri, ServerUris serverUris) {
    super(BaseCardListVisitor.DEFAULT_PRIMARY_KEY, account);
    this.appContext = appContext;
    this.relativeUri = Uri.parse(relativeUri);
    this.serverUris = serverUris;
    // The check runs after parsing, so a string with a scheme throws here at construction rather
    // than failing at request time.
    Preconditions.checkArgument(this.relativeUri.isRelative(), "Must be relative URI");
  }

  @Override
  protected String onCreateApiUri(Account account) {
    // The relative path is resolved against the account when the URI is built, so one stored path
    // serves any account the list is created with.
    return serverUris.qualifyRelativeSyncUri(account, relativeUri).toString();
  }

  @Override
  protected BaseCardListVisitor visitor(
      RefreshTask refreshTask, final AsyncToken token, final LibrarySnapshot snapshot) {
    return new CardListVisitor(appContext, primaryKey, token, snapshot) {
      // This per-traversal set hides the outer field. Starting a new one for each visitor means
      // keys from a previous refresh are dropped.
      private final Set denylistItemKeys = new HashSet();

      @Override
      public void postProcess(ContinuationTraverser$ContinuationTraversal traversal) {
        // Base post-processing runs first, and the key set is published after it.
        super.postProcess(traversal);

        // ImmutableSet.copyOf ensures reads are safe.
        DenylistList.this.denylistItemKeys = ImmutableSet.copyOf(denylistItemKeys);
      }

      @Override
      protected CollectionEdition readingEdition() {
        // These cards have no reading edition, so any path that asks for one fails fast with this
        // exception.
        throw new UnsupportedOperationException();
      }

      @Override
      protected String getAnalyticsScreenName()
      {
        return "Recommendation Preferences";
      }

      @Override
      protected void visit(
          NodeTraversal traversal, DotsShared$SourceBlacklistItem sourceBlacklist) {
        final ContinuationTraverser$ContinuationTraversal childTraversal =
            (ContinuationTraverser$ContinuationTraversal) traversal;
        Data data = makeCommonCardData();
        // The id joins mutationUri_ and id_ with no separator. For example, "m" and "7" give "m7".
        data.putInternal(
                DenylistList.this.primaryKey, sourceBlacklist.mutationUri_ + sourceBlacklist.id_);
        data.put(BindAdapter.DK_VIEW_RES_ID, Integer.valueOf(R.layout.card_denylist_item));
        data.put(CardDenylistItem.DK_TITLE, sourceBlacklist.title_);

        // Use the item's icon when present, else a square white icon.
        DotsShared$ClientIcon icon;
        // When bit 8 of bitField0_ is set, icon_ is used, with DEFAULT_INSTANCE standing in if it
        // is null. Otherwise a new icon is built.
        if ((sourceBlacklist.bitField0_ & 8) != 0) {
          icon = sourceBlacklist.icon_;
          if (icon == null) {
            icon = DotsShared$ClientIcon.DEFAULT_INSTANCE;
          }
        } else {
          DotsShared$ClientIcon$Builder iconBuilder =
              DotsShared$ClientIcon.DEFAULT_INSTANCE.createBuilder();
          // Before every field write the builder makes its instance mutable, so the shared
          // DEFAULT_INSTANCE is never changed. Each write sets both the field value and its flag
          // in bitField0_.
          if (!iconBuilder.instance.isMutable()) {
            iconBuilder.copyOnWriteInternal();
          }
          DotsShared$ClientIcon typeIcon = iconBuilder.instance;
          typeIcon.type_ = 1;
          typeIcon.bitField0_ |= 1;
          if (!iconBuilder.instance.isMutable()) {
            iconBuilder.copyOnWriteInternal();
          }
          DotsShared$ClientIcon aspectIcon = iconBuilder.instance;
          aspectIcon.bitField0_ |= 0x40;
          aspectIcon.aspectRatio_ = 1.0F;
          if (!iconBuilder.instance.isMutable()) {
            iconBuilder.copyOnWriteInternal();
          }
          DotsShared$ClientIcon colorIcon = iconBuilder.instance;
          colorIcon.bitField0_ |= 0x10;
          colorIcon.backgroundColorHexCode_ = "#ffffff";
          if (!iconBuilder.instance.isMutable()) {
            iconBuilder.copyOnWriteInternal();
          }
          DotsShared$ClientIcon fitIcon = iconBuilder.instance;
          fitIcon.imageFit_ = 1;
          fitIcon.bitField0_ |= 0x80;
          // build returns the finished message with type_, aspectRatio_ 1.0,
          // backgroundColorHexCode_ "#ffffff" and imageFit_ set.
          icon = iconBuilder.build();
        }
        // The icon chosen above is turned into card data using the app's resources.
        EditionIcon.forClientIcon(icon).fillInData(data, this.appContext.getResources());
        data.put(CardSourceListItemDataKeys.DK_CARD_BACKGROUND_COLOR_RES_ID,
                Integer.valueOf(R.color.card_background));
        // The listener captures this item's proto, so a remove tap acts on the item this card was
        // built from.
        data.put(CardDenylistItem.DK_REMOVE_CLICK_LISTENER, new CardDenylistItem$1(sourceBlacklist));
        addToResults(data);
        // The key is added only after the card is queued, so the published key set follows the
        // cards this traversal emitted.
        denylistItemKeys.add(DenylistItemKey.get(sourceBlacklist));
      }
    };
  }

  @Override
  protected boolean shouldInvalidateOnSubscriptionChanges() {
    // Returning true makes subscription changes invalidate this list.
    return true;
  }
}
