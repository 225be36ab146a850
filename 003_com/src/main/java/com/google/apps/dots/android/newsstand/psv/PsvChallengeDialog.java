/*
 * Runs a bottom sheet dialog through numbered stages to verify a subscription. It loads data, may
 * show an interstitial, launches the challenge activity, and then shows a failure or success
 * screen. The stage is held in currentStage, and enterStage moves it forward: it redraws with
 * updateLayout, then runs that stage's side effect in maybeTakeActionForThisStage. A controller
 * picked from the PsvData subtype supplies the data, the messages and the challenge launch.
 * Results come back through onActivityResult or onSwgPsvComplete. Each step is logged as an
 * analytics event under the caller's A2Path. The data, path and stage survive recreation through
 * the saved bundle.
 */
package com.google.apps.dots.android.newsstand.psv;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.method.LinkMovementMethod;

import androidx.core.content.ContextCompat;

import com.google.android.apps.magazines.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextImpl;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsEditionEventBase;
import com.google.apps.dots.android.modules.analytics.trackable.ViewSeenEvent;
import com.google.apps.dots.android.modules.ecosystem.psv.PsvChallengeDialogController;
import com.google.apps.dots.android.modules.ecosystem.psv.PsvData;
import com.google.apps.dots.android.modules.ecosystem.psv.PsvData$LegacyPsvData;
import com.google.apps.dots.android.modules.ecosystem.psv.PsvData$SwgPsvData;
import com.google.apps.dots.android.modules.ecosystem.psv.PsvDialogLayout;
import com.google.apps.dots.android.modules.ecosystem.psv.BottomSheetExpandListener;
import com.google.apps.dots.android.modules.ecosystem.psv.PsvDialogLayout$PsvDialogLayoutListener;
import com.google.apps.dots.android.modules.ecosystem.psv.SwgPsvClient$Listener;
import com.google.apps.dots.android.modules.fragment.NSDialogFragment;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.PsvRequestCancelledEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.PsvRequestCompletedEvent;
import com.google.apps.dots.proto.DotsConstants$ActionType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.common.base.Function;
import com.google.common.util.concurrent.FutureCallback;

public final class PsvChallengeDialog extends NSDialogFragment implements SwgPsvClient$Listener, PsvDialogLayout$PsvDialogLayoutListener {

    /**
     * Analytics path passed in by the caller; each event this class logs starts from it and is
     * extended by the dialog's own elements.
     */
    private A2Path a2Path;
    public PsvChallengeDialogController controller;
    /**
     * Cleared by dismissAllowingStateLoss. A dismissal made that way, such as after a cancelled
     * challenge that was already logged, is then not logged again as a dialog cancel in onDestroy.
     */
    private boolean logDismissal = true;
    // Stages: 0 loading, 1 interstitial, 2 starting challenge, 3 challenge running, 4 failure, 5 success.
    public int currentStage;
    /**
     * Set from the arguments or the saved bundle in handleExtras; its edition tags every edition
     * event built here.
     */
    private PsvData psvData;
    /**
     * Inflated in onCreateDialog; updateLayout writes each stage's view state into it.
     */
    private PsvDialogLayout psvDialogLayout;
    private static final Logd LOGD = Logd.get("PsvChallengeDialog");

