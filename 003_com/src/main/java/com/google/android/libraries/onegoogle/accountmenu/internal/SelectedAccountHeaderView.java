/*
 * A FrameLayout header that shows the selected account's disc and text, plus up to two
 * recent-account discs and a close button when the header is expandable. The constructor picks one
 * of two layouts from an AccountMenuStyle flag and caches the child views. It then reads an
 * expandable attribute and account-menu styling: the no-account text color, the close-button tint
 * and the close-button background. Account particle code reaches the disc and text views through
 * the retriever getters. Callers assign accountMenuManager before updateRecentAccounts runs, and
 * toggle expanded before calling updateExpanderIcon.
 */
package com.google.android.libraries.onegoogle.accountmenu.internal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.support.v7.content.res.AppCompatResources;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;
import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc$OnDataChangedListener;
import com.google.android.libraries.onegoogle.account.particle.AccountParticleSetter;
import com.google.android.libraries.onegoogle.account.particle.AccountParticleViewsRetriever;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel;
import android.text.TextUtils;
import com.google.android.libraries.onegoogle.accountmenu.styles.AccountMenuStyle;
import com.google.android.libraries.onegoogle.common.OneGoogleResources;
import com.google.common.base.Preconditions;

/**
 * Header view displaying the currently selected account.
 */
public class SelectedAccountHeaderView<T> extends FrameLayout implements AccountParticleViewsRetriever<T> {

