package com.google.android.libraries.onegoogle.accountmanagement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.account.api.AccountConverter;
import com.google.android.libraries.onegoogle.account.disc.AvatarImageLoader;
import com.google.android.libraries.onegoogle.account.particle.AccountParticle;
import com.google.android.libraries.onegoogle.account.particle.AdditionalAccountInformation;

/**
 * The selected account at the top of the account menu. When the account list collapses under it,
 * it shows an expander that opens and closes the list.
 */
public final class SelectedAccountView<T> extends AccountParticle<T> {
  private final ImageView expander;
  private String collapseDescription;
  private String expandDescription;

  public SelectedAccountView(Context context) {
    this(context, null);
  }

  public SelectedAccountView(Context context, AttributeSet attrs) {
    super(context, attrs);
    expander = new ImageView(context);
    expander.setId(R.id.og_selected_account_expander);
    expander.setVisibility(GONE);
    addTrailingView(expander);
  }

  /**
   * The expander shows (and the whole view toggles the list) only when both descriptions are
   * given; the listener receives the clicks.
   */
  public void initialize(AvatarImageLoader<T> avatarImageLoader, AccountConverter<T> accountConverter,
      AdditionalAccountInformation accountInformation, View.OnClickListener onExpanderClickListener,
      String collapseDescription, String expandDescription) {
    initialize(accountConverter, avatarImageLoader, accountInformation);
    this.collapseDescription = collapseDescription;
    this.expandDescription = expandDescription;
    boolean collapsible = collapseDescription != null && expandDescription != null;
    expander.setVisibility(collapsible ? VISIBLE : GONE);
    setOnClickListener(collapsible ? onExpanderClickListener : null);
    setClickable(collapsible);
    setCollapsed(true);
  }

  /** Shows the expander pointing down when collapsed, up when expanded. */
  public void setCollapsed(boolean collapsed) {
    expander.setImageResource(
        collapsed ? R.drawable.quantum_gm_ic_expand_more_vd_theme_24 : R.drawable.quantum_gm_ic_expand_less_vd_theme_24);
    expander.setContentDescription(collapsed ? expandDescription : collapseDescription);
  }
}
