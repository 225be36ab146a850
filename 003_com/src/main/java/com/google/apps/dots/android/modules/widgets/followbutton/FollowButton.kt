/*
 * Draws a follow control that morphs between a full-width text pill and a smaller round icon
 * button, driven by one collapseProgress value from 0 (expanded) to 1 (collapsed). Bound Data
 * supplies a FollowButtonController, either directly or built from FollowingOptions; it sets the
 * initial state on the first bind and handles clicks. While the view is attached, a
 * FollowedObserver on the account's library list rechecks the controller and animates
 * collapseProgress through the shared ObjectAnimator. onDraw interpolates the background bounds,
 * the icon position and alpha, and a fading text layer from that value, while updateDrawableState
 * tints the three drawables from selector lists.
 */
package com.google.apps.dots.android.modules.widgets.followbutton

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.support.v7.content.res.AppCompatResources
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import com.google.android.apps.magazines.R
import com.google.android.libraries.bind.data.BoundHelper
import com.google.android.libraries.bind.data.Data
import com.google.android.libraries.bind.data.`Data$Key` as Key
import com.google.android.libraries.bind.data.DataList
import com.google.android.libraries.bind.data.DataObserver
import com.google.android.libraries.bind.logging.Logd
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil
import com.google.apps.dots.android.modules.analytics.a2.`A2TaggingUtil$SyncPathRequirement` as SyncPathRequirement
import com.google.apps.dots.android.modules.datasource.interfaces.DataSource
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils
import com.google.apps.dots.android.modules.following.FollowingOptions
import com.google.apps.dots.android.modules.following.FollowingUtil
import com.google.apps.dots.android.modules.preferences.Preferences
import com.google.apps.dots.android.modules.widgets.bound.NSVisualElementBindletFactory
import com.google.apps.dots.android.newsstand.`AccountDependencies$AccountDependenciesModule$$ExternalSyntheticLambda0` as DataSourceAccountProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A customized follow button. When not followed it is a pill shaped button with text, which
 * collapses into a circular button with an icon once followed.
 */
@AndroidEntryPoint
class FollowButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : Hilt_FollowButton(context, attrs, defStyle) {

    /**
     * Keys read from bound Data in updateBoundData; each is built from its own resource id.
     */
    companion object {
        @JvmField
        val DK_FOLLOW_BUTTON_CONTROLLER = Key<FollowButtonController>(R.id.FollowButton_controller)
        @JvmField
        val DK_FOLLOWING_OPTIONS = Key<FollowingOptions>(R.id.FollowButton_options)
        @JvmField
        val DK_FOLLOW_BUTTON_DISABLE_ACCESSIBILITY_ANNOUNCE = Key<Boolean>(R.id.FollowButton_disableAccessibilityAnnounce)
        @JvmField
        val DK_FOLLOW_BUTTON_ALWAYS_COLLAPSED = Key<Boolean>(R.id.FollowButton_alwaysCollapsed)
    }

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var a2TaggingUtil: A2TaggingUtil

    @Inject
    lateinit var defaultFollowButtonControllerFactory: DefaultFollowButtonControllerFactory_Impl

    @Inject
    lateinit var dataSourceAccountProvider: DataSourceAccountProvider

    @Inject
    lateinit var nsVisualElementBindletFactory: NSVisualElementBindletFactory

    /**
     * Set only in updateBoundData. It stays null when the data holds neither the controller key
     * nor the options key; then no click listener is installed and FollowedObserver ignores list
     * changes.
     */
    var followButtonController: FollowButtonController? = null
        private set
    /**
     * This is the first time a followButtonController is bound to this FollowButton.
     * It is used to set the initial display state instead of using the animation.
     */
    private var firstLoad = true

    /**
     * A single observer per button, so the same instance registered in onAttachedToWindow can be
     * unregistered in onDetachedFromWindow.
     */
    private val followedObserver: DataObserver = FollowedObserver(this)

    /**
     * The list that [followedObserver] was registered with in [onAttachedToWindow].
     */
    private var registeredLibraryList: DataList? = null

    /**
     * If true, the button is always drawn collapsed.
     */
    private var alwaysCollapsed = false

    /**
     * If specified, the bindable [Data.Key] that has precedence over [alwaysCollapsed].
     */
    private val bindAlwaysCollapsedKey: Key<Boolean>?

