/*
 * Decides, each time the account disc attaches to a window before its first detach, whether to
 * play a pulsing education ring around the disc or just apply the badge. The education path is
 * taken only when the feature supports both obake and education and the applier has not disabled
 * education. In that path, a new ObakeEducationApplier is stored on the applier, and the disc gets
 * a ring retriever whose factory builds a highlight drawable and starts a two-round pulse. When
 * the pulse starts, a presented-component event is logged and the start callback runs. When it
 * ends, the ring is removed and the badge is applied. In every other case the badge is applied
 * directly.
 */
package com.google.android.libraries.onegoogle.accountmenu.features.obake;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.cordial.theme.Themes;
import com.google.android.libraries.onegoogle.account.api.AccountConverter;
import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;
import com.google.android.libraries.onegoogle.account.disc.RingDrawableFactory;
import com.google.android.libraries.onegoogle.accountmanagement.AvailableAccountsModelObserver;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel;
import com.google.android.libraries.onegoogle.accountmenu.features.ObakeFeature;
import com.google.android.libraries.onegoogle.common.OneGoogleDrawableCompat;
import com.google.android.libraries.onegoogle.logger.OneGoogleEventLogger;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent$Builder;
import com.google.protos.onegoogle.mobile.metrics.OnegoogleEventCategory$OneGoogleMobileEventCategory;

public final class ObakeFeatureApplier$1 implements View.OnAttachStateChangeListener {
    /**
     * Captured at construction and only read afterwards; the attach callback passes most of them
     * on to the education applier it builds.
     */
    final AccountParticleDisc disc;
    final ObakeFeature obakeFeature;
    final Object selectedAccount;
    final ObakeFeatureApplier obakeFeatureApplier;
    final AccountsModel accountsModel;
    final OneGoogleEventLogger oneGoogleEventLogger;
    final ObakeBadgeApplier obakeBadgeApplier;
    final OnegoogleMobileEvent$OneGoogleMobileEvent oneGoogleMobileEvent;
    final AccountConverter accountConverter;
    final Runnable onEducationStarted;

