/*
 * Shows a full-coverage page for one Edition that arrives in the launching intent, drawn with
 * Compose and backed by a view model that loads that edition. onCreate sets up edge-to-edge
 * drawing and binds a root visual element for logging. It then hands the view model a UiActions
 * object, reads the edition extra, and either installs the Compose content or finishes the
 * activity when the extra is absent. The inner UiActions class sends page events back to injected
 * helpers: the article viewer launcher, the semantic logger and the card action callbacks.
 * onDestroy detaches those actions from the view model, which can outlive the activity.
 */
package com.google.apps.dots.android.modules.revamp.compose.fullcoverage

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import androidx.savedstate.ViewTreeSavedStateRegistryOwner
import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.android.libraries.logging.ve.Interaction
import com.google.android.libraries.logging.ve.SemanticEvent
import com.google.android.libraries.logging.ve.SemanticLogger
import com.google.android.libraries.logging.ve.ViewVisualElements
import com.google.android.libraries.logging.ve.VisualElements
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements
import com.google.apps.dots.android.modules.analytics.ve.SupportsVeRootPage
import com.google.apps.dots.android.modules.async.AsyncToken
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope
import com.google.apps.dots.android.modules.model.Edition
import com.google.apps.dots.android.modules.preferences.Preferences
import com.google.apps.dots.android.modules.revamp.articleviewerlauncher.ArticleViewerLauncherImpl
import com.google.apps.dots.android.modules.revamp.attachment.AttachmentImageLoaderFactory
import com.google.apps.dots.android.modules.revamp.compose.fullcoverage.model.FullCoverageViewModel
import com.google.apps.dots.android.modules.revamp.compose.fullcoverage.model.impl.FullCoverageViewModelImpl
import com.google.apps.dots.android.modules.revamp.compose.fullcoverage.ui.FullCoveragePage
import com.google.apps.dots.android.modules.revamp.compose.theme.UISettings
import com.google.apps.dots.android.modules.revamp.compose.ve.GnewsVisualElementLogging
import com.google.apps.dots.android.modules.revamp.dogfoodfeedback.DefaultDogfoodFeedbackReporterFactory_Impl
import com.google.apps.dots.android.modules.revamp.shared.CardActionCallbacks
import com.google.apps.dots.android.modules.revamp.shared.UiActions
import com.google.apps.dots.android.modules.revamp.timestamptextmaker.TimestampTextMakerImpl
import com.google.apps.dots.android.modules.share.ShareParams
import com.google.apps.dots.android.modules.style.EdgeToEdgeUtil
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil
import com.google.common.time.TimeSource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.google.apps.dots.proto.`DotsShared$ClientLink` as ClientLink
import com.google.android.libraries.logging.ve.`Interaction$InteractionInfo` as InteractionInfo
import com.google.apps.dots.proto.`DotsShared$WebPageSummary` as WebPageSummary

/**
 * Hilt fills the injected lateinit fields below during super.onCreate, so none of them may be read
 * before that call returns.
 */
@AndroidEntryPoint
class FullCoverageActivity : Hilt_FullCoverageActivity(), SupportsVeRootPage {

    @Inject
    lateinit var articleViewerLauncher: ArticleViewerLauncherImpl

    @Inject
    lateinit var attachmentImageLoaderFactory: AttachmentImageLoaderFactory

    @Inject
    lateinit var cardActionCallbacks: CardActionCallbacks

    @Inject
    lateinit var daynightUtil: DaynightUtil

    @Inject
    lateinit var dogfoodFeedbackReporterFactory: DefaultDogfoodFeedbackReporterFactory_Impl

    @Inject
    lateinit var gnewsVisualElementLogging: GnewsVisualElementLogging

    @Inject
    lateinit var impairmentMitigationHelper: ImpairmentMitigationHelper

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var semanticLogger: SemanticLogger

    @Inject
    lateinit var timeSource: TimeSource

    @Inject
    lateinit var timestampTextMaker: TimestampTextMakerImpl

    @Inject
    lateinit var viewVisualElements: ViewVisualElements

    @Inject
    lateinit var visualElements: VisualElements

    /**
     * Created near the end of onCreate from the current global account and handed to the feedback
     * reporter factory.
     */
    private lateinit var asyncToken: AsyncToken
    /**
     * Assigned in onCreate by bindRoot, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rootVe: ClientVisualElement

    /**
     * Created lazily in the activity's ViewModelStore with the concrete implementation class,
     * while callers see only the interface.
     */
    val viewModel: FullCoverageViewModel by viewModels<FullCoverageViewModelImpl>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets content draw behind the system bars, and the next call sets bar contrast from the
        // night-mode state and whether the side navigation rail is off for the current
        // configuration.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        EdgeToEdgeUtil.enforceAndroidSystemUiContrast(this, daynightUtil.isNightUiMode(), !UISettings.isSideNavRailEnabled(resources.configuration))

        // The root element carries the current account's auth side channel, and bindRoot attaches
        // it to this activity so child elements log under it.
        val veBase = viewVisualElements.visualElements.create(95013)
            .addSideChannel(DotsVisualElements.getAuthSideChannel(preferences.global().currentAccount))
        rootVe = viewVisualElements.bindRoot(this, veBase)

