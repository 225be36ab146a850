package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.IconAdOptions;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.doubleclick.AppEventListener;
import com.google.android.gms.ads.doubleclick.OnCustomRenderedAdLoadedListener;
import com.google.android.gms.ads.internal.customrenderedad.client.OnCustomRenderedAdLoadedListenerProxy;
import com.google.android.gms.ads.internal.mediation.client.AdapterCreator;
import com.google.android.gms.ads.internal.util.client.ClientAdLog;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Internal view logic that hosts an ad manager's frame inside a {@code ViewGroup}.
 */
public class InternalAdView {

  /**
   * Of these view types, only NATIVE_EXPRESS_AD_VIEW changes the size parcel that is built.
   */
  public static final int BANNER_AD_VIEW = 0;
  public static final int NATIVE_EXPRESS_AD_VIEW = 1;
  public static final int ICON_AD_VIEW = 2;
  /**
   * Placeholder text shown in the layout editor instead of a live ad.
   */
  private static final String EDIT_MODE_MESSAGE = "Ads by Google";

  /**
   * Format string that selects the search ad manager over the banner manager.
   */
  private static final String SEARCH_AD_V2_FORMAT_STRING = "search_v2";

  /** The adapter creator for mediation loaders. */
  private final AdapterCreator adapterCreator;

  /** The {@code ViewGroup} that is the container for the ad view. */
  private ViewGroup adViewGroup;

  /** Reference to the banner or search ad manager of the mobile ads SDK. */
  private IAdManager adManager;

  /** The AdSize preferred by the publisher. */
  private AdSize[] adSizes;

  /** The ad unit id. */
  private String adUnitId;

  /**
   * A boolean that is true if {@link #recordManualImpression} has been called at least once on
   * this object.
   */
  private final AtomicBoolean didRecordImpression;

  /** An AdListener that has been registered with the ad view. */
  private AdListener adListener;

  /** An AdClickListener that has been registered with the ad manager. */
  private AdClickListener adClickListener;

  /** Factory to create ad request parcels. */
  private final AdRequestParcelFactory parcelFactory;

  /** An AppEventListener that has been registered with the ad manager. */
  private AppEventListener appEventListener;

  /** An OnCustomRenderedAdLoadedListener that has been registered with the ad manager. */
  private OnCustomRenderedAdLoadedListener onCustomRenderedAdLoadedListener;

  /** Video options passed to the ad manager. */
  private VideoOptions videoOptions;

  /** Icon ad options passed to the ad manager. */
  private IconAdOptions iconAdOptions;

  /** VideoController for video playback in ads. */
  final VideoController videoController = new VideoController();

  /**
   * Refreshes the shared VideoController from the current ad manager before forwarding each load
   * result. The app's listener, reached through super, then sees the controller for the ad that
   * just loaded or failed. Keep the refresh ahead of the super call.
   */
  final DelegatingAdListener mDelegatingAdListener = new DelegatingAdListener() {
    @Override
    public final void onAdFailedToLoad(int i) {
      videoController.setIVideoController(InternalAdView.this.getIVideoController());
      super.onAdFailedToLoad(i);
    }

    @Override
    public final void onAdLoaded() {
      videoController.setIVideoController(InternalAdView.this.getIVideoController());
      super.onAdLoaded();
    }
  };

  /**
   * Fixed at construction and used for every size parcel built.
   */
  private int adViewType;

  /** Indicates whether AdManager will handle manual impression reporting */
  private boolean manualImpressionsEnabled;

  public InternalAdView(ViewGroup viewGroup) {
    this(viewGroup, null, false, AdRequestParcelFactory.defaultInstance(), BANNER_AD_VIEW);
  }

  public InternalAdView(ViewGroup viewGroup, int type) {
    this(viewGroup, null, false, AdRequestParcelFactory.defaultInstance(), type);
  }

  public InternalAdView(ViewGroup viewGroup, AttributeSet attributeSet, boolean attachedInEditor) {
    this(viewGroup, attributeSet, attachedInEditor, AdRequestParcelFactory.defaultInstance(),
        BANNER_AD_VIEW);
  }

  public InternalAdView(ViewGroup viewGroup, AttributeSet attributeSet, boolean attachedInEditor,
      int type) {
    this(viewGroup, attributeSet, attachedInEditor, AdRequestParcelFactory.defaultInstance(), type);
  }

  public InternalAdView(ViewGroup viewGroup, AttributeSet attributeSet, boolean attachedInEditor,
      AdRequestParcelFactory parcelFactory, int adViewType) {
    this(viewGroup, attributeSet, attachedInEditor, parcelFactory, null, adViewType);
  }

