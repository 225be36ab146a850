/*
 * Supplies colours and binds behaviour for the Newsstand toolbar's buttons and account avatar.
 * setUpToolbarButton chooses an icon, description, visibility and click action from a numeric
 * setting, reading and writing state on the hosting NSPrimaryFragment (its volume observer and its
 * disc binder). Volume buttons stay in sync through a settings observer that calls
 * updateVolumeButton, the same method used for the first render. The colour getters share one
 * resolver that switches to a fixed dark colour when the toolbar is drawn as an overlay.
 */
package com.google.apps.dots.android.newsstand.fragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;
import com.google.android.libraries.onegoogle.accountmenu.SelectedAccountDisc;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AutoValue_AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.api.DiscBinder;
import com.google.android.libraries.onegoogle.accountmenu.api.FlavorsAccountMenuDiscBinder;
import com.google.android.libraries.onegoogle.accountmenu.bento.BentoData;
import com.google.android.libraries.onegoogle.accountmenu.bento.FragmentInjectables;
import com.google.android.libraries.onegoogle.accountmenu.bento.ModelData;
import com.google.android.libraries.onegoogle.accountmenu.bento.accountmenumanager.AccountsDataExtractorKt;
import com.google.android.libraries.onegoogle.accountmenu.bento.accountmenumanager.AppStateData;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.navigation.SearchIntentBuilderImpl;
import com.google.apps.dots.android.newsstand.navigation.SettingsIntentBuilderImpl;
import com.google.common.base.Optional;