    /**
     * Wraps a function from A2Context to A2Event in an edition event with a fixed screen name and
     * no extra fields. Each tracking method then only supplies which A2 event to build.
     */
    private final AnalyticsEditionEventBase dialogEvent(final Function a2EventFunction) {
        return new AnalyticsEditionEventBase(psvData.edition) {
            @Override
            protected final A2Event getA2EventOrNull(A2Context a2Context) {
                return (A2Event) a2EventFunction.apply(a2Context);
            }

            @Override
            protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder analyticsEventBuilder) {
            }

            @Override
            protected final String getScreen() {
                return "PSV Subscription Verification Flow";
            }
        };
    }

    /**
     * Runs the side effect tied to the current stage. Stage 1 waits for a later enterStage call;
     * stage 3 and unknown stages fall to the default and do nothing.
     */
    private final void maybeTakeActionForThisStage() {
        switch (currentStage) {
            case 0:
                // On failure the load goes to stage 4. On success it goes to the interstitial if
                // the controller asks for one, otherwise straight to stage 2.
                controller.loadInitialData(destroyAsyncScope.token(), new FutureCallback() {
                    @Override
                    public final void onFailure(Throwable th) {
                        enterStage(4);
                    }

                    @Override
                    public final void onSuccess(Object obj) {
                        if (controller.shouldShowInterstitial()) {
                            enterStage(1);
                        } else {
                            enterStage(2);
                        }
                    }
                });
                return;
            case 1:
                return;
            case 2:
                // Entering stage 2 is logged as a click on the required dialog's button built with
                // true, before the challenge activity is launched.
                trackButtonClicked(NSDepend.a2ContextFactory().fromPath(NSDepend.a2Elements().psvRequiredDialog()).extendedBy(NSDepend.a2Elements().psvRequiredDialogButton(true)));
                PsvChallengeDialogController psvChallengeDialogController = controller;
                NSActivity activity = (NSActivity) getActivity();
                psvChallengeDialogController.beginPsvChallengeActivity(this, activity);
                // Stage 3 is set directly, without updateLayout, because stages 2 and 3 draw the
                // same loading view. Saving 3 also means a recreated dialog that restores this
                // stage takes no action and does not launch the challenge again.
                currentStage = 3;
                return;
            case 4:
                // Stages 4 and 5 log the same completion event and differ only in the success flag
                // given to PsvRequestCompletedEvent.
                new PsvRequestCompletedEvent(psvData.edition, false).fromA2Context(NSDepend.a2ContextFactory().fromPath(a2Path)).track$ar$ds$26e7d567_0(true);
                return;
            case 5:
                new PsvRequestCompletedEvent(psvData.edition, true).fromA2Context(NSDepend.a2ContextFactory().fromPath(a2Path)).track$ar$ds$26e7d567_0(true);
                return;
            default:
                return;
        }
    }

    @Override
    public final void dismissAllowingStateLoss() {
        // Cleared before dismissing so that onDestroy, which runs later as part of the dismissal,
        // sees the new value.
        logDismissal = false;
        super.dismissAllowingStateLoss();
    }

    /**
     * Redraws first, then runs the stage action, so for stage 0 the loading view is already
     * showing when the load starts.
     */
    public final void enterStage(int stage) {
        currentStage = stage;
        updateLayout();
        maybeTakeActionForThisStage();
    }

    /**
     * Rebuilds state from either the saved instance state or the original arguments. It is called
     * from both onCreateDialog and onActivityCreated, so the controller built on the first call is
     * replaced by a new one on the second. A null bundle leaves all state as it was.
     */
    protected final void handleExtras(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // A bundle without the data key keeps whatever PsvData is already held.
        if (bundle.containsKey("PsvStartDialog_data")) {
            this.psvData = (PsvData) bundle.getParcelable("PsvStartDialog_data");
        }
        PsvData psvData = this.psvData;
        // Any PsvData that is not the legacy type is cast to the SWG type.
        if (psvData instanceof PsvData$LegacyPsvData) {
            controller = new LegacyPsvChallengeDialogController((PsvData$LegacyPsvData) psvData);
        } else {
            controller = new SwgPsvChallengeDialogController((PsvData$SwgPsvData) psvData);
        }
        // With no saved stage, as on first show, the stage starts at 1 if the controller already
        // holds loaded data, else at 0. For example, fresh arguments whose data is not loaded give
        // stage 0, which triggers the load.
        currentStage = bundle.getInt("PsvStartDialog_currentStage", controller.dataLoaded() ? 1 : 0);
        a2Path = (A2Path) bundle.getParcelable("PsvStartDialog_a2Path");
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // On first creation there is no saved state, so the arguments set in show are used
        // instead.
        if (bundle == null) {
            bundle = getArguments();
        }
        handleExtras(bundle);
        updateLayout();
        // The layout is drawn again once the dialog is actually shown, on top of the first draw
        // above.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public final void onShow(DialogInterface dialogInterface) {
                updateLayout();
            }
        });
        // Runs the restored or initial stage's action; a stage 0 restored after recreation starts
        // the load again.
        maybeTakeActionForThisStage();
    }

    // Request code 1 is the challenge activity; -1 is RESULT_OK, 0 is RESULT_CANCELED.
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null dialog means the fragment has been torn down, so late results are dropped.
        if (isDestroyed()) {
            return;
        }
        if (requestCode == 1) {
            if (resultCode == -1) {
                // The controller records the verification under destroyAsyncScope before the
                // success screen is entered.
                controller.simulatePsvVerified(destroyAsyncScope);
                enterStage(5);
            } else if (resultCode == 0) {
                // A cancelled result that the controller reads as a failure shows the failure
                // screen. A plain cancel logs the request cancellation and closes the dialog. Any
                // other result code is ignored.
                if (controller.isPsvFailureResult(data)) {
                    enterStage(4);
                    return;
                }
                trackPsvRequestCancellation();
                dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        if (bundle == null) {
            bundle = getArguments();
        }
        handleExtras(bundle);
        // Inflated with no parent because the bottom sheet dialog becomes its container. Setting
        // the listener next lets the layout's events reach this fragment.
        psvDialogLayout = (PsvDialogLayout) getActivity().getLayoutInflater().inflate(R.layout.psv_dialog_body, null);
        psvDialogLayout.listener = this;
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(psvDialogLayout.getContext(), R.style.BottomSheetDialogTheme);
        bottomSheetDialog.setContentView(psvDialogLayout);
        bottomSheetDialog.setOnShowListener(new BottomSheetExpandListener(bottomSheetDialog));
        return bottomSheetDialog;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The controller is released here, so any call that needs it must run before this point.
        controller = null;
        // Nothing is logged on a configuration change, because the dialog is recreated rather than
        // closed.
        if (!getActivity().isChangingConfigurations()) {
            if (logDismissal) {
                // A dialog cancel is logged only if the dialog was not closed through
                // dismissAllowingStateLoss; the view-seen event below is logged on every real
                // close.
                trackCancelEvent(false);
            }
            new ViewSeenEvent(true, (Integer) null).fromA2Context(NSDepend.a2ContextFactory().fromPath(NSDepend.a2Elements().psvRequiredDialog())).track$ar$ds$26e7d567_0(false);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Saves the controller's copy of the data rather than the field, so whatever data the
        // controller currently holds is what handleExtras reads back under the same key.
        bundle.putParcelable("PsvStartDialog_data", controller.getPsvData());
        bundle.putParcelable("PsvStartDialog_a2Path", a2Path);
        bundle.putInt("PsvStartDialog_currentStage", currentStage);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onSwgPsvComplete(int i) {
        if (isDestroyed()) {
            return;
        }
        // The code is shifted down by one before matching. Code 3 (case 2) records verification
        // and shows success. Code 4 (case 3) logs a cancellation and goes back to the
        // interstitial. Every other code shows the failure screen.
        switch (i - 1) {
            case 2:
                controller.simulatePsvVerified(destroyAsyncScope);
                enterStage(5);
                return;
            case 3:
                trackPsvRequestCancellation();
                enterStage(1);
                return;
            default:
                enterStage(4);
                return;
        }
    }

    /**
     * Logs a dialog cancel under a2Path extended by the required-dialog path. When the flag is
     * true, it first logs a click on the required dialog's button built with false.
     */
    public final void trackCancelEvent(boolean z) {
        final A2Context psvRequiredDialog = NSDepend.a2ContextFactory().fromPath(NSDepend.a2Elements().psvRequiredDialog());
        AnalyticsBase dialogEvent = dialogEvent(new Function() {
            @Override
            public final Object apply(Object obj) {
                return ((A2Context) obj).psvDialogCancelled$ar$class_merging().inCurrentSession();
            }
        });
        if (z) {
            A2Context fromPath = NSDepend.a2ContextFactory().fromPath(NSDepend.a2Elements().button(DotsConstants$ActionType.BUY_ACTION));
            trackButtonClicked(psvRequiredDialog.extendedBy(NSDepend.a2Elements().psvRequiredDialogButton(false)));
        }
        dialogEvent.fromA2Context(NSDepend.a2ContextFactory().fromPath(a2Path).extendedBy(((A2ContextImpl) psvRequiredDialog).path)).track$ar$ds$26e7d567_0(false);
    }

    /**
     * Logs a click under a2Path extended by the given context's path. The path is read through
     * A2ContextImpl, so the context passed in must be that implementation.
     */
    private final void trackButtonClicked(A2Context a2Context) {
        dialogEvent(new Function() {
            @Override
            public final Object apply(Object obj) {
                return ((A2Context) obj).click$ar$class_merging().inCurrentSession();
            }
        }).fromA2Context(NSDepend.a2ContextFactory().fromPath(a2Path).extendedBy(((A2ContextImpl) a2Context).path)).track$ar$ds$26e7d567_0(false);
    }

    /**
     * Logged under a2Path plus the required-dialog element. Used both when the challenge activity
     * returns a plain cancel and when the SWG flow reports code 4.
     */
    private final void trackPsvRequestCancellation() {
        new PsvRequestCancelledEvent(psvData.edition).fromA2Context(NSDepend.a2ContextFactory().fromPath(a2Path).extendedBy(NSDepend.a2Elements().psvRequiredDialog())).track$ar$ds$26e7d567_0(false);
    }

    /**
     * Draws one stage into the layout: 0, 2 and 3 share the loading view, 1 is the interstitial, 4
     * is failure and 5 is success. The setVisibility arguments are the platform View constants: 0
     * visible, 4 invisible but still taking space, 8 gone from layout.
     */
    public final void updateLayout() {
        if (isDestroyed()) {
            return;
        }
        PsvDialogLayout psvDialogLayout;
        switch (currentStage) {
            case 0:
            case 2:
            case 3:
                psvDialogLayout = this.psvDialogLayout;
                psvDialogLayout.textContainer.setVisibility(4);
                psvDialogLayout.loadingView.setVisibility(0);
                psvDialogLayout.positiveButton.setVisibility(8);
                psvDialogLayout.negativeButton.setText(R.string.cancel);
                return;
            case 1:
                psvDialogLayout = this.psvDialogLayout;
                PsvChallengeDialogController psvChallengeDialogController = controller;
                Activity activity = getActivity();
                // Both interstitial messages come from the controller; a null or empty one hides
                // its text view rather than showing a blank line.
                CharSequence readingHistoryMessage = psvChallengeDialogController.getReadingHistoryMessage(activity.getResources());
                psvChallengeDialogController = controller;
                Activity activity2 = getActivity();
                CharSequence sitePublisherMessage = psvChallengeDialogController.getSitePublisherMessage(activity2.getResources());
                psvDialogLayout.textContainer.setVisibility(0);
                psvDialogLayout.headerText.setVisibility(0);
                psvDialogLayout.headerText.setText(psvDialogLayout.getResources().getString(R.string.already_a_subscriber_tucson));
                psvDialogLayout.icon.setVisibility(8);
                // A length check as well as a null check, so an empty message also collapses its
                // view.
                if (readingHistoryMessage != null && readingHistoryMessage.length() > 0) {
                    psvDialogLayout.firstBodyText.setText(readingHistoryMessage);
                    psvDialogLayout.firstBodyText.setVisibility(0);
                } else {
                    psvDialogLayout.firstBodyText.setVisibility(8);
                }
                if (sitePublisherMessage != null && sitePublisherMessage.length() > 0) {
                    psvDialogLayout.secondBodyText.setText(sitePublisherMessage);
                    psvDialogLayout.secondBodyText.setVisibility(0);
                } else {
                    psvDialogLayout.secondBodyText.setVisibility(8);
                }
                psvDialogLayout.loadingView.setVisibility(4);
                psvDialogLayout.positiveButton.setText(R.string.continue_button);
                psvDialogLayout.positiveButton.setVisibility(0);
                psvDialogLayout.negativeButton.setText(R.string.cancel);
                return;
            case 4:
                psvDialogLayout = this.psvDialogLayout;
                PsvChallengeDialogController psvChallengeDialogController2 = controller;
                Activity activity3 = getActivity();
                // Failure texts come from the controller and are hidden when null or empty, as on
                // the interstitial.
                CharSequence primaryBodyFailureText = psvChallengeDialogController2.getPrimaryBodyFailureText(activity3.getResources());
                psvChallengeDialogController2 = controller;
                Activity activity4 = getActivity();
                CharSequence secondaryBodyFailureText = psvChallengeDialogController2.getSecondaryBodyFailureText(activity4.getResources());
                psvDialogLayout.icon.setVisibility(0);
                psvDialogLayout.icon.setImageResource(R.drawable.quantum_ic_error_vd_theme_24);
                psvDialogLayout.icon.setColorFilter(ContextCompat.getColor(psvDialogLayout.getContext(), R.color.paywall_warning), PorterDuff.Mode.SRC_IN);
                psvDialogLayout.textContainer.setVisibility(0);
                psvDialogLayout.headerText.setText(R.string.psv_challenge_failure_title);
                psvDialogLayout.headerText.setVisibility(0);
                if (primaryBodyFailureText != null && primaryBodyFailureText.length() > 0) {
                    psvDialogLayout.firstBodyText.setVisibility(0);
                    psvDialogLayout.firstBodyText.setText(primaryBodyFailureText);
                } else {
                    psvDialogLayout.firstBodyText.setVisibility(8);
                }
                if (secondaryBodyFailureText != null && secondaryBodyFailureText.length() > 0) {
                    psvDialogLayout.secondBodyText.setText(secondaryBodyFailureText);
                    // LinkMovementMethod makes any links in the secondary failure text respond to
                    // taps.
                    psvDialogLayout.secondBodyText.setMovementMethod(LinkMovementMethod.getInstance());
                    psvDialogLayout.secondBodyText.setVisibility(0);
                } else {
                    psvDialogLayout.secondBodyText.setVisibility(8);
                }
                psvDialogLayout.loadingView.setVisibility(4);
                psvDialogLayout.positiveButton.setText(R.string.try_again_button);
                psvDialogLayout.positiveButton.setVisibility(0);
                psvDialogLayout.negativeButton.setText(R.string.cancel);
                return;
            case 5:
                psvDialogLayout = this.psvDialogLayout;
                psvDialogLayout.textContainer.setVisibility(0);
                psvDialogLayout.headerText.setText(R.string.psv_verification_success);
                psvDialogLayout.headerText.setVisibility(0);
                psvDialogLayout.firstBodyText.setVisibility(0);
                psvDialogLayout.firstBodyText.setText(R.string.psv_management_tip);
                psvDialogLayout.secondBodyText.setVisibility(8);
                psvDialogLayout.loadingView.setVisibility(8);
                psvDialogLayout.icon.setVisibility(0);
                psvDialogLayout.icon.setImageResource(R.drawable.quantum_ic_check_circle_vd_theme_24);
                psvDialogLayout.icon.setColorFilter(ContextCompat.getColor(psvDialogLayout.getContext(), R.color.psv_success), PorterDuff.Mode.SRC_IN);
                psvDialogLayout.positiveButton.setVisibility(0);
                psvDialogLayout.positiveButton.setText(R.string.got_it);
                // Success is the only stage that hides the cancel button, leaving just the
                // positive button.
                psvDialogLayout.negativeButton.setVisibility(8);
                return;
            default:
                return;
        }
    }

    /**
     * Packs the data and path under the same keys handleExtras reads, with no stage key. The
     * starting stage therefore depends on whether the controller already has loaded data.
     */
    public static void show(FragmentActivity activity, PsvData psvData, A2Path a2Path) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("PsvStartDialog_data", psvData);
        bundle.putParcelable("PsvStartDialog_a2Path", a2Path);
        PsvChallengeDialog psvChallengeDialog = new PsvChallengeDialog();
        psvChallengeDialog.setArguments(bundle);
        AndroidUtil.showSupportDialogCarefully(activity, psvChallengeDialog, "PsvChallengeDialog");
    }

    /**
     * Used as the destroyed check by updateLayout and both result callbacks, so work arriving
     * after the dialog is gone is skipped.
     */
    private final boolean isDestroyed() {
        return getDialog() == null;
    }

}
