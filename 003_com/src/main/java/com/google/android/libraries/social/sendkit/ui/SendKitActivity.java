/*
 * Hosts a recipient picker and returns the chosen SendKitPickerResult to whoever started it.
 * onCreate reads the Data$Config through getConfig and picks one of three routes. With a phenotype
 * flag on and client id 17 or 14, it builds a PeopleKitMaximizedView directly; otherwise it hosts
 * a SendKitActivityFragment in fragment_container. Every successful pick ends in onSelectTargets,
 * which packages the result, may forward it to a "send_intent" activity, and finishes. The
 * lifecycle overrides pass permission results, state saving, resume and destroy to maximizedView
 * when it exists, and onBackPressed repeats onCreate's flag and client-id test to choose its
 * behaviour.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.analytics.visualelement.VisualElementPath;
import com.google.android.libraries.social.peoplekit.PeopleKitListener;
import com.google.android.libraries.social.peoplekit.common.contactcorrection.ContactCorrectionImpl;
import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.configs.ColorConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl$Builder;
import com.google.android.libraries.social.peoplekit.maxview.PeopleKitMaximizedView;
import com.google.android.libraries.social.peoplekit.maxview.PeopleKitMaximizedView$Builder;
import com.google.android.libraries.social.peoplekit.maxview.PeopleKitMaximizedViewUIConfig;
import com.google.android.libraries.social.peoplekit.maxview.PeopleKitMaximizedViewUIConfig$Builder;
import com.google.android.libraries.social.populous.MultipleAutocompleteSessionCloseActionsException;
import com.google.android.libraries.social.sendkit.api.SendKitPickerResult;
import com.google.android.libraries.social.sendkit.dependencies.DependencyLocator;
import com.google.android.libraries.social.sendkit.proto.ClientId;
import com.google.android.libraries.social.sendkit.proto.Data$ActionBarConfig;
import com.google.android.libraries.social.sendkit.proto.Data$ColorConfig;
import com.google.android.libraries.social.sendkit.proto.Data$Config;
import com.google.android.libraries.social.sendkit.proto.EntryPoint;
import com.google.android.libraries.social.sendkit.proto.RecipientMetadata;
import com.google.android.libraries.social.sendkit.proto.SelectedSendTargetGroups;
import com.google.android.libraries.social.sendkit.proto.SelectedSendTargets;
import com.google.android.libraries.social.sendkit.proto.SendTarget;
import com.google.android.libraries.social.sendkit.proto.SendTarget$Type;
import com.google.android.libraries.social.sendkit.utils.PhenotypeFlags;
import com.google.android.libraries.social.sendkit.utils.SnackbarHelper;
import com.google.android.libraries.stitch.binder.lifecycle.support.BinderFragmentActivity;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

/**
 * Presents a share sheet interface for picking recipients. This activity should be started with
 * an intent carrying as an argument a serialized {@link Data.Config} object keyed
 * with "config". If started for result, this activity returns activity result:
 * <ul>
 * <li>RESULT_OK, with the following content in the returned intent:
 * <ul>
 * <li>Extra "pickerResult": a {@link SendKitPickerResult} for the desired recipients
 * <li>Extra "startedNewIntent": a boolean indicating whether a new intent was started to carry on
 * the action
 * </ul>
 * <li>RESULT_CANCELED if user canceled the action.
 * </ul>
 */