    val buttonFill: Drawable
    val buttonStroke: Drawable
    val followingIcon: Drawable
    val animator: ObjectAnimator
    /**
     * Resolved once in init; updateDrawableState tints each drawable from these, and skips the
     * tint for any list that is null.
     */
    private var strokeColorStateList: ColorStateList? = null
    private var fillColorStateList: ColorStateList? = null
    private var iconColorStateList: ColorStateList? = null

    /**
     * Animated property: 0 draws the expanded pill, 1 the collapsed circle, and values between are
     * interpolated in onDraw. The animator reaches it by the name collapseProgress through the
     * generated setter, so renaming it breaks the animation.
     */
    var collapseProgress = 0f
        set(newProgress) {
            // Only the endpoints change selection and content description; intermediate animation
            // frames just redraw.
            if (newProgress == 1f) {
                if (!isSelected) {
                    isSelected = true
                    updateDrawableState(true)
                }
                contentDescription = context.getString(R.string.remove_from_library)
            }
            if (newProgress == 0f) {
                if (isSelected) {
                    isSelected = false
                    updateDrawableState(false)
                }
                contentDescription = context.getString(R.string.add_to_library)
            }
            // The equality check comes after the endpoint handling, so selection and description
            // are still applied when the value is already 0 or 1; only the redundant invalidate is
            // skipped.
            if (field == newProgress) {
                return
            }
            field = newProgress
            invalidate()
        }

    init {
        val a =
            context.obtainStyledAttributes(attrs, R.styleable.FollowButton, defStyle, defStyleRes)
        // Index 0: alwaysCollapsed, index 1: bindAlwaysCollapsed
        alwaysCollapsed = a.getBoolean(0, false)
        bindAlwaysCollapsedKey = BoundHelper.getDataKey(a, 1)
        a.recycle()

        // The non-null assertions make construction fail at once if a drawable resource cannot be
        // resolved.
        buttonFill = AppCompatResources.getDrawable(context, R.drawable.followbutton_round_bg_fill)!!
        buttonStroke =
            AppCompatResources.getDrawable(context, R.drawable.followbutton_round_bg_stroke)!!
        followingIcon =
            AppCompatResources.getDrawable(context, R.drawable.quantum_gm_ic_star_white_18)!!

        // Given a single value, the animator starts from the property's current value.
        // FollowedObserver replaces the target with setFloatValues before each start.
        animator = ObjectAnimator.ofFloat(this, "collapseProgress", 1f)!!
        strokeColorStateList =
            ContextCompat.getColorStateList(context, R.color.follow_button_stroke_selector)
        fillColorStateList = ContextCompat.getColorStateList(context, R.color.follow_button_fill_selector)
        iconColorStateList = ContextCompat.getColorStateList(context, R.color.follow_button_icon_selector)

        // Text and compound drawables share one grey selector, separate from the custom drawables
        // tinted in updateDrawableState.
        val contentColorStateList = ContextCompat.getColorStateList(context, R.color.follow_button_content_grey)
        setTextColor(contentColorStateList)
        TextViewCompat.setCompoundDrawableTintList(this, contentColorStateList)
    }

    /**
     * The three drawables are painted by hand in onDraw rather than set as the background, so
     * hotspot and state-jump calls must be forwarded to them explicitly.
     */
    override fun drawableHotspotChanged(x: Float, y: Float) {
        super.drawableHotspotChanged(x, y)
        buttonFill.setHotspot(x, y)
        buttonStroke.setHotspot(x, y)
        followingIcon.setHotspot(x, y)
    }

    override fun getAccessibilityClassName(): CharSequence = Button::class.java.name

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        buttonFill.jumpToCurrentState()
        buttonStroke.jumpToCurrentState()
        followingIcon.jumpToCurrentState()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The chosen list is kept so that onDetachedFromWindow removes the observer from the list
        // it was added to.
        val myLibraryList: DataSource = if (ExperimentalFeatureUtils.removeLibrarySnapshotList()) {
            // The feature flag picks which per-account library list is observed; the result is
            // cast to DataList so it can be stored for unregistering.
            dataSourceAccountProvider[preferences.global().currentAccount].libraryV4List()
        } else {
            dataSourceAccountProvider[preferences.global().currentAccount].librarySnapshotList()
        }
        registeredLibraryList = myLibraryList as DataList
        myLibraryList.registerDataObserver(followedObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the reference means a second detach unregisters nothing.
        registeredLibraryList?.unregisterDataObserver(followedObserver)
        registeredLibraryList = null
    }

