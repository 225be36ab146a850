/*
 * Builds and binds the rows of the account management list. The ListAdapter base compares
 * submitted lists using the differ config that AccountManagementViewBinding supplies.
 * onCreateViewHolder lays out each row in code as a ConstraintLayout and wraps its views in an
 * AccountManagementItem. onBindViewHolder passes that holder and the account at its position to
 * the item updater, which fills it. The item factory gives the avatar view factory at creation
 * time, plus the inflation used later for trailing content and the card.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.recyclerview.extensions.ListAdapter;
import android.support.v7.widget.RecyclerView$ViewHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.AvatarViewBinding;
import com.google.common.base.Suppliers;
import com.google.onegoogle.mobile.multiplatform.data.AvailableAccountData;

import java.util.concurrent.ExecutorService;

/**
 * The rows of the account management list, one {@link AccountManagementItem} per available
 * account, diffed by account (AccountManagementViewBinding's differ config) on the background
 * executor. A row is the account's avatar, its two texts under each other, the trailing content at
 * the end and the critical alert card below; the trailing content and the card are inflated only
 * when first used.
 */
public final class AccountManagementAdapter
    extends ListAdapter<AvailableAccountData, RecyclerView$ViewHolder> {
  /**
   * Supplies the avatar view factory and, through the two lambdas, the lazy inflation of trailing
   * content and the card.
   */
  private final AccountManagementItem$Factory accountManagementItemFactory;
  private final AccountManagementItem$Updater accountManagementItemUpdater;

  public AccountManagementAdapter(
      AccountManagementItem$Factory accountManagementItemFactory,
      AccountManagementItem$Updater accountManagementItemUpdater,
      ExecutorService backgroundExecutor) {
    // The differ config must reach the base constructor; it decides which rows change when a new
    // list is submitted.
    super(AccountManagementViewBinding.Companion.availableAccountDataDifferConfig(backgroundExecutor));
    this.accountManagementItemFactory = accountManagementItemFactory;
    this.accountManagementItemUpdater = accountManagementItemUpdater;
  }

  @Override
  public void onBindViewHolder(RecyclerView$ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder returns an AccountManagementItem for every view
    // type.
    accountManagementItemUpdater.update((AccountManagementItem) holder, getItem(position));
  }

  @Override
  public RecyclerView$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Context context = parent.getContext();
    Resources resources = context.getResources();
    // One margin is used twice: as the trailing container's end margin and as the gap between the
    // avatar and the texts.
    int textMargin = resources.getDimensionPixelSize(R.dimen.og_account_particle_text_margin);

    ConstraintLayout rootView = new ConstraintLayout(context);
    // Each view gets a generated id before any constraint reads getId(); without it the
    // constraints would point at no view.
    rootView.setId(View.generateViewId());
    rootView.setLayoutParams(
        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    rootView.setMinimumHeight(resources.getDimensionPixelSize(R.dimen.og_account_particle_min_height));

    int avatarSize = resources.getDimensionPixelSize(R.dimen.og_apd_default_avatar_size);
    FrameLayout avatarContainer = new FrameLayout(context);
    avatarContainer.setId(View.generateViewId());
    // A square of the default avatar size, pinned to the parent's start and top.
    ConstraintLayout.LayoutParams avatarParams = new ConstraintLayout.LayoutParams(avatarSize, avatarSize);
    avatarParams.startToStart = ConstraintLayout.PARENT_ID;
    avatarParams.topToTop = ConstraintLayout.PARENT_ID;
    avatarParams.setMarginStart(
        resources.getDimensionPixelSize(R.dimen.account_particle_avatar_margin_start));
    rootView.addView(avatarContainer, avatarParams);
    // The avatar is inflated at once, unlike the trailing content and card, which wait for first
    // use.
    AvatarViewBinding avatarViewBinding =
        accountManagementItemFactory.avatarViewFactory.inflateAndCreate(avatarContainer);

    FrameLayout trailingContentContainer = new FrameLayout(context);
    trailingContentContainer.setId(View.generateViewId());
    ConstraintLayout.LayoutParams trailingParams =
        new ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // Only the end is constrained; the texts end at this container's start, so wider trailing
    // content narrows them.
    trailingParams.endToEnd = ConstraintLayout.PARENT_ID;
    trailingParams.setMarginEnd(textMargin);
    rootView.addView(trailingContentContainer, trailingParams);

    TextView primaryText = new TextView(context);
    primaryText.setId(View.generateViewId());
    // Width 0 makes the text fill the space between the avatar and the trailing container.
    ConstraintLayout.LayoutParams primaryParams = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
    primaryParams.startToEnd = avatarContainer.getId();
    primaryParams.endToStart = trailingContentContainer.getId();
    primaryParams.topToTop = ConstraintLayout.PARENT_ID;
    primaryParams.setMarginStart(textMargin);
    rootView.addView(primaryText, primaryParams);

    TextView secondaryText = new TextView(context);
    secondaryText.setId(View.generateViewId());
    ConstraintLayout.LayoutParams secondaryParams =
        new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
    // The secondary text takes the primary text's start edge, so it needs no margin of its own.
    secondaryParams.startToStart = primaryText.getId();
    secondaryParams.endToStart = trailingContentContainer.getId();
    // Stacked directly under the primary text.
    secondaryParams.topToBottom = primaryText.getId();
    rootView.addView(secondaryText, secondaryParams);

    FrameLayout cardContainer = new FrameLayout(context);
    cardContainer.setId(View.generateViewId());
    // Width 0 stretches the card from the texts' start to the parent's end, so it also reaches
    // under the trailing container.
    ConstraintLayout.LayoutParams cardParams = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
    cardParams.startToStart = primaryText.getId();
    cardParams.endToEnd = ConstraintLayout.PARENT_ID;
    cardParams.topToBottom = secondaryText.getId();
    // Hidden until the updater has a card to show; GONE also keeps it out of the row's height.
    cardContainer.setVisibility(View.GONE);
    rootView.addView(cardContainer, cardParams);

    // Suppliers.memoize runs each lambda at most once per holder, so rebinding a recycled row
    // reuses the views already inflated. The containers are passed too, so the updater can work
    // with them directly.
    return new AccountManagementItem(
        rootView,
        avatarViewBinding,
        primaryText,
        secondaryText,
        Suppliers.memoize(
            new AccountManagementItem$Factory$$ExternalSyntheticLambda0(
                accountManagementItemFactory, trailingContentContainer)),
        trailingContentContainer,
        cardContainer,
        Suppliers.memoize(
            new AccountManagementItem$Factory$$ExternalSyntheticLambda1(
                accountManagementItemFactory, cardContainer)));
  }
}
