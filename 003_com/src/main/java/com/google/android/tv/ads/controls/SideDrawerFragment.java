/*
 * Shows a side drawer that either loads a "Why this ad" image or shows an error layout, and
 * animates itself in and out. onCreateView binds every view, starts the entry animation, and wires
 * both back buttons and the system back key to the exit animation, whose end finishes the hosting
 * activity. The image URI from the arguments is checked against allowed URL forms, emptied if it
 * fails, and loaded with Glide. Success and failure each log an icon-click event, and failure
 * switches to the error layout through renderErrorMessage.
 */
package com.google.android.tv.ads.controls;

import static java.util.Objects.requireNonNull;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;
import com.google.android.apps.magazines.R;
import com.google.android.tv.ads.logging.FirelogLogger;
import com.google.android.tv.ads.logging.TvAdsLibLogProto$IconClickEvent;
import com.google.android.tv.ads.logging.TvAdsLibLogProto$IconClickEvent$Builder;
import com.google.common.base.Ascii;
import com.google.common.base.Platform;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.RegularImmutableSet;
import com.google.common.html.types.CustomSafeUrlScheme;
import com.google.common.html.types.SafeUrls;

import java.util.Iterator;

/** Fragment containing the side drawer that displays "Why this ad" content or an error message. */
public final class SideDrawerFragment extends Fragment {
  /**
   * Argument key for a boolean. When it is true, or when no image URI is present, the fragment
   * skips the image and shows the error layout.
   */
  public static final String RENDER_ERROR_MESSAGE = "render_error_message";

  protected static final String WHY_THIS_AD_IMAGE_URI_KEY = "";
  protected static final String WHY_THIS_AD_ALT_TEXT_KEY = "";

  /** Contains all other views within the Fragment. */
  private ConstraintLayout sideDrawerBaseLayout;

  /** Contains the drawer portion of the side drawer overlay. */
  private ConstraintLayout sideDrawerFrameLayout;

  /** Contains the "Why this ad" content. */
  private ConstraintLayout whyThisAdLayout;

  /** Contains the error message that may be shown when the "Why this ad" menu content is null. */
  private ConstraintLayout errorMessageLayout;

  /** Displays the "Why this ad" message image. */
  public ImageView whyThisAdImageView;

  /** Back button for the "Why this ad" layout. */
  private Button whyThisAdBackButton;

  /** Back button for the error message layout. */
  private Button errorMessageBackButton;

  /**
   * The layout id also goes to the superclass, but onCreateView below inflates the layout itself
   * without calling super.
   */
  public SideDrawerFragment() {
    super(R.layout.fragment_side_drawer);
  }

  /**
   * Returns the drawer's offset as a fraction of its width: with width 400 and translation 200 the
   * result is 0.5. Before layout the width is 0, so the float division gives NaN or infinity
   * rather than throwing.
   */
  public float getDrawerTranslationX() {
    return sideDrawerFrameLayout.getTranslationX() / sideDrawerFrameLayout.getWidth();
  }

  /**
   * Inverse of the getter: 1 shifts the drawer right by its full width (400 px for width 400), and
   * 0 puts it in place. invalidate requests a redraw at the new offset.
   */
  public void setDrawerTranslationX(float translationX) {
    sideDrawerFrameLayout.setTranslationX(translationX * sideDrawerFrameLayout.getWidth());
    sideDrawerFrameLayout.invalidate();
  }

  public float getBackgroundAlpha() {
    return sideDrawerBaseLayout.getAlpha();
  }