    override fun onDraw(canvas: Canvas) {
        val layoutDirection = layoutDirection
        val height = bottom - top
        val widthFull = right - left
        val widthCollapsed = getCollapsedWidth(height)

        val alwaysCollapsed = alwaysCollapsed
        val collapsedProgress = if (alwaysCollapsed) 1f else collapseProgress

        // Linear interpolation: with widthFull 120, widthCollapsed 36 and progress 0.5,
        // widthCurrent = 120 + (36 - 120) * 0.5 = 78.
        val widthCurrent = (widthFull + (widthCollapsed - widthFull) * collapsedProgress).toInt()
        val isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
        // While not always collapsed, the shrinking shape stays against the end edge, shifted by
        // the width it lost: at the left edge in RTL and the right edge in LTR. An
        // always-collapsed button is already measured to the collapsed width, so it needs no
        // offset.
        val offset = if (alwaysCollapsed) {
            0
        } else {
            widthFull - widthCurrent
        }

        val left = if (isRtl) 0 else offset
        val right = left + widthCurrent
        buttonFill.setBounds(left, 0, right, height)
        buttonFill.draw(canvas)
        buttonStroke.setBounds(left, 0, right, height)
        buttonStroke.draw(canvas)

        // restoreToCount(saved) undoes both this translate and the alpha layer opened below in a
        // single call.
        val saved = canvas.save()
        // Shifts the icon and text by the same offset the background moved, with the sign negated
        // for RTL.
        canvas.translate((if (isRtl) -offset else offset).toFloat(), 0f)

        val iconLeftStart = paddingStart.toFloat()
        val iconLeftEnd = (widthCollapsed - followingIcon.intrinsicWidth) / 2
        // The icon slides from the start padding to the centre of the circle. For example,
        // paddingStart 16, circle 36 and icon 18 give a start of 16 and an end of (36 - 18) / 2 =
        // 9, so progress 0.5 gives 12.
        val iconLeft = (iconLeftStart + (iconLeftEnd - iconLeftStart) * collapsedProgress).toInt()

        val x: Int
        // In RTL the x position is measured back from the view's right coordinate in its parent,
        // less any start margin and three quarters of the icon width.
        if (isRtl) {
            var x1 = this.right - iconLeft
            val layoutParams = layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                x1 -= layoutParams.marginStart
            }
            x1 -= followingIcon.intrinsicWidth * 3 / 4
            x = x1
        } else {
            x = iconLeft
        }

        var textLeft = iconLeft.toFloat()
        val paddingH = height - compoundPaddingBottom - compoundPaddingTop
        // Centres the icon vertically in the space between the top and bottom compound paddings.
        val y = compoundPaddingTop + (paddingH - followingIcon.intrinsicHeight) / 2
        val start = 0
        followingIcon.setBounds(
            x, y, x + followingIcon.intrinsicWidth, y + followingIcon.intrinsicHeight
        )
        // The icon fades in as the button collapses, while the text layer below gets the
        // complementary alpha; at progress 0.5 both are drawn at 127.
        followingIcon.alpha = (collapseProgress * 255 + start).toInt()
        followingIcon.draw(canvas)

        val alpha = (255 - collapseProgress * 255).toInt()
        // The layer covers only the current background width, so text beyond the shrinking shape
        // is cut off.
        @Suppress("DEPRECATION")
        canvas.saveLayerAlpha(0f, 0f, widthCurrent.toFloat(), height.toFloat(), alpha, Canvas.ALL_SAVE_FLAG)

        // Moves the text by the distance the icon has travelled from its start position, so the
        // label moves with the icon; the sign is reversed in RTL.
        if (isRtl) {
            textLeft = iconLeftStart - textLeft
        } else {
            textLeft -= iconLeftStart
        }

        canvas.translate(textLeft, 0f)

        // When always collapsed, the text is clipped one pixel past the icon's right edge, leaving
        // the icon as the only visible content.
        if (alwaysCollapsed) {
            canvas.clipRect(0, 0, x + followingIcon.intrinsicWidth + 1, Int.MAX_VALUE)
        }

