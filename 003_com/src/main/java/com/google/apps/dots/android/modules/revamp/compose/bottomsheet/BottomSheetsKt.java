/*
 * Composes the app's bottom sheets, with one composable per sheet type and BottomSheets, which
 * calls all six in a fixed order whenever it is not skipped. Each per-sheet function casts the
 * BottomSheetCallbacks to BottomSheetCallbacksImpl and collects that sheet's state flow into
 * Compose State. It renders the sheet content only while the current value reports isOpen. The
 * same callbacks object both supplies sheet state and receives dismissals: each open sheet gets a
 * cached lambda that passes the latest state to onBottomSheetDismissed. Every function threads
 * Compose's packed changed-flag int, three bits per parameter, so it can skip unchanged work and
 * remap those bits for its children.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import com.google.apps.dots.android.modules.revamp.compose.deviceinfo.DeviceInfoCallbacksImpl;
import com.google.apps.dots.android.modules.revamp.shared.BottomSheetCallbacks;
import com.google.apps.dots.android.modules.revamp.shared.DenylistCallbacks;
import com.google.apps.dots.android.modules.revamp.shared.FollowingCallbacks;
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;

public final class BottomSheetsKt {

    /**
     * Shows the manage-locations sheet while its state is open, forwarding all four callback
     * objects to ManageLocations after the state and the dismiss lambda.
     */
    public static final void ManageLocationsBottomSheet(FollowingCallbacks followingCallbacks, MiscCallbacks miscCallbacks, BottomSheetCallbacks bottomSheetCallbacks, DeviceInfoCallbacksImpl deviceInfoCallbacksImpl, Composer composer, int i) {
        int i2 = i;
        // The key identifies this call site in the slot table. The matching endRestartGroup below
        // must always be reached, which is why both the skip branch and the render branch fall
        // through to it.
        Composer startRestartGroup = composer.startRestartGroup(-2096751094);
        // Record which parameters changed since the last composition.
        if ((i & 6) == 0) {
            // changedInstance compares by identity with the value stored at the last composition.
            // 4 marks the first parameter's slot as changed and 2 marks it as unchanged, and each
            // later check uses the same pair shifted left three bits per parameter position.
            if (startRestartGroup.changedInstance(followingCallbacks)) {
                i2 |= 4;
            } else {
                i2 |= 2;
            }
        }
        if ((i & 48) == 0) {
            if (startRestartGroup.changedInstance(miscCallbacks)) {
                i2 |= 32;
            } else {
                i2 |= 16;
            }
        }
        if ((i & 384) == 0) {
            if (startRestartGroup.changedInstance(bottomSheetCallbacks)) {
                i2 |= 256;
            } else {
                i2 |= 128;
            }
        }
        if ((i & 3072) == 0) {
            if (startRestartGroup.changedInstance(deviceInfoCallbacksImpl)) {
                i2 |= 2048;
            } else {
                i2 |= 1024;
            }
        }
        // Skips only when every slot reports unchanged, bit 0 (forced recomposition) is clear and
        // the composer allows skipping. Example: with all unchanged, i2 = 2|16|128|1024 = 1170 and
        // 1170 & 1171 = 1170. If miscCallbacks changed, i2 = 1186 and 1186 & 1171 = 1154, so the
        // body runs.
        if ((i2 & 1171) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Precondition: the callbacks object must be a BottomSheetCallbacksImpl, because its
            // sheet-state flow fields are read directly. Any other implementation throws
            // ClassCastException here.
            BottomSheetCallbacksImpl bottomSheetCallbacksImpl = (BottomSheetCallbacksImpl) bottomSheetCallbacks;
            // The State is read in this restart scope, so a new emission on the flow invalidates
            // this function and the sheet can open or close without the parent recomposing.
            State collectAsState = SnapshotStateKt.collectAsState$ar$ds(bottomSheetCallbacksImpl.manageLocationsBottomSheetState, startRestartGroup);
            // A closed state emits nothing, so the sheet content leaves the composition on the
            // next recomposition after isOpen turns false.
            if (getManageLocationsState(collectAsState).isOpen()) {
                ManageLocationsState manageLocationsState = getManageLocationsState(collectAsState);
                startRestartGroup.startReplaceGroup(-1633490746);
                // The dismiss lambda is cached and rebuilt only when the callbacks instance or the
                // State object changes, so ManageLocations otherwise receives the same lambda
                // instance. The non-short-circuit | makes both checks run and consume their slots
                // in the same order every time.
                boolean changedInstance = startRestartGroup.changedInstance(bottomSheetCallbacks) | startRestartGroup.changed(collectAsState);
                ComposerImpl composerImpl = (ComposerImpl) startRestartGroup;
                Object nextSlotForCache = composerImpl.nextSlotForCache();
                // Empty means no lambda has been stored yet, which is the case on the first
                // composition of this branch.
                if (changedInstance || nextSlotForCache == Composer$Companion.Empty) {
                    // The lambda reads the State when it is invoked rather than capturing a value,
                    // so a dismissal reports the state current at that moment.
                    nextSlotForCache = (Function0) () -> {
                        bottomSheetCallbacks.onBottomSheetDismissed(getManageLocationsState(collectAsState));
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateCachedValue(nextSlotForCache);
                }
                Function0 function0 = (Function0) nextSlotForCache;
                // Closes the replace group opened for the cache. It pairs with the
                // startReplaceGroup above, or the slot-table groups go out of step.
                composerImpl.endGroup();
                // Shifting by six bits moves every slot up two positions, because ManageLocations
                // takes the state and the lambda ahead of the four callbacks. Example: an
                // unchanged followingCallbacks is 2 here, and 2 << 6 = 128, which falls inside the
                // callee's third-slot mask 896.
                int i3 = i2 << 6;
                // The state and lambda slots get no changed bits, so ManageLocations compares
                // those two itself. The constant 8 sets a fixed bit in the state's slot without
                // marking it changed or unchanged.
                ManageLocationsKt.ManageLocations(manageLocationsState, function0, followingCallbacks, miscCallbacks, bottomSheetCallbacks, deviceInfoCallbacksImpl, startRestartGroup, (i3 & 896) | 8 | (i3 & 7168) | (57344 & i3) | (i3 & 458752));
            }
        }
        // endRestartGroup returns null when nothing read in this scope can invalidate it.
        // Otherwise the block stored here is how Compose reruns just this function.
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup$ar$class_merging();
        if (endRestartGroup != null) {
            // The rerun passes the original flags i, not i2, with bit 0 set through
            // updateChangedFlags. That bit makes the skip test fail, so the body executes again.
            endRestartGroup.block = (composerArg, changedArg) -> {
                ManageLocationsBottomSheet(followingCallbacks, miscCallbacks, bottomSheetCallbacks, deviceInfoCallbacksImpl, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Unchecked cast of the collected value, so a flow emitting any other type fails here. The
     * dismiss lambda calls it too, so it sees the value at dismissal time.
     */
    public static final ManageLocationsState getManageLocationsState(State state) {
        return (ManageLocationsState) state.getValue();
    }

    /**
     * Shows the more-options menu while open. stateFlow is handed to BottomSheetMenu untouched,
     * and bottomSheetCallbacks only supplies the state and receives the dismissal; it is not
     * forwarded.
     */
    public static final void MoreOptionsBottomSheet(StateFlow stateFlow, BottomSheetCallbacks bottomSheetCallbacks, MiscCallbacks miscCallbacks, Composer composer, int i) {
        int i2 = i;
        Composer startRestartGroup = composer.startRestartGroup(-588595004);
        // Record which parameters changed since the last composition.
        if ((i & 6) == 0) {
            if (startRestartGroup.changedInstance(stateFlow)) {
                i2 |= 4;
            } else {
                i2 |= 2;
            }
        }
        if ((i & 48) == 0) {
            if (startRestartGroup.changedInstance(bottomSheetCallbacks)) {
                i2 |= 32;
            } else {
                i2 |= 16;
            }
        }
        if ((i & 384) == 0) {
            if (startRestartGroup.changedInstance(miscCallbacks)) {
                i2 |= 256;
            } else {
                i2 |= 128;
            }
        }
        // With three parameters all unchanged, i2 = 2|16|128 = 146 and 146 & 147 = 146, so
        // skipping is possible.
        if ((i2 & 147) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            BottomSheetCallbacksImpl bottomSheetCallbacksImpl = (BottomSheetCallbacksImpl) bottomSheetCallbacks;
            State collectAsState = SnapshotStateKt.collectAsState$ar$ds(bottomSheetCallbacksImpl.moreOptionsBottomSheetState, startRestartGroup);
            // This read of the State makes this scope the one invalidated when the more-options
            // flow emits.
            if (getMoreOptionsState(collectAsState).isOpen()) {
                MoreOptionsState moreOptionsState = getMoreOptionsState(collectAsState);
                startRestartGroup.startReplaceGroup(-1633490746);
                // Caching follows the same rule as the other sheets, and both changed checks must
                // run to keep slot order stable.
                boolean changedInstance = startRestartGroup.changedInstance(bottomSheetCallbacks) | startRestartGroup.changed(collectAsState);
                ComposerImpl composerImpl = (ComposerImpl) startRestartGroup;
                Object nextSlotForCache = composerImpl.nextSlotForCache();
                if (changedInstance || nextSlotForCache == Composer$Companion.Empty) {
                    nextSlotForCache = (Function0) () -> {
                        bottomSheetCallbacks.onBottomSheetDismissed(getMoreOptionsState(collectAsState));
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateCachedValue(nextSlotForCache);
                }
                Function0 function0 = (Function0) nextSlotForCache;
                composerImpl.endGroup();
                // BottomSheetMenu takes the state, stateFlow, miscCallbacks and the lambda in that
                // order. (i2 << 3) & 112 moves stateFlow from slot one to slot two, and i2 & 896
                // keeps miscCallbacks in slot three. Example: a changed stateFlow is 4 here and 32
                // in the callee.
                BottomSheetMenuKt.BottomSheetMenu(moreOptionsState, stateFlow, miscCallbacks, function0, startRestartGroup, ((i2 << 3) & 112) | 8 | (i2 & 896));
            }
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup$ar$class_merging();
        if (endRestartGroup != null) {
            endRestartGroup.block = (composerArg, changedArg) -> {
                MoreOptionsBottomSheet(stateFlow, bottomSheetCallbacks, miscCallbacks, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Unchecked cast, with the same contract as the manage-locations getter.
     */
    public static final MoreOptionsState getMoreOptionsState(State state) {
        return (MoreOptionsState) state.getValue();
    }

    /**
     * Takes only the callbacks object, which both supplies the report state and is forwarded to
     * BadContentReport.
     */
    public static final void ReportBadContentBottomSheet(BottomSheetCallbacks bottomSheetCallbacks, Composer composer, int i) {
        int i2 = i;
        Composer startRestartGroup = composer.startRestartGroup(-1971708196);
        // Record which parameters changed since the last composition.
        if ((i & 6) == 0) {
            if (startRestartGroup.changedInstance(bottomSheetCallbacks)) {
                i2 |= 4;
            } else {
                i2 |= 2;
            }
        }
        // With one parameter the test reduces to bits 0 and 1: an unchanged callbacks value gives
        // i2 & 3 = 2.
        if ((i2 & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            BottomSheetCallbacksImpl bottomSheetCallbacksImpl = (BottomSheetCallbacksImpl) bottomSheetCallbacks;
            State collectAsState = SnapshotStateKt.collectAsState$ar$ds(bottomSheetCallbacksImpl.reportBadContentBottomSheetState, startRestartGroup);
            if (getReportBadContentState(collectAsState).isOpen()) {
                ReportBadContentState reportBadContentState = getReportBadContentState(collectAsState);
                startRestartGroup.startReplaceGroup(-1633490746);
                boolean changedInstance = startRestartGroup.changedInstance(bottomSheetCallbacks) | startRestartGroup.changed(collectAsState);
                ComposerImpl composerImpl = (ComposerImpl) startRestartGroup;
                Object nextSlotForCache = composerImpl.nextSlotForCache();
                if (changedInstance || nextSlotForCache == Composer$Companion.Empty) {
                    nextSlotForCache = (Function0) () -> {
                        bottomSheetCallbacks.onBottomSheetDismissed(getReportBadContentState(collectAsState));
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateCachedValue(nextSlotForCache);
                }
                Function0 function0 = (Function0) nextSlotForCache;
                composerImpl.endGroup();
                // (i2 << 3) & 112 moves the callbacks object's bits into BadContentReport's second
                // slot, because that callee takes the state first.
                BadContentReportKt.BadContentReport(reportBadContentState, bottomSheetCallbacks, function0, startRestartGroup, ((i2 << 3) & 112) | 8);
            }
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup$ar$class_merging();
        if (endRestartGroup != null) {
            endRestartGroup.block = (composerArg, changedArg) -> {
                ReportBadContentBottomSheet(bottomSheetCallbacks, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Unchecked cast, so the report flow must emit ReportBadContentState values.
     */
    public static final ReportBadContentState getReportBadContentState(State state) {
        return (ReportBadContentState) state.getValue();
    }

    /**
     * Shows the granular-feedback sheet. denylistCallbacks goes only to GranularFeedback, while
     * the callbacks object supplies state and receives the dismissal.
     */
    public static final void GranularFeedbackBottomSheet(BottomSheetCallbacks bottomSheetCallbacks, DenylistCallbacks denylistCallbacks, Composer composer, int i) {
        int i2 = i;
        Composer startRestartGroup = composer.startRestartGroup(1692650577);
        // Record which parameters changed since the last composition.
        if ((i & 6) == 0) {
            if (startRestartGroup.changedInstance(bottomSheetCallbacks)) {
                i2 |= 4;
            } else {
                i2 |= 2;
            }
        }
        if ((i & 48) == 0) {
            if (startRestartGroup.changedInstance(denylistCallbacks)) {
                i2 |= 32;
            } else {
                i2 |= 16;
            }
        }
        // Two parameters that are both unchanged give 2|16 = 18, and 18 & 19 = 18. A changed
        // denylistCallbacks gives 34, and 34 & 19 = 2, so the body runs.
        if ((i2 & 19) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            BottomSheetCallbacksImpl bottomSheetCallbacksImpl = (BottomSheetCallbacksImpl) bottomSheetCallbacks;
            State collectAsState = SnapshotStateKt.collectAsState$ar$ds(bottomSheetCallbacksImpl.granularFeedbackBottomSheetState, startRestartGroup);
            if (getGranularFeedbackState(collectAsState).isOpen()) {
                GranularFeedbackBottomSheetState granularFeedbackBottomSheetState = getGranularFeedbackState(collectAsState);
                startRestartGroup.startReplaceGroup(-1633490746);
                boolean changedInstance = startRestartGroup.changedInstance(bottomSheetCallbacks) | startRestartGroup.changed(collectAsState);
                ComposerImpl composerImpl = (ComposerImpl) startRestartGroup;
                Object nextSlotForCache = composerImpl.nextSlotForCache();
                if (changedInstance || nextSlotForCache == Composer$Companion.Empty) {
                    nextSlotForCache = (Function0) () -> {
                        bottomSheetCallbacks.onBottomSheetDismissed(getGranularFeedbackState(collectAsState));
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateCachedValue(nextSlotForCache);
                }
                Function0 function0 = (Function0) nextSlotForCache;
                composerImpl.endGroup();
                // i2 & 112 needs no shift, because denylistCallbacks is the second parameter both
                // here and in GranularFeedback. The first slot is left empty for the callee to
                // compare the state.
                GranularFeedbackKt.GranularFeedback(granularFeedbackBottomSheetState, denylistCallbacks, function0, startRestartGroup, (i2 & 112) | 8);
            }
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup$ar$class_merging();
        if (endRestartGroup != null) {
            endRestartGroup.block = (composerArg, changedArg) -> {
                GranularFeedbackBottomSheet(bottomSheetCallbacks, denylistCallbacks, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Unchecked cast, so the granular-feedback flow must emit GranularFeedbackBottomSheetState
     * values.
     */
    public static final GranularFeedbackBottomSheetState getGranularFeedbackState(State state) {
        return (GranularFeedbackBottomSheetState) state.getValue();
    }

    /**
     * Shows attribution article cards while open, forwarding miscCallbacks to AttributionArticles.
     */
    public static final void AttributionArticleCardsBottomSheet(BottomSheetCallbacks bottomSheetCallbacks, MiscCallbacks miscCallbacks, Composer composer, int i) {
        int i2 = i;
        Composer startRestartGroup = composer.startRestartGroup(-1258569254);
        // Record which parameters changed since the last composition.
        if ((i & 6) == 0) {
            if (startRestartGroup.changedInstance(bottomSheetCallbacks)) {
                i2 |= 4;
            } else {
                i2 |= 2;
            }
        }
        if ((i & 48) == 0) {
            if (startRestartGroup.changedInstance(miscCallbacks)) {
                i2 |= 32;
            } else {
                i2 |= 16;
            }
        }
        // The skip test matches the two-parameter case: both unchanged gives 18.
        if ((i2 & 19) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            BottomSheetCallbacksImpl bottomSheetCallbacksImpl = (BottomSheetCallbacksImpl) bottomSheetCallbacks;
            State collectAsState = SnapshotStateKt.collectAsState$ar$ds(bottomSheetCallbacksImpl.attributionArticleCardsBottomSheetState, startRestartGroup);
            if (getAttributionArticleCardsState(collectAsState).isOpen()) {
                AttributionArticleCardsState attributionArticleCardsState = getAttributionArticleCardsState(collectAsState);
                startRestartGroup.startReplaceGroup(-1633490746);
                boolean changedInstance = startRestartGroup.changedInstance(bottomSheetCallbacks) | startRestartGroup.changed(collectAsState);
                ComposerImpl composerImpl = (ComposerImpl) startRestartGroup;
                Object nextSlotForCache = composerImpl.nextSlotForCache();
                if (changedInstance || nextSlotForCache == Composer$Companion.Empty) {
                    nextSlotForCache = (Function0) () -> {
                        bottomSheetCallbacks.onBottomSheetDismissed(getAttributionArticleCardsState(collectAsState));
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateCachedValue(nextSlotForCache);
                }
                Function0 function0 = (Function0) nextSlotForCache;
                composerImpl.endGroup();
                // miscCallbacks keeps its second slot. The callbacks object's bits are dropped
                // because it is not passed on.
                AttributionArticlesKt.AttributionArticles(attributionArticleCardsState, miscCallbacks, function0, startRestartGroup, (i2 & 112) | 8);
            }
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup$ar$class_merging();
        if (endRestartGroup != null) {
            endRestartGroup.block = (composerArg, changedArg) -> {
                AttributionArticleCardsBottomSheet(bottomSheetCallbacks, miscCallbacks, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Unchecked cast, so the attribution flow must emit AttributionArticleCardsState values.
     */
    public static final AttributionArticleCardsState getAttributionArticleCardsState(State state) {
        return (AttributionArticleCardsState) state.getValue();
    }

    /**
     * Reads the weather flow and delegates to WeatherBottomSheetKt.WeatherBottomSheet, which
     * shares this name, only while the state is open.
     */
    public static final void WeatherBottomSheet(BottomSheetCallbacks bottomSheetCallbacks, MiscCallbacks miscCallbacks, Composer composer, int i) {
        int i2 = i;
        Composer startRestartGroup = composer.startRestartGroup(-1468760158);
        // Record which parameters changed since the last composition.
        if ((i & 6) == 0) {
            if (startRestartGroup.changedInstance(bottomSheetCallbacks)) {
                i2 |= 4;
            } else {
                i2 |= 2;
            }
        }
        if ((i & 48) == 0) {
            if (startRestartGroup.changedInstance(miscCallbacks)) {
                i2 |= 32;
            } else {
                i2 |= 16;
            }
        }
        if ((i2 & 19) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            BottomSheetCallbacksImpl bottomSheetCallbacksImpl = (BottomSheetCallbacksImpl) bottomSheetCallbacks;
            State collectAsState = SnapshotStateKt.collectAsState$ar$ds(bottomSheetCallbacksImpl.weatherBottomSheetState, startRestartGroup);
            // The open branch sits inside its own replace group, closed by the endGroup right
            // after the if. The sheet's slots are inserted or dropped as one unit when isOpen
            // flips, so that endGroup must run on both paths.
            startRestartGroup.startReplaceGroup(1565735972);
            if (getWeatherState(collectAsState).isOpen()) {
                WeatherBottomSheetState weatherBottomSheetState = getWeatherState(collectAsState);
                startRestartGroup.startReplaceGroup(-1633490746);
                boolean changedInstance = startRestartGroup.changedInstance(bottomSheetCallbacks) | startRestartGroup.changed(collectAsState);
                ComposerImpl composerImpl = (ComposerImpl) startRestartGroup;
                Object nextSlotForCache = composerImpl.nextSlotForCache();
                if (changedInstance || nextSlotForCache == Composer$Companion.Empty) {
                    nextSlotForCache = (Function0) () -> {
                        bottomSheetCallbacks.onBottomSheetDismissed(getWeatherState(collectAsState));
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateCachedValue(nextSlotForCache);
                }
                Function0 function0 = (Function0) nextSlotForCache;
                composerImpl.endGroup();
                // miscCallbacks keeps its second slot unshifted, and the state slot is left for
                // the callee to compare.
                WeatherBottomSheetKt.WeatherBottomSheet(weatherBottomSheetState, miscCallbacks, function0, startRestartGroup, (i2 & 112) | 8);
            }
            ((ComposerImpl) startRestartGroup).endGroup();
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup$ar$class_merging();
        if (endRestartGroup != null) {
            endRestartGroup.block = (composerArg, changedArg) -> {
                WeatherBottomSheet(bottomSheetCallbacks, miscCallbacks, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Unchecked cast, so the weather flow must emit WeatherBottomSheetState values.
     */
    public static final WeatherBottomSheetState getWeatherState(State state) {
        return (WeatherBottomSheetState) state.getValue();
    }

    /**
     * Places every sheet. Each child is called on every non-skipped composition and draws only if
     * its own state is open, and nothing here limits how many are open at once.
     */
    public static final void BottomSheets(FollowingCallbacks followingCallbacks, MiscCallbacks miscCallbacks, BottomSheetCallbacks bottomSheetCallbacks, DenylistCallbacks denylistCallbacks, DeviceInfoCallbacksImpl deviceInfoCallbacksImpl, Composer composer, int i) {
        int i2 = i;
        Composer startRestartGroup = composer.startRestartGroup(-1783945402);
        // Record which parameters changed since the last composition.
        if ((i & 6) == 0) {
            if (startRestartGroup.changedInstance(followingCallbacks)) {
                i2 |= 4;
            } else {
                i2 |= 2;
            }
        }
        if ((i & 48) == 0) {
            if (startRestartGroup.changedInstance(miscCallbacks)) {
                i2 |= 32;
            } else {
                i2 |= 16;
            }
        }
        if ((i & 384) == 0) {
            if (startRestartGroup.changedInstance(bottomSheetCallbacks)) {
                i2 |= 256;
            } else {
                i2 |= 128;
            }
        }
        if ((i & 3072) == 0) {
            if (startRestartGroup.changedInstance(denylistCallbacks)) {
                i2 |= 2048;
            } else {
                i2 |= 1024;
            }
        }
        if ((i & 24576) == 0) {
            if (startRestartGroup.changedInstance(deviceInfoCallbacksImpl)) {
                i2 |= 16384;
            } else {
                i2 |= 8192;
            }
        }
        // With five parameters all unchanged, i2 = 2|16|128|1024|8192 = 9362, which is the mask
        // 9363 without the force bit.
        if ((i2 & 9363) == 9362 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Each child takes a different subset and order of these five parameters, so the
            // three-bit slots are shifted to the child's positions. A slot left at zero makes the
            // child compare that argument itself.
            int i3 = i2 & 112;
            int i4 = i2 >> 3;
            // i2 & 1022 keeps the first three slots in place, and i4 & 7168 moves
            // deviceInfoCallbacksImpl from slot five to slot four. Example: a changed deviceInfo
            // is 16384 here, and 16384 >> 3 = 2048, the changed value of the callee's fourth slot.
            ManageLocationsBottomSheet(followingCallbacks, miscCallbacks, bottomSheetCallbacks, deviceInfoCallbacksImpl, startRestartGroup, (i4 & 7168) | (i2 & 1022));
            // getGlobalFollowingState is called on each non-skipped composition, and its result
            // gets no changed bits, so the child checks it itself. miscCallbacks moves from slot
            // two to three, and the callbacks object from three to two.
            MoreOptionsBottomSheet(followingCallbacks.getGlobalFollowingState(), bottomSheetCallbacks, miscCallbacks, startRestartGroup, ((i2 << 3) & 896) | (i4 & 112));
            int i5 = i2 >> 6;
            int i6 = i5 & 14;
            // i5 & 14 moves the callbacks object from slot three to slot one, the only parameter
            // of ReportBadContentBottomSheet. Example: unchanged is 128 here, and 128 >> 6 = 2.
            ReportBadContentBottomSheet(bottomSheetCallbacks, startRestartGroup, i6);
            // The attribution and weather sheets share one flag value because both take the
            // callbacks object first and miscCallbacks second, and i3 already has miscCallbacks in
            // slot two.
            int i7 = i6 | i3;
            AttributionArticleCardsBottomSheet(bottomSheetCallbacks, miscCallbacks, startRestartGroup, i7);
            WeatherBottomSheet(bottomSheetCallbacks, miscCallbacks, startRestartGroup, i7);
            // i5 & 126 moves the callbacks object to slot one and denylistCallbacks from slot four
            // to slot two in one shift. Example: a changed denylist is 2048, and 2048 >> 6 = 32.
            GranularFeedbackBottomSheet(bottomSheetCallbacks, denylistCallbacks, startRestartGroup, i5 & 126);
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup$ar$class_merging();
        if (endRestartGroup != null) {
            endRestartGroup.block = (composerArg, changedArg) -> {
                // Reruns with the original arguments and the force bit set, as each sheet function
                // above does.
                BottomSheets(followingCallbacks, miscCallbacks, bottomSheetCallbacks, denylistCallbacks, deviceInfoCallbacksImpl, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
