/*
 * Stores the user's choice of content edition, made in a picker or a settings screen, and acts on
 * that change. showContentEditionPicker opens one of two activities, chosen by the multilingual
 * flag, and sends each result to its own handler. The picker result goes through
 * onNewContentEditionSelected, which logs the event, may show a snackbar and saves the new primary
 * edition. onEditionChanged is the shared follow-up. With the C3po flag on, it first queues
 * language split uninstalls and installs. It then posts the primary and secondary editions to the
 * server and clears and refreshes the cached Read Now, headlines and native store content.
 */
package com.google.apps.dots.android.newsstand.preference;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.preference.Preference;

import com.google.android.apps.magazines.R;
import com.google.android.play.core.splitinstall.SplitInstallException;
import com.google.android.play.core.splitinstall.SplitInstallManagerImpl;
import com.google.android.play.core.splitinstall.SplitInstallManagerImpl$1;
import com.google.android.play.core.splitinstall.SplitInstallRequest;
import com.google.android.play.core.splitinstall.SplitInstallRequest$Builder;
import com.google.android.play.core.splitinstall.SplitInstallService;
import com.google.android.play.core.splitinstall.SplitInstallService$1;
import com.google.android.play.core.splitinstall.SplitInstallService$6;
import com.google.android.play.core.tasks.TaskCompletionSource;
import com.google.android.play.core.tasks.TaskImpl;
import com.google.android.play.core.tasks.Tasks;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.trackable.ContentEditionEvent;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.model.traversal.ProtoTraverser;
import com.google.apps.dots.android.modules.model.traversal.SimpleNodeVisitor;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.settings.contentedition.ContentEditionPickerActivityIntentBuilder;
import com.google.apps.dots.android.modules.settings.contentedition.ContentEditionSettingsActivityIntentBuilder;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.apps.dots.android.modules.store.request.RequestPriority;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.util.i18n.Annotations$DeviceLocale;
import com.google.apps.dots.android.modules.util.i18n.I18nUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.DependenciesImpl;
import com.google.apps.dots.android.newsstand.DependenciesImpl$$Lambda$162;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.pushmessage.PushMessageActionDirector;
import com.google.apps.dots.android.newsstand.util.RefreshUtil;
import com.google.apps.dots.proto.DotsConstants$ContentEditionChangedSource;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsContentEditionIdProtos$DotsContentEditionId;
import com.google.apps.dots.proto.DotsContentEditionIdProtos$DotsContentEditionId$Builder;
import com.google.apps.dots.proto.DotsContentLocale$ContentLocalePreference;
import com.google.apps.dots.proto.DotsContentLocale$ContentLocalePreference$Builder;
import com.google.apps.dots.proto.DotsContentLocale$ContentLocalePreferences;
import com.google.apps.dots.proto.DotsContentLocale$ContentLocalePreferences$Builder;
import com.google.apps.dots.proto.DotsShared$SectionSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import com.google.common.base.Platform;
import com.google.common.base.Suppliers;
import com.google.common.flogger.GoogleLogger;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentEditionChangedInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Updates the set of content editions a user has selected.
 */
