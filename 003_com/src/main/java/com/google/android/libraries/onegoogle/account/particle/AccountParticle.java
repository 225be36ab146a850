/*
 * Shows one account as a horizontal row: its disc, a column of primary and secondary text, a
 * hidden help icon, then any views that subclasses append. initialize must come first, because
 * setAccount with a non-null account reads names through the converter that initialize stores.
 * Visual element binding is opt-in.
 */
package com.google.android.libraries.onegoogle.account.particle;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.account.api.AccountConverter;
import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;
import com.google.android.libraries.onegoogle.account.disc.AvatarImageLoader;
import com.google.android.libraries.onegoogle.logger.ve.OneGoogleVisualElements;
import com.google.android.libraries.onegoogle.logger.ve.VeViewBinder;
import com.google.common.base.Function;

/**
 * An account's row: its disc, then its name above its email (the email alone when the name is
 * unknown or the same).
 */
public class AccountParticle<T> extends LinearLayout implements AccountParticleViewsRetriever<T>, VeViewBinder {
  /**
   * The disc also holds the current account; getAccount reads it back from there rather than from
   * a field of this row.
   */
  private final AccountParticleDisc<T> disc;
  private final TextView primaryText;
  private final TextView secondaryText;
  /**
   * Null until initialize; setAccount with a non-null account dereferences it.
   */
  private AccountConverter<T> accountConverter;
  /**
   * Off by default, so bind does nothing until setIsVisualElementBindingEnabled(true).
   */
  private boolean visualElementBindingEnabled;
  /** The info the row was given; its alerts show next to the row. */
  public AdditionalAccountInformation accountInformation = AdditionalAccountInformation.NONE;

  public AccountParticle(Context context) {
    this(context, null);
  }

  public AccountParticle(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.og_account_particle_min_height));
    disc = new AccountParticleDisc<>(context, attrs);
    disc.setId(R.id.og_apd_disc);
    addView(disc, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    LinearLayout texts = new LinearLayout(context);
    texts.setOrientation(VERTICAL);
    // Zero width with weight 1 lets the text column take the space the other views leave, so long
    // texts ellipsize instead of pushing the help icon and trailing views off the row.
    LayoutParams textsParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
    textsParams.setMarginStart(getResources().getDimensionPixelSize(R.dimen.og_account_particle_text_margin));
    addView(texts, textsParams);
    primaryText = new TextView(context);
    primaryText.setId(R.id.og_primary_account_information);
    primaryText.setSingleLine();
    primaryText.setEllipsize(TextUtils.TruncateAt.END);
    primaryText.setTextAppearance(android.R.style.TextAppearance_Material_Subhead);
    texts.addView(primaryText);
    secondaryText = new TextView(context);
    secondaryText.setId(R.id.og_secondary_account_information);
    secondaryText.setSingleLine();
    secondaryText.setEllipsize(TextUtils.TruncateAt.END);
    secondaryText.setTextAppearance(android.R.style.TextAppearance_Material_Body1);
    texts.addView(secondaryText);
    ImageView helpTooltip = new ImageView(context);
    helpTooltip.setId(R.id.og_account_deactivated_help_tooltip);
    helpTooltip.setImageResource(R.drawable.quantum_gm_ic_help_outline_vd_theme_24);
    helpTooltip.setVisibility(GONE);
    // Added in the constructor, so it always comes before views from addTrailingView.
    addView(helpTooltip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  }

  public void initialize(
      AccountConverter<T> accountConverter, AvatarImageLoader<T> avatarImageLoader,
      AdditionalAccountInformation accountInformation) {
    this.accountConverter = accountConverter;
    // This replaces the accountInformation; without initialize the row keeps NONE.
    this.accountInformation = accountInformation;
    disc.initialize(avatarImageLoader, accountConverter);
  }

  public void enableBadges() {
    disc.setAllowBadges(true);
  }

  /** Shows the account; the row is read out with the description made from its email. */
  public void setAccount(T account, Function<String, String> contentDescriptionForEmail) {
    setAccount(account);
    // A null account or a null function clears the description, so a description from an earlier
    // account does not linger.
    if (account != null && contentDescriptionForEmail != null) {
      // The function gets the account name (the email shown in the secondary text), not the
      // display name.
      setContentDescription(contentDescriptionForEmail.apply(accountConverter.getAccountName(account)));
    } else {
      setContentDescription(null);
    }
  }

  public void setAccount(T account) {
    disc.setAccount(account);
    // A null account empties both texts but leaves the secondary text's visibility as it was.
    if (account == null) {
      primaryText.setText(null);
      secondaryText.setText(null);
      return;
    }
    String displayName = accountConverter.getDisplayName(account);
    String accountName = accountConverter.getAccountName(account);
    // A display name that differs from the account name gives two lines, name over account name;
    // an empty display name, or one equal to the account name, gives the account name alone, with
    // the secondary line gone.
    boolean hasDistinctName = !TextUtils.isEmpty(displayName) && !displayName.equals(accountName);
    primaryText.setText(hasDistinctName ? displayName : accountName);
    secondaryText.setText(accountName);
    secondaryText.setVisibility(hasDistinctName ? VISIBLE : GONE);
  }

  public T getAccount() {
    // Reads the disc's account field, so it reflects the last setAccount, null included.
    return disc.account;
  }

  @Override
  public AccountParticleDisc<T> getAccountDiscView() {
    return disc;
  }

  @Override
  public TextView getCounterTextView() {
    return null;
  }

  @Override
  public TextView getPrimaryTextView() {
    return primaryText;
  }

  @Override
  public TextView getSecondaryTextView() {
    return secondaryText;
  }

  public void setIsVisualElementBindingEnabled(boolean enabled) {
    this.visualElementBindingEnabled = enabled;
  }

  @Override
  public void bind(OneGoogleVisualElements visualElements) {
    // Binding is opt-in; when it is disabled nothing is bound here, while unbind still detaches
    // the row.
    if (visualElementBindingEnabled) {
      // An available account's row, as bento's AccountManagementItem$Updater binds it.
      visualElements.bindViewIfUnbound(this, 90144);
    }
  }

  @Override
  public void unbind(OneGoogleVisualElements visualElements) {
    // Detaches regardless of the enabled flag, so turning binding off after a bind still lets the
    // row be detached.
    visualElements.detach(this);
  }

  /** Adds a view at the end of the row (for example an expander). */
  protected final void addTrailingView(View view) {
    addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  }
}
