/*
 * Holds the settings for one person's avatar and builds or refreshes its view through a
 * SingleAvatarViewController that is created on the first bind. Callers must call initialize to
 * supply the activity and container, then set the fields or use the setters, then call bindView.
 * bindView picks the picture, applies the icon, border, click handling, alpha, visibility,
 * selection and focus, and then attaches the view to the container. The selection and focus
 * setters store the value and, once a controller exists, push it straight to the view so it
 * updates without a rebind. reset clears the content so the instance can be reused.
 */
package com.google.android.libraries.social.peoplekit.avatars;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.peoplekit.avatars.viewcontrollers.SingleAvatarViewController;

public final class PeopleKitSingleAvatar {
    public PeopleKitSingleAvatarListener listener;
    public int partiallySelectedAvatarBackgroundColorResId;
    public int borderColorResId;
    public float alpha = 1;
    public boolean dimSilhouette = true;
    public int defaultSilhouetteColor;
    public boolean drawDefaultSilhouette = false;
    public int iconResId;
    public String url;
    public int selectedAvatarColor;
    public int iconBackgroundColorResId = R.color.quantum_white_100;
    public boolean showSelectionState = true;
    public SingleAvatarViewController viewController;
    private String monogram;
    private Activity activity;
    private String displayName;
    private ViewGroup containerView;
    private int visibility = View.VISIBLE;
    private boolean isSelected = false;
    private boolean isPartiallySelected = false;
    private boolean isFocusable = false;

    /**
     * Must be called before #bindView
     */
    public void initialize(Activity activity, ViewGroup containerView) {
        this.activity = activity;
        this.containerView = containerView;
        selectedAvatarColor = ContextCompat.getColor(activity, R.color.google_blue600);
    }

    // Selection states: 1 = not selected, 2 = selected, 3 = partially selected
    public void bindView() {
        // True only on the first bind, when no controller exists yet; it later decides whether the
        // view must be detached before being added again.
        boolean isDisposed = viewController == null;
        if (viewController == null) {
            viewController = new SingleAvatarViewController(activity);
        } else {
            // On a rebind the controller and its view are reused, so the current selected color is
            // copied over and the existing selected-avatar background is recolored; the cast
            // assumes that background is a GradientDrawable.
            viewController.selectedAvatarColor = selectedAvatarColor;
            if (viewController.selectedAvatar != null) {
                ((GradientDrawable) viewController.selectedAvatar.getBackground()).setColor(selectedAvatarColor);
            }
        }

        // Picture priority is the silhouette flag, then a non-empty url, then the monogram; for
        // example, an empty url with the flag off falls through to setMonogram.
        if (drawDefaultSilhouette) {
            viewController.drawAsSilhouette(defaultSilhouetteColor, dimSilhouette);
        } else if (!TextUtils.isEmpty(url)) {
            viewController.setPhotoByUrl(url);
        } else {
            viewController.setMonogram(monogram, displayName, null, null);
        }
        viewController.iconOffset = 0;
        // An iconResId of 0 means no icon. The icon side follows the container's layout direction,
        // and a background res id of 0 passes 0 as the color.
        if (iconResId != 0) {
            boolean isRtl = ViewCompat.getLayoutDirection(containerView) ==
                    ViewCompat.LAYOUT_DIRECTION_RTL;
            viewController.setIcon(iconResId, isRtl,
                    iconBackgroundColorResId != 0 ? ContextCompat.getColor(activity, iconBackgroundColorResId) : 0);
        }
        // A res id of 0 leaves the controller's own value untouched; the same rule applies to the
        // next check.
        if (borderColorResId != 0) {
            viewController.setBorderColorResId(borderColorResId);
        }
        if (partiallySelectedAvatarBackgroundColorResId != 0) {
            viewController.partiallySelectedAvatarBackgroundColor = partiallySelectedAvatarBackgroundColorResId;
        }
        View view = viewController.view;
        // The handler is attached only when a click has an effect, either toggling the selection
        // or notifying the listener.
        if (showSelectionState || listener != null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View view) {
                    if (showSelectionState) {
                        // Toggles between selected and not selected. The listener below reads the
                        // state after this toggle, so it sees the new value.
                        viewController.setSelected(viewController.isSelected() ? 1 : 2);
                    }
                    if (listener != null) {
                        listener.onAvatarClick(viewController.isSelected());
                    }
                }
            });
        }
        view.setAlpha(alpha);
        view.setVisibility(visibility);
        // Full selection takes precedence over partial selection.
        if (isSelected) {
            viewController.setSelected(2);
        } else if (isPartiallySelected) {
            viewController.setSelected(3);
        } else {
            viewController.setSelected(1);
        }
        viewController.setIsFocusable(isFocusable);
        // On a rebind the view is still attached, so it is removed first; otherwise addView would
        // fail because the view already has a parent.
        if (!isDisposed) {
            containerView.removeView(view);
        }
        containerView.addView(view);
    }

    /**
     * Clears the picture source, icon, border and full selection, and resets the controller if one
     * exists. Alpha, visibility, focus and the listener are kept.
     */
    public void reset() {
        url = null;
        monogram = null;
        displayName = null;
        iconResId = 0;
        iconBackgroundColorResId = 0;
        borderColorResId = 0;
        isSelected = false;
        drawDefaultSilhouette = false;
        if (viewController != null) {
            viewController.setIconVisibility(View.GONE);
            viewController.reset();
        }
    }

    public void setMonogramAndDisplayName(String monogram, String displayName) {
        this.monogram = monogram;
        this.displayName = displayName;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
        if (viewController != null) {
            viewController.setSelected(isSelected ? 2 : 1);
        }
    }

    public void setPartiallySelected(boolean isPartiallySelected) {
        this.isPartiallySelected = isPartiallySelected;
        if (viewController != null) {
            // Partial selection wins while it is set; clearing it falls back to the full-selection
            // flag, for example 2 if isSelected is true.
            viewController.setSelected(isPartiallySelected ? 3 : (isSelected ? 2 : 1));
        }
    }

    public void setIsFocusable(boolean isFocusable) {
        this.isFocusable = isFocusable;
        if (viewController != null) {
            viewController.setIsFocusable(isFocusable);
        }
    }

    public interface PeopleKitSingleAvatarListener {
        void onAvatarClick(boolean selected);
    }
}
