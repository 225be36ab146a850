/*
 * Builds the full coverage screen. FullCoveragePageLambda styles the hosting window's system bars,
 * collects the view model's UI state, and picks a top app bar scroll behavior by whether an
 * edition title is present. It then lays out a Scaffold with top bar, snackbar host and body
 * slots, and passes the same state and behavior to both the bar and the body. After the Scaffold
 * it attaches the snackbar listener, dialogs and bottom sheets from the view model's callbacks.
 * FullCoveragePageRestart holds every argument of a FullCoveragePage call so the page can be
 * invoked again with the same values.
 */
package com.google.apps.dots.android.modules.revamp.compose.fullcoverage.ui

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import android.view.Window
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt
import androidx.compose.animation.core.DecayAnimationSpecImpl
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.material3.ExitUntilCollapsedScrollBehavior
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.window.DialogWindowProvider
import coil.ImageLoader
import com.google.accompanist.systemuicontroller.AndroidSystemUiController
import com.google.accompanist.systemuicontroller.BlackScrim
import com.google.android.libraries.material.compose.AppBarKt
import com.google.android.libraries.material.compose.ScaffoldKt
import com.google.android.libraries.material.compose.TopAppBarDefaults
import com.google.android.libraries.material.compose.AlwaysTrueFunction0
import com.google.apps.dots.android.modules.revamp.compose.fullcoverage.model.FullCoverageState
import com.google.apps.dots.android.modules.revamp.compose.theme.isNightMode
import com.google.apps.dots.android.modules.revamp.compose.ui.snackbar.SnackbarListener
import com.google.apps.dots.android.modules.revamp.compose.dialog.Dialogs
import com.google.apps.dots.android.modules.revamp.compose.bottomsheet.BottomSheets
import com.google.apps.dots.android.modules.revamp.compose.fullcoverage.model.FullCoverageViewModel
import com.google.apps.dots.android.modules.revamp.compose.fullcoverage.model.impl.FullCoverageCallbacks as FullCoverageViewModelImplCallbacks
import com.google.apps.dots.android.modules.revamp.compose.ve.GnewsVisualElementLogging
import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks
import com.google.apps.dots.android.modules.revamp.timestamptextmaker.TimestampTextMakerImpl
import com.google.common.time.TimeSource
import java.util.Locale

/**
 * Holds the view model, image loader, timestamp maker, logging, share flag, locale and time source
 * of one FullCoveragePage call, so the page can be rendered again from this object alone.
 */
class FullCoveragePageRestart(
    val model: FullCoverageViewModel,
    val loader: ImageLoader,
    val timestampTextMaker: TimestampTextMakerImpl,
    val ve: GnewsVisualElementLogging,
    val showShare: Boolean,
    val systemLocale: Locale,
    val timeSource: TimeSource,
    val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        FullCoveragePage(model, loader, timestampTextMaker, ve, showShare, systemLocale, timeSource)
    }
}

/**
 * Composable body of the page; it takes the composer and change flags as untyped arguments.
 * viewModel supplies the state and callbacks, and snackbarHostState backs the Scaffold's snackbar
 * slot.
 */
