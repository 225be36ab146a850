/*
 * Draws a follow banner that shrinks into a round button holding a check mark, driven by
 * collapseProgress, and binds that state from a PropertyBag. bindData takes a controller from the
 * bag, or builds a default one from following options through controllerFactory's dependencies.
 * The first non-null bind after construction or a null bind snaps progress to the controller's
 * following state. After that, collapseAnimator drives progress through setCollapseProgress, which
 * toggles the selected state, drawable state and content description at 0 and 1. While attached, a
 * change listener is registered with the current account's data transform and removed again on
 * detach.
 */
package com.google.apps.dots.android.modules.widgets.followbutton;

import com.google.android.apps.magazines.R;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import unnamed.BindableButton;
import unnamed.ChangeListener;
import unnamed.ColorStates;
import unnamed.Colors;
import unnamed.ContextDrawables;
import unnamed.DataSourceAccountProvider;
import unnamed.DataTransform;
import unnamed.DefaultFollowButtonController;
import unnamed.FollowButtonChangeListener;
import unnamed.FollowButtonController;
import unnamed.FollowButtonControllerDependencies;
import unnamed.FollowButtonControllerFactory;
import unnamed.FollowButtonStyleable;
import unnamed.FollowClickListener;
import unnamed.FollowStateAction;
import unnamed.FollowingOptions;
import unnamed.FollowingStateProvider;
import unnamed.Logger;
import unnamed.Preferences;
import unnamed.PropertyBag;
import unnamed.PropertyKey;
import unnamed.StateArrays;
import unnamed.TaggingUtil;
import unnamed.TypedArrayKeys;

/**
 * A view that represents 'Follow' state. As the collapse progress goes from 0 to 1 the follow
 * banner shrinks into a button showing a check mark.
 */
public final class FollowButton extends BindableButton {

    /**
     * Keys read from the bag in bindData. An explicit controller under controllerKey wins, and
     * followingOptionsKey is only the fallback used to build one.
     */
    public static final PropertyKey controllerKey = new PropertyKey(2131362205);
    public static final PropertyKey followingOptionsKey = new PropertyKey(2131362211);
    public static final PropertyKey followingSelectedKey = new PropertyKey(2131362207);
    public static final PropertyKey loadingKey = new PropertyKey(2131362202);

    private boolean compact;
    /**
     * Stays true until the first non-null bind. A null bind sets it again, so the next bind snaps
     * to the real state instead of keeping a stale progress.
     */
    private boolean needsInitialization = true;
    /**
     * Read from styleable index 1 and may be null, in which case compact comes only from the XML
     * attribute read at index 0.
     */
    private final PropertyKey compactKey;
    private final ChangeListener dataChangeListener = new FollowButtonChangeListener(this);
    /** The transform that dataChangeListener was registered with in onAttachedToWindow. */
    private DataTransform registeredDataTransform;

    /**
     * Expected between 0 (full banner) and 1 (collapsed circle). onDraw derives the banner width,
     * the check position and alpha, and the text alpha from it.
     */
    public float collapseProgress;
    public final Drawable followingDrawable;
    public final Drawable followDrawable;
    public final Drawable checkDrawable;
    /**
     * A single target value means the animation starts from whatever getCollapseProgress returns
     * and ends at 1. The animator finds the property by name, so it depends on the
     * setCollapseProgress/getCollapseProgress pair.
     */
    public final ObjectAnimator collapseAnimator;

    private ColorStateList followTintList;
    private ColorStateList followingTintList;
    private ColorStateList checkTintList;

    public FollowButtonControllerFactory controllerFactory;
    public Preferences preferences;
    public TaggingUtil taggingUtil;
    public DataSourceAccountProvider accountProvider;
    public FollowButtonController controller;