  /**
   * A manager passed in here skips lazy creation in loadAd, because loadAd only creates one when
   * the field is null.
   */
  public InternalAdView(ViewGroup viewGroup, AttributeSet attributeSet, boolean attachedInEditor,
      AdRequestParcelFactory parcelFactory, IAdManager adManager, int adViewType) {
    this.adapterCreator = new AdapterCreator();
    this.adViewGroup = viewGroup;
    this.parcelFactory = parcelFactory;
    this.adManager = adManager;
    this.didRecordImpression = new AtomicBoolean(false);
    this.adViewType = adViewType;
    if (attributeSet != null) {
      Context context = viewGroup.getContext();
      try {
        AttributeSetParser attributeSetParser = new AttributeSetParser(context, attributeSet);
        this.adSizes = attributeSetParser.getAdSizes(attachedInEditor);
        this.adUnitId = attributeSetParser.getAdUnitId();
      } catch (IllegalArgumentException e) {
        // The configured sizes could not be read, so the error text is sized as a banner.
        ClientSingletons.adClientUtil().displayErrorTextView(viewGroup,
            new AdSizeParcel(context, AdSize.BANNER), e.getMessage(), e.getMessage());
        // Leaves the constructor early. Any value not yet parsed stays null, and no edit-mode
        // placeholder is shown.
        return;
      }
      if (viewGroup.isInEditMode()) {
        // Uses only the first parsed size, so this relies on at least one size being present.
        ClientSingletons.adClientUtil().displayInfoTextView(viewGroup,
            newAdSizeParcel(context, this.adSizes[0], this.adViewType), EDIT_MODE_MESSAGE);
      }
    }
  }

  /**
   * Creates a search or banner ad manager for the current ad sizes and ad unit id.
   */
  protected IAdManager createAdManager() {
    Context context = this.adViewGroup.getContext();
    // All configured sizes go into one parcel, unlike the edit-mode placeholder, which uses only
    // the first.
    AdSizeParcel adSizeParcel = newAdSizeParcel(context, this.adSizes, this.adViewType);
    return requiresSearchAdManager(adSizeParcel)
        ? ClientSingletons.clientApiBroker().createSearchAdManager(context, adSizeParcel,
            this.adUnitId)
        : ClientSingletons.clientApiBroker().createBannerAdManager(context, adSizeParcel,
            this.adUnitId, this.adapterCreator);
  }

  /**
   * Adds the given manager's ad frame to this view and adopts the manager, unless the frame is
   * missing or already attached elsewhere.
   */
  public boolean bindAdManager(IAdManager adManager) {
    if (adManager == null) {
      return false;
    }
    try {
      IObjectWrapper adFrame = adManager.getAdFrame();
      if (adFrame == null) {
        return false;
      }
      // A frame that already has a parent is attached elsewhere. Android's addView throws for a
      // child that has a parent, so the call returns false instead.
      if (((View) ObjectWrapper.unwrap(adFrame)).getParent() != null) {
        return false;
      }
      this.adViewGroup.addView((View) ObjectWrapper.unwrap(adFrame));
      // The manager is adopted only after its frame was added. On any false return the previous
      // manager stays in place.
      this.adManager = adManager;
      return true;
    } catch (RemoteException e) {
      ClientAdLog.wl("#007 Could not call remote method.", e);
      return false;
    }
  }

  /**
   * Destroys the ad.
   */
  public void destroy() {
    try {
      if (this.adManager != null) {
        this.adManager.destroy();
      }
    } catch (RemoteException e) {
      ClientAdLog.wl("#007 Could not call remote method.", e);
    }
  }

  /**
   * Returns the current {@link AdSize}.
   *
   * @return The current {@code AdSize}.
   */
  public AdSize getAdSize() {
    AdSizeParcel adSizeParcel;
    try {
      // The size reported by the manager takes precedence. A null report or a remote failure falls
      // back to the configured sizes.
      if (this.adManager != null && (adSizeParcel = this.adManager.getAdSize()) != null) {
        return adSizeParcel.toAdSize();
      }
    } catch (RemoteException e) {
      ClientAdLog.wl("#007 Could not call remote method.", e);
    }

    // Fall back to the first configured size.
    return this.adSizes != null ? this.adSizes[0] : null;
  }