internal class FullCoveragePageLambda(
    private val viewModel: FullCoverageViewModel,
    private val snackbarHostState: SnackbarHostState,
) : (Any?, Any?) -> Any? {

    /**
     * getFullCoverageState throws ClassCastException if the State holds anything other than a
     * FullCoverageState. Because it reads value, a caller inside composition is subscribed to
     * later state changes.
     */
    companion object {
        // Reads the current value of the collected UI state.
        @JvmStatic
        fun getFullCoverageState(state: State<*>): FullCoverageState = state.value as FullCoverageState
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be the Composer and p2 a Number carrying change flags; any other types make
        // these casts throw.
        val composer = p1 as Composer
        // Nothing changed and the composer may skip this group.
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            // skipToGroupEnd keeps this group's previous output, so none of the window, Scaffold
            // or sheet code below runs on this pass.
            composer.skipToGroupEnd()
        } else {
            val blackScrim = BlackScrim
            // This outer replace group covers the window lookup and the remembered system UI
            // controller; it closes at the second endReplaceGroup, after the controller has been
            // read.
            composer.startReplaceGroup(-715745933)
            composer.startReplaceGroup(1009281237)
            val local = AndroidCompositionLocals_androidKt.LocalView
            // The window lookup tries the view's parent first: if the parent implements
            // DialogWindowProvider, that provider's window is used, and the activity search below
            // runs only when this gives no window.
            val parent = (composer.consume(local) as View).parent
            val provider: DialogWindowProvider? =
                if (parent is DialogWindowProvider) {
                    parent
                } else {
                    null
                }
            var window: Window? =
                if (provider != null) {
                    provider.getWindow_2()
                } else {
                    null
                }
            if (window == null) {
                // Walks up the context wrappers to find the hosting activity's window.
                var context = (composer.consume(local) as View).context
                // Example: a context that is a ContextWrapper around an Activity takes one step to
                // baseContext and stops on the Activity. A context that is neither an Activity nor
                // a ContextWrapper ends the loop with a null window.
                while (true) {
                    if (context is Activity) {
                        window = context.window
                        break
                    }
                    if (context !is ContextWrapper) {
                        window = null
                        break
                    }
                    context = context.baseContext
                }
            }
            composer.endReplaceGroup()
            // LocalView is read again to key the controller. The view and the window found above
            // are the two inputs that decide whether the controller is rebuilt.
            val view: View = composer.consume(local) as View
            composer.startReplaceGroup(-1633490746)
            // Non-short-circuit or makes both changed calls run on every pass, so each input is
            // compared and stored every time and the slot layout stays the same from one
            // composition to the next.
            val controllerInputsChanged = composer.changed(view) or composer.changed(window)
            var rememberedController = composer.rememberedValue()
            // A new AndroidSystemUiController is made on first composition (Empty) or when the
            // view or window changes. Otherwise the remembered instance is reused, so the colour
            // effect below keeps the same controller.
            if (controllerInputsChanged || rememberedController === Composer.Empty) {
                rememberedController = AndroidSystemUiController(view, window)
                composer.updateRememberedValue(rememberedController)
            }
            val controller = rememberedController as AndroidSystemUiController
            composer.endReplaceGroup()
            composer.endReplaceGroup()
            // Outside night mode useDarkIcons is true. SystemUiColorLambda receives it as
            // lightIcons and applies the light status and navigation bar appearance, which means
            // dark icons.
            val useDarkIcons = !isNightMode()
            composer.startReplaceGroup(-1633490746)
            // The colour effect is rebuilt only when the controller or the night-mode result
            // changes. Toggling night mode therefore yields a new effect carrying the other icon
            // setting.
            val effectInputsChanged = composer.changed(controller) or composer.changed(useDarkIcons)
            var rememberedEffect = composer.rememberedValue()
            if (effectInputsChanged || rememberedEffect === Composer.Empty) {
                rememberedEffect = SystemUiColorLambda(controller, useDarkIcons)
                composer.updateRememberedValue(rememberedEffect)
            }
            @Suppress("UNCHECKED_CAST")
            val effect = rememberedEffect as () -> Unit
            composer.endReplaceGroup()
            // SideEffect runs the effect after every successful composition of this group, so the
            // bar colours are reapplied on each recomposition and not only when the effect is
            // rebuilt.
            EffectsKt.`SideEffect$ar$ds`(effect, composer)
            val model = viewModel
            val callbacks: CardCallbacks = model.callbacks
            // collectAsState turns uiState into a Compose State. Reading it here through
            // getFullCoverageState makes this body recompose whenever a new FullCoverageState is
            // emitted.
            val state: State<*> = SnapshotStateKt.`collectAsState$ar$ds`(model.uiState, composer)
            val editionTitle: CharSequence? = getFullCoverageState(state).editionTitle
            val scrollBehavior: TopAppBarScrollBehavior
            // A null or zero-length edition title takes the enterAlways branch; any non-empty
            // title takes the exit-until-collapsed branch. Example: editionTitle "" goes to the
            // else branch. FullCoveragePageTopBarContent applies the same test, so the collapsing
            // behavior is always paired with CollapsibleLargeTopAppBar.
            if (editionTitle != null && editionTitle.length != 0) {
                // The two branches use distinct group keys, which keep their remembered values
                // apart. When a title appears or disappears, the other behavior therefore starts
                // fresh instead of reusing this branch's slots.
                composer.startReplaceGroup(-410799934)
                composer.startReplaceGroup(-1395727882)
                val topAppBarState: TopAppBarState = AppBarKt.rememberTopAppBarState(composer)
                composer.startReplaceGroup(1849434622)
                var rememberedCanScroll = composer.rememberedValue()
                val empty = Composer.Empty
                // canScroll is remembered with no keys. It is created once and reused afterwards,
                // so it stays equal across recompositions and never on its own causes the behavior
                // to be rebuilt.
                if (rememberedCanScroll === empty) {
                    rememberedCanScroll = AlwaysTrueFunction0()
                    composer.updateRememberedValue(rememberedCanScroll)
                }
                @Suppress("UNCHECKED_CAST")
                val canScroll = rememberedCanScroll as () -> Boolean
                composer.endReplaceGroup()
                // Snapping uses the theme motion scheme's default effects spec, and flinging uses
                // a remembered spline decay. Both are keys for the behavior below.
                val snapAnimationSpec: FiniteAnimationSpec =
                    MaterialTheme.`getMotionScheme$ar$ds`(composer).defaultEffectsSpec()
                val flingAnimationSpec: DecayAnimationSpecImpl =
                    SplineBasedFloatDecayAnimationSpec_androidKt.`rememberSplineBasedDecay$ar$class_merging$ar$ds`(composer)
                // As above, or evaluates all four changed calls on every pass, so each input keeps
                // its own comparison slot.
                val behaviorInputsChanged = composer.changed(topAppBarState) or composer.changed(canScroll) or
                    composer.changed(snapAnimationSpec) or composer.changed(flingAnimationSpec)
                var rememberedBehavior = composer.rememberedValue()
                // The behavior is rebuilt on first composition or when the app bar state,
                // canScroll, snap spec or fling spec changes; otherwise the remembered instance is
                // returned.
                if (behaviorInputsChanged || rememberedBehavior === empty) {
                    rememberedBehavior =
                        ExitUntilCollapsedScrollBehavior(topAppBarState, snapAnimationSpec, flingAnimationSpec, canScroll)
                    composer.updateRememberedValue(rememberedBehavior)
                }
                scrollBehavior = rememberedBehavior as ExitUntilCollapsedScrollBehavior
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-410868599)
                // The no-title branch takes its scroll behavior from TopAppBarDefaults'
                // enterAlways factory.
                scrollBehavior =
                    TopAppBarDefaults.`enterAlwaysScrollBehavior$ar$class_merging$ar$ds`(null, composer, 31)
                composer.endReplaceGroup()
            }
            // The top bar slot is remembered under a fixed key. It captures the State object
            // rather than a copy of its value, so it reads the current FullCoverageState itself
            // each time it runs.
            val topBar = ComposableLambdaKt.`rememberComposableLambda$ar$ds$ar$class_merging`(
                1408762422,
                FullCoveragePageTopBarContent(scrollBehavior, model, state as State<FullCoverageState>),
                composer,
            )
            val snackbarHost = snackbarHostState
            // The body slot gets the card callbacks, the same scroll behavior instance as the top
            // bar and the collected state, so the bar and the body work from one behavior.
            ScaffoldKt.Scaffold(
                null,
                topBar,
                null,
                ComposableLambdaKt.`rememberComposableLambda$ar$ds$ar$class_merging`(
                    467841780,
                    FullCoveragePageSnackbarContent(snackbarHost),
                    composer,
                ),
                null,
                0,
                0L,
                0L,
                null,
                ComposableLambdaKt.`rememberComposableLambda$ar$ds$ar$class_merging`(
                    -841018997,
                    ScaffoldBodyLambda(callbacks, scrollBehavior, state),
                    composer,
                ),
                composer,
                805309488,
                501,
            )
            // The cast requires model.callbacks to be the FullCoverageCallbacks implementation and
            // throws ClassCastException otherwise. The listener, dialogs and sheets are composed
            // after the Scaffold in this same group.
            val viewCallbacks = callbacks as FullCoverageViewModelImplCallbacks
            SnackbarListener(viewCallbacks.snackbarCallbacks)

            // Dialogs and sheets
            Dialogs(viewCallbacks.dialogCallbacks)
            // BottomSheets takes five callback groups from that one callbacks object, in this
            // order: following, misc, bottom sheet, denylist, device info.
            BottomSheets(
                viewCallbacks.followingCallbacks,
                viewCallbacks.miscCallbacks,
                viewCallbacks.bottomSheetCallbacks,
                viewCallbacks.denylistCallbacks,
                viewCallbacks.deviceInfoCallbacks,
            )
        }
        // The function type returns Any?, so Unit is returned explicitly after both the skip path
        // and the compose path.
        return Unit
    }
}