        // Set before the edition loads and before any composition, so the page can route events
        // from its first frame.
        viewModel.setUiActions(FullCoverageUiActions())
        val intent: Intent = intent
        // From API 34 the typed overload is used; older releases use the deprecated untyped call
        // with a safe cast, so an extra of the wrong type becomes null just like a missing one.
        val edition: Edition? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra(EXTRA_EDITION, Edition::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(EXTRA_EDITION) as? Edition
        }

        // Without an edition nothing is composed and the activity finishes.
        if (edition != null) {
            val loader = attachmentImageLoaderFactory.createImageLoader()
            viewModel.loadEdition(edition)
            // Compact mode and app locale are read inside the composable each time it composes,
            // not captured once in onCreate.
            val content: @Composable () -> Unit = {
                val isCompactModeEnabled = impairmentMitigationHelper.isCompactModeEnabled
                val appLocale = preferences.forCurrentAccount().appLocale
                FullCoveragePage(viewModel, loader, timestampTextMaker, gnewsVisualElementLogging, isCompactModeEnabled, appLocale, timeSource)
            }

            // Reuse an existing ComposeView if present, otherwise install a new one as the content view.
            val existingComposeView = (window.decorView
                .findViewById<ViewGroup>(android.R.id.content))
                .getChildAt(0) as? ComposeView

            // setParentContext(null) on both paths makes the view pick its composition parent from
            // its window instead of keeping one set earlier.
            if (existingComposeView != null) {
                 existingComposeView.setParentContext(null)
                 existingComposeView.setContent(content)
            } else {
                 val composeView = ComposeView(this).apply {
                     setParentContext(null)
                     setContent(content)
                 }

                 // ComposeView looks up lifecycle, ViewModelStore and SavedStateRegistry owners on
                 // its view tree, and each one is set on the decor view only when absent, so an
                 // owner already installed is kept.
                 window.decorView.apply {
                     if (ViewTreeLifecycleOwner.get(this) == null) {
                         ViewTreeLifecycleOwner.set(this, this@FullCoverageActivity)
                     }
                     if (ViewTreeViewModelStoreOwner.get(this) == null) {
                         ViewTreeViewModelStoreOwner.set(this, this@FullCoverageActivity)
                     }
                     if (ViewTreeSavedStateRegistryOwner.get(this) == null) {
                         ViewTreeSavedStateRegistryOwner.set(this, this@FullCoverageActivity)
                     }
                 }

                 // The new view is sized to wrap its content in both dimensions.
                 setContentView(
                     composeView,
                     ViewGroup.LayoutParams(
                         ViewGroup.LayoutParams.WRAP_CONTENT,
                         ViewGroup.LayoutParams.WRAP_CONTENT
                     )
                 )
             }
        } else {
            // finish does not return from onCreate, so the token, feedback reporter and callback
            // setup below still run in this branch.
            finish()
        }
        NSAsyncScope.user()
        asyncToken = AsyncToken(preferences.global().currentAccount)
        dogfoodFeedbackReporterFactory.create(asyncToken)

        // navigateToLink and shareContent delegate to these callbacks, so the activity and the
        // content root view must be given to them before the page raises any event.
        cardActionCallbacks.activity = this
        cardActionCallbacks.`setView$ar$ds`(findViewById(android.R.id.content))
    }

    /**
     * The view model can survive this activity, so the actions, which hold a reference to the
     * activity, are cleared here.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.setUiActions(null)
    }

    /**
     * Being inner, each instance holds the activity it was created in, which is why onDestroy
     * removes it from the view model.
     */
    inner class FullCoverageUiActions : UiActions {
        /** The activity these actions belong to (the full-coverage misc callbacks reach it through them). */
        val activity: FullCoverageActivity
            get() = this@FullCoverageActivity

        override fun launchArticleViewer(summary: WebPageSummary?) {
            articleViewerLauncher.launchArticleViewer(this@FullCoverageActivity, summary)
        }

        /**
         * Each event takes the auth side channel of whichever account is current when it is
         * logged, plus the given interaction info as metadata.
         */
        override fun logSemanticEvent(type: Int, interactionInfo: InteractionInfo) {
            semanticLogger
                .logSemanticEvent(
                    SemanticEvent.builder(type)
                        .addSideChannel(
                            DotsVisualElements.getAuthSideChannel(preferences.global().currentAccount)
                        )
                        .addMetadata(interactionInfo)
                        .build()
                )
        }

        override fun navigateToLink(clientLink: ClientLink?) {
            cardActionCallbacks.navigateToLink(clientLink)
        }

        override fun shareContent(shareParams: ShareParams?) {
            cardActionCallbacks.shareContent(shareParams)
        }
    }

    companion object {
        /**
         * Key under which callers must put the Edition parcelable, and onCreate finishes the
         * activity when it is missing.
         */
        const val EXTRA_EDITION = "FullCoverageActivity_edition"
    }

}
