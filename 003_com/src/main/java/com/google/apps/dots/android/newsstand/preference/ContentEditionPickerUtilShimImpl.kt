/*
 * Handles a change to content edition settings. When clearPreviousEdition is true, it deletes
 * stored collection roots and forces refreshes for Read Now, the Home sections and Following. It
 * also queues a disk task that deletes the stored discover root and each discover section page,
 * schedules a widget update, and publishes the new content edition state. Notification
 * registration runs on every call. When C3po is enabled, language splits are adjusted to the app
 * and device locales. During the discover cleanup, DiscoverSectionIdVisitor gathers the section
 * ids found under the discover root so that each section's page can be deleted.
 */
package com.google.apps.dots.android.newsstand.preference

import android.accounts.Account
import android.content.Context

import com.google.android.play.core.splitinstall.`DaggerSplitInstallComponent$SplitInstallComponentImpl`
import com.google.android.play.core.splitinstall.SplitInstallInjector
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.apps.dots.android.modules.appwidget.NewsWidgetUpdateScheduler
import com.google.apps.dots.android.modules.async.AsyncToken
import com.google.apps.dots.android.modules.async.AsyncUtil
import com.google.apps.dots.android.modules.async.Queues
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition
import com.google.apps.dots.android.modules.datasource.collectiondatalist.BaseCollectionDataList
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils
import com.google.apps.dots.android.modules.inject.NSInject
import com.google.apps.dots.android.modules.model.`ProtoEnum$LinkType` as LinkType
import com.google.apps.dots.android.modules.model.traversal.NodeReplacementHelper
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal
import com.google.apps.dots.android.modules.model.traversal.ProtoTraverser
import com.google.apps.dots.android.modules.model.traversal.SimpleNodeVisitor
import com.google.apps.dots.android.modules.notifications.PushMessageActionDirectorShim
import com.google.apps.dots.android.modules.notifications.chime.ChimeRegistrationInitiator
import com.google.apps.dots.android.modules.preferences.Preferences
import com.google.apps.dots.android.modules.revamp.shared.contentedition.ContentEditionAccountStateImpl
import com.google.apps.dots.android.modules.revamp.shared.account.ContentEditionState
import com.google.apps.dots.android.modules.server.ServerUris
import com.google.apps.dots.android.modules.settings.contentedition.ContentEditionPickerUtilShim
import com.google.apps.dots.android.modules.store.NSStore
import com.google.apps.dots.android.modules.store.`StoreResponse$ProtoReader`
import com.google.apps.dots.android.modules.store.request.StoreRequest
import com.google.apps.dots.android.modules.util.i18n.`Annotations$DeviceLocale`
import com.google.apps.dots.android.modules.util.preconditions.Preconditions
import com.google.apps.dots.android.newsstand.`AccountDependencies$AccountDependenciesModule$$ExternalSyntheticLambda0`
import com.google.apps.dots.android.newsstand.edition.EditionUtil
import com.google.apps.dots.android.newsstand.util.RefreshUtil
import com.google.apps.dots.proto.`DotsShared$SectionSummary`
import com.google.apps.dots.proto.`DotsSyncV3$Node`
import com.google.apps.dots.proto.`DotsSyncV3$Node$Type`
import com.google.common.flogger.GoogleLogger

import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.update