  /**
   * @param context The context used to inflate the view
   */
  public SelectedAccountHeaderView(Context context) {
    // Passing null attributes leaves every styled value at its theme or default, so a header built
    // this way is never expandable and rejects non-null click listeners.
    this(context, null);
  }

  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The same listener instances are kept in fields, so the remove calls on detach match these
    // registrations exactly.
    selectedAccountAvatar.addOnDataChangedListener(onDataChangedListenerSelectedAccount);
    recentAvatar1.addOnDataChangedListener(onDataChangedListenerRecent1);
    recentAvatar2.addOnDataChangedListener(onDataChangedListenerRecent2);
  }

  private final AccountParticleDisc$OnDataChangedListener onDataChangedListenerSelectedAccount =
      () -> {};

  private final AccountParticleDisc$OnDataChangedListener onDataChangedListenerRecent1 =
      () -> {};

  private final AccountParticleDisc$OnDataChangedListener onDataChangedListenerRecent2 =
      () -> {};

  @Override
  protected final void onDetachedFromWindow() {
    selectedAccountAvatar.removeOnDataChangedListener(onDataChangedListenerSelectedAccount);
    recentAvatar1.removeOnDataChangedListener(onDataChangedListenerRecent1);
    recentAvatar2.removeOnDataChangedListener(onDataChangedListenerRecent2);
    super.onDetachedFromWindow();
  }

  @Override
  public final void setOnClickListener(View.OnClickListener listener) {
    // Throws IllegalStateException when a non-null listener is set on a header built without the
    // expandable attribute; clearing with null is always allowed.
    Preconditions.checkState(
        listener == null || expandable,
        "Click listener should only be set if the header is expandable");
    super.setOnClickListener(listener);
  }

  public SelectedAccountHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Context ctx;
    // Only inflation uses the wrapped context, so the layout resolves Google Material attributes
    // even under another host theme; the attributes below are read from the original context.
    if (OneGoogleResources.hasGoogleMaterialTheme(context)) {
      ctx = context;
    } else {
      ctx = new ContextThemeWrapper(context, R.style.Theme_GoogleMaterial_DayNight_Bridge);
    }
    // accountMenuStyle is already built here because field initializers run after super() and
    // before the rest of this body; both layouts must define every ID looked up below.
    LayoutInflater.from(ctx)
        .inflate(
            accountMenuStyle.isEnlargedDiscs
                ? R.layout.selected_account_header
                : R.layout.selected_account_header_small_disc,
            this);

    noSelectedAccountLayout = findViewById(R.id.no_selected_account);
    hasSelectedAccountLayout = findViewById(R.id.has_selected_account);
    noSelectedAccountText = (TextView) findViewById(R.id.no_selected_account_text);
    selectedAccountAvatar = (AccountParticleDisc<T>) findViewById(R.id.account_avatar);
    recentAvatar1 = (AccountParticleDisc<T>) findViewById(R.id.avatar_recents_one);
    recentAvatar2 = (AccountParticleDisc<T>) findViewById(R.id.avatar_recents_two);
    closeButton = (ImageView) findViewById(R.id.close_button);
    displayName = (TextView) findViewById(R.id.og_primary_account_information);
    accountName = (TextView) findViewById(R.id.og_secondary_account_information);

    TypedArray selectedAccountBarStyles =
        context.getTheme().obtainStyledAttributes(attrs, R.styleable.SelectedAccountHeaderView, 0, 0);
    try {
      // Index 0 of the header's styleable is the expandable flag, false when absent; the array is
      // recycled even if reading throws.
      expandable = selectedAccountBarStyles.getBoolean(0, false);
    } finally {
      selectedAccountBarStyles.recycle();
    }
    // A non-expandable header hides the close button and both recent discs together.
    findViewById(R.id.close_and_recents).setVisibility(expandable ? View.VISIBLE : View.GONE);

    // Values come from the attributes, then the ogAccountMenuStyle theme attribute, then the
    // DayNight default style.
    TypedArray styles =
        context.obtainStyledAttributes(
            attrs, R.styleable.AccountMenu, R.attr.ogAccountMenuStyle, R.style.OneGoogle_AccountMenu_DayNight);
    try {
      noSelectedAccountText.setTextColor(styles.getColor(7, 0));

      // Prefer the referenced color resource; fall back to the inline color value.
      ColorStateList closeButtonColor = null;
      if (styles.hasValue(11)) {
        // A resource ID of 0 means the attribute holds an inline color rather than a reference, so
        // the fallback below reads it directly.
        int closeButtonColorResId = styles.getResourceId(11, 0);
        if (closeButtonColorResId != 0) {
          closeButtonColor = AppCompatResources.getColorStateList(context, closeButtonColorResId);
        }
      }
      if (closeButtonColor == null) {
        closeButtonColor = styles.getColorStateList(11);
      }
      ImageViewCompat.setImageTintList(closeButton, closeButtonColor);
      // A background ID of 0 means none was given, and the close button keeps its layout
      // background.
      int background = styles.getResourceId(1, 0);
      if (background != 0) {
        ViewCompat.setBackground(closeButton, AppCompatResources.getDrawable(context, background));
      }
    } finally {
      styles.recycle();
    }
  }

  @Override
  public final AccountParticleDisc<T> getAccountDiscView() {
    return selectedAccountAvatar;
  }

  @Override
  public final TextView getCounterTextView() {
    // This header has no counter view, so the retriever receives null here.
    return null;
  }

  @Override
  public final TextView getPrimaryTextView() {
    return displayName;
  }

  @Override
  public final TextView getSecondaryTextView() {
    return accountName;
  }

  private final AccountParticleDisc<T> selectedAccountAvatar;
  private final AccountParticleDisc<T> recentAvatar1;
  private final AccountParticleDisc<T> recentAvatar2;
  private final ImageView closeButton;
  private final TextView displayName;
  private final TextView accountName;
  final TextView noSelectedAccountText;
  /**
   * Built from getContext(), the unwrapped context, rather than the themed one used for inflation.
   */
  private final AccountMenuStyle accountMenuStyle =
      new com.google.android.libraries.onegoogle.accountmenu.styles.AccountMenuStyle(
          getContext());
  private final boolean expandable;

  /**
   * Assigned from outside after construction; updateRecentAccounts reads it, so it must be set
   * first.
   */
  public AccountMenuManager<T> accountMenuManager;
  public AccountParticleSetter<T> accountParticleSetter;
  /** Whether the header shows the account list expanded (only an expandable header is). */
  boolean expanded;
  View noSelectedAccountLayout;
  View hasSelectedAccountLayout;

  public void setCloseButtonClickListener(View.OnClickListener listener) {
    closeButton.setOnClickListener(listener);
  }

  /** Shows the two most recent accounts on their discs; a disc with no account is hidden. */
  void updateRecentAccounts() {
    AccountsModel<T> accountsModel = accountMenuManager.accountsModel();
    showRecent(recentAvatar1, accountsModel.getFirstRecent());
    showRecent(recentAvatar2, accountsModel.getSecondRecent());
  }

  private void showRecent(AccountParticleDisc<T> disc, T account) {
    // Discs are initialized lazily, only once and only when they first receive a real account,
    // using the manager's image loader and converter.
    if (account != null && !disc.isInitialized()) {
      disc.initialize(accountMenuManager.avatarImageLoader(), accountMenuManager.accountConverter());
    }
    // A null account is still passed so the disc drops any earlier account; with only a first
    // recent account, the second disc gets null and becomes GONE.
    disc.setAccount(account);
    disc.setVisibility(account == null ? View.GONE : View.VISIBLE);
  }

  void updateExpanderIcon() {
    // The activated state of the whole header mirrors expanded, so call this after every change to
    // that field.
    setActivated(expanded);
  }

  void updateSelectedAccountContentDescription() {
    // Copies the current texts, so it must run again after they change; display name X and account
    // name Y yield "X Y".
    hasSelectedAccountLayout.setContentDescription(
        TextUtils.concat(displayName.getText(), " ", accountName.getText()));
  }
}