    @Override
    public final void onViewAttachedToWindow(View view) {
        // disableEducation is read on every attach, so a change to it on the applier affects later
        // attaches; the else branch at the end covers both "no obake support" and "education
        // disabled".
        if (obakeFeature.isAccountSupportObake$ar$ds() && !obakeFeatureApplier.disableEducation) {
            if (obakeFeature.isAccountSupportEducation$ar$ds()) {
                // Each qualifying attach replaces whatever education applier the shared applier
                // held before.
                obakeFeatureApplier.educationApplier = new ObakeEducationApplier<>(accountsModel,
                        oneGoogleEventLogger,
                        obakeFeature, disc, obakeBadgeApplier, oneGoogleMobileEvent,
                        accountConverter, onEducationStarted);
                // A local copy pins this particular instance for the lambdas below, even if the
                // applier's field is replaced by a later attach.
                ObakeEducationApplier educationApplier = obakeFeatureApplier.educationApplier;
                // The account selected at attach time is the one the presented event is logged
                // against, even if the selection changes later.
                Object o = selectedAccount;
                // Builds the pulsing education ring around the disc; the badge is applied once it finishes.
                RingDrawableFactory ringDrawableFactory = (size, width) -> {
                    // If the selected account changes while the pulse is running, the ring is
                    // dropped from the disc. The observer stays registered until the animation
                    // ends.
                    AvailableAccountsModelObserver observer = new AvailableAccountsModelObserver() {
                        @Override
                        public final void onSelectedAccountChanged(Object account) {
                            educationApplier.disc.setRingRetriever(null);
                        }
                    };
                    final ObakeEducationApplier educationApplier2 = educationApplier;
                    Context context = educationApplier2.disc.getContext();
                    // The education icon is tinted colorOnSurface and layered over an oval filled
                    // with colorSurface, so the icon sits on a solid disc in the theme's surface
                    // colour.
                    ShapeDrawable background = new ShapeDrawable(new OvalShape());
                    background.getPaint().setColor(Themes.getThemeColor(context, R.attr.colorSurface));
                    // The content size is the ring size minus four ring widths; for example, size
                    // 40 and width 2 give 32.
                    final HighlightCircleDrawable highlightDrawable =
                            new HighlightCircleDrawable(context, new LayerDrawable(new Drawable[] {
                            background,
                            OneGoogleDrawableCompat.tint(context,
                                    educationApplier2.obakeFeature.getUserEducationDrawableId(),
                                    Themes.getThemeColor(context, R.attr.colorOnSurface)) }), size - width * 4);
                    // Both pulses move by twice the ring width. The second starts 500 ms after the
                    // first, so the two overlap in a staggered way.
                    AnimatorSet pulseAnimation = HighlightCircleDrawableHelper.getPulseAnimation(highlightDrawable, "firstPulseSize", width + width);
                    AnimatorSet secondPulseAnimation = HighlightCircleDrawableHelper.getPulseAnimation(highlightDrawable, "secondPulseSize", width + width);
                    secondPulseAnimation.setStartDelay(500L);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(pulseAnimation, secondPulseAnimation);
                    AnimatorSet animatorSet2 = new AnimatorSet();
                    // The second round uses clones, so it gets its own animator instances instead
                    // of reusing the ones already placed in the first set.
                    animatorSet2.playTogether(pulseAnimation.clone(), secondPulseAnimation.clone());
                    animatorSet2.setStartDelay(700L);
                    AnimatorSet set = new AnimatorSet();
                    // Timeline: round one fires its pulses at 0 and 500 ms, and round two begins
                    // 700 ms after round one finishes.
                    set.play(animatorSet2).after(animatorSet);
                    set.addListener(new AnimatorListenerAdapter() {
                        public final void onAnimationEnd(Animator animator) {
                            // Teardown order: remove the ring, stop the drawable from drawing,
                            // drop the account observer, then show the badge. The badge therefore
                            // follows the education instead of overlapping it.
                            educationApplier.disc.setRingRetriever(null);
                            highlightDrawable.disableDraw = true;
                            educationApplier.accountsModel.unregisterObserver(observer);
                            educationApplier.obakeBadgeApplier.applyWhenAttached();
                        }

                        public final void onAnimationStart(Animator animator) {
                            // Logs that the education component was presented.
                            OneGoogleEventLogger logger = educationApplier.oneGoogleEventLogger;
                            GeneratedMessageLite event = educationApplier.oneGoogleMobileEvent;
                            // Builds a copy of the template event, then sets its component and
                            // event category. The bitField0_ bits mark those two fields as
                            // present.
                            GeneratedMessageLite$Builder builder = (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu(5);
                            builder.internalMergeFrom$ar$ds$1b16a77c_0(event);
                            OnegoogleMobileEvent$OneGoogleMobileEvent$Builder eventBuilder =
                                    (OnegoogleMobileEvent$OneGoogleMobileEvent$Builder) builder;
                            // If the builder was already built, it copies its instance first, so
                            // the writes below do not alter a message that has already been built.
                            if (eventBuilder.isBuilt) {
                                eventBuilder.copyOnWriteInternal();
                                eventBuilder.isBuilt = false;
                            }
                            OnegoogleMobileEvent$OneGoogleMobileEvent instance = (OnegoogleMobileEvent$OneGoogleMobileEvent) eventBuilder.instance;
                            instance.component_ = 17;
                            instance.bitField0_ |= 2;
                            instance.event_ = OnegoogleEventCategory$OneGoogleMobileEventCategory.PRESENTED_COMPONENT_EVENT.value;
                            instance.bitField0_ |= 1;
                            logger.recordEvent(o, (OnegoogleMobileEvent$OneGoogleMobileEvent) eventBuilder.build());
                            // The start callback runs only after the presented event has been
                            // recorded.
                            educationApplier.onEducationStarted.run();
                        }
                    });
                    // The observer is registered before the set starts, so an account change at
                    // any point during the pulse is seen.
                    educationApplier2.accountsModel.registerObserver(observer);
                    set.start();
                    // Each factory call builds a fresh drawable, registers another observer and
                    // starts another animation. Nothing is drawn or animated before the factory is
                    // invoked.
                    return highlightDrawable;
                };
                // The disc receives the factory wrapped with the education applier and the
                // selected account. The pulse begins whenever the retriever asks the factory for a
                // ring.
                educationApplier.disc.setRingRetriever(new ObakeEducationApplier$$Lambda$1(educationApplier,
                        selectedAccount, ringDrawableFactory));
            } else {
                // The feature supports obake but not education, so the badge is applied without
                // the pulse.
                obakeBadgeApplier.applyWhenAttached();
            }
        } else {
            obakeBadgeApplier.applyWhenAttached();
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Removing itself on the first detach means later re-attaches of the same disc do not
        // repeat the education or badge decision.
        disc.removeOnAttachStateChangeListener(this);
    }

    public ObakeFeatureApplier$1(AccountParticleDisc disc, ObakeFeature obakeFeature, Object selectedAccount,
            ObakeFeatureApplier obakeFeatureApplier, AccountsModel accountsModel,
            OneGoogleEventLogger oneGoogleEventLogger, ObakeBadgeApplier obakeBadgeApplier,
            OnegoogleMobileEvent$OneGoogleMobileEvent oneGoogleMobileEvent, AccountConverter accountConverter,
            Runnable onEducationStarted) {
        this.disc = disc;
        this.obakeFeature = obakeFeature;
        this.selectedAccount = selectedAccount;
        this.obakeFeatureApplier = obakeFeatureApplier;
        this.accountsModel = accountsModel;
        this.oneGoogleEventLogger = oneGoogleEventLogger;
        this.obakeBadgeApplier = obakeBadgeApplier;
        this.oneGoogleMobileEvent = oneGoogleMobileEvent;
        this.accountConverter = accountConverter;
        this.onEducationStarted = onEducationStarted;
    }

}