/** Default implementation of [ContentEditionPickerUtilShim]  */
class ContentEditionPickerUtilShimImpl(
    private val pushMessageActionDirector: PushMessageActionDirectorShim,
    private val nodeReplacementHelper: NodeReplacementHelper,
    private val experimentalFeatureUtils: ExperimentalFeatureUtils,
    private val refreshUtil: RefreshUtil,
    private val dataSourceAccountProvider: `AccountDependencies$AccountDependenciesModule$$ExternalSyntheticLambda0`,
    @JvmField val nsStore: NSStore,
    @JvmField val serverUris: ServerUris,
    private val context: Context,
    private val prefs: Preferences,
    private val chimeRegistrationInitiator: ChimeRegistrationInitiator,
    private val newsWidgetUpdateScheduler: NewsWidgetUpdateScheduler,
    private val contentEditionAccountState: ContentEditionAccountStateImpl
) : ContentEditionPickerUtilShim {

    /**
     * The stored reading collection root is deleted before refreshEdition runs, so the refresh
     * cannot be served by the old stored copy; replacement nodes cached from the old content are
     * cleared in between.
     */
    private fun refresh(account: Account?, edition: CollectionEdition) {
        nsStore.deleteFileFromStore(
            AsyncToken(account),
            StoreRequest.builder()
                .setId(edition.readingCollectionUri(account))
                .setLinkType(LinkType.COLLECTION_ROOT)
                .build()
        )
        nodeReplacementHelper.clearCachedReplacementNodes()
        refreshUtil.refreshEdition(edition, context)
    }

    override fun onContentEditionSettingsChanged(clearPreviousEdition: Boolean) {
        // The account is read once, and the disk task below captures this same value.
        val currentAccount = prefs.global().currentAccount
        if (clearPreviousEdition) {
            refresh(currentAccount, EditionUtil.READ_NOW_EDITION)
            // The Home section collection root is deleted first, so the freshen below loads the
            // section list without the stored root.
            nsStore.deleteFileFromStore(
                AsyncToken(currentAccount),
                StoreRequest.builder()
                    .setId(EditionUtil.HOME_EDITION.sectionCollectionUri(currentAccount))
                    .setLinkType(LinkType.COLLECTION_ROOT)
                    .build()
            )
            // The section list is cast to BaseCollectionDataList to call freshenNow; the middle
            // argument is TimeUnit.SECONDS.toMillis(5), which is 5000 ms.
            val sections =
                dataSourceAccountProvider[currentAccount].sectionList(
                    EditionUtil.HOME_EDITION
                )
            (sections as BaseCollectionDataList).freshenNow(
                true,
                TimeUnit.SECONDS.toMillis(5),
                false
            )
            // Clears the stored discover pages on the disk queue.
            Queues.disk().execute(
                Runnable {
                    val token = AsyncToken(currentAccount)

                    // nullingGet below blocks until the store responds, which is why this work
                    // runs on the disk queue and not on the main thread.
                    AsyncUtil.checkNotMainThread()
                    val mappedSectionIds: MutableSet<String> = HashSet()
                    val account = token.account
                    val storeRequest =
                        StoreRequest.builder()
                            .setId(serverUris.getNativeStorePages(account))
                            .setLinkType(LinkType.COLLECTION_ROOT)
                            .build()
                    val discoverResponse =
                        AsyncUtil.nullingGet(nsStore.submit(token, storeRequest))
                    // When no response arrives, no section ids are collected and only the discover
                    // root is deleted below.
                    if (discoverResponse != null) {
                        try {
                            // An IOException while reading the root is logged, and the code goes
                            // on to delete the root with whatever ids were collected so far.
                            val reader =
                                AsyncUtil.getCheckIOExceptionOnly(
                                    discoverResponse.protoReaderFuture
                                ) as `StoreResponse$ProtoReader`
                            val rootNode = reader.getRoot()
                            Preconditions.checkNotNull(rootNode, "Null collection root")
                            val visitor = DiscoverSectionIdVisitor(mappedSectionIds)
                            // The visitor adds the id of each section node to mappedSectionIds; a
                            // HashSet keeps one entry per id when a section appears more than
                            // once.
                            ProtoTraverser.`traverse$ar$objectUnboxing`(visitor, rootNode.rootNode_)
                        } catch (e: IOException) {
                            logger.atWarning().withCause(e).log("Unable to retrieve discover section ID list")
                        }
                    }
                    // Delete the stored root and then each discovered section page.
                    val pagesAccount = token.account
                    // The root is deleted even if reading it failed, so the next load fetches it
                    // again.
                    nsStore.deleteFileFromStore(
                        token,
                        StoreRequest.builder()
                            .setId(serverUris.getNativeStorePages(pagesAccount))
                            .setLinkType(LinkType.COLLECTION_ROOT)
                            .build(),
                    )

                    // Each collected id maps to its own page content entry; for example, ids {a,
                    // b} delete two pages after the root.
                    for (sectionKey in mappedSectionIds) {
                        nsStore.deleteFileFromStore(
                            token,
                            StoreRequest.builder()
                                .setId(serverUris.getNativeStorePageContent(sectionKey, pagesAccount))
                                .setLinkType(LinkType.COLLECTION_ROOT)
                                .build(),
                        )
                    }
                }
            )
            // Following is refreshed right after the disk task is queued, so this refresh can run
            // before the discover pages are gone.
            refresh(
                currentAccount,
                EditionUtil.FOLLOWING_EDITION
            )
            newsWidgetUpdateScheduler.scheduleUpdateWidget()

            // The primary and secondary editions come from the stored preferences for the current
            // account, not from the state flow.
            val preferences = contentEditionAccountState.preferences
            val primaryContentEdition = preferences.forCurrentAccount().primaryContentEdition
            val secondaryContentEditions = preferences.forCurrentAccount().secondaryContentEditions
            val contentEditionStateFlow = contentEditionAccountState._contentEditionState
            // The flow is declared untyped; it holds a ContentEditionState, or null while unset.
            val currentState = contentEditionStateFlow.value as ContentEditionState?
            // Publish the editions only when they differ from the current state.
            if (currentState == null ||
                currentState.primaryContentEdition != primaryContentEdition ||
                currentState.secondaryContentEditions != secondaryContentEditions
            ) {
                // The update ignores the old value and builds a new state. For example, the same
                // primary edition with a different secondary list still publishes a new state,
                // while identical values publish nothing.
                contentEditionStateFlow.update {
                    ContentEditionState(primaryContentEdition, secondaryContentEditions)
                }
            }
        }
        // This runs and the push registration below run whether or not clearPreviousEdition is
        // set.
        chimeRegistrationInitiator.registerActiveAccount(4)

        pushMessageActionDirector.`schedulePushMessageRegistrationIfNeeded$ar$ds$b1de5125_0`(
            currentAccount, false
        )

        // Language split handling runs only when C3po is enabled.
        if (experimentalFeatureUtils.isC3poEnabled) {
            Preconditions.checkState(NSInject.get(ExperimentalFeatureUtils::class.java).isC3poEnabled)
            val splitInstallManager: SplitInstallManager =
                (SplitInstallInjector.getComponent(context)
                    as `DaggerSplitInstallComponent$SplitInstallComponentImpl`)
                    .provideSplitInstallManagerProvider
                    .get() as SplitInstallManager

            // installedLanguages holds language codes, so they are compared with Locale.language
            // and not with full locale tags.
            val installedLanguages = splitInstallManager.installedLanguages
            val appLocale: Locale =
                NSInject.get(Preferences::class.java).forCurrentAccount().appLocale
            val deviceLocale =
                NSInject.get(Locale::class.java, `Annotations$DeviceLocale`::class.java)

            // Uninstall every installed language other than the app locale's and the device
            // locale's.
            val uninstallLanguages: MutableList<Locale> = ArrayList()
            // Example: installed {en, de, fr}, app locale de-DE and device locale en-US queue only
            // fr for uninstall.
            for (tagLanguage in installedLanguages) {
                if ((!tagLanguage.equals(appLocale.language) &&
                            !tagLanguage.equals(deviceLocale.language))
                ) {
                    uninstallLanguages.add(
                        Locale.forLanguageTag(tagLanguage)
                    )
                }
            }
            // The list may be empty when only the app and device languages are installed.
            splitInstallManager.deferredLanguageUninstall(uninstallLanguages)

            // Install the app locale's language if it is not installed yet.
            if (!installedLanguages.contains(appLocale.language)) {
                // The request adds the full app locale, including its region; in the example above
                // de is already installed, so no install starts.
                val request: SplitInstallRequest? =
                    SplitInstallRequest.newBuilder()
                        .addLanguage(appLocale)
                        .build()
                splitInstallManager.startInstall(request)
            }
        }
    }

    companion object {
        @JvmField
        val logger: GoogleLogger =
            GoogleLogger.forInjectedClassName("com/google/apps/dots/android/newsstand/preference/ContentEditionPickerUtilShimImpl")
    }
}

/**
 * Collects the section id of each section node that carries a section summary (presence bit
 * 0x20); node types this build does not know count as UNKNOWN.
 */
private class DiscoverSectionIdVisitor(private val sectionIds: MutableSet<String>) :
    SimpleNodeVisitor() {
    /**
     * A section node whose summary bit is unset is skipped; if the bit is set but the field is
     * null, the section id comes from the default summary instance.
     */
    override fun visit(traversal: NodeTraversal, node: `DotsSyncV3$Node`) {
        val type = `DotsSyncV3$Node$Type`.forNumber(node.type_) ?: `DotsSyncV3$Node$Type`.UNKNOWN
        if (type == `DotsSyncV3$Node$Type`.SECTION_NODE && (node.bitField0_ and 0x20) != 0) {
            sectionIds.add(
                (node.sectionSummary_ ?: `DotsShared$SectionSummary`.DEFAULT_INSTANCE).sectionId_
            )
        }
    }
}
