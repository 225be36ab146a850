/*
 * Attaches an account menu dialog fragment, holding a given content view, to an activity. The
 * constructor registers the object as a lifecycle observer, and the create callback finds the
 * fragment stored under FRAGMENT_TAG in the activity's support fragment manager, or makes a new
 * one. It then hands that fragment the account menu manager and the content view. close dismisses
 * whatever fragment sits under that tag. newNavigationView is a separate static helper that
 * inflates a NavigationView and picks its item backgrounds by platform version.
 */
package com.google.android.libraries.onegoogle.accountmenu;

import android.arch.lifecycle.DefaultLifecycleObserver;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.support.v4.app.DialogFragment;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.internal.BaseAccountMenuDialogFragment;
import com.google.android.libraries.onegoogle.accountmenu.internal.NavigationDrawerAccountMenuDialogFragment;
import com.google.android.libraries.onegoogle.common.OneGoogleDrawableCompat;
import com.google.android.libraries.onegoogle.navigation.NavigationViewFactory;
import com.google.android.material.navigation.NavigationView;
import com.google.common.base.Preconditions;

/**
 * Shows the account menu in a {@link NavigationDrawerAccountMenuDialogFragment} that holds the
 * given content view.
 */
@Deprecated
public final class EmbeddedAccountMenuBottomDrawer<T> implements DefaultLifecycleObserver {
    /**
     * Lookup key in the support fragment manager, used by both close and
     * ensureFragmentInitialized.
     */
    public static final String FRAGMENT_TAG = String.valueOf(EmbeddedAccountMenuBottomDrawer.class.getName()).concat(".navigationDrawerAccountMenuDialogFragment");
    private static final String TAG = EmbeddedAccountMenuBottomDrawer.class.getSimpleName();

    public final AppCompatActivity parentActivity;
    public final View contentView;
    /**
     * Null until ensureFragmentInitialized runs, then it keeps the fragment that was found or
     * made.
     */
    public NavigationDrawerAccountMenuDialogFragment<T> fragment;
    private final AccountMenuManager<T> accountMenuManager;

    @Deprecated
    public EmbeddedAccountMenuBottomDrawer(AppCompatActivity parentActivity, AccountMenuManager<T> accountMenuManager, View contentView) {
        // Each null argument throws NullPointerException before any state is set.
        Preconditions.checkNotNull(accountMenuManager);
        this.accountMenuManager = accountMenuManager;
        Preconditions.checkNotNull(parentActivity);
        this.parentActivity = parentActivity;
        Preconditions.checkNotNull(contentView);
        this.contentView = contentView;
        parentActivity.getLifecycle().addObserver(this);
    }

    public final void close() {
        // Looks up by tag instead of using the cached field, and does nothing when no fragment is
        // present.
        DialogFragment fragment = tryGetExistingFragment();
        if (fragment != null) {
            fragment.dismiss();
        }
    }

    public final void ensureFragmentInitialized() {
        // The null check makes repeated calls on one instance do nothing after the first.
        if (this.fragment == null) {
            this.fragment = tryGetExistingFragment();
            if (this.fragment == null) {
                this.fragment = new NavigationDrawerAccountMenuDialogFragment<>();
            }
            BaseAccountMenuDialogFragment baseFragment = this.fragment;
            // A fragment found by tag that already has a manager throws IllegalStateException
            // here, and so does one that some other holder initialized.
            Preconditions.checkState(baseFragment.accountMenuManager == null, "Initialize may only be called once");
            baseFragment.accountMenuManager = this.accountMenuManager;
            // The manager is assigned before onInitialize, and the content view is set only
            // afterwards.
            baseFragment.lateInitializationHelper.onInitialize();
            this.fragment.setContentView(contentView);
        }
    }

