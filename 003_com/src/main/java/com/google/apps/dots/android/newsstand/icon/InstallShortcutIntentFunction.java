/*
 * Turns an edition summary and its finished icon bitmap into a shortcut-install intent and returns
 * it as an already completed future. The inner VIEW intent deep-links into this app's package:
 * magazines open their title-issues URI by app family id, while news and Read Now editions open
 * the edition URI. It also carries the account, the home-screen referrer and task flags. The outer
 * intent wraps it with the shortcut name and icon under the launcher's INSTALL_SHORTCUT action.
 */
package com.google.apps.dots.android.newsstand.icon;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.collection.edition.NewsEdition;
import com.google.apps.dots.android.modules.home.readnow.ReadNowEdition;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.share.TargetInfo$Referrer;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.activity.StartActivity;
import com.google.apps.dots.android.newsstand.edition.MagazineEdition;
import com.google.apps.dots.android.newsstand.share.ShareUrisUtil;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.common.base.Platform;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class InstallShortcutIntentFunction
    implements AsyncFunction<List<Object>, Intent> {
    final HomeScreenIconHelper iconHelper;
    final CollectionEdition edition;

    public InstallShortcutIntentFunction(HomeScreenIconHelper iconHelper, CollectionEdition edition) {
      this.iconHelper = iconHelper;
      this.edition = edition;
    }

    @Override
    public final ListenableFuture<Intent> apply(List<Object> results) {
      HomeScreenIconHelper.LOGD.i("Creating install shortcut intent for %s", edition);
      // The results list must hold the EditionSummary at index 0 and the icon Bitmap at index 1.
      EditionSummary summary = (EditionSummary) results.get(0);
      Bitmap icon = (Bitmap) results.get(1);
      // The label follows the type of the helper's edition, while the URI below follows the type
      // of the summary's edition; each is checked on its own.
      String name = (edition instanceof MagazineEdition) ? summary.appFamilySummary.name_
          : summary.title(iconHelper.context);
      Edition summaryEdition = summary.edition;
      Uri uri;
      if (summaryEdition instanceof MagazineEdition) {
        String appFamilyId = summary.appFamilySummary.appFamilyId_;
        // A magazine without an app family id fails this precondition, and no intent is built.
        Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(appFamilyId));
        uri = ShareUrisUtil.MAGAZINE_TITLE_ISSUES_BASE_URI.buildUpon().appendPath(appFamilyId).build();
      } else {
        // Only news and Read Now editions may reach the edition-URI path; any other type fails the
        // precondition.
        Preconditions.checkArgument(
            summaryEdition instanceof NewsEdition || summaryEdition instanceof ReadNowEdition);
        Uri.Builder uriBuilder = ShareUrisUtil.EDITION_BASE_URI.buildUpon();
        String editionPath;
        if (summary.edition instanceof ReadNowEdition) {
          // Read Now always uses this fixed path instead of an app family id.
          editionPath = "CAAiCENBa1NBQ2dBUAE";
        } else {
          DotsShared$ApplicationSummary appSummary = summary.appSummary;
          // Translated editions link to the untranslated family with a translate parameter.
          if ((appSummary.bitField0_ & 0x40000000) != 0) {
            editionPath = summary.appFamilySummary.untranslatedAppFamilyId_;
            uriBuilder.appendQueryParameter("translate", appSummary.translationCode_);
          } else {
            editionPath = summary.appFamilySummary.appFamilyId_;
          }
        }
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(editionPath);
        uriBuilder.appendPath(editionPath);
        uri = uriBuilder.build();
      }
      Intent actionIntent = new Intent();
      actionIntent.setAction("android.intent.action.VIEW");
      actionIntent.setData(uri);
      // These extras use the AccountManager key names for the account name and type.
      if (iconHelper.account != null) {
        actionIntent.putExtra("authAccount", iconHelper.account.name);
        actionIntent.putExtra("accountType", iconHelper.account.type);
      }
      // Setting the package keeps the deep link inside this app, not any handler of the URI.
      actionIntent.setPackage(iconHelper.context.getPackageName());

      actionIntent.putExtra("newsstand:referrer", TargetInfo$Referrer.HOME_SCREEN_SHORTCUT.referrerString);

      actionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      // When StartActivity reports itself as the home activity, CLEAR_TASK is added so the
      // shortcut starts a fresh task.
      if (StartActivity.isHomeActivity()) {
        actionIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
      }

      Intent shortcutIntent = new Intent();
      shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, actionIntent);
      // nullToEmpty keeps the name extra non-null; ShortcutCallback drops any shortcut whose name
      // is empty.
      shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, Platform.nullToEmpty(name));
      shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, icon);
      shortcutIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
      return Futures.immediateFuture(shortcutIntent);
    }
  }