import googledata.experiments.mobile.onegoogle_android.features.AccountMenu;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ToolbarConfigurationHelper {

	public static int getToolbarIconColor(Context context, boolean isOverlay) {
		return getToolbarThemeColor(context, isOverlay,
				R.color.gm3_top_app_bar_icon_color, R.color.gm3_dark_default_color_on_surface);
	}

	public static int getToolbarTitleColor(Context context, boolean isOverlay) {
		return getToolbarThemeColor(context, isOverlay,
				R.color.gm3_top_app_bar_title_color, R.color.gm3_dark_default_color_on_surface);
	}

	private static int getToolbarThemeColor(Context context, boolean isOverlay,
			int normalThemeColorResId, int forcedDarkColorResId) {
		// Overlay toolbars get the forced dark colour, not the themed one, so icons and titles
		// keep the same colour whatever the theme.
		return context.getResources().getColor(!isOverlay ? normalThemeColorResId : forcedDarkColorResId);
	}

	/**
	 * Sets up a toolbar button by configuring its visibility, appearance and click listener
	 * according to the requested button type.
	 *
	 * @param mPrimaryFragment
	 *     The fragment hosting the toolbar
	 * @param button
	 *     The button whose icon will be set and whose click listener will be bound
	 * @param buttonSetting
	 *     The type of button to show
	 */
	public static void setUpToolbarButton(NSPrimaryFragment mPrimaryFragment,
			AppCompatImageView button, int buttonSetting) {
		// Every button type is tinted with the non-overlay icon colour before the switch sets its
		// own image.
		int iconColor = getToolbarIconColor(button.getContext(),  /* isOverlay= */ false);
		button.setImageTintList(ColorStateList.valueOf(iconColor));
		switch (buttonSetting) {
			case 2: // Volume
				final AudioManager audioManager =
					(AudioManager) button.getContext().getSystemService(Context.AUDIO_SERVICE);
				int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				int maxVoice = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
				// Zero or lower counts as muted, the same test the observer applies later.
				updateVolumeButton(button, currentVolume <= 0);
				// The listener gets the audio manager, the button and one third of the music
				// stream maximum, truncated; a maximum of 15 gives (int) 4.95 = 4.
				button.setOnClickListener(new ToolbarConfigurationHelper$$ExternalSyntheticLambda2(audioManager,
						button, (int) (maxVoice * 0.33F)));
				// Only the fragment's first volume button creates an observer, so set-up can run
				// again without stacking registrations. It watches all of Settings.System and its
				// descendants, and its Handler posts callbacks on the thread that ran this set-up.
				if (mPrimaryFragment.audioObserver == null) {
					mPrimaryFragment.audioObserver =
							new ToolbarConfigurationHelper.SettingsContentObserver(new Handler(), audioManager, button);
					mPrimaryFragment.getContext().getContentResolver().registerContentObserver(
							Settings.System.CONTENT_URI, true, mPrimaryFragment.audioObserver);
				}
				break;
			case 1: // Account disc
				// The plain button gives way to the account disc, which must exist as a sibling
				// under the button's parent.
				button.setVisibility(View.GONE);

				// Locate the SelectedAccountDisc view in the sibling view hierarchy.
				View discParent = (View) button.getParent();
				SelectedAccountDisc disc = discParent.findViewById(R.id.selected_account_disc);
				disc.setVisibility(View.VISIBLE);
				// Binds the OneGoogle user profile disc (avatar, sign-in/sign up icon) to the view with the account menu binder.
				if (mPrimaryFragment.getNSActivity() != null) {
					DiscBinder discBinder = mPrimaryFragment.discBinder;
					AccountMenuManager accountMenuManager =
							mPrimaryFragment.getNSActivity().getAccountMenuManagerDelegate().accountMenuManager;
					BentoData bentoData =
							new BentoData(discBinder.entryPoint, new AppStateData(accountMenuManager));
					FlavorsAccountMenuDiscBinder mDiscBinder =
							new FlavorsAccountMenuDiscBinder(
									null,
									mPrimaryFragment,
									accountMenuManager,
									disc,
									bentoData);
					// The extra capability work runs only when the Bento account menu flag is on
					// for the manager's application context. The disc is bound in either case.
					if (AccountMenu.useBentoAccountMenu(
							((AutoValue_AccountMenuManager) accountMenuManager).applicationContext)) {
						FragmentInjectables fragmentInjectables = discBinder.fragmentInjectables;
						ModelData modelData = AccountsDataExtractorKt.convertToModelData(accountMenuManager);
						// MainScope dispatches on the main thread, so the capability lookup for
						// the current account data runs there without blocking this call.
						BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
								discBinder.retrieveAccountCapabilities(modelData));
						Optional oneGoogleAblationExperiment = discBinder.oneGoogleAblationExperiment;
					}
					mDiscBinder.bind$ar$ds();
				}
				break;
			case 3: // Search
				button.setImageResource(R.drawable.gs_search_vd_theme_24);
				button.setContentDescription(NSDepend.getStringResource(R.string.search_button_description));
				// The search screen is built when the button is clicked, so it reads the
				// fragment's zero-state preference at that moment and opens with a fade.
				button.setOnClickListener(v -> {
					SearchIntentBuilderImpl searchIntentBuilder =
							new SearchIntentBuilderImpl(mPrimaryFragment.getNSActivity());
					searchIntentBuilder.useFavoriteZeroState = mPrimaryFragment.useFavoriteSearchZeroState();
					searchIntentBuilder.overridePendingTransition$ar$ds(android.R.anim.fade_in, android.R.anim.fade_out);
					searchIntentBuilder.start();
				});
				break;
			case 4: // Settings
				button.setContentDescription(NSDepend.getStringResource(R.string.settings));
				button.setOnClickListener(
						v -> mPrimaryFragment.startActivity(new SettingsIntentBuilderImpl(mPrimaryFragment.getNSActivity())
								.setHideButterBar(mPrimaryFragment.hidesButterBarOnStartActivities()).build()));
				button.setVisibility(View.VISIBLE);
				button.setImageResource(R.drawable.quantum_gm_ic_settings_vd_theme_24);
				break;
			case 6: // Back
				button.setImageResource(R.drawable.quantum_gm_ic_arrow_back_vd_theme_24);
				button.setContentDescription(NSDepend.getStringResource(R.string.back_button_description));
				// The back button acts as the activity's system back press.
				button.setOnClickListener(
						v -> mPrimaryFragment.getActivity().onBackPressed());
				break;
			case 7: // Hidden
				// GONE frees the button's layout space. The default case uses INVISIBLE, which
				// keeps the slot for unknown settings.
				button.setVisibility(View.GONE);
				break;
			default:
				button.setVisibility(View.INVISIBLE);
				break;
		}
	}

	/**
	 * Shows the account avatar of a toolbar's menu at the given visibility, bound to the activity's
	 * account menu: its images and the selected account.
	 */
	public static void setUpAvatar(NSPrimaryFragment mPrimaryFragment, int visibility,
			AccountParticleDisc disc) {
		// initialize must come before setAccount, so the disc has its image loader and converter
		// when it draws the selected account.
		disc.setVisibility(visibility);
		AutoValue_AccountMenuManager accountMenuManager = (AutoValue_AccountMenuManager)
				mPrimaryFragment.getNSActivity().getAccountMenuManagerDelegate().accountMenuManager;
		disc.initialize(accountMenuManager.avatarImageLoader, accountMenuManager.accountConverter);
		disc.setAccount(accountMenuManager.accountsModel.getSelectedAccount());
	}

	/**
	 * Muted selects the volume-off icon with the media_mute string; otherwise it uses the
	 * volume-up icon with media_unmute.
	 */
	public static void updateVolumeButton(AppCompatImageView button, boolean mutedAudio) {
		// Update the resources for the new setting.
		int volumeIcon = mutedAudio ? R.drawable.quantum_ic_volume_off_white_24 : R.drawable.quantum_ic_volume_up_white_24;
		int contentDescriptionRes = mutedAudio ? R.string.media_mute : R.string.media_unmute;
		button.setImageResource(volumeIcon);
		button.setContentDescription(button.getContext().getString(contentDescriptionRes));
	}

	// Keeps the volume button in sync with system settings changes.
	private static final class SettingsContentObserver extends ContentObserver {

		private final AudioManager audioManager;
		private final AppCompatImageView volumeButton;

		SettingsContentObserver(Handler handler, AudioManager audioManager,
				AppCompatImageView volumeButton) {
			super(handler);
			this.audioManager = audioManager;
			this.volumeButton = volumeButton;
		}

		@Override
		public void onChange(boolean selfChange, Uri uri) {
			// The volume is read again on any settings change, whichever URI fired, so the button
			// always shows the current music stream level.
			int currentVolume =
					audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			updateVolumeButton(volumeButton, currentVolume <= 0);
		}
	}
}