    public FollowButton(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr);
        // The typed array is read and then recycled immediately, so no attribute can be read from
        // it afterwards.
        TypedArray ta = context.obtainStyledAttributes(attrs, FollowButtonStyleable.ATTRIBUTES,
                defStyleAttr, defStyleRes);
        compact = ta.getBoolean(0, false);
        compactKey = TypedArrayKeys.get(ta, 1);
        ta.recycle();
        followingDrawable = ContextDrawables.getDrawable(context, R.drawable.follow_banner_following_drawable);
        followDrawable = ContextDrawables.getDrawable(context, R.drawable.follow_banner_follow_drawable);
        checkDrawable = ContextDrawables.getDrawable(context, R.drawable.ic_check);
        collapseAnimator = ObjectAnimator.ofFloat(this,
                "collapseProgress", 1.0f);
        followTintList = ColorStates.getColorStateList(context, R.color.follow_tint_list);
        followingTintList = ColorStates.getColorStateList(context, R.color.following_tint_list);
        checkTintList = ColorStates.getColorStateList(context, R.color.action_tint_list);
        ColorStateList textColor = ColorStates.getColorStateList(context,
                R.color.follow_button_text);
        setTextColor(textColor);
        // The same colour list tints the compound drawables, so icons follow the text colour in
        // every state.
        setCompoundDrawableTintList(textColor);
    }

    public FollowButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public FollowButton(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FollowButton(Context context) {
        this(context, null, 0, 0);
    }

    /**
     * The three drawables are drawn by hand rather than as background or compound drawables, so
     * touch hotspots must be forwarded for any ripple on them to start at the touch point.
     */
    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        followingDrawable.setHotspot(x, y);
        followDrawable.setHotspot(x, y);
        checkDrawable.setHotspot(x, y);
    }

    public Preferences getPreferences() {
        return preferences;
    }

    /**
     * Adds one extra state when following, applies the state set to all three drawables, and
     * resolves each drawable's tint for that state, falling back to the list's default colour.
     * mutate() keeps the tint from reaching other users of the same drawable resource.
     */
    public void updateDrawableState(boolean isFollowing) {
        int[] state = getDrawableState();
        if (isFollowing) {
            state = StateArrays.addState(state, 2130970270);
        }
        followingDrawable.setState(state);
        followDrawable.setState(state);
        checkDrawable.setState(state);
        ColorStateList tint;
        int color;
        if ((tint = followingTintList) != null) {
            color = tint.getColorForState(state, tint.getDefaultColor());
            followingDrawable.mutate().setTint(color);
        }
        if ((tint = followTintList) != null) {
            color = tint.getColorForState(state, tint.getDefaultColor());
            followDrawable.mutate().setTint(color);
        }
        if ((tint = checkTintList) != null) {
            color = tint.getColorForState(state, tint.getDefaultColor());
            checkDrawable.mutate().setTint(color);
        }
    }

    /**
     * Reports the view to accessibility services as a plain Button.
     */
    @Override
    public CharSequence getAccessibilityClassName() {
        return Button.class.getName();
    }

    public float getCollapseProgress() {
        return collapseProgress;
    }

    @Override
    public void bindData(PropertyBag data) {
        super.bindData(data);
        if (data == null) {
            needsInitialization = true;
        } else {
            controller = (FollowButtonController) data.get(controllerKey, getContext());
            if (controller == null && data.containsKey(followingOptionsKey)) {
                FollowingOptions followingOptions = (FollowingOptions) data.get(followingOptionsKey);
                FollowButtonControllerDependencies dependencies = controllerFactory.dependencies;
                FollowingStateProvider stateProvider =
                        (FollowingStateProvider) dependencies.stateProvider.get();
                Preferences controllerPreferences =
                        (Preferences) dependencies.preferencesProvider.get();
                controller = new DefaultFollowButtonController(followingOptions, stateProvider,
                        controllerPreferences);
            }
            if (controller != null) {
                // A click listener is only installed when a controller was found or built.
                super.setOnClickListener(new FollowClickListener(this, controller));
            }
            if (controller == null) {
                Logger.forClass(FollowButton.class).warning(null,
                        "You must either set DK_FOLLOW_BUTTON_CONTROLLER or DK_FOLLOWING_OPTIONS "
                                        + "otherwise the FollowButton does not know which following state to show.");
            }

            // Cancelling the animator first stops a running animation from overwriting the snapped
            // value. Progress becomes 1 when following and 0 otherwise, with no animation.
            if (needsInitialization) {
                needsInitialization = false;
                if (controller != null) {
                    collapseAnimator.cancel();
                    setCollapseProgress(controller.isFollowing() ? 1f : 0f);
                    updateDrawableState(controller.isFollowing());
                }
            }
            // The bag overrides compact only when a compact key was configured and the bag
            // contains it. requestLayout is needed because onMeasure's width depends on compact.
            if (compactKey != null && data.containsKey(compactKey)) {
                compact = data.getBoolean(compactKey, getContext());
                requestLayout();
            }
            boolean isFollowingSelected = data.getBoolean(followingSelectedKey, getContext());
            Colors.applyState(this, new FollowStateAction(isFollowingSelected));
        }
        // Tagging runs for null data as well.
        taggingUtil.tag(data, this, 3);
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        followingDrawable.jumpToCurrentState();
        followDrawable.jumpToCurrentState();
        checkDrawable.jumpToCurrentState();
    }

    public DataSourceAccountProvider getAccountProvider() {
        return accountProvider;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        registeredDataTransform = (DataTransform) getAccountProvider()
                .forAccount(getPreferences().getAccount().id()).getDataTransform();
        registeredDataTransform.registerChangeListener(dataChangeListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (registeredDataTransform != null) {
            registeredDataTransform.unregisterChangeListener(dataChangeListener);
            registeredDataTransform = null;
        }
    }

    /**
     * Example for LTR with height 48, an inset of 4 and width 200: widthWithoutInset is 40. At
     * progress 0.5, currentWidth = 200 + 0.5 × (40 − 200) = 120 and buttonStartX = 80, so the
     * banner keeps its right edge and shrinks from the left.
     */
    @Override
    protected void onDraw(Canvas canvas) {

        int layoutDirection = getLayoutDirection();

        int height = getBottom() - getTop();
        int width = getRight() - getLeft();
        int widthWithoutInset = widthWithoutInset(height);

        // A compact button is always drawn fully collapsed.
        float progress = compact ? 1 : collapseProgress;
        int currentWidth = (int) (width + (progress
                * (widthWithoutInset - width)));
        int buttonStartX = compact ? 0 : width - currentWidth;
        // In RTL both banner drawables start at x 0 whatever the progress.
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            followingDrawable.setBounds(0, 0, currentWidth, height);
            followingDrawable.draw(canvas);
            followDrawable.setBounds(0, 0, currentWidth, height);
            followDrawable.draw(canvas);
        } else {
            followingDrawable.setBounds(buttonStartX, 0, buttonStartX + currentWidth, height);
            followingDrawable.draw(canvas);
            followDrawable.setBounds(buttonStartX, 0, buttonStartX + currentWidth, height);
            followDrawable.draw(canvas);
        }

        // The saved count restores the translations, the alpha layer and any clip in one step at
        // the end.
        int saved = canvas.save();

        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            canvas.translate(-buttonStartX, 0);
        } else {
            canvas.translate(buttonStartX, 0);
        }
        // Centres the check in the collapsed circle: a width of 40 and a 24 px check give 8. With
        // padding start 16 and progress 0.5, checkStartX = 16 + 0.5 × (8 − 16) = 12.
        int finalCheckStartX = (widthWithoutInset - checkDrawable.getIntrinsicWidth()) / 2;
        int checkStartX = (int) (getPaddingStart() + (progress
                * (finalCheckStartX - getPaddingStart())));
        int checkDrawX = checkStartX;
        // In RTL the x is measured back from the view's right edge, less any start margin and
        // three quarters of the check width.
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            checkDrawX = getRight() - checkStartX
                    - (layoutParams instanceof ViewGroup.MarginLayoutParams
                            ? ((ViewGroup.MarginLayoutParams) layoutParams).getMarginStart() : 0)
                    - ((3 * checkDrawable.getIntrinsicWidth()) / 4);
        }

        // Centres the check vertically within the text area between the compound paddings, not
        // within the whole height.
        int textHeight = height - getCompoundPaddingBottom() - getCompoundPaddingTop();
        int checkStartY = getCompoundPaddingTop()
                + (textHeight - checkDrawable.getIntrinsicHeight()) / 2;
        checkDrawable
                .setBounds(checkDrawX, checkStartY, checkDrawX + checkDrawable.getIntrinsicWidth(),
                        checkStartY + checkDrawable.getIntrinsicHeight());
        // The check fades in with progress. For example, 0.5 gives alpha 127.
        checkDrawable.setAlpha((int) (collapseProgress * 255f));
        checkDrawable.draw(canvas);

        // The text layer has the inverse alpha, 255 at progress 0 and 0 at 1, and is bounded to
        // the current banner width. The shift below moves the text by the check's travel, so both
        // slide together.
        canvas.saveLayerAlpha(0, 0, currentWidth, height, (int) (255f - collapseProgress * 255f),
                Canvas.ALL_SAVE_FLAG);
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            canvas.translate(getPaddingStart() - checkStartX, 0);
        } else {
            canvas.translate(checkStartX - getPaddingStart(), 0);
        }
        // A compact button clips the text to one pixel past the check's right edge.
        if (compact) {
            canvas.clipRect(0, 0, checkDrawX + checkDrawable.getIntrinsicWidth() + 1,
                    Integer.MAX_VALUE);
        }
        // Draws the text and compound drawables inside the faded, shifted layer.
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Compact buttons are forced to a square-like width equal to the measured height minus
        // both insets.
        if (compact) {
            setMeasuredDimension(widthWithoutInset(getMeasuredHeight()), getMeasuredHeight());
        }
    }

    /**
     * Only the exact values 0 and 1 change the selected state and content description. The
     * selected flag and drawable state change only when they actually differ, while the content
     * description is reset on every call at an endpoint. In-between values just store the new
     * value and redraw.
     */
    public void setCollapseProgress(float progress) {
        if (progress == 1f) {
            if (!isSelected()) {
                setSelected(true);
                updateDrawableState(true);
            }
            setContentDescription(getContext().getString(R.string.follow_button_action_unfollow));
        }
        if (progress == 0f) {
            if (isSelected()) {
                setSelected(false);
                updateDrawableState(false);
            }
            setContentDescription(getContext().getString(R.string.follow_button_action_follow));
        }
        if (collapseProgress != progress) {
            collapseProgress = progress;
            invalidate();
        }
    }

    /**
     * The inset is removed from both sides: a height of 48 with an inset of 4 gives 40.
     */
    private int widthWithoutInset(int height) {
        int buttonInset = getResources().getDimensionPixelSize(R.dimen.follow_circle_button_inset);
        return height - (buttonInset << 1);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return super.verifyDrawable(who)
                || who == followingDrawable
                || who == followDrawable
                || who == checkDrawable;
    }
}
