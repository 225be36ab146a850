/*
 * Drives the on-screen UI for linear video ads in one session, in native or WebView style as
 * chosen by the NativeBridgeConfig. startAdUi first tears down any earlier ad UI through stopAdUi,
 * then builds either a VideoAdUiView, registered with the JavaScriptMessageRouter under the
 * session id, or a VideoAdUiWebViewWrapper inside the display container's ad view group. Progress
 * updates reaching onUpdate are forwarded only to the native view. The inner listener turns skip,
 * skip-shown and learn-more events from the UI into JavaScript messages on the videoDisplay
 * channel, each tagged with the session id.
 */
package com.google.ads.interactivemedia.v3.impl;

import android.content.Context;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.BaseDisplayContainer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.google.ads.interactivemedia.v3.impl.data.AdImpl;
import com.google.ads.interactivemedia.v3.impl.ui.VideoAdUiConfig;
import com.google.ads.interactivemedia.v3.impl.ui.VideoAdUiView;
import com.google.ads.interactivemedia.v3.impl.ui.VideoAdUiWebViewWrapper;

public class AdsManagerUi implements ProgressUpdatePoller$ProgressUpdateListener {
	private AdImpl currentAd;
	private NativeBridgeConfig adsLoaderSettings;
	private Context context;
	private final String sid;
	private AdsManagerUiListener uiListener;
	private JavaScriptMessageRouter router;
	private BaseDisplayContainer displayContainer;
	private VideoAdUiView videoAdUi;
	private VideoAdUiWebViewWrapper videoAdWebviewUi;

	public AdsManagerUi(String sessionId,
			NativeBridgeConfig bridgeConfig,
			JavaScriptMessageRouter messageRouter,
			BaseDisplayContainer container, Context appContext)
			throws AdError {
		// Only the two supported styles pass; any other fails construction with a PLAY /
		// INTERNAL_ERROR AdError, which is why showVideoAdUi can treat every non-native style as
		// WebView.
		if ((bridgeConfig.getAdUiStyle() != JavaScriptMessage.AdUiStyle.nativeUi)
				&& (bridgeConfig.getAdUiStyle() != JavaScriptMessage.AdUiStyle.webViewUi)) {
			throw new AdError(AdError.AdErrorType.PLAY,
					AdError.AdErrorCode.INTERNAL_ERROR,
					"AdsManagerUi is used for an unsupported UI style: "
							+ String.valueOf(bridgeConfig.getAdUiStyle()));
		}
		adsLoaderSettings = bridgeConfig;
		router = messageRouter;
		context = appContext;
		sid = sessionId;
		displayContainer = container;
		uiListener = new AdsManagerUiListener();
	}

	public void startAdUi(AdImpl ad) {
		// Clearing the previous UI first keeps at most one ad view in the container at a time.
		if (currentAd != null)
			stopAdUi();
		// Non-linear ads show nothing and leave currentAd null, so the next stopAdUi call has
		// nothing to tear down.
		if (ad.isLinear()) {
			currentAd = ad;
			showVideoAdUi(ad);
		}
	}

	public void stopAdUi() {
		// Since the style is fixed at construction, only one of the two views is ever set; the
		// native branch also detaches the view and unregisters the translation listener added in
		// showVideoAdUi.
		if (videoAdUi != null) {
			videoAdUi.hide();
			displayContainer.getAdContainer().removeView(videoAdUi.getView());
			videoAdUi = null;
			router.removeTranslationListener(sid);
		} else if (videoAdWebviewUi != null) {
			videoAdWebviewUi.hide();
			videoAdWebviewUi = null;
		}
		currentAd = null;
	}

	VideoAdUiView.AdUiEventListener getAdUiEventListener() {
		return uiListener;
	}

	private void showVideoAdUi(Ad ad) {
		if (adsLoaderSettings.getAdUiStyle() == JavaScriptMessage.AdUiStyle.nativeUi) {
			VideoAdUiConfig uiConfig = VideoAdUiConfig
					.createConfig(ad);
			videoAdUi = new VideoAdUiView(context, uiConfig, router,
					sid);
			// Registering under sid ties router traffic for this session to the new view until
			// stopAdUi removes it.
			router.addTranslationListener(videoAdUi, sid);
			videoAdUi.addSkipEventListener(uiListener);
			// The view is added to the container before show is called, so it is attached when it
			// first displays the ad.
			displayContainer.getAdContainer().addView(videoAdUi.getView());
			videoAdUi.show(ad);
		} else {
			videoAdWebviewUi = new VideoAdUiWebViewWrapper(router,
					displayContainer.getAdContainer());
			videoAdWebviewUi.show();
		}
	}

	/**
	 * Ignored while the WebView UI is active or while no ad is shown, because only the native view
	 * consumes progress.
	 */
	public void onUpdate(VideoProgressUpdate timeUpdate) {
		if (videoAdUi != null)
			videoAdUi.onUpdate(timeUpdate);
	}

	private class AdsManagerUiListener implements
			VideoAdUiView.AdUiEventListener {
		private AdsManagerUiListener() {
		}

		public void onSkipAd() {
			router.sendJavaScriptMsg(new JavaScriptMessage(
					JavaScriptMessage$MsgChannel.videoDisplay,
					JavaScriptMessage$MsgType.skip, sid));
		}

		public void onSkipAdShown() {
			router.sendJavaScriptMsg(new JavaScriptMessage(
					JavaScriptMessage$MsgChannel.videoDisplay,
					JavaScriptMessage$MsgType.skipShown, sid));
		}

		public void onLearnMoreClick() {
			router.sendJavaScriptMsg(new JavaScriptMessage(
					JavaScriptMessage$MsgChannel.videoDisplay,
					JavaScriptMessage$MsgType.click, sid));
		}
	}
}