  /**
   * Alpha is set on the base layout, so it fades every child view along with the background.
   */
  public void setBackgroundAlpha(float alpha) {
    sideDrawerBaseLayout.setAlpha(alpha);
    sideDrawerBaseLayout.invalidate();
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Throws NullPointerException when there is no parent container. Inflating with attachToRoot
    // false leaves attaching to the fragment manager.
    requireNonNull(container);
    View view = inflater.inflate(R.layout.fragment_side_drawer, container, false);

    // Each lookup is wrapped in requireNonNull, so a layout lacking any of these ids fails here
    // rather than later inside a listener.
    sideDrawerBaseLayout = requireNonNull(view.findViewById(R.id.side_drawer_base_layout));
    sideDrawerFrameLayout = requireNonNull(view.findViewById(R.id.side_drawer_frame_layout));
    whyThisAdLayout = requireNonNull(view.findViewById(R.id.why_this_ad_layout));
    errorMessageLayout = requireNonNull(view.findViewById(R.id.error_message_layout));
    whyThisAdImageView = requireNonNull(view.findViewById(R.id.wta_image_view));
    whyThisAdBackButton = requireNonNull(view.findViewById(R.id.why_this_ad_back_button));
    errorMessageBackButton = requireNonNull(view.findViewById(R.id.error_message_back_button));

    // requireArguments throws if the fragment was created without a bundle. An absent flag reads
    // as false and an absent URI as null.
    boolean renderErrorMessage = requireArguments().getBoolean(RENDER_ERROR_MESSAGE);
    String whyThisAdImageUri = requireArguments().getString(WHY_THIS_AD_IMAGE_URI_KEY);

    AnimatorSet fragmentAnimationIn =
        (AnimatorSet)
            AnimatorInflater.loadAnimator(
                requireContext(), R.animator.animator_drawer_in);
    // Both animator sets target this fragment, so property animators in them can reach it only
    // through public accessor pairs such as the drawer offset and background alpha above.
    fragmentAnimationIn.setTarget(this);
    fragmentAnimationIn.start();

    AnimatorSet fragmentAnimationOut =
        (AnimatorSet)
            AnimatorInflater.loadAnimator(
                requireContext(), R.animator.animator_drawer_out);
    fragmentAnimationOut.setTarget(this);
    // Finishing the activity only when the exit animation ends lets the drawer visibly slide out
    // before the screen closes.
    fragmentAnimationOut.addListener(
        new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            requireActivity().finish();
          }
        });

    whyThisAdBackButton.setOnClickListener(
        v -> {
          fragmentAnimationOut.start();
        });

    errorMessageBackButton.setOnClickListener(
        v -> {
          fragmentAnimationOut.start();
        });

    // Handle back button pressed
    requireActivity()
        .getOnBackPressedDispatcher()
        .addCallback(
            this,
            new OnBackPressedCallback(true) {
              // Registered with this fragment as lifecycle owner and enabled from the start. While
              // the fragment is active, the system back key plays the exit animation instead of
              // finishing the activity at once.
              @Override
              public void handleOnBackPressed() {
                fragmentAnimationOut.start();
              }
            });

    // A missing URI key also lands here, because getString then returned null.
    if (renderErrorMessage || whyThisAdImageUri == null) {
      renderErrorMessage();
    } else {
      // "Why this ad" message to render
      whyThisAdLayout.setVisibility(View.VISIBLE);
      // Focus starts on the visible back button, so the first select press closes the drawer.
      whyThisAdBackButton.requestFocus();

      String imageUri = Platform.nullToEmpty(whyThisAdImageUri);
      String whyThisAdAltText = requireArguments().getString(WHY_THIS_AD_ALT_TEXT_KEY);

      // The image URL is replaced by an empty one unless it is considered safe.
      String lowerCaseImageUri = Ascii.toLowerCase(imageUri);
      // Default schemes are checked first in lower case, so for a scheme s in the set both "S:x"
      // and "s:x" are accepted.
      boolean isSafeUrl = false;
      Iterator safeSchemes = SafeUrls.DEFAULT_SAFE_SCHEMES.iterator_2();
      while (safeSchemes.hasNext()) {
        if (lowerCaseImageUri.startsWith(String.valueOf((String) safeSchemes.next()).concat(":"))) {
          isSafeUrl = true;
          break;
        }
      }
      if (!isSafeUrl) {
        // For "data:x;base64,ab+/==" the scan stops at ';' (index 6), so the MIME type is "x". If
        // that type is in the allowed set and ";base64," follows, index jumps to 14. The run
        // "ab+/" and the "==" padding are then consumed, and the URI is accepted only if this
        // reaches the end. Upper-case base64 letters pass because the string was lower-cased.
        if (lowerCaseImageUri.startsWith("data:")) {
          // A data URL must have an allowed MIME type and base64 content.
          if (lowerCaseImageUri.length() > 5) {
            int index = 5;
            while (index < lowerCaseImageUri.length()
                && lowerCaseImageUri.charAt(index) != ';'
                && lowerCaseImageUri.charAt(index) != ',') {
              index++;
            }
            if (SafeUrls.SAFE_DATA_MIME_TYPES.contains(lowerCaseImageUri.substring(5, index))
                && lowerCaseImageUri.startsWith(";base64,", index)) {
              index += 8;
              // Nothing after ";base64," leaves isSafeUrl false, so an empty payload is rejected.
              if (index < lowerCaseImageUri.length()) {
                while (index < lowerCaseImageUri.length()) {
                  char c = lowerCaseImageUri.charAt(index);
                  if ((c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '+' || c == '/') {
                    index++;
                  } else {
                    break;
                  }
                }
                // Only padding may follow the base64 characters.
                while (index < lowerCaseImageUri.length()
                    && lowerCaseImageUri.charAt(index) == '=') {
                  index++;
                }
                isSafeUrl = index == lowerCaseImageUri.length();
              }
            }
          }
        } else {
          // Custom schemes from this set are lower-cased, with underscores turned into hyphens,
          // and then matched against the prefix the same way as default schemes.
          ImmutableSet customSchemes = SafeUrls.EMPTY_CUSTOM_SCHEMES;
          Iterator customSchemeIterator = ((RegularImmutableSet) customSchemes).iterator_2();
          while (customSchemeIterator.hasNext()) {
            String customScheme =
                Ascii.toLowerCase(((CustomSafeUrlScheme) customSchemeIterator.next()).name())
                    .replace('_', '-');
            if (lowerCaseImageUri.startsWith(String.valueOf(customScheme).concat(":"))) {
              isSafeUrl = true;
              break;
            }
          }
          if (!isSafeUrl) {
            // A URL without a scheme is relative and therefore safe.
            isSafeUrl = true;
            // Scans the original string: a ':' seen before any '#', '/' or '?' marks a scheme and
            // rejects the URI. So "img/a.png" and "a?b:c" are accepted, while "foo:bar" is not.
            for (int i = 0; i < imageUri.length(); i++) {
              char c = imageUri.charAt(i);
              if (c == '#' || c == '/' || c == '?') {
                break;
              }
              if (c == ':') {
                isSafeUrl = false;
                break;
              }
            }
          }
        }
      }
      // A URI that passes none of the checks is dropped before it reaches Glide.
      if (!isSafeUrl) {
        imageUri = "";
      }

      // Alt text is applied only when non-empty; otherwise the view keeps its existing content
      // description.
      if (!TextUtils.isEmpty(whyThisAdAltText)) {
        whyThisAdImageView.setContentDescription(whyThisAdAltText);
      }

      // Placeholder shown while the load runs and restored when the request is cleared.
      Drawable defaultImage =
          getResources().getDrawable(R.drawable.placeholder_image, requireContext().getTheme());

      RequestManagerRetriever retriever = Glide.get(getContext()).getRequestManagerRetriever();
      Preconditions.checkNotNull(
          getContext(),
          "You cannot start a load on a fragment before it is attached or after it is destroyed");
      RequestManager requestManager;
      // On a background thread the request is bound to the application context; otherwise it is
      // bound to the context returned by getContext().
      if (Util.isOnBackgroundThread()) {
        requestManager = retriever.get(getContext().getApplicationContext());
      } else {
        getChildFragmentManager();
        Context context = getContext();
        Glide glide = Glide.get(context.getApplicationContext());
        requestManager =
            retriever.get(context);
      }

      ((RequestBuilder)
              ((RequestBuilder)
                      requestManager.asDrawable().load(imageUri).placeholder(defaultImage))
                  .fitCenter())
          .into(
              new CustomViewTarget(whyThisAdImageView) {
                // A load failure logs an event with the error-type field set, then swaps to the
                // error layout. requireContext throws if the fragment has already been detached.
                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                  FirelogLogger firelogLogger = FirelogLogger.getInstance(requireContext());
                  TvAdsLibLogProto$IconClickEvent$Builder builder =
                      (TvAdsLibLogProto$IconClickEvent$Builder)
                          TvAdsLibLogProto$IconClickEvent.DEFAULT_INSTANCE.createBuilder();
                  builder.copyOnWrite();
                  TvAdsLibLogProto$IconClickEvent event =
                      (TvAdsLibLogProto$IconClickEvent) builder.instance;
                  event.adsControlsRendererType_ = 1;
                  event.bitField0_ |= 1;
                  builder.copyOnWrite();
                  event = (TvAdsLibLogProto$IconClickEvent) builder.instance;
                  event.menuType_ = 1;
                  event.bitField0_ |= 2;
                  builder.copyOnWrite();
                  event = (TvAdsLibLogProto$IconClickEvent) builder.instance;
                  event.errorType_ = 3;
                  event.bitField0_ |= 4;
                  firelogLogger.logIconClickEvent(
                      (TvAdsLibLogProto$IconClickEvent) builder.build());
                  renderErrorMessage();
                }

                @Override
                protected void onResourceCleared(Drawable placeholder) {
                  // Restores the placeholder when Glide clears the request, so the view does not
                  // keep a drawable Glide has released.
                  whyThisAdImageView.setImageDrawable(placeholder);
                }

                @Override
                public void onResourceReady(Object resource, Transition transition) {
                  // Success logs the same event but leaves the error-type field and its presence
                  // bit unset, then shows the loaded drawable.
                  Drawable drawable = (Drawable) resource;
                  FirelogLogger firelogLogger = FirelogLogger.getInstance(requireContext());
                  TvAdsLibLogProto$IconClickEvent$Builder builder =
                      (TvAdsLibLogProto$IconClickEvent$Builder)
                          TvAdsLibLogProto$IconClickEvent.DEFAULT_INSTANCE.createBuilder();
                  builder.copyOnWrite();
                  TvAdsLibLogProto$IconClickEvent event =
                      (TvAdsLibLogProto$IconClickEvent) builder.instance;
                  event.adsControlsRendererType_ = 1;
                  event.bitField0_ |= 1;
                  builder.copyOnWrite();
                  event = (TvAdsLibLogProto$IconClickEvent) builder.instance;
                  event.menuType_ = 1;
                  event.bitField0_ |= 2;
                  firelogLogger.logIconClickEvent(
                      (TvAdsLibLogProto$IconClickEvent) builder.build());
                  whyThisAdImageView.setImageDrawable(drawable);
                }
              });
    }

    return view;
  }

  /** Handles rendering the error message menu. */
  public final void renderErrorMessage() {
    // Hides the image layout, shows the error layout and moves focus to the error back button,
    // which plays the exit animation. It is called from onCreateView and from the Glide failure
    // callback, so onCreateView must already have bound these views.
    whyThisAdLayout.setVisibility(View.GONE);
    errorMessageLayout.setVisibility(View.VISIBLE);
    errorMessageBackButton.requestFocus();
  }
}