public final class SendKitActivity extends BinderFragmentActivity
    implements SendKitActivityFragment$Listener {
  /**
   * Set only on the fallback route of onCreate and null on the two maximized-view routes;
   * onBackPressed uses it only on the fallback route.
   */
  private SendKitActivityFragment fragment;
  /**
   * Filled and cached by getConfig. onBackPressed reads this field directly, so it relies on
   * onCreate having called getConfig first.
   */
  private Data$Config config;
  /**
   * Built only on the two flag-gated routes and null otherwise, which is why every lifecycle
   * forwarder below checks it for null.
   */
  PeopleKitMaximizedView maximizedView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Passing zero for both animations suppresses the window transition as the picker opens.
    overridePendingTransition(0, 0);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.sendkit_ui_activity);
    // This local shadows the field but holds the same object, because getConfig caches into the
    // field; the anonymous listeners below capture this local.
    Data$Config config = getConfig();
    if (PhenotypeFlags.useV2ForSuggestedSharing() && config.clientId_ == 17) {
      // Previously invited people are only applied on a fresh start
      Internal$ProtobufList<SelectedSendTargets> previouslyInvitedPeople = null;
      // The list is read only when this bit of bitField0_ is set and there is no saved state; on
      // recreation savedInstanceState is handed to the builder instead.
      if ((config.bitField0_ & 0x00002000) != 0 && savedInstanceState == null) {
        SelectedSendTargetGroups previouslyInvitedGroups = config.previouslyInvitedPeople_;
        previouslyInvitedPeople =
            (previouslyInvitedGroups == null
                    ? SelectedSendTargetGroups.DEFAULT_INSTANCE
                    : previouslyInvitedGroups)
                .targets_;
      }

      // Clears the config held by the shared SendKit event handler before the maximized view is
      // set up; the partner route does the same.
      DependencyLocator.get()
          .getSendKitEventHandler(getApplicationContext())
          .setConfig(null);

      PeopleKitMaximizedViewUIConfig$Builder uiConfigBuilder =
          PeopleKitMaximizedViewUIConfig.newBuilder();
      uiConfigBuilder.context = this;
      uiConfigBuilder.hideMessageBarText = true;
      uiConfigBuilder.chipsBarHasInitialFocus = true;
      uiConfigBuilder.sendButtonText = config.sendButtonText_;
      Data$ActionBarConfig actionBarConfig =
          config.actionBarConfig_ == null
              ? Data$ActionBarConfig.DEFAULT_INSTANCE
              : config.actionBarConfig_;
      // A zero resource id means no title, so getString runs only for a real id and the builder
      // keeps its own default otherwise.
      if (actionBarConfig.titleTextResId_ != 0) {
        uiConfigBuilder.actionBarTitle = getString(actionBarConfig.titleTextResId_);
      }
      Data$ColorConfig colorConfig =
          config.colorConfig_ == null ? Data$ColorConfig.DEFAULT_INSTANCE : config.colorConfig_;
      // Any background other than the default SendKit color switches to the dark palette; with the
      // default color the builder's color config is left untouched.
      if (colorConfig.mainBackgroundColorResId_
          != R.color.sendkit_ui_default_background_color) {
        uiConfigBuilder.colorConfig = ColorConfig.getDarkColorConfig();
      }

      PeopleKitMaximizedView$Builder maximizedViewBuilder = PeopleKitMaximizedView.newBuilder();
      maximizedViewBuilder.activity = this;
      maximizedViewBuilder.containerView = (ViewGroup) findViewById(R.id.fragment_container);
      maximizedViewBuilder.executorService = DependencyLocator.get().getExecutorService(this);
      PeopleKitConfigImpl$Builder peopleKitConfigBuilder = PeopleKitConfigImpl.newBuilder();
      peopleKitConfigBuilder.accountName = config.accountName_;
      peopleKitConfigBuilder.accountOid = config.accountObfuscatedGaiaId_;
      // The client id given to PeopleKit is fixed to PHOTOS_SUGGESTED_SHARING, whatever number
      // config.clientId_ holds.
      peopleKitConfigBuilder.clientId$ar$edu =
          ClientId.forNumber$ar$edu$814991a4_0(ClientId.PHOTOS_SUGGESTED_SHARING.getNumber());
      peopleKitConfigBuilder.inAppLabel = config.clientAppName_;
      peopleKitConfigBuilder.iconResId = R.mipmap.quantum_logo_photos_color_24;
      peopleKitConfigBuilder.showContactNameControls = true;
      peopleKitConfigBuilder.entryPoint = EntryPoint.UNKNOWN;
      // The visual element path comes from an optional serializable extra keyed by the
      // VisualElementPath class name; with no such extra this passes null.
      peopleKitConfigBuilder.setVisualElementPath$ar$ds(
          (VisualElementPath) getIntent().getSerializableExtra(VisualElementPath.class.getName()));
      peopleKitConfigBuilder.setSendButtonInActionBar$ar$ds();
      maximizedViewBuilder.setConfig$ar$ds$3bbc5161_0(peopleKitConfigBuilder.build());
      maximizedViewBuilder.uiConfig = uiConfigBuilder.build();
      maximizedViewBuilder.dataLayerFactory =
          DependencyLocator.get().getPeopleKitDataLayerFactory(this);
      maximizedViewBuilder.contactCorrection = new ContactCorrectionImpl();
      maximizedViewBuilder.savedInstanceState = savedInstanceState;
      // Closing the maximized view finishes the activity without calling setResult, so the caller
      // receives RESULT_CANCELED.
      maximizedViewBuilder.maximizedViewListener = this::finish;
      maximizedViewBuilder.peopleKitLogger = DependencyLocator.get().getPeopleKitLogger(this);
      maximizedViewBuilder.previouslyInvitedPeople = previouslyInvitedPeople;
      maximizedViewBuilder.peopleKitListener =
          new PeopleKitListener() {
            @Override
            public void onProceedButtonTapped(SendKitPickerResult pickerResult) {
              try {
                // The send is logged before onSelectTargets runs, because that call finishes the
                // activity.
                pickerResult.reportSend(SendKitActivity.this);
              } catch (MultipleAutocompleteSessionCloseActionsException e) {
                // Reporting failures do not block the selection.
              }
              onSelectTargets(pickerResult);
            }

            @Override
            public void onTargetSelected(SendTarget target) {
              // With single selection off, a tap only adds the target to the selection, and the
              // user completes the pick with the proceed button.
              if (config.singleSelectionEnabled_) {
                // A tapped person who is already in the previously invited set is refused: the
                // toast shows the message stored for that channel, and the target is deselected
                // again.
                if (maximizedView.previouslyInvitedPeople != null
                    && maximizedView.previouslyInvitedPeople.hasMatch(
                        maximizedView.dataLayer.createChannel(target))) {
                  Channel channel = maximizedView.dataLayer.createChannel(target);
                  Toast.makeText(
                          SendKitActivity.this,
                          maximizedView.previouslyInvitedPeople.channelToTapMessage.get(channel),
                          Toast.LENGTH_SHORT)
                      .show();
                  maximizedView.deselectTarget(target);
                } else {
                  // Otherwise one tap completes the pick. The whole current picker result is
                  // reported as proceed and then send, and is returned just as the proceed button
                  // would return it.
                  SendKitPickerResult pickerResult = maximizedView.getPickerResult();
                  pickerResult.reportProceed(SendKitActivity.this);
                  try {
                    pickerResult.reportSend(SendKitActivity.this);
                  } catch (MultipleAutocompleteSessionCloseActionsException e) {
                    // Reporting failures do not block the selection.
                  }
                  onSelectTargets(pickerResult);
                }
              }
            }

            @Override
            public void onTargetDeselected(SendTarget target, boolean isManualEntry) {}
          };
      // The listeners above read maximizedView, which is assigned only here, so they work only for
      // callbacks that arrive after build returns.
      maximizedView = maximizedViewBuilder.build();

      // Preselected results
      if ((config.bitField0_ & 0x00000200) != 0 && savedInstanceState == null) {
        // Preselection also runs only on a fresh start and only when bit 0x200 of bitField0_ is
        // set.
        SelectedSendTargets selectedPeople = config.selectedPeople_;
        List<SendTarget> targets =
            (selectedPeople == null ? SelectedSendTargets.DEFAULT_INSTANCE : selectedPeople)
                .target_;
        // Every target is validated before any of them is selected
        for (SendTarget target : targets) {
          // Errors for one target are collected and thrown together. For example, a target without
          // the value bit whose type maps to 0 throws one IllegalArgumentException whose message
          // holds both the "Expected a value" and the "Cannot preselect" lines.
          StringBuilder errors = new StringBuilder();
          if ((target.bitField0_ & 2) == 0) {
            errors.append("Expected a value for SendTarget.\n");
          }
          if ((target.bitField0_ & 4) == 0) {
            errors.append("No metadata provided for SendTarget.\n");
          } else {
            RecipientMetadata metadata =
                target.metadata_ == null ? RecipientMetadata.DEFAULT_INSTANCE : target.metadata_;
            // The name checks apply only when metadata bit 1 is set and the type maps to 3. Bit 8
            // must then be set, and when hasProfileName_ is false, bits 0x10 and 0x20 must both be
            // set.
            if ((metadata.bitField0_ & 1) != 0
                && SendTarget$Type.forNumber$ar$edu$8d57019b_0(target.type_) == 3) {
              if ((metadata.bitField0_ & 8) == 0) {
                errors.append("Need to know if name is a profile name.\n");
              } else if (!metadata.hasProfileName_
                  && ((metadata.bitField0_ & 0x10) == 0 || (metadata.bitField0_ & 0x20) == 0)) {
                errors.append("Need to know the originating values for non-profile names.\n");
              }
            }
          }
          int type = SendTarget$Type.forNumber$ar$edu$8d57019b_0(target.type_);
          // Types that map to 0 and to 1 both produce the UNKNOWN_TYPE message.
          if (type == 0 || type == 1) {
            errors.append("Cannot preselect SendTarget with type UNKNOWN_TYPE.\n");
          }
          if (errors.length() > 0) {
            throw new IllegalArgumentException(errors.toString());
          }
        }
        // In this second pass, a channel whose displayable name is empty is skipped without an
        // error, so a target that passed validation can still end up unselected.
        for (SendTarget target : targets) {
          Channel channel = maximizedView.dataLayer.createChannel(target);
          if (!TextUtils.isEmpty(channel.getDisplayableName(maximizedView.activity))) {
            maximizedView.selectionModel.selectChannel(channel);
          }
        }
      }
      // Binding comes after preselection, so the view starts with the preselected channels already
      // in its selection model.
      maximizedView.bindView();
    } else if (PhenotypeFlags.useV2ForPartnerSharing() && config.clientId_ == 14) {
      // Partner-sharing route for client id 14 with its flag on. It builds the same kind of view,
      // but with Gaia lookups, Gmail-only filtering, no phone numbers or in-app targets, and
      // single chips.
      DependencyLocator.get()
          .getSendKitEventHandler(getApplicationContext())
          .setConfig(null);

      PeopleKitMaximizedView$Builder maximizedViewBuilder = PeopleKitMaximizedView.newBuilder();
      maximizedViewBuilder.activity = this;
      maximizedViewBuilder.containerView = (ViewGroup) findViewById(R.id.fragment_container);
      maximizedViewBuilder.executorService = DependencyLocator.get().getExecutorService(this);
      PeopleKitConfigImpl$Builder peopleKitConfigBuilder = PeopleKitConfigImpl.newBuilder();
      peopleKitConfigBuilder.accountName = config.accountName_;
      peopleKitConfigBuilder.accountOid = config.accountObfuscatedGaiaId_;
      // As on the other route, the client id is fixed, here to PHOTOS_EASY_SHARING.
      peopleKitConfigBuilder.clientId$ar$edu =
          ClientId.forNumber$ar$edu$814991a4_0(ClientId.PHOTOS_EASY_SHARING.getNumber());
      peopleKitConfigBuilder.inAppLabel = config.clientAppName_;
      peopleKitConfigBuilder.iconResId = R.mipmap.quantum_logo_photos_color_24;
      peopleKitConfigBuilder.setDoGaiaLookups$ar$ds();
      peopleKitConfigBuilder.filterToGmailAccounts = true;
      peopleKitConfigBuilder.displayInAppTargets = false;
      peopleKitConfigBuilder.displayPhoneNumbers = false;
      peopleKitConfigBuilder.useMultiSelectionChips = false;
      peopleKitConfigBuilder.setSendButtonInActionBar$ar$ds();
      peopleKitConfigBuilder.entryPoint = EntryPoint.PHOTOS_PARTNER_SHARING;
      peopleKitConfigBuilder.setVisualElementPath$ar$ds(
          (VisualElementPath) getIntent().getSerializableExtra(VisualElementPath.class.getName()));
      maximizedViewBuilder.setConfig$ar$ds$3bbc5161_0(peopleKitConfigBuilder.build());

      PeopleKitMaximizedViewUIConfig$Builder uiConfigBuilder =
          PeopleKitMaximizedViewUIConfig.newBuilder();
      uiConfigBuilder.context = this;
      Data$ActionBarConfig actionBarConfig =
          config.actionBarConfig_ == null
              ? Data$ActionBarConfig.DEFAULT_INSTANCE
              : config.actionBarConfig_;
      // Unlike the suggested-sharing route, these strings all go through getString without a zero
      // check, so the config must carry real resource ids for each of them here.
      uiConfigBuilder.actionBarTitle = getString(actionBarConfig.titleTextResId_);
      uiConfigBuilder.actionBarSubtitle = getString(config.actionBarSubtitleResId_);
      uiConfigBuilder.searchBarHintText = getString(config.hintTextResId_);
      uiConfigBuilder.sendButtonText = config.sendButtonText_;
      uiConfigBuilder.manualEntryText = getString(config.addRecipientTextResId_);
      uiConfigBuilder.manualEntryInvalidText = getString(config.invalidContactMethodTextResId_);
      uiConfigBuilder.closeButtonResId = config.closeButtonResId_;
      uiConfigBuilder.closeButtonContentDescriptionResId =
          config.closeButtonAccessibilityTextResId_;
      Data$ColorConfig colorConfig =
          config.colorConfig_ == null ? Data$ColorConfig.DEFAULT_INSTANCE : config.colorConfig_;
      // The default background picks the default palette explicitly here, and any other background
      // picks the dark one.
      uiConfigBuilder.colorConfig =
          (colorConfig.mainBackgroundColorResId_ == R.color.sendkit_ui_default_background_color)
              ? ColorConfig.getDefaultColorConfig()
              : ColorConfig.getDarkColorConfig();
      maximizedViewBuilder.uiConfig = uiConfigBuilder.build();
      maximizedViewBuilder.dataLayerFactory =
          DependencyLocator.get().getPeopleKitDataLayerFactory(this);
      // No contact correction or previously invited list is supplied on this route.
      maximizedViewBuilder.savedInstanceState = savedInstanceState;
      maximizedViewBuilder.maximizedViewListener = this::finish;
      maximizedViewBuilder.peopleKitLogger = DependencyLocator.get().getPeopleKitLogger(this);
      maximizedViewBuilder.peopleKitListener =
          new PeopleKitListener() {
            @Override
            public void onProceedButtonTapped(SendKitPickerResult pickerResult) {
              try {
                pickerResult.reportSend(SendKitActivity.this);
              } catch (MultipleAutocompleteSessionCloseActionsException e) {
                // Reporting failures do not block the selection.
              }
              onSelectTargets(pickerResult);
            }

            @Override
            public void onTargetSelected(SendTarget target) {
              // Only targets carrying an obfuscated Gaia ID can be picked.
              RecipientMetadata metadata =
                  target.metadata_ == null ? RecipientMetadata.DEFAULT_INSTANCE : target.metadata_;
              String obfuscatedGaiaId = metadata.obfuscatedGaiaId_;
              // The toast and the deselect are posted through runOnUiThread, so they run on the
              // main thread whichever thread delivers this callback.
              if (obfuscatedGaiaId.isEmpty()) {
                // Show toast to inform user that manual entries are not allowed
                SendKitActivity.this.runOnUiThread(
                    () -> {
                      Toast.makeText(
                              SendKitActivity.this,
                              config.unmatchedEntryErrorTextResId_,
                              Toast.LENGTH_SHORT)
                          .show();
                      maximizedView.deselectTarget(target);
                    });
              } else {
                // There is no singleSelectionEnabled_ check on this route: any accepted pick
                // reports proceed and send, then returns and finishes at once.
                SendKitPickerResult pickerResult = maximizedView.getPickerResult();
                pickerResult.reportProceed(SendKitActivity.this);
                try {
                  pickerResult.reportSend(SendKitActivity.this);
                } catch (MultipleAutocompleteSessionCloseActionsException e) {
                  // Reporting failures do not block the selection.
                }
                onSelectTargets(pickerResult);
              }
            }

            @Override
            public void onTargetDeselected(SendTarget target, boolean isManualEntry) {}
          };
      maximizedView = maximizedViewBuilder.build();
      maximizedView.bindView();
    } else {
      // Fallback route, used when neither flag-and-client pair matches.
      FragmentManager fragmentManager = getSupportFragmentManager();
      // After recreation the fragment manager has already restored the fragment into the
      // container. A new one is created only when none is found, so two are never stacked.
      fragment =
          (SendKitActivityFragment)
              fragmentManager.findFragmentById(R.id.fragment_container);
      if (fragment == null) {
        fragment = new SendKitActivityFragment();
        // getConfig returns the cached config here, and the fragment receives it re-serialized
        // under the same "config" key.
        fragment.setArguments(getSendKitActivityFragmentArguments(getConfig()));
        fragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .addToBackStack(null)
            .commit();
      }
      // listener is a plain field, so it is set on every create, including for a fragment the
      // manager restored.
      fragment.listener = this;
    }
  }

  @Override
  public void onBackPressed() {
    // Repeats onCreate's branch test so that back matches the route in use. super.onBackPressed is
    // never called, so the default back-stack pop does not happen, and with a null fragment a back
    // press does nothing.
    if (PhenotypeFlags.useV2ForSuggestedSharing() && config.clientId_ == 17) {
      finish();
    } else if (PhenotypeFlags.useV2ForPartnerSharing() && config.clientId_ == 14) {
      finish();
    } else if (fragment != null) {
      // The snackbar state is reset before the card handles the back press.
      SnackbarHelper.instance.resetShown();
      SendKitCardView cardView = fragment.cardView;
      SendKitFragment sendKitFragment = cardView.sendKitFragment;
      boolean isMaximized = sendKitFragment.isMaximized;
      // A view that was maximized at runtime while config.maximized_ is false is shrunk back
      // first; one configured as maximized keeps its size.
      if (!sendKitFragment.config.maximized_ && isMaximized) {
        sendKitFragment.sendKitMaximizingView.setMaximized(false);
      }
      // Back from a maximized picker resets it and reports onCancelled to the fragment's listener,
      // if there is one. Back from the collapsed card only hides the card. The activity does not
      // finish on this route.
      if (isMaximized) {
        sendKitFragment.reset();
        SendKitFragment$Listener listener = sendKitFragment.listener;
        if (listener != null) {
          listener.onCancelled();
        }
      } else {
        cardView.setUiShown(false);
      }
    }
  }

  @Override
  public void onSelectTargets(SendKitPickerResult pickerResult) {
    // "send_intent" is optional. When present, it is launched with the same picker result
    // attached, and startedNewIntent tells the caller that this happened.
    Intent sendIntent = getIntent().getParcelableExtra("send_intent");
    Intent result = new Intent();
    result.putExtra("pickerResult", pickerResult);
    result.putExtra("startedNewIntent", sendIntent != null);
    if (sendIntent != null) {
      sendIntent.putExtra("pickerResult", pickerResult);
      startActivity(sendIntent);
    }
    // The result is set before finish so that it reaches the caller.
    setResult(RESULT_OK, result);
    finish();
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // The controller exists only on the maximized-view routes; otherwise only the superclass
    // handles the permission result.
    if (maximizedView != null && maximizedView.maxViewController != null) {
      maximizedView.maxViewController.onRequestPermissionsResult$ar$ds$e19f465d_1(
          requestCode, grantResults);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (maximizedView != null) {
      // Cleared on every resume, so the view can tell whether a state save has happened since the
      // last resume.
      maximizedView.saveInstanceStateCalledBeforeLastOnResume = false;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (maximizedView != null) {
      // Lets the maximized view release its resources when the activity goes away; there is
      // nothing to forward on the fragment route.
      maximizedView.onDestroy();
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (maximizedView != null) {
      // The maximized view writes its own state here; onCreate hands that bundle back to the
      // builder on recreation.
      maximizedView.saveInstanceState(outState);
    }
  }

  /**
   * Encodes the config as bytes under "config", the same key getConfig reads from the intent, so
   * the fragment can parse it the same way.
   */
  static Bundle getSendKitActivityFragmentArguments(Data$Config config) {
    Bundle arguments = new Bundle();
    arguments.putByteArray("config", config.toByteArray());
    return arguments;
  }

  private Data$Config getConfig() {
    // Parsed once from the intent and cached, so later calls return the same object. If the bytes
    // cannot be parsed, the field stays null, the method returns null, and the next call parses
    // again.
    if (config == null) {
      byte[] serialized = getIntent().getByteArrayExtra("config");
      try {
        config =
            GeneratedMessageLite.parseFrom(
                Data$Config.DEFAULT_INSTANCE,
                serialized,
                ExtensionRegistryLite.getGeneratedRegistry());
      } catch (InvalidProtocolBufferException impossible) {
        // The config stays unset when the extra cannot be parsed.
      }
    }
    return config;
  }
}
