/*
 * A fragment with no view that asks the host activity for the runtime permission a promotion's
 * permission prompt names, then logs the user's answer. onAttach injects the fields, including
 * clearcutLogger. onCreate reads the PromoContext from the arguments and maps it to a platform
 * permission through androidPermission. It requests that permission unless none applies or it is
 * already granted. onRequestPermissionsResult turns the answer into a positive or negative user
 * action. Both the early exit in onCreate and a matching answer remove the fragment.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.permissionprompt;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.android.libraries.internal.growth.growthkit.inject.FragmentInjector;
import com.google.android.libraries.internal.growth.growthkit.inject.GrowthKit;
import com.google.android.libraries.internal.growth.growthkit.internal.clearcut.ClearcutLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext;
import com.google.common.flogger.android.AndroidFluentLogger;
import com.google.identity.boq.growth.common.proto.AndroidPermissionType;
import com.google.identity.growth.proto.CampaignManagement$UserAction;
import com.google.identity.growth.proto.Promotion$PermissionPromptUi;
import com.google.identity.growth.proto.Promotion$PermissionPromptUi$AndroidPermissionRequest;
import com.google.identity.growth.proto.Promotion$PromoUi;

import javax.inject.Provider;

/**
 * A fragment without a view that asks for the runtime permission of a promotion's permission
 * prompt, records the user's answer and removes itself.
 */
public final class PermissionRequestFragment extends Fragment {
  public static final AndroidFluentLogger logger = AndroidFluentLogger.create("GnpSdk");
  private static final int REQUEST_CODE = 0x4b01;

  public Provider callbacksManagerProvider;
  public ClearcutLogger clearcutLogger;
  /** Counts the permission requests; its store is not in this build, so it stays unused. */
  public Object permissionRequestsStateDataService$ar$class_merging;
  private PromoContext promoContext;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ((FragmentInjector) ((Provider) GrowthKit.get(context).internalFragmentInjectors().get(PermissionRequestFragment.class)).get()).inject(this);
  }

  /** The platform permission of the promotion's permission prompt, or null for none. */
  static String androidPermission(PromoContext promoContext) {
    Promotion$PromoUi promoUi = promoContext.getPromotion().ui_;
    // Only UI template case 6 can name a permission, and its template is read below as a
    // permission prompt; every other promotion yields null.
    if (promoUi == null || promoUi.uiTemplateCase_ != 6) {
      return null;
    }
    Promotion$PermissionPromptUi$AndroidPermissionRequest request = ((Promotion$PermissionPromptUi) promoUi.uiTemplate_).androidPermission_;
    // Only the post-notifications type maps to a platform permission, so a prompt listing only
    // other types yields null.
    if (request != null && request.permissionType_.contains(AndroidPermissionType.ANDROID_POST_NOTIFICATIONS.getNumber())) {
      return "android.permission.POST_NOTIFICATIONS";
    }
    return null;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle arguments = getArguments();
    // The class loader lets the parcelled PromoContext be unparcelled from the arguments.
    arguments.setClassLoader(PromoContext.class.getClassLoader());
    promoContext = (PromoContext) arguments.getParcelable("promo_context");
    String permission = androidPermission(promoContext);
    // There is nothing to ask, so the fragment removes itself at once and logs no user action.
    if (permission == null || requireActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
      removeFragment();
      return;
    }
    // A non-null saved state means the fragment was recreated after it already asked, so the
    // request is not sent twice.
    if (savedInstanceState == null) {
      requireActivity().requestPermissions(new String[] {permission}, REQUEST_CODE);
    }
  }

  /** The host activity hands the answer on. */
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // An answer with another request code is ignored, and the fragment stays in place.
    if (requestCode != REQUEST_CODE) {
      return;
    }
    // An empty result array counts as a refusal.
    boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    clearcutLogger.logUserAction(promoContext, granted ? CampaignManagement$UserAction.ACTION_POSITIVE : CampaignManagement$UserAction.ACTION_NEGATIVE);
    removeFragment();
  }

  private void removeFragment() {
    // Without a fragment manager there is nothing to remove from. commitAllowingStateLoss lets the
    // removal go through even after the activity has saved its state.
    if (getFragmentManager() != null) {
      getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
  }
}
