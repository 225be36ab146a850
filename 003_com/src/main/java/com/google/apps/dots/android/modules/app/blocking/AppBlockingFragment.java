/*
 * Shows a full-screen block built from a config held in the fragment state: a title, a subtitle,
 * up to two action buttons and either an animation or a static image. onViewCreated caches the
 * views, and both state callbacks route into bindState, which needs those views to exist first.
 * Which image variant is used depends on whether accessibility is enabled, and onResume and
 * onPause keep a visible animation in step with the lifecycle. The fragment is standalone and not
 * dismissible, and it has no action bar, options menu, recycler view or item list.
 */
package com.google.apps.dots.android.modules.app.blocking;

import com.google.apps.dots.android.modules.util.clientlink.ClientLinkUtilBridge;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.media.lottieanimation.CacheableLottieAnimationView;
import com.google.apps.dots.android.modules.widgets.attachment.CacheableAttachmentView;

import unnamed.AccessibilityHelper;
import unnamed.AppBlock;
import unnamed.BlockImage;
import unnamed.ClickHandler;
import unnamed.FragmentBehavior;
import unnamed.GroupState;
import unnamed.ImageAttachment;
import unnamed.ItemList;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.proto.DotsShared$AnimatedVectorImage;

public class AppBlockingFragment extends Hilt_AppBlockingFragment<AppBlockingFragmentState>
  implements FragmentBehavior
{
  private static final Logd logger = Logd.get(AppBlockingFragment.class);

  /** Set by the fragment's Hilt base, as its injector does. */
  public ClientLinkUtilBridge clientLinkUtil;
  /**
   * Chooses between the accessible and the regular image or animation variant in bindState.
   */
  public AccessibilityHelper accessibilityHelper;
  /**
   * Builds the click listeners for both buttons from each button's config.
   */
  public ClickHandler clickHandler;
  private CacheableAttachmentView attachmentView;
  private CacheableLottieAnimationView animationView;
  private View primaryButton;
  private TextView primaryButtonLabel;
  private View secondaryButton;
  private TextView secondaryButtonLabel;
  private TextView titleView;
  private TextView subtitleView;
  private ViewGroup containerView;
  
  /**
   * Starts from a state built with the int constructor, whose block is null, so nothing binds
   * until a state carrying a config arrives; the key matches the one the activity looks for in
   * incoming bundles.
   */
  public AppBlockingFragment(){
    super(new AppBlockingFragmentState(0), "AppBlockingFragment_state", R.layout.app_blocking_fragment);
  }

  @Override
  final protected boolean getHasOptionsMenu() {
    return false;
  }  
  
  @Override
  public final boolean isStandalone() { return true; }
  @Override
  public final boolean hasActionBar() { return false; }
  @Override
  public final boolean isDismissible() { return false; }

  public final void bindState(AppBlockingFragmentState fragmentState) {
    // Views change only for a non-null block, and a null block leaves the layout as inflated.
    // onViewCreated must have run first, since every view field is used without a null check.
    AppBlock appBlock = fragmentState.block;
    if (appBlock != null) {
      
      //Bind the title and subtitle
      titleView.setText(appBlock.title);
      subtitleView.setText(appBlock.subtitle);

      //Bind the primary button if provided
      if ((appBlock.bitField0 & 4) != 0) {
        // The button is only made visible here and never hidden, so its resting visibility comes
        // from the layout; a missing button message falls back to GroupState.DEFAULT_INSTANCE for
        // both the label and the listener.
        primaryButton.setVisibility(View.VISIBLE);
        primaryButtonLabel.setText((appBlock.primaryButton != null ? appBlock.primaryButton : GroupState.DEFAULT_INSTANCE).label);
        primaryButton.setOnClickListener(clickHandler.listenerFor(appBlock.primaryButton != null ? appBlock.primaryButton : GroupState.DEFAULT_INSTANCE));
      }

      //Bind the secondary button if provided
      if ((appBlock.bitField0 & 64) != 0) {
        // Same flow as the primary button, gated by flag bit 64 instead of 4.
        secondaryButton.setVisibility(View.VISIBLE);
        secondaryButtonLabel.setText((appBlock.secondaryButton != null ? appBlock.secondaryButton : GroupState.DEFAULT_INSTANCE).label);
        secondaryButton.setOnClickListener(clickHandler.listenerFor(appBlock.secondaryButton != null ? appBlock.secondaryButton : GroupState.DEFAULT_INSTANCE));
      }
          
      ImageAttachment imageAttachment;
      DotsShared$AnimatedVectorImage lottieAnimation = null;
      
      //Use the Lottie payload for the current accessibility mode when present,
      //otherwise fall back to the image attachment for that mode
      if (accessibilityHelper.isAccessibilityEnabled()) {
        // Flag bit 2 of the image selects the accessible animation; otherwise the accessible
        // attachment is used. A missing image is read as BlockImage.DEFAULT_INSTANCE.
        if (((appBlock.image == null ? BlockImage.DEFAULT_INSTANCE : appBlock.image).bitField0 & 2) == 0) {
          imageAttachment = (appBlock.image == null ? BlockImage.DEFAULT_INSTANCE : appBlock.image).accessibleImageAttachment;
          if (imageAttachment == null) {
            imageAttachment = ImageAttachment.DEFAULT_INSTANCE;
          }
        } else {
          lottieAnimation = (appBlock.image == null ? BlockImage.DEFAULT_INSTANCE : appBlock.image).accessibleLottiePayload;
          if (lottieAnimation == null) {
            lottieAnimation = DotsShared$AnimatedVectorImage.DEFAULT_INSTANCE;
          }
          imageAttachment = null;
        }
      }
      else if (((appBlock.image == null ? BlockImage.DEFAULT_INSTANCE : appBlock.image).bitField0 & 1) == 0) {
        // Without accessibility, the same choice is made on flag bit 1, between lottiePayload and
        // imageAttachment. On every branch exactly one of lottieAnimation and imageAttachment ends
        // up non-null.
        imageAttachment = (appBlock.image == null ? BlockImage.DEFAULT_INSTANCE : appBlock.image).imageAttachment;
        if (imageAttachment == null) {
          imageAttachment = ImageAttachment.DEFAULT_INSTANCE;
        }
      } else {
        lottieAnimation = (appBlock.image == null ? BlockImage.DEFAULT_INSTANCE : appBlock.image).lottiePayload;
        if (lottieAnimation == null) {
          lottieAnimation = DotsShared$AnimatedVectorImage.DEFAULT_INSTANCE;
        }
        imageAttachment = null;
      }
      // An animation always wins: the animation view is shown and the attachment view hidden.
      if (lottieAnimation != null) {
        animationView.setAnimation(lottieAnimation);
        animationView.setVisibility(View.VISIBLE);
        attachmentView.setVisibility(View.GONE);
      }
      else if (imageAttachment != null && (imageAttachment.bitField0 & 1) != 0) {
        // An attachment only takes effect when its flag bit 1 is set; otherwise neither view's
        // visibility changes. For example, with accessibility off, image flag bit 1 clear and an
        // attachment with bit 1 set, the attachment view is shown and the animation view hidden.
        attachmentView.setAttachmentId(imageAttachment.attachmentId);
        attachmentView.setVisibility(View.VISIBLE);
        animationView.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Visibility marks an animation set by bindState, so only that case is resumed; onPause
    // mirrors this check.
    if (animationView.getVisibility() == View.VISIBLE ){
      animationView.resumeAnimation();
    }
  }

  @Override
  public final void onPause() {
    super.onPause();
    if (animationView.getVisibility() == View.VISIBLE){
      animationView.pauseAnimation();
    }
  }

  @Override
  public final ViewGroup getContainerView() {
    return containerView;
  }

  @Override
  protected final Logd logd() {
    return logger;
  }

  @Override
  public final RecyclerView getRecyclerView() {
    return null;
  }

  @Override
  public final ItemList getItemList() {
    return null;
  }

  @Override
  public final void onViewCreated(View rootView) {
    // Caches every view bindState touches; the root itself serves as the container view.
    titleView = (TextView) rootView.findViewById(R.id.app_block_title);
    subtitleView =  (TextView)rootView.findViewById(R.id.app_block_subtitle);
    containerView = (ViewGroup) rootView;
    primaryButton = rootView.findViewById(R.id.app_block_primary_button);
    primaryButtonLabel =  (TextView)rootView.findViewById(R.id.app_block_primary_button_label);
    secondaryButton = rootView.findViewById(R.id.app_block_secondary_button);
    secondaryButtonLabel =  (TextView)rootView.findViewById(R.id.app_block_secondary_button_label);
    animationView = (CacheableLottieAnimationView)rootView.findViewById(R.id.cacheable_animation_view);
    attachmentView = (CacheableAttachmentView)rootView.findViewById(R.id.cacheable_attachment_view);
  }

  @Override
  public final void onStateChanged(Parcelable fromParcelable, Parcelable toParcelable) {
    // Both state callbacks bind the first state argument passed to them.
    bindState((AppBlockingFragmentState) fromParcelable);
  }

  @Override
  public final void updateViews(AppBlockingFragmentState fromParcelable, AppBlockingFragmentState toParcelable) {
    bindState(fromParcelable);
  }
}