    public static NavigationView newNavigationView(Context context) {
        // Uses the context as is when its theme defines ogAccountMenuNavigationViewStyle, and
        // otherwise wraps it with a default NavigationView style.
        Context maybeWrappedContext = context.getTheme().resolveAttribute(R.attr.ogAccountMenuNavigationViewStyle, new TypedValue(), false) ? context : new ContextThemeWrapper(context, R.style.OneGoogle_GoogleMaterial_NavigationView_ContextWrapper);
        NavigationView newNavigationView = (NavigationView) LayoutInflater.from(maybeWrappedContext).inflate(R.layout.og_navigation_view, null);
        Drawable itemBackgroundDrawable;
        // Before Lollipop, the whole background drawable is tinted through a state list instead of
        // built from layers.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Context context2 = newNavigationView.getContext();
            int itemSelectedBackgroundColor = NavigationViewFactory.getItemSelectedBackgroundColor(context2);
            // Checked, pressed and selected states get the selected color, and every other state
            // gets 0, which is transparent.
            ColorStateList iconTintList = new ColorStateList(new int[][]{new int[]{android.R.attr.state_checked}, new int[]{android.R.attr.state_pressed}, new int[]{android.R.attr.state_selected}, new int[0]}, new int[]{itemSelectedBackgroundColor, itemSelectedBackgroundColor, itemSelectedBackgroundColor, 0});
            itemBackgroundDrawable = DrawableCompat.wrap(context2.getResources().getDrawable(R.drawable.og_nav_item_selected_background)).mutate();
            DrawableCompat.setTintList(itemBackgroundDrawable, iconTintList);
        } else {
            Context context2 = newNavigationView.getContext();
            int itemSelectedBackgroundColor = NavigationViewFactory.getItemSelectedBackgroundColor(context2);
            // Takes layer 0 of the layered background and tints it. It is then wrapped again below
            // with left and right insets from dimension resources.
            Drawable mutateItemBackgroundDrawable = OneGoogleDrawableCompat.tint(((LayerDrawable) context2.getResources().getDrawable(R.drawable.og_nav_item_selected_background, context2.getTheme())).getDrawable(0), itemSelectedBackgroundColor);
            LayerDrawable layerMutateItemBackgroundDrawable = new LayerDrawable(new Drawable[]{mutateItemBackgroundDrawable});
            layerMutateItemBackgroundDrawable.setLayerInset(0, context2.getResources().getDimensionPixelSize(R.dimen.og_nav_menu_selected_item_background_padding_left), 0, context2.getResources().getDimensionPixelSize(R.dimen.og_nav_menu_selected_item_background_padding_right), 0);
            // Exactly on Lollipop the pressed state reuses the inset layer, and later versions
            // wrap it in a ripple using the accent color.
            Drawable pressedDrawable = Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP ? layerMutateItemBackgroundDrawable : new RippleDrawable(ColorStateList.valueOf(NavigationViewFactory.getColorAccent(context2)), null, layerMutateItemBackgroundDrawable);
            StateListDrawable mutateItemBackgroundDrawableState = new StateListDrawable();
            mutateItemBackgroundDrawableState.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
            mutateItemBackgroundDrawableState.addState(new int[]{android.R.attr.state_checked}, layerMutateItemBackgroundDrawable);
            mutateItemBackgroundDrawableState.addState(new int[]{android.R.attr.state_selected}, layerMutateItemBackgroundDrawable);
            // StateListDrawable uses the first matching entry, so pressed takes precedence over
            // checked and selected. The empty state set matches everything else and gives no
            // background.
            mutateItemBackgroundDrawableState.addState(new int[0], null);
            itemBackgroundDrawable = mutateItemBackgroundDrawableState;
        }
        newNavigationView.setItemBackground(itemBackgroundDrawable);
        // Adds an empty View as a header.
        newNavigationView.addHeaderView(new View(context));
        // Assumes the inflated NavigationView's first child is a RecyclerView, and the cast fails
        // otherwise.
        RecyclerView recyclerView = (RecyclerView) newNavigationView.getChildAt(0);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        return newNavigationView;
    }


    private final NavigationDrawerAccountMenuDialogFragment<T> tryGetExistingFragment() {
        // Returns null when no fragment carries the tag, and the generic cast is unchecked.
        return (NavigationDrawerAccountMenuDialogFragment<T>) parentActivity.getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
    }

    @Override
    public final void onCreate$ar$ds() {
        // Initialization happens on the activity's create event, not in the constructor.
        ensureFragmentInitialized();
    }

    /**
     * This and the remaining lifecycle callbacks do nothing.
     */
    @Override
    public final void onDestroy$ar$ds() {

    }

    @Override
    public final void onPause$ar$ds() {

    }

    @Override
    public final void onResume$ar$ds() {

    }

    @Override
    public final void onStart$ar$ds() {

    }

    @Override
    public final void onStop$ar$ds() {

    }
}
