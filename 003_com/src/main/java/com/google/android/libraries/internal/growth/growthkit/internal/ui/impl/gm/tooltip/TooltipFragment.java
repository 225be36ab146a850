/*
 * Fragment without a view that carries a promo context and theme in its arguments and gets its
 * dependencies injected on attach. On start it schedules a render after layout, and on removal it
 * hides the tooltip and removes itself. Every close path reports through reportDismissed, which
 * lets only the first report through.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.android.libraries.internal.growth.growthkit.inject.FragmentInjector;
import com.google.android.libraries.internal.growth.growthkit.inject.GrowthKit;
import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.PromotionDisplayEventsListenerFutureAdapterImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.UserActionUtil;
import com.google.identity.growth.proto.CampaignManagement$UserAction;
import com.google.identity.growth.proto.Promotion$StylingScheme$Theme;

import javax.inject.Provider;

/**
 * A fragment without a view that shows a promotion's tooltip next to its target view once the
 * screen is laid out, and reports how the user closed it.
 */
public final class TooltipFragment extends Fragment {
  public UserActionUtil userActionUtil;
  public TooltipViewFinder tooltipViewFinder;
  public PromotionDisplayEventsListenerFutureAdapterImpl promotionDisplayEventsListener;
  public PromoContext promoContext;
  public Promotion$StylingScheme$Theme theme;
  public TooltipManager tooltipManager;
  public boolean impressionReported;
  public boolean showing;
  /**
   * Set by the first reportDismissed call and never cleared, so one fragment reports at most one
   * user action.
   */
  private boolean dismissReported;

  public static TooltipFragment newInstance(PromoContext promoContext, Promotion$StylingScheme$Theme theme) {
    Bundle arguments = new Bundle();
    arguments.putParcelable("promo_context", promoContext);
    arguments.putInt("theme", theme.value);
    TooltipFragment fragment = new TooltipFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    // Injection follows super.onAttach, so the injected fields are set before onStart uses them.
    super.onAttach(context);
    ((FragmentInjector) ((Provider) GrowthKit.get(context).internalFragmentInjectors().get(TooltipFragment.class)).get()).inject(this);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Skipped while already showing, so a stop and restart does not schedule a second render.
    if (!showing) {
      new TooltipFragment$1(this).renderAfterLayout(requireActivity().getWindow().getDecorView());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null until a tooltip manager has been set.
    if (tooltipManager != null) {
      tooltipManager.dismiss();
    }
  }

  /** Reports how the user closed the tooltip, once. */
  void reportDismissed(CampaignManagement$UserAction userAction) {
    if (!dismissReported) {
      dismissReported = true;
      promotionDisplayEventsListener.onPromotionDismissedFuture(promoContext, userAction);
    }
  }

  public void removeFragment() {
    // Cleared first, so the accessibility delegate stops adding the tooltip text.
    showing = false;
    if (tooltipManager != null) {
      tooltipManager.dismiss();
    }
    // There is no manager once the fragment is detached; the tooltip is still hidden above.
    if (getFragmentManager() != null) {
      // This allows removal after the activity has saved its state, at the cost that the removal
      // may not survive a restore.
      getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
  }
}