public final class ContentEditionUtil {
  private static final Logd LOGD = Logd.get("ContentEditionUtil");
  /**
   * Used by the disk-queue task in onEditionChanged to warn when the native store page list cannot
   * be parsed.
   */
  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
      "com/google/apps/dots/android/newsstand/preference/ContentEditionUtil");

  /**
   * The result handler is registered before the activity starts, so the result for request code
   * 202 or 204 reaches it. A cancelled result fails the RESULT_OK check and is ignored. The
   * preference passed on is null, so no summary is updated from this path.
   */
  public static void showContentEditionPicker(final NSActivity activity,
      final DotsConstants$ElementType watchEditionType) {
    if (!NSDepend.experimentalFeatureUtils().isMultilingualEnabled()) {
      activity.addActivityResultHandler(202,
          (requestCode, resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK
                && requestCode == 202) {
              onContentEditionPickerActivityResult(activity, data, null, watchEditionType);
            }
          });
      {
        // The picker receives the language history and the current primary edition, both read from
        // preferences at launch time.
        new ContentEditionPickerActivityIntentBuilder(activity,
            NSDepend.prefs().getPreviouslySelectedLanguages(),
            NSDepend.prefs().getPrimaryContentEdition())
            .startForResult(202);
      }
    } else {
      activity.addActivityResultHandler(204,
          (requestCode, resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK
                && requestCode == 204) {
              onContentEditionSettingsActivityResult(data, null);
            }
          });
      {
        // The settings screen gets no starting state here and reports only a summary and a refresh
        // flag back.
        new ContentEditionSettingsActivityIntentBuilder(activity).startForResult(204);
      }
    }
  }

  /**
   * Saves user selected content edition to preferences if there is any change.
   */
  public static void onContentEditionPickerActivityResult(Activity context,
      android.content.Intent data, Preference preference,
      DotsConstants$ElementType watchEditionType) {
    // The edition id and label have no defaults, so a missing extra gives null. A missing message
    // extra gives a null snackbar text, which shows nothing, and a missing time gives 0.
    String selectedContentEdition =
        data.getStringExtra("ContentEditionPickerActivity_picked_content_edition");
    String selectedLabel = data.getStringExtra(
        "ContentEditionPickerActivity_picked_content_edition_label");
    String contentEditionChangeSnackbarText =
        data.hasExtra("ContentEditionPickerActivity_picked_content_edition_message")
            ? data.getStringExtra(
            "ContentEditionPickerActivity_picked_content_edition_message")
            : null;
    long timeOnPicker =
        data.getLongExtra("ContentEditionPickerActivity_time_on_picker", 0);
    // The cast gives null when the source extra is absent; that null is still set on the event.
    DotsConstants$ContentEditionChangedSource source =
        (DotsConstants$ContentEditionChangedSource) data.getSerializableExtra(
            "ContentEditionPickerActivity_picked_content_edition_source");
    // Passing true for refreshNeeded means that an edition which actually differs from the stored
    // primary always triggers onEditionChanged.
    ContentEditionEvent contentEditionEvent = new ContentEditionEvent(watchEditionType);
    contentEditionEvent.setChangedSource$ar$ds(source);
    contentEditionEvent.setNewContentEditionId$ar$ds(selectedContentEdition);
    contentEditionEvent.timeOnPicker = timeOnPicker;
    // The preference may be null here, in which case updatePreferenceSummaryIfNeeded does nothing.
    updatePreferenceSummaryIfNeeded(preference, selectedLabel);
    onNewContentEditionSelected(context, contentEditionEvent, contentEditionChangeSnackbarText,
        true);
  }

  /**
   * Updates the preference summary and refreshes content if the settings screen asks for it.
   */
  public static void onContentEditionSettingsActivityResult(android.content.Intent data,
      Preference preference) {
    // The flag defaults to true, so a result without this extra still refreshes content.
    boolean refreshNeeded =
        data.getBooleanExtra("ContentEditionSettingsActivity_refresh_needed", true);
    // With a null preference, as sent from showContentEditionPicker, the returned summary extra is
    // never read.
    if (preference != null) {
      String contentEditionPreferenceSummary = data.getStringExtra(
          "ContentEditionSettingsActivity_content_edition_preference_summary");
      updatePreferenceSummaryIfNeeded(preference, contentEditionPreferenceSummary);
    }
    if (refreshNeeded) {
      onEditionChanged();
    }
  }

  public static void onNewContentEditionSelected(Activity context,
      ContentEditionEvent contentEditionEvent, String contentEditionChangeSnackbarText,
      boolean refreshNeeded) {
    // The previous id must be read from preferences before the new edition is saved below.
    // Otherwise the logged event would record the new edition as the previous one too.
    contentEditionEvent.setPreviousContentEditionId$ar$ds(
        NSDepend.prefs().getPrimaryContentEdition());
    contentEditionEvent.logContentEditionChange$ar$ds();
    // Reads the new id back from the event's proto, where the caller put it with
    // setNewContentEditionId.
    String newContentEdition =
        ((PlayNewsstand$ContentEditionChangedInfo) contentEditionEvent.builder.instance)
            .newContentEditionId_;
    // The snackbar needs non-empty text and an NSActivity. It shows for 3500 ms even when the
    // edition turns out to be unchanged.
    if (!Platform.stringIsNullOrEmpty(contentEditionChangeSnackbarText)
        && context instanceof NSActivity) {
      NSDepend.snackbarUtil().showSnackbar(((NSActivity) context),
          contentEditionChangeSnackbarText, null, 3500);
    }
    // Selecting the current primary edition again saves nothing, skips push re-registration and
    // never refreshes, even when refreshNeeded is true. The equals call expects a non-null stored
    // primary edition.
    if (!NSDepend.prefs().getPrimaryContentEdition().equals(newContentEdition)) {
      LOGD.i("Changing edition override to: %s", newContentEdition);
      // The edition is added to the picker's history before it becomes the primary edition.
      NSDepend.prefs().addPreviouslySelectedLanguage(newContentEdition);
      NSDepend.prefs().setPrimaryContentEdition(newContentEdition);
      Account account = NSDepend.prefs().getAccount();
      PushMessageActionDirector pushMessageActionDirector = NSDepend.pushMessageActionDirector();
      NSAsyncScope.userWriteToken();
      // Push registration is rescheduled for the current account so that it follows the newly
      // saved edition.
      pushMessageActionDirector.schedulePushMessageRegistrationIfNeeded$ar$ds$b1de5125_0(
          account, false);
      if (refreshNeeded) {
        onEditionChanged();
      }
    }
  }

  /**
   * Updates preference summary if preference != null
   */
  public static void updatePreferenceSummaryIfNeeded(Preference preference, String summary) {
    // A null preference discards the summary. A null summary is still passed to setSummary, or
    // formatted as "null" after a prefix.
    if (preference != null) {
      // The prefix is added only with the C3po feature on and only when the app language differs
      // from the device language. The summary then reads "<prefix>: <summary>", with the prefix
      // taken from device-locale resources.
      if (NSDepend.experimentalFeatureUtils().isC3poEnabled()
          && !NSDepend.prefs().getAppLocale().getLanguage().equals(
          NSDepend.deviceLocale().getLanguage())) {
        // The prefix comes from device-locale resources, so it reads in the device language even
        // when the app language differs. The multilingual flag picks the plural "languages and
        // regions" label over the singular one.
        String stringPrefix = I18nUtil.getResourcesForLocale(
            NSDepend.appContext(), NSDepend.deviceLocale()).getString(
            NSDepend.experimentalFeatureUtils().isMultilingualEnabled()
                ? R.string.settings_preferred_languages_and_regions
                : R.string.settings_preferred_language_region);
        summary = String.format("%s: %s", stringPrefix, summary);
      }
      preference.setSummary(summary);
    }
  }

  /**
   * Runs in two phases. Split-language housekeeping happens only under the C3po flag. The server
   * update and cache clearing then run on every call.
   */
  private static void onEditionChanged() {
    if (NSDepend.experimentalFeatureUtils().isC3poEnabled()) {
      Context context = NSDepend.appContext();
      // Repeats the flag check through the injected feature utils and throws IllegalStateException
      // if the two sources disagree.
      Preconditions.checkState(NSInject.get(ExperimentalFeatureUtils.class).isC3poEnabled());
      SplitInstallManagerImpl splitInstallManager =
          new SplitInstallManagerImpl(new SplitInstallService(context), context);
      // A fresh split-install manager is built for each call, so the installed-language set is
      // read anew every time.
      Set<String> installedLanguages =
          splitInstallManager.splitInstallInfoProvider.getInstalledLanguages();
      // A null set is treated as empty, which means nothing is uninstalled and the app language
      // counts as not installed, so an install request follows.
      if (installedLanguages == null) {
        installedLanguages = Collections.emptySet();
      }
      Locale appLocale = NSInject.get(Preferences.class).getAppLocale();
      Locale deviceLocale = NSInject.get(Locale.class, Annotations$DeviceLocale.class);
      // Languages that are neither the app language nor the device language get uninstalled.
      List<Locale> unneededLanguages = new ArrayList<>();
      // Example: with en, fr and de installed, app language fr and device language en, only de is
      // queued for uninstall.
      for (String language : installedLanguages) {
        if (!language.equals(appLocale.getLanguage())
            && !language.equals(deviceLocale.getLanguage())) {
          unneededLanguages.add(Locale.forLanguageTag(language));
        }
      }
      // Below Lollipop, a failed task is created instead of contacting the split-install service,
      // so no uninstall is requested.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        Tasks.forException$ar$ds(new SplitInstallException(-5));
      } else {
        SplitInstallService service = splitInstallManager.service;
        List<String> languageNames = SplitInstallManagerImpl.getLanguageNames(unneededLanguages);
        SplitInstallService.logger.i$ar$ds$7dec6ace_0(
            "deferredLanguageUninstall(%s)", languageNames);
        // The uninstall is deferred and runs once the service connection binds. The completion
        // source is not kept, so its result is not awaited here.
        TaskCompletionSource source = new TaskCompletionSource<>();
        service.connectionManager.bind(
            new SplitInstallService$6(service, source, languageNames, source));
      }
      // The install check uses the set read at the top of the method, before the uninstall above
      // was queued.
      if (!installedLanguages.contains(appLocale.getLanguage())) {
        SplitInstallRequest$Builder installRequestBuilder =
            new SplitInstallRequest$Builder((byte) 0);
        installRequestBuilder.languages.add(appLocale);
        SplitInstallRequest installRequest = new SplitInstallRequest(installRequestBuilder);
        // The builder has just received the app locale, so the languages list is non-empty and
        // only the SDK check decides this branch.
        if (!installRequest.languages.isEmpty() && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
          Tasks.forException$ar$ds(new SplitInstallException(-5));
        } else {
          List<Locale> requestedLocales = installRequest.languages;
          // Re-reads the installed languages. A null set leaves languagesInstalled true, and the
          // module checks alone then decide.
          Set<String> currentLanguages =
              splitInstallManager.splitInstallInfoProvider.getInstalledLanguages();
          boolean languagesInstalled = true;
          if (currentLanguages != null) {
            Set<String> requestedLanguages = new HashSet<>();
            for (Locale requestedLocale : requestedLocales) {
              requestedLanguages.add(requestedLocale.getLanguage());
            }
            languagesInstalled = currentLanguages.containsAll(requestedLanguages);
          }
          // The request completes at once only if every requested language is installed, every
          // requested module is installed or emulated, and, from Lollipop on, no requested module
          // was ever queued for deferred uninstall.
          if (languagesInstalled
              && splitInstallManager.splitInstallInfoProvider.getInstalledAndEmulatedModules()
                  .containsAll(installRequest.moduleNames)
              && (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                  || Collections.disjoint(installRequest.moduleNames,
                      splitInstallManager.splitInstallSharedPreferences
                          .getEverDeferredUninstalledModules()))) {
            // Everything requested is already present, so the install completes right away.
            splitInstallManager.mainThreadHandler.post(
                new SplitInstallManagerImpl$1(splitInstallManager, installRequest));
            // Builds an already-finished task with result 0 under its lock. checkNotCompleteLocked
            // throws if the task were already done, which cannot happen for a new task. Listeners
            // are flushed after the lock is released.
            TaskImpl completedTask = new TaskImpl<>();
            synchronized (completedTask.lock) {
              completedTask.checkNotCompleteLocked();
              completedTask.complete = true;
              completedTask.result = Integer.valueOf(0);
            }
            completedTask.listenerQueue.flush(completedTask);
          } else {
            // Otherwise the install goes to the service and runs once the connection binds, with
            // the module names and language names logged first.
            SplitInstallService service = splitInstallManager.service;
            List<String> moduleNames = installRequest.moduleNames;
            List<String> languageNames =
                SplitInstallManagerImpl.getLanguageNames(installRequest.languages);
            SplitInstallService.logger.i$ar$ds$7dec6ace_0(
                "startInstall(%s,%s)", moduleNames, languageNames);
            TaskCompletionSource source = new TaskCompletionSource<>();
            service.connectionManager.bind(
                new SplitInstallService$1(service, source, moduleNames, languageNames, source));
          }
        }
      }
      // Swaps in a new memoized app-metadata supplier, so the next read recomputes the metadata
      // instead of returning the value cached before the language change. The cast requires
      // NSDepend.impl to be a DependenciesImpl.
      DependenciesImpl dependencies = (DependenciesImpl) NSDepend.impl;
      Preconditions.checkState(dependencies.getExperimentalFeatureUtils().isC3poEnabled());
      dependencies.appMetadata = Suppliers.memoize(new DependenciesImpl$$Lambda$162(dependencies));
    }
    Account account = NSDepend.prefs().getAccount();
    String postUrl = ServerUris$BasePaths.UPDATE_CONTENT_EDITION_PREFERENCES.get(
        NSDepend.serverUris().getUris(account));
    // The server request lists the primary edition first at level 2, then each secondary edition
    // at level 3, in the order the preferences return them.
    DotsContentLocale$ContentLocalePreferences$Builder requestBuilder =
        (DotsContentLocale$ContentLocalePreferences$Builder)
            DotsContentLocale$ContentLocalePreferences.DEFAULT_INSTANCE.createBuilder();
    requestBuilder.addPreferences$ar$ds(
        buildContentLocalePreferenceWithId(NSDepend.prefs().getPrimaryContentEdition(), 2));
    for (String contentEdition : NSDepend.prefs().getSecondaryContentEditions()) {
      requestBuilder.addPreferences$ar$ds(
          buildContentLocalePreferenceWithId(contentEdition, 3));
    }
    byte[] requestBytes =
        ((DotsContentLocale$ContentLocalePreferences) requestBuilder.build()).toByteArray();
    // Sent at background priority with the JVM default locale. The response stream is closed
    // without being read.
    NSClient$ClientRequest request = new NSClient$ClientRequest(postUrl, requestBytes,
        RequestPriority.BACKGROUND, Locale.getDefault());
    NSDepend.nsClient().requestAndCloseStream$ar$ds(NSAsyncScope.createToken$ar$ds(account), request);
    // Deletes the cached Read Now edition and the replacement nodes before the refresh, so the
    // refresh cannot reuse content from the old edition.
    EditionUtil.READ_NOW_EDITION.deleteCached$ar$ds(account);
    NSDepend.impl.getNodeReplacementHelper().clearCachedReplacementNodes();
    RefreshUtil.refresh(EditionUtil.READ_NOW_EDITION, NSDepend.appContext(),
        true, false);
    // The cached headlines collection root is deleted before the headlines section list is
    // freshened, which has a 5000 ms timeout argument converted from 5 seconds.
    StoreRequest headlinesStoreListRequest =
        NSDepend.storeRequestFactory()
            .make(NSDepend.serverUris().getHeadlines(account), ProtoEnum$LinkType.COLLECTION_ROOT);
    AsyncToken token = NSAsyncScope.createToken$ar$ds(account);
    NSDepend.nsStore().deleteFileFromStore$ar$ds(token, headlinesStoreListRequest);
    NSDepend.dataSources(account)
        .sectionList(EditionUtil.HEADLINES_EDITION)
        .freshenNow(true, TimeUnit.SECONDS.toMillis(5), false);
    // The store fetch blocks, so this work runs on the disk queue, and checkNotMainThread asserts
    // that. The page list is fetched and walked before its file is deleted, because the section
    // ids come from it.
    Queues.disk().execute(() -> {
      // Deletes the cached native store pages and the cached content of every section they list.
      final Set<String> discoverSections = new HashSet<>();
      AsyncUtil.checkNotMainThread();
      // nullingGet yields null when the fetch fails, and then only the root page file is deleted.
      StoreResponse storeResponse =
          AsyncUtil.nullingGet$ar$ds(
              NSDepend.nsStore()
                  .submit(
                      token,
                      NSDepend.storeRequestFactory()
                          .make(
                              NSDepend.serverUris().getNativeStorePages(token.account),
                              ProtoEnum$LinkType.COLLECTION_ROOT)));
      if (storeResponse != null) {
        try {
          new ProtoTraverser(storeResponse.makeProtoReader()
              .getRoot()).traverse(new SimpleNodeVisitor() {
            @Override
            public void visit(NodeTraversal traversal, DotsSyncV3$Node node) {
              // Type numbers that the enum does not know map to UNKNOWN and never match
              // SECTION_NODE.
              DotsSyncV3$Node$Type type = DotsSyncV3$Node$Type.forNumber(node.type_);
              if ((type == null ? DotsSyncV3$Node$Type.UNKNOWN : type)
                  == DotsSyncV3$Node$Type.SECTION_NODE) {
                // The section summary is read only when bit 0x20 of the node's bit field is set. A
                // null summary falls back to the default instance's section id.
                if ((node.bitField0_ & 0x20) != 0) {
                  DotsShared$SectionSummary sectionSummary = node.sectionSummary_;
                  discoverSections.add((sectionSummary == null
                      ? DotsShared$SectionSummary.DEFAULT_INSTANCE
                      : sectionSummary).sectionId_);
                }
              }
            }
          });
        } catch (IOException e) {
          // On a parse failure, the sections gathered before the error are kept and the deletions
          // below still run.
          logger.atWarning().withCause(e)
              .withInjectedLogSite(
                  "com/google/apps/dots/android/newsstand/preference/ContentEditionUtil",
                  "clearNewsstandContent", 390, "ContentEditionUtil.java")
              .log("Unalbe to retrieve discover section ID list");
        }
      }

      // The root pages file is deleted here, after its contents have been read above.
      NSDepend.nsStore().deleteFileFromStore$ar$ds(token,
          NSDepend.storeRequestFactory().make(
              NSDepend.serverUris().getNativeStorePages(token.account),
              ProtoEnum$LinkType.COLLECTION_ROOT));
      // The HashSet removes duplicates, so each section's content file is deleted once even if
      // several nodes list it.
      for (String sectionId : discoverSections) {
          NSDepend.nsStore().deleteFileFromStore$ar$ds(token,
          NSDepend.storeRequestFactory().make(
              NSDepend.serverUris().getNativeStorePageContent(sectionId, token.account),
              ProtoEnum$LinkType.COLLECTION_ROOT));
      }
    });
  }

  /**
   * Builds one preference entry and returns its builder, not a built message. The level is stored
   * minus one, so 2 becomes 1 and 3 becomes 2. A null contentEditionId throws
   * NullPointerException.
   */
  private static DotsContentLocale$ContentLocalePreference$Builder buildContentLocalePreferenceWithId(
      String contentEditionId, int level) {
    DotsContentLocale$ContentLocalePreference$Builder preferenceBuilder =
        (DotsContentLocale$ContentLocalePreference$Builder)
            DotsContentLocale$ContentLocalePreference.DEFAULT_INSTANCE.createBuilder();
    // Protobuf-lite copy-on-write guard: if the builder's instance was already built, it is copied
    // before being mutated, so a built message is never changed.
    if (preferenceBuilder.isBuilt) {
      preferenceBuilder.copyOnWriteInternal();
      preferenceBuilder.isBuilt = false;
    }
    DotsContentLocale$ContentLocalePreference preference =
        (DotsContentLocale$ContentLocalePreference) preferenceBuilder.instance;
    preference.level_ = level - 1;
    // Bit 1 records that the level field is set.
    preference.bitField0_ |= 1;
    DotsContentEditionIdProtos$DotsContentEditionId$Builder idBuilder =
        (DotsContentEditionIdProtos$DotsContentEditionId$Builder)
            DotsContentEditionIdProtos$DotsContentEditionId.DEFAULT_INSTANCE.createBuilder();
    if (idBuilder.isBuilt) {
      idBuilder.copyOnWriteInternal();
      idBuilder.isBuilt = false;
    }
    DotsContentEditionIdProtos$DotsContentEditionId idMessage =
        (DotsContentEditionIdProtos$DotsContentEditionId) idBuilder.instance;
    // getClass() throws NullPointerException for a null id before anything is written to the id
    // message.
    contentEditionId.getClass();
    idMessage.bitField0_ |= 1;
    idMessage.id_ = contentEditionId;
    // Repeats the copy-on-write guard before the second write to the preference instance.
    if (preferenceBuilder.isBuilt) {
      preferenceBuilder.copyOnWriteInternal();
      preferenceBuilder.isBuilt = false;
    }
    DotsContentLocale$ContentLocalePreference updatedPreference =
        (DotsContentLocale$ContentLocalePreference) preferenceBuilder.instance;
    // The id message is built first and then stored as the nested field, with bit 2 recording that
    // it is set.
    DotsContentEditionIdProtos$DotsContentEditionId builtId =
        (DotsContentEditionIdProtos$DotsContentEditionId) idBuilder.build();
    builtId.getClass();
    updatedPreference.dotsContentEditionId_ = builtId;
    updatedPreference.bitField0_ |= 2;
    return preferenceBuilder;
  }
}