  /**
   * Returns the ad unit id of this ad view.
   *
   * @return The ad unit id of this ad view.
   */
  public String getAdUnitId() {
    // Fetched from the manager once and then cached. Once cached, the id is no longer null, so a
    // later setAdUnitId throws.
    if (this.adUnitId == null && this.adManager != null) {
      try {
        this.adUnitId = this.adManager.getAdUnitId();
      } catch (RemoteException e) {
        ClientAdLog.wl("#007 Could not call remote method.", e);
      }
    }
    return this.adUnitId;
  }

  /**
   * Gets the IVideoController interface from the ad manager. Returns null if the video controller
   * is not available.
   */
  public IVideoController getIVideoController() {
    if (this.adManager != null) {
      try {
        // Returns null when there is no manager or the remote call fails.
        return this.adManager.getVideoController();
      } catch (RemoteException e) {
        ClientAdLog.wl("#007 Could not call remote method.", e);
      }
    }
    return null;
  }

  public String getMediationAdapterClassName() {
    try {
      if (this.adManager != null) {
        return this.adManager.getMediationAdapterClassNameOrCustomEvent();
      }
    } catch (RemoteException e) {
      ClientAdLog.wl("#007 Could not call remote method.", e);
    }
    return null;
  }

  public void initAdManager() throws RemoteException {
    // Throws only when there is no manager yet and the ad size or the ad unit id is missing.
    if ((this.adSizes == null || this.adUnitId == null) && this.adManager == null) {
      throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is "
          + "called.");
    }
    // Replaces any existing manager. A new manager starts with no listeners or options, so every
    // cached field below is pushed to it again, and all of it happens before the frame is attached
    // by initAdView.
    this.adManager = createAdManager();
    // The manager always gets the delegating listener, never the app's listener directly.
    // setAdListener only swaps the delegate, so it never needs to re-register with the manager.
    this.adManager.setAdListener(new AdListenerProxy(mDelegatingAdListener));
    if (this.adClickListener != null) {
      this.adManager.setAdClickListener(new AdClickListenerProxy(this.adClickListener));
    }
    if (this.appEventListener != null) {
      this.adManager.setAppEventListener(new AppEventListenerProxy(this.appEventListener));
    }
    if (this.onCustomRenderedAdLoadedListener != null) {
      this.adManager.setOnCustomRenderedAdLoadedListener(new OnCustomRenderedAdLoadedListenerProxy(
          this.onCustomRenderedAdLoadedListener));
    }
    if (this.videoOptions != null) {
      this.adManager.setVideoOptions(new VideoOptionsParcel(this.videoOptions));
    }
    if (this.iconAdOptions != null) {
      this.adManager.setIconAdOptions(new IconAdOptionsParcel(this.iconAdOptions));
    }
    // Sent even when false, so a new manager always matches the stored setting.
    this.adManager.setManualImpressionsEnabled(this.manualImpressionsEnabled);
    initAdView();
  }

  /**
   * @return true if an ad is currently loading.
   */
  public boolean isLoading() {
    try {
      if (this.adManager != null) {
        return this.adManager.isLoading();
      }
    } catch (RemoteException e) {
      ClientAdLog.wl("#007 Could not call remote method.", e);
    }
    // Reports false when there is no manager or the remote call fails.
    return false;
  }

  /**
   * Loads an ad using the parameters specified by the publisher. This method should be called only
   * after the ad size and ad unit ID have been set.
   */
  public void loadAd(InternalAdRequest adRequest) {
    try {
      if (this.adManager == null) {
        // Created lazily on the first load. The IllegalStateException from initAdManager is not
        // caught here and reaches the caller.
        initAdManager();
      }
      if (this.adManager.loadAd(
          this.parcelFactory.buildParcel(this.adViewGroup.getContext(), adRequest))) {
        // Extras are stored only when the manager accepted the request. A RemoteException skips
        // this step as well.
        this.adapterCreator.setOctagonNetworkExtrasMap(adRequest.getOctagonNetworkExtrasMap());
      }
    } catch (RemoteException e) {
      ClientAdLog.wl("#007 Could not call remote method.", e);
    }
  }

  /**
   * Pauses the ad manager.
   */
  public void pause() {
    try {
      if (this.adManager != null) {
        this.adManager.pause();
      }
    } catch (RemoteException e) {
      ClientAdLog.wl("#007 Could not call remote method.", e);
    }
  }

  /**
   * Pings the manual tracking URLs. Only the first call on this object has an effect.
   */
  public void recordManualImpression() {
    // getAndSet lets only one call through, even across threads. The flag is set even when there
    // is no manager or the remote call fails, so a later call never retries.
    if (this.didRecordImpression.getAndSet(true)) {
      return;
    }
    try {
      if (this.adManager != null) {
        this.adManager.pingManualTrackingUrls();
      }
    } catch (RemoteException e) {
      ClientAdLog.wl("#007 Could not call remote method.", e);
    }
  }

  public boolean requiresSearchAdManager(AdSizeParcel adSizeParcel) {
    // Calling equals on the constant keeps a null formatString from throwing.
    return SEARCH_AD_V2_FORMAT_STRING.equals(adSizeParcel.formatString);
  }

  /**
   * Resumes the ad manager.
   */
  public void resume() {
    try {
      if (this.adManager != null) {
        this.adManager.resume();
      }
    } catch (RemoteException e) {
      ClientAdLog.wl("#007 Could not call remote method.", e);
    }
  }

  /**
   * Sets the {@link AdClickListener} to be used when a user clicks the ad.
   */
  public void setAdClickListener(AdClickListener adClickListener) {
    try {
      // Stored before the remote call, so initAdManager can re-apply it to a later manager even if
      // this call fails. Passing null also clears the listener on the manager.
      this.adClickListener = adClickListener;
      if (this.adManager != null) {
        this.adManager.setAdClickListener(
            adClickListener != null ? new AdClickListenerProxy(adClickListener) : null);
      }
    } catch (RemoteException e) {
      ClientAdLog.wl("#007 Could not call remote method.", e);
    }
  }

  /**
   * Sets the {@code AdListener} that's used to notify the application of certain ad events.
   */
  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
    // The listener is kept here only for getAdListener. Events reach it through the delegating
    // listener.
    this.mDelegatingAdListener.setDelegate(adListener);
  }

  /**
   * Sets the ad sizes of this ad view.
   *
   * @throws IllegalStateException if the ad sizes have already been set.
   */
  public void setAdSizes(AdSize... adSizes) {
    // Set-once rule. setAdSizesWithoutException bypasses this check, and passing null leaves the
    // sizes settable again.
    if (this.adSizes != null) {
      throw new IllegalStateException("The ad size can only be set once on AdView.");
    }
    setAdSizesWithoutException(adSizes);
  }

  /**
   * Sets the ad sizes of this ad view, replacing any previously set sizes.
   *
   * @param adSizes The ad sizes for this ad view.
   */
  public void setAdSizesWithoutException(AdSize... adSizes) {
    this.adSizes = adSizes;
    try {
      if (this.adManager != null) {
        this.adManager.setAdSize(
            newAdSizeParcel(this.adViewGroup.getContext(), this.adSizes, this.adViewType));
      }
    } catch (RemoteException e) {
      ClientAdLog.wl("#007 Could not call remote method.", e);
    }
    // Runs even when the remote update failed, so the container measures against the new sizes.
    this.adViewGroup.requestLayout();
  }

  /**
   * Sets the ad unit id for this ad view.
   *
   * @param adUnitId The ad unit id for this ad view.
   */
  public void setAdUnitId(String adUnitId) {
    // Set-once rule. Passing null leaves the id settable again.
    if (this.adUnitId != null) {
      throw new IllegalStateException("The ad unit ID can only be set once on AdView.");
    }
    this.adUnitId = adUnitId;
  }

  /**
   * Sets the {@link AppEventListener} to be used when an app event occurs. Calling this method with
   * a null parameter removes any registered {@code AppEventListener}.
   */
  public void setAppEventListener(AppEventListener appEventListener) {
    try {
      // Stored first so a manager created later also receives it. Null unregisters the listener on
      // the manager.
      this.appEventListener = appEventListener;
      if (this.adManager != null) {
        this.adManager.setAppEventListener(
            appEventListener != null ? new AppEventListenerProxy(appEventListener) : null);
      }
    } catch (RemoteException e) {
      ClientAdLog.wl("#007 Could not call remote method.", e);
    }
  }

  /**
   * Specifies whether impressions are reported manually through
   * {@link InternalAdView#recordManualImpression()}.
   */
  public void setManualImpressionsEnabled(boolean manualImpressionsEnabled) {
    // Kept so that initAdManager applies it to a manager created after this call.
    this.manualImpressionsEnabled = manualImpressionsEnabled;
    try {
      if (this.adManager != null) {
        this.adManager.setManualImpressionsEnabled(manualImpressionsEnabled);
      }
    } catch (RemoteException e) {
      ClientAdLog.wl("#007 Could not call remote method.", e);
    }
  }

  /**
   * Sets the {@link OnCustomRenderedAdLoadedListener} to be called when a custom rendered ad is
   * loaded. Passing null removes any {@code OnCustomRenderedAdLoadedListener} that is currently
   * assigned.
   */
  public void setOnCustomRenderedAdLoadedListener(
      OnCustomRenderedAdLoadedListener onCustomRenderedAdLoadedListener) {
    // Stored first so a manager created later also receives it. Null clears the listener on the
    // manager.
    this.onCustomRenderedAdLoadedListener = onCustomRenderedAdLoadedListener;
    try {
      if (this.adManager != null) {
        this.adManager.setOnCustomRenderedAdLoadedListener(
            onCustomRenderedAdLoadedListener != null
                ? new OnCustomRenderedAdLoadedListenerProxy(onCustomRenderedAdLoadedListener)
            : null);
      }
    } catch (RemoteException e) {
      ClientAdLog.wl("#007 Could not call remote method.", e);
    }
  }

  /**
   * Set player options for ads with video.
   */
  public void setVideoOptions(VideoOptions videoOptions) {
    // Stored first so initAdManager can re-apply it. Null clears the options on the manager.
    this.videoOptions = videoOptions;
    try {
      if (this.adManager != null) {
        this.adManager.setVideoOptions(
            videoOptions == null ? null : new VideoOptionsParcel(videoOptions));
      }
    } catch (RemoteException e) {
      ClientAdLog.wl("#007 Could not call remote method.", e);
    }
  }

  /**
   * Set IconAd options for ads with icon-only type.
   */
  public void setIconAdOptions(IconAdOptions iconAdOptions) {
    // Stored first so initAdManager can re-apply it. Null clears the options on the manager.
    this.iconAdOptions = iconAdOptions;
    try {
      if (this.adManager != null) {
        this.adManager.setIconAdOptions(
            iconAdOptions == null ? null : new IconAdOptionsParcel(iconAdOptions));
      }
    } catch (RemoteException e) {
      ClientAdLog.wl("#007 Could not call remote method.", e);
    }
  }

  private static boolean isNativeExpress(int adViewType) {
    return adViewType == NATIVE_EXPRESS_AD_VIEW;
  }

  /**
   * A helper function to create a new {@code AdSizeParcel} from several sizes.
   */
  private static AdSizeParcel newAdSizeParcel(Context context, AdSize[] adSizes, int viewType) {
    // One INVALID entry makes the whole parcel invalid, for example {BANNER, INVALID}. The native
    // express flag is not set on an invalid parcel.
    for (AdSize size : adSizes) {
      if (size.equals(AdSize.INVALID)) {
        return AdSizeParcel.invalidAdSize();
      }
    }
    AdSizeParcel parcel = new AdSizeParcel(context, adSizes);
    parcel.setIsNativeExpress(isNativeExpress(viewType));
    return parcel;
  }

  /**
   * A helper function to create a new {@code AdSizeParcel}
   */
  private static AdSizeParcel newAdSizeParcel(Context context, AdSize adSize, int viewType) {
    if (adSize.equals(AdSize.INVALID)) {
      return AdSizeParcel.invalidAdSize();
    }
    AdSizeParcel parcel = new AdSizeParcel(context, adSize);
    parcel.setIsNativeExpress(isNativeExpress(viewType));
    return parcel;
  }
  
  private void initAdView() {
    try {
      // A null frame leaves the container unchanged while the manager is still kept.
      IObjectWrapper adFrame = this.adManager.getAdFrame();
      if (adFrame == null) {
        return;
      } else {
        this.adViewGroup.addView((View) ObjectWrapper.unwrap(adFrame));
        return;
      }
    } catch (RemoteException e) {
      ClientAdLog.wl("#007 Could not call remote method.", e);
    }
  }

  public AdClickListener getAdClickListener() {
    return adClickListener;
  }

  public AdListener getAdListener() {
    return adListener;
  }

  public AdSize[] getAdSizes() {
    return adSizes;
  }

  public AppEventListener getAppEventListener() {
    return appEventListener;
  }

  public IconAdOptions getIconAdOptions() {
    return iconAdOptions;
  }

  public OnCustomRenderedAdLoadedListener getOnCustomRenderedAdLoadedListener() {
    return onCustomRenderedAdLoadedListener;
  }

  /**
   * Retrieves the current {@link VideoController} object from the InternalAdView.
   *
   * @return The current {@code VideoController} object.
   */
  public VideoController getVideoController() {
    return videoController;
  }

  public VideoOptions getVideoOptions() {
    return videoOptions;
  }
}