        // super.onDraw draws the TextView text and compound drawables inside the faded, translated
        // layer.
        super.onDraw(canvas)
        canvas.restoreToCount(saved)
    }

    /**
     * super measures the text as usual; when always collapsed, the width is then replaced by the
     * circle width derived from the measured height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (alwaysCollapsed) {
            setMeasuredDimension(getCollapsedWidth(measuredHeight), measuredHeight)
        }
    }

    /**
     * Collapsed width is the height minus the vertical inset on both sides; for example, height 48
     * with an inset of 6 gives 36.
     */
    private fun getCollapsedWidth(height: Int): Int {
        val insetVertical = resources.getDimensionPixelSize(R.dimen.follow_button_vertical_inset)
        return height - insetVertical - insetVertical
    }

    /**
     * A null Data only resets firstLoad, so the next bind snaps to the followed state instead of
     * animating; the controller, click listener and alwaysCollapsed keep their previous values.
     */
    override fun updateBoundData(data: Data?) {
        super.updateBoundData(data)
        if (data == null) {
            firstLoad = true
        } else {
            // An explicit controller takes precedence; otherwise one is built from
            // FollowingOptions with the injected FollowingUtil and Preferences. The !! throws if
            // the options key is present but maps to null.
            followButtonController = data.get(DK_FOLLOW_BUTTON_CONTROLLER, context) as FollowButtonController?
            if (followButtonController == null && data.containsKey(DK_FOLLOWING_OPTIONS)) {
                // Note: this creates a default follow button controller from the bound following options.
                val followingOptions = data.get(DK_FOLLOWING_OPTIONS) as FollowingOptions?
                val delegateFactory = defaultFollowButtonControllerFactory.delegateFactory
                followButtonController = DefaultFollowButtonController(
                    followingOptions!!,
                    delegateFactory.followingUtilProvider.get() as FollowingUtil,
                    delegateFactory.preferencesProvider.get() as Preferences
                )
            }

            // The listener is replaced on each bind that yields a controller; without a
            // controller, any earlier listener stays in place.
            followButtonController?.let { controller ->
                super.setOnClickListener(FollowButtonClickListener(this, controller))
            }

            if (followButtonController == null) {
                Logd.get(FollowButton::class.java)
                    .w(
                        "You must either set DK_FOLLOW_BUTTON_CONTROLLER or DK_FOLLOWING_OPTIONS otherwise the "
                                + "FollowButton does not know which following state to show."
                    )
            }
            // Only the first bind after construction or after a null bind sets the state directly,
            // cancelling any running animation; later changes arrive through FollowedObserver,
            // which animates them.
            if (firstLoad) {
                firstLoad = false
                followButtonController?.let { followButtonController ->
                    animator.cancel()
                    collapseProgress = if (followButtonController.isFollowed()) 1f else 0f
                    updateDrawableState(followButtonController.isFollowed())
                }
            }
            // The bound key overrides the XML alwaysCollapsed only when the data contains it;
            // requestLayout is needed because onMeasure reads the flag.
            bindAlwaysCollapsedKey?.let {
                if (data.containsKey(it)) {
                    alwaysCollapsed = data.`getAsBoolean$ar$ds`(it, context)
                    requestLayout()
                }
            }
            // The accessibility delegate is rebuilt on every non-null bind from the announce flag.
            val disableAccessibilityAnnounce = data.`getAsBoolean$ar$ds`(DK_FOLLOW_BUTTON_DISABLE_ACCESSIBILITY_ANNOUNCE, context)
            ViewCompat.setAccessibilityDelegate(this, ModifyAccessibilityBehaviorDelegate(disableAccessibilityAnnounce))
        }
        // Tagging runs on every bind, including a null one.
        a2TaggingUtil.updateCardA2Tag(data, this, SyncPathRequirement.IF_PRESENT)
    }

    /**
     * Builds the state set from the current drawable state plus state_is_following when followed,
     * applies it to the three drawables, and tints each from its selector, falling back to the
     * list's default colour. mutate() stops the tint from reaching other drawables loaded from the
     * same resource.
     */
    fun updateDrawableState(isFollowed: Boolean) {
        var newState = drawableState
        if (isFollowed) {
            newState += R.attr.state_is_following
        }
        buttonFill.setState(newState)
        buttonStroke.setState(newState)
        followingIcon.setState(newState)
        fillColorStateList?.let {
            buttonFill.mutate().setTint(it.getColorForState(newState, it.defaultColor))
        }
        strokeColorStateList?.let {
            buttonStroke.mutate().setTint(it.getColorForState(newState, it.defaultColor))
        }
        iconColorStateList?.let {
            followingIcon.mutate().setTint(it.getColorForState(newState, it.defaultColor))
        }
    }

    /**
     * Claiming the drawables painted by hand lets their own invalidations, such as ripple frames,
     * redraw this view.
     */
    override fun verifyDrawable(who: Drawable): Boolean =
        super.verifyDrawable(who) || who === buttonFill || who === buttonStroke || who === followingIcon
}
