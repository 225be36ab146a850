/*
 * Shows the header's account avatars as a list capped at maxAvatars slots. When there are more
 * accounts than slots, the last slot shows a remaining-accounts count instead of an avatar.
 * submitList also records the total number of accounts in remainingAccountsNumberContent, which is
 * the object the count slot is bound from. HeaderAvatarsRecyclerView changes maxAvatars and that
 * object's headerMaxAvatars together, so the item count, the view types and the displayed number
 * all follow the same cap.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.support.v7.recyclerview.extensions.ListAdapter;
import android.support.v7.widget.RecyclerView$ViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.AvatarViewBinding;
import com.google.android.material.color.MaterialColors;
import com.google.onegoogle.mobile.multiplatform.RemainingAccountsNumberContent;
import com.google.onegoogle.mobile.multiplatform.data.AvailableAccountData;

import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * An adapter that manages updates for the avatars in the header. This includes leading avatars and
 * the remaining avatars number when above a threshold. See {@link
 * com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.AvatarViewBinding}.
 */
public final class HeaderAvatarsAdapter extends ListAdapter<AvailableAccountData, RecyclerView$ViewHolder> {

  private final HeaderAvatarItem$Factory headerAvatarItemFactory;
  private final HeaderAvatarItem$Updater headerAvatarItemUpdater;
  private final RemainingAccountsNumberItem$Updater remainingAccountsNumberItemUpdater;
  /**
   * A single object shared by the count slot; it holds the total number of accounts and the
   * header's avatar cap, which the count updater reads.
   */
  public final RemainingAccountsNumberContent remainingAccountsNumberContent;

  /**
   * Public so that HeaderAvatarsRecyclerView can change it while measuring. It decides both the
   * item count and which position holds the count.
   */
  public int maxAvatars;

  public HeaderAvatarsAdapter(
      HeaderAvatarItem$Factory headerAvatarItemFactory,
      HeaderAvatarItem$Updater headerAvatarItemUpdater,
      RemainingAccountsNumberItem$Updater remainingAccountsNumberItemUpdater,
      ExecutorService backgroundExecutor) {
    super(AccountManagementViewBinding.Companion.availableAccountDataDifferConfig(backgroundExecutor));
    this.headerAvatarItemFactory = headerAvatarItemFactory;
    this.headerAvatarItemUpdater = headerAvatarItemUpdater;
    this.remainingAccountsNumberItemUpdater = remainingAccountsNumberItemUpdater;
    // Default number of avatars shown in the header.
    maxAvatars = 3;
    // Created before any list is submitted, so the count starts from the adapter's initial list
    // size; each submitList call replaces it.
    remainingAccountsNumberContent = new RemainingAccountsNumberContent(getCurrentList().size());
  }

  @Override
  public int getItemCount() {
    // Caps the item count: with 5 accounts and maxAvatars 3 this returns 3, and with 2 accounts it
    // returns 2.
    if (getCurrentList().size() > maxAvatars) {
      return maxAvatars;
    } else {
      return getCurrentList().size();
    }
  }

  // 1 for the remaining accounts number in the last slot, 0 for an account avatar.
  @Override
  public int getItemViewType(int position) {
    // Returns type 1 only when the list exceeds the cap and this is the last slot. With 5 accounts
    // and a cap of 3, positions 0 and 1 are avatars and position 2 is the count; with exactly 3
    // accounts, all three are avatars.
    if (position == maxAvatars - 1 && getCurrentList().size() > maxAvatars) {
      return 1;
    } else {
      return 0;
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView$ViewHolder holder, int position) {
    // Avatar items bind from the list entry at the same position. The count item ignores the list
    // entries and binds from the shared content object.
    if (getItemViewType(position) == 0) {
      headerAvatarItemUpdater.update(
          (HeaderAvatarItem) holder, getItem(position));
    } else {
      remainingAccountsNumberItemUpdater.update(
          (RemainingAccountsNumberItem) holder, remainingAccountsNumberContent);
    }
  }

  @Override
  public RecyclerView$ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    Context context = viewGroup.getContext();
    if (viewType == 0) {
      View view =
          LayoutInflater.from(context).inflate(R.layout.og_bento_header_account, viewGroup, false);
      AvatarViewBinding avatarViewBinding =
          AvatarViewBinding.Factory.INSTANCE.inflateAndCreate(
              (ViewGroup) view.findViewById(R.id.og_bento_header_account_avatar));
      return new HeaderAvatarItem(view, avatarViewBinding);
    } else if (viewType == 1) {
      View view =
          LayoutInflater.from(context)
              .inflate(R.layout.og_bento_header_remaining_accounts_number, viewGroup, false);
      TextView remainingAccountsNumberView =
          view.findViewById(R.id.og_bento_remaining_accounts_number_avatar_text);
      FrameLayout remainingAccountAvatarContainer =
          view.findViewById(R.id.og_bento_remaining_accounts_number_avatar_container);
      ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
      // Fills the oval with the theme's colorPrimaryContainer, or with 0 (transparent) if that
      // attribute cannot be resolved.
      drawable.getPaint().setColor(MaterialColors.getColor(context, R.attr.colorPrimaryContainer, 0));
      ViewCompat.setBackground(remainingAccountAvatarContainer, drawable);
      return new RemainingAccountsNumberItem(view, remainingAccountsNumberView);
    } else {
      throw new IllegalStateException("Unknown viewType in HeaderAvatarsAdapter.");
    }
  }

  @Override
  public void submitList(List<AvailableAccountData> data) {
    super.submitList(data);
    // Updated after the list is handed to the superclass. data must not be null, because its size
    // is read here.
    remainingAccountsNumberContent.numberOfAvailableAccounts = data.size();
  }
}
