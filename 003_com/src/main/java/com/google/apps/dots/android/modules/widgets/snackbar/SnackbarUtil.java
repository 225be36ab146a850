/*
 * Shows a Material snackbar for an NSActivity, placing it according to what is open on screen: the
 * focused screen of a preference fragment, a bottom sheet dialog fragment, or the first
 * CoordinatorLayout under the activity content. From that host it climbs to a CoordinatorLayout or
 * a content FrameLayout, inflates the snackbar there, then sets its text, duration, action and
 * anchor before showing it. With accessibility on, the snackbar has no timeout; a delegate on the
 * activity's content view dismisses it on a scroll, click or window change, and a callback
 * installs and removes that delegate over the snackbar's life.
 */
package com.google.apps.dots.android.modules.widgets.snackbar;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.res.TypedArray;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceGroup;
import android.preference.PreferenceScreen;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.apps.magazines.R;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.Snackbar$$ExternalSyntheticLambda0;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.style.EdgeToEdgeUtil;
import com.google.apps.dots.android.modules.style.SystemInsetsUtil$DoOnApplySystemInsetsListenerBuilder;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.a11y.A11yUtil;
import com.google.apps.dots.android.modules.widgets.bottomsheet.ExpandingMaterialBottomSheetDialogFragment;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableSet;

public final class SnackbarUtil {
    private static final Logd LOGD = Logd.get(SnackbarUtil.class);
    /**
     * Accessibility event types that, once the delegate is installed, make the indefinite
     * accessibility snackbar dismiss itself.
     */
    public static final ImmutableSet ACCESSIBILITY_ACTIONS_TO_HIDE_BAR = ImmutableSet.of(Integer.valueOf(AccessibilityEvent.TYPE_VIEW_SCROLLED), Integer.valueOf(AccessibilityEvent.TYPE_VIEW_CLICKED), Integer.valueOf(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED));
    private static final Predicate COORDINATOR_LAYOUT_PREDICATE = new Predicate() {
        @Override
        public final boolean apply(Object obj) {
            return obj instanceof CoordinatorLayout;
        }
    };

    /**
     * Depth-first search through preference groups for a PreferenceScreen whose dialog content has
     * focus, returning that content view. A screen's own dialog is checked before its children.
     * Leaf preferences and unfocused trees give null, which makes the caller fall back to the
     * activity content view.
     */
    private final View findFocusedPreferenceView(Preference preference) {
        if (preference instanceof PreferenceGroup) {
            if (preference instanceof PreferenceScreen) {
                Dialog dialog = ((PreferenceScreen) preference).getDialog();
                if (dialog != null && dialog.findViewById(android.R.id.content).hasFocus()) {
                    return dialog.findViewById(android.R.id.content);
                }
            }
            PreferenceGroup preferenceGroup = (PreferenceGroup) preference;
            int preferenceCount = preferenceGroup.getPreferenceCount();
            for (int i = 0; i < preferenceCount; i++) {
                View focusedView = findFocusedPreferenceView(preferenceGroup.getPreference(i));
                if (focusedView != null) {
                    return focusedView;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * A snackbar without an operation gets 3000 ms, and one with an operation gets 3500 ms.
     */
    public final Snackbar showSnackbar(final NSActivity nSActivity, final CharSequence charSequence, SnackbarOperation snackbarOperation) {
        return showSnackbar(nSActivity, charSequence, snackbarOperation, snackbarOperation == null ? 3000 : 3500);
    }

    /**
     * Here i is the requested duration in milliseconds. With accessibility on, it is also the
     * delay before the auto-dismiss delegate is installed. The method returns null only when
     * neither a target view nor the activity content view exists.
     */
    public final Snackbar showSnackbar(final NSActivity nSActivity, CharSequence charSequence, final SnackbarOperation snackbarOperation, final int i) {
        View view = nSActivity.findViewById(android.R.id.content);
        View hostView = view;
        String string = nSActivity.getString(R.string.snackbar__settings_fragment_tag);
        Fragment findFragmentByTag = nSActivity.getFragmentManager().findFragmentByTag(string);
        PreferenceFragment preferenceFragment = findFragmentByTag instanceof PreferenceFragment ? (PreferenceFragment) findFragmentByTag : null;
        String string2 = nSActivity.getString(R.string.snackbar__manage_library_group_dialog_fragment_tag);
        android.support.v4.app.Fragment findFragmentByTag2 = nSActivity.getSupportFragmentManager().findFragmentByTag(string2);
        ExpandingMaterialBottomSheetDialogFragment expandingMaterialBottomSheetDialogFragment = findFragmentByTag2 instanceof ExpandingMaterialBottomSheetDialogFragment ? (ExpandingMaterialBottomSheetDialogFragment) findFragmentByTag2 : null;
        View targetView;
        ViewGroup dismissBottomBar;
        // The preference fragment wins over the bottom sheet, and both win over the plain activity
        // content; only the bottom sheet case supplies a bar to anchor to.
        if (preferenceFragment != null) {
            targetView = findFocusedPreferenceView(preferenceFragment.getPreferenceScreen());
            dismissBottomBar = null;
        } else if (expandingMaterialBottomSheetDialogFragment != null) {
            Dialog dialog = expandingMaterialBottomSheetDialogFragment.getDialog();
            if (dialog != null) {
                View dialogContent = dialog.findViewById(android.R.id.content);
                // Inside the dialog, a CoordinatorLayout is preferred as host so the snackbar can
                // sit in it; otherwise the dialog content itself is used.
                View coordinator = (View) WidgetUtil.findDescendant(dialogContent, new Predicate() {
                    @Override
                    public final boolean apply(Object obj) {
                        return (View) obj instanceof CoordinatorLayout;
                    }
                });
                targetView = coordinator != null ? coordinator : dialogContent;
                // A dialog whose content is neither focused nor shown is ignored, so the snackbar
                // falls back to the activity content, though it still anchors to the sheet's
                // dismiss bar.
                if (!dialogContent.hasFocus() && !dialogContent.isShown()) {
                    targetView = null;
                }
            } else {
                targetView = null;
            }
            dismissBottomBar = expandingMaterialBottomSheetDialogFragment.dismissBottomBar;
        } else {
            targetView = (View) WidgetUtil.findDescendant(view, COORDINATOR_LAYOUT_PREDICATE);
            dismissBottomBar = null;
        }
        if (targetView == null && hostView == null) {
            LOGD.w("Error showing snackbar, can't find a hosting view.");
            return null;
        }
        boolean isA11yEnabled = A11yUtil.isA11yEnabled(nSActivity);
        // With accessibility on, the snackbar stays until it is dismissed.
        int duration = true != isA11yEnabled ? i : -2;
        // A target found above replaces the activity content view as the host.
        if (targetView != null) {
            hostView = targetView;
        }
        int[] iArr = Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS;
        View view2 = hostView;
        ViewGroup viewGroup = null;
        // Walks up from the host and stops at the first CoordinatorLayout or at a FrameLayout
        // whose id is the content id. Other FrameLayouts are remembered and the walk continues, so
        // without a stop the outermost FrameLayout reached is used. For example, a host inside
        // FrameLayout A inside the content FrameLayout resolves to the content FrameLayout.
        while (true) {
            if (view2 instanceof CoordinatorLayout) {
                viewGroup = (ViewGroup) view2;
                break;
            } else if (view2 instanceof FrameLayout) {
                if (view2.getId() == android.R.id.content) {
                    viewGroup = (ViewGroup) view2;
                    break;
                } else {
                    viewGroup = (ViewGroup) view2;
                }
            }
            if (view2 != null) {
                ViewParent parent = view2.getParent();
                view2 = parent instanceof View ? (View) parent : null;
            }
            if (view2 == null) {
                break;
            }
        }
        if (viewGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = viewGroup.getContext();
        LayoutInflater from = LayoutInflater.from(context);
        // Both snackbar style attributes must resolve for the Material include layout to be used.
        // If either is missing, getResourceId gives -1 and the older design layout is inflated.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS);
        int resourceId = obtainStyledAttributes.getResourceId(0, -1);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
        obtainStyledAttributes.recycle();
        SnackbarContentLayout contentLayout;
        if (resourceId == -1 || resourceId2 == -1) {
            contentLayout = (SnackbarContentLayout) from.inflate(R.layout.design_layout_snackbar_include, viewGroup, false);
        } else {
            contentLayout = (SnackbarContentLayout) from.inflate(R.layout.mtrl_layout_snackbar_include, viewGroup, false);
        }
        final Snackbar snackbar = new Snackbar(context, viewGroup, contentLayout, contentLayout);
        snackbar.getMessageView().setText(charSequence);
        // Set directly from the value computed above, so with accessibility on this is the
        // indefinite length rather than i.
        snackbar.duration = duration;
        int color = nSActivity.getColor(R.color.snackbar_action_text_color);
        snackbar.getActionView().setTextColor(color);
        if (isA11yEnabled) {
            // Focus moves to the snackbar only when there is an action to reach.
            final boolean hasAction = snackbarOperation != null;
            final View contentView = nSActivity.getContentView();
            // This delegate sits on the activity content view, not on the snackbar. It removes
            // itself before dismissing, and it always passes the event on to the default handling.
            final View.AccessibilityDelegate accessibilityDelegate = new View.AccessibilityDelegate() {
                @Override
                public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup2, View view3, AccessibilityEvent accessibilityEvent) {
                    if (SnackbarUtil.ACCESSIBILITY_ACTIONS_TO_HIDE_BAR.contains(Integer.valueOf(accessibilityEvent.getEventType()))) {
                        View view4 = contentView;
                        if (view4 != null) {
                            view4.setAccessibilityDelegate(null);
                        }
                        snackbar.dismiss();
                    }
                    return super.onRequestSendAccessibilityEvent(viewGroup2, view3, accessibilityEvent);
                }
            };
            // A one-element array gives the anonymous callbacks a shared flag they can change. It
            // stops the delayed task from installing the delegate after the snackbar has already
            // been dismissed.
            final boolean[] dismissed = new boolean[1];
            snackbar.addCallback$ar$ds$61d656c9_0(new Snackbar.Callback() {
                @Override
                public final void onDismissed$ar$ds(int i2) {
                    // Clearing the delegate here means a timeout or an action dismissal leaves no
                    // dismiss-on-event hook behind on the content view.
                    dismissed[0] = true;
                    View view3 = contentView;
                    if (view3 != null) {
                        view3.setAccessibilityDelegate(null);
                    }
                }

                @Override
                public final void onShown(Snackbar shownSnackbar) {
                    if (hasAction) {
                        A11yUtil.focus(shownSnackbar.view);
                    }
                    // The delegate is installed only i milliseconds after the snackbar appears.
                    // This gives users time to reach the snackbar before a scroll or click hides
                    // it.
                    AsyncUtil.postDelayedOnMainThread(new Runnable() {
                        @Override
                        public final void run() {
                            View view3 = contentView;
                            if (view3 != null && !dismissed[0]) {
                                view3.setAccessibilityDelegate(accessibilityDelegate);
                            }
                        }
                    }, i);
                }
            });
        }
        if (snackbarOperation != null) {
            TextView actionView = snackbar.getActionView();
            String str = snackbarOperation.operationLabel;
            // An operation with an empty or null label hides the action view, clears its listener
            // and marks the snackbar as having no action.
            if (TextUtils.isEmpty(str)) {
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                snackbar.hasAction = false;
            } else {
                snackbar.hasAction = true;
                actionView.setVisibility(View.VISIBLE);
                actionView.setText(str);
                actionView.setOnClickListener(new Snackbar$$ExternalSyntheticLambda0(snackbar, snackbarOperation));
            }
        }
        // The activity supplies an anchor view id. The bottom sheet's dismiss bar takes precedence
        // over it.
        int snackbarAnchorView = nSActivity.getSnackbarAnchorView();
        View anchorView = hostView.findViewById(snackbarAnchorView);
        if (dismissBottomBar != null) {
            snackbar.setAnchorView$ar$ds(dismissBottomBar);
        } else if (anchorView != null) {
            // The id is found under the host, but the anchor must also be found under the
            // snackbar's parent; if it is not, an IllegalArgumentException is thrown.
            View targetAnchor = snackbar.targetParent.findViewById(snackbarAnchorView);
            if (targetAnchor == null) {
                throw new IllegalArgumentException("Unable to find anchor view with id: " + snackbarAnchorView);
            }
            snackbar.setAnchorView$ar$ds(targetAnchor);
            if (anchorView instanceof SnackBarAnchorView) {
                SnackBarAnchorView snackBarAnchorView = (SnackBarAnchorView) anchorView;
                // Only an anchored SnackBarAnchorView makes the snackbar view apply bottom system
                // insets through an insets listener built and applied on it.
                if (snackBarAnchorView.anchored) {
                    BaseTransientBottomBar.SnackbarBaseLayout snackbarBaseLayout = snackbar.view;
                    int edgeToEdgeNoOp = EdgeToEdgeUtil.EdgeToEdgeUtil$ar$NoOp;
                    if (snackbarBaseLayout != null) {
                        SystemInsetsUtil$DoOnApplySystemInsetsListenerBuilder systemInsetsUtil$DoOnApplySystemInsetsListenerBuilder = new SystemInsetsUtil$DoOnApplySystemInsetsListenerBuilder(snackbarBaseLayout, 2);
                        systemInsetsUtil$DoOnApplySystemInsetsListenerBuilder.insetBottom$ar$ds();
                        systemInsetsUtil$DoOnApplySystemInsetsListenerBuilder.dirFlags.set(5);
                        systemInsetsUtil$DoOnApplySystemInsetsListenerBuilder.apply();
                    }
                }
            }
        }
        // The large Z draws the snackbar above any sibling with a lower Z in its parent.
        snackbar.view.setZ(2.1311676E9f);
        snackbar.show();
        return snackbar;
    }
}
