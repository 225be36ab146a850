/*
 * Shows a form for contact details and marketing consent for one app family, then saves and sends
 * what the user entered. The constructor builds a sorted table of country display names to
 * two-letter region codes, which feeds the country spinner and maps the chosen name back to a
 * code. doOnCreateView parses the app family summary from the launching intent, shows only the
 * fields listed in its collection spec, and refills them from previously saved input. Tapping send
 * merges the form into the saved copy for later editing, merges it into an empty message for the
 * request, then tracks the event and closes the activity.
 */
package com.google.apps.dots.android.newsstand.pii;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.model.content.GradientType;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.trackable.UserDataCollectionFormSubmittedEvent;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.i18n.identifiers.RegionCode;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$UserDataCollected;
import com.google.apps.dots.proto.DotsShared$UserDataCollected$Builder;
import com.google.apps.dots.proto.DotsShared$UserDataCollectionSpec;
import com.google.apps.dots.proto.DotsShared$UserDataCollectionSpec$UserDataCollectionField;

/**
 * Screen for collecting personally identifiable information from users.
 */
public class UserDataCollectionFragment extends NSFragment {

  private View root;
  private TextView privacyMessage;
  private CheckBox firstPartyMarketing;
  private CheckBox thirdPartyMarketing;

  private EditText emailAddress;
  private EditText firstName;
  private EditText lastName;
  private EditText address1;
  private EditText address2;
  private EditText city;
  private EditText state;
  private EditText postalCode;
  private Spinner countrySpinner;
  private ArrayAdapter<String> countryNameAdapter;
  /**
   * Maps country display names to region codes. As a TreeMap it keeps the names in alphabetical
   * order, which becomes the spinner order.
   */
  private final Map<String, String> allCountryNameAndRegionCodes;

  private DotsShared$AppFamilySummary appFamilySummary;
  /**
   * Lists which field groups (email, name, address) the form shows and submits.
   */
  private DotsShared$UserDataCollectionSpec collectionSpec;
  /**
   * The form input from an earlier submission, read from prefs; it may be null when nothing was
   * saved yet.
   */
  private DotsShared$UserDataCollected savedData;

  /**
   * The options menu is enabled here so that the send action can be inflated.
   */
  public UserDataCollectionFragment() {
    setHasOptionsMenu(true);

	allCountryNameAndRegionCodes = new TreeMap<String, String>();
    for (RegionCode regionCode : RegionCode.values()) {
      // Classifies each region code as one of three GradientType constants, depending on whether
      // it belongs to GOOGLE_VARIANTS, to NON_CANONICAL, or to neither.
      GradientType gradientType = RegionCode.GOOGLE_VARIANTS.contains(regionCode)
          ? GradientType.PRIVATE_USE$9HHMUR9FCTNMUPRCCKNMIC9ODONMIP35DPQ6IPJ9CLP76BQ3DTI6AGRFDPR6ASJKCLP28KRKC5Q7ASPR0
          : RegionCode.NON_CANONICAL.contains(regionCode)
              ? GradientType.NON_CANONICAL$9HHMUR9FCTNMUPRCCKNMIC9ODONMIP35DPQ6IPJ9CLP76BQ3DTI6AGRFDPR6ASJKCLP28KRKC5Q7ASPR0
              : GradientType.CANONICAL$9HHMUR9FCTNMUPRCCKNMIC9ODONMIP35DPQ6IPJ9CLP76BQ3DTI6AGRFDPR6ASJKCLP28KRKC5Q7ASPR0;

      // Only canonical codes that are exactly two characters long, excluding ZZ, become countries.
      // With an English default locale, DE is stored as "Germany" -> "DE". If two codes share a
      // display name, the later one overwrites the earlier.
      if (gradientType == GradientType.CANONICAL$9HHMUR9FCTNMUPRCCKNMIC9ODONMIP35DPQ6IPJ9CLP76BQ3DTI6AGRFDPR6ASJKCLP28KRKC5Q7ASPR0
          && regionCode.toString().length() == 2 && !RegionCode.ZZ.equals(regionCode)) {
        String code = regionCode.toString();
        allCountryNameAndRegionCodes.put(getCountryNameFromRegionCode(code), code);
      }
    }
  }

  // Cache calls?
  private static String getCountryNameFromRegionCode(String regionCode) {
    // A locale with only the region set, so getDisplayCountry returns the country name in the
    // device's default locale, matching the names used as map keys.
    Locale locale = new Locale("", regionCode);
    return locale.getDisplayCountry();
  }

  @Override
  protected final View doOnCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
    root = inflater.inflate(R.layout.user_data_collection_fragment, viewGroup, /* attachToRoot */ false);

    privacyMessage = (TextView) root.findViewById(R.id.privacy_message);

    firstPartyMarketing = (CheckBox) root.findViewById(R.id.first_party_marketing);
    thirdPartyMarketing = (CheckBox) root.findViewById(R.id.third_party_marketing);

    emailAddress = (EditText) root.findViewById(R.id.email_address);
    firstName = (EditText) root.findViewById(R.id.first_name);
    lastName = (EditText) root.findViewById(R.id.last_name);
    address1 = (EditText) root.findViewById(R.id.address1);
    address2 = (EditText) root.findViewById(R.id.address2);
    city = (EditText) root.findViewById(R.id.city);
    state = (EditText) root.findViewById(R.id.state);
    postalCode = (EditText) root.findViewById(R.id.postal_code);
    countrySpinner = (Spinner) root.findViewById(R.id.country_spinner);

    // The spinner items are the map's keys, so every selectable item has a region code to map back
    // to when the form is submitted.
    countryNameAdapter = new ArrayAdapter<String>(getActivity(),
        R.layout.country_spinner_text_view, Lists.newArrayList(allCountryNameAndRegionCodes.keySet()));;

    countrySpinner.setAdapter(countryNameAdapter);
    // getPosition returns -1 when the device locale's country is not in the list, such as for a
    // language-only locale, so the spinner keeps its first entry.
    int localeCountryPosition = countryNameAdapter.getPosition(Locale.getDefault().getDisplayCountry());
    if (localeCountryPosition >= 0) {
      countrySpinner.setSelection(localeCountryPosition);
    }

    try {
      // Reads the bytes that UserDataCollectionIntentBuilder put in the intent. A parse failure
      // becomes an IllegalArgumentException, so the screen cannot open without a valid summary.
      appFamilySummary = GeneratedMessageLite.parseFrom(DotsShared$AppFamilySummary.DEFAULT_INSTANCE, getActivity().getIntent().getByteArrayExtra("UserDataCollectionFragment_appFamilySummary"),
          ExtensionRegistryLite.getGeneratedRegistry());
    } catch (InvalidProtocolBufferException e) {
      throw new IllegalArgumentException("AppFamilySummary could not be parsed from Intent Extra.", e);
    }
    collectionSpec = appFamilySummary.getUserDataCollectionSpec();
    savedData = NSDepend.prefs().getSavedCollectedUserData();

    String ctaString = getResources().getString(R.string.user_data_collection_send_button);
    // The privacy text embeds the send button's label and the app family name, so it stays
    // consistent with the menu action's wording.
    privacyMessage.setText(getResources().getString(R.string.user_data_collection_privacy_info, ctaString, appFamilySummary.getName()));

    // Set up form fields to be visible and pre-populate some fields if we have previous user
    // input.
    for (DotsShared$UserDataCollectionSpec$UserDataCollectionField field : collectionSpec.getFieldsList()) {
      switch (field.getType()) {
        case EMAIL:
          emailAddress.setVisibility(View.VISIBLE);
          // The email field is prefilled with the signed-in account name, regardless of any saved
          // email.
          emailAddress.setText(NSDepend.prefs().getAccount().name);
          // A required email is locked to the account name: disabled, with its background removed
          // so it reads as plain text. An optional one stays editable with the cursor placed at
          // the end.
          if (UserDataUtil.fieldIsRequired(field)) {
            emailAddress.setEnabled(false);
            emailAddress.setBackgroundDrawable(null);
          } else {
            emailAddress.setSelection(emailAddress.getText().length());
          }
          break;
        case NAME:
          firstName.setVisibility(View.VISIBLE);
          lastName.setVisibility(View.VISIBLE);
          break;
        case ADDRESS:
          address1.setVisibility(View.VISIBLE);
          address2.setVisibility(View.VISIBLE);
          city.setVisibility(View.VISIBLE);
          state.setVisibility(View.VISIBLE);
          postalCode.setVisibility(View.VISIBLE);
          countrySpinner.setVisibility(View.VISIBLE);
          break;
        case UNKNOWN_TYPE:
          break;
      }
    }

    // Focus on first field instead of background.
    if (emailAddress.getVisibility() == View.GONE || !emailAddress.isEnabled()) {
      if (firstName.getVisibility() == View.VISIBLE) {
        firstName.requestFocus();
      } else if (address1.getVisibility() == View.VISIBLE) {
        address1.requestFocus();
      } else {
        // No form fields? Hide keyboard with background.
        root.setFocusableInTouchMode(true);
        root.requestFocus();
      }
    }

    // If returning from screen orientation or other change, let Android restore the View state.
    if (savedInstanceState == null) {
      if (savedData != null) {
        // Restore any previous information the user entered into the form.
        if (savedData != null) {
          firstPartyMarketing.setChecked(savedData.getFirstPartyMarketing());
          thirdPartyMarketing.setChecked(savedData.getThirdPartyMarketing());
          for (DotsShared$UserDataCollectionSpec$UserDataCollectionField field : collectionSpec.getFieldsList()) {
            switch (field.getType()) {
              case EMAIL:
                // Email is not restored from saved data; it keeps the account name set above.
                break;
              case NAME:
                firstName.setText(savedData.getFirstName());
                firstName.setSelection(firstName.getText().length());
                lastName.setText(savedData.getLastName());
                lastName.setSelection(lastName.getText().length());
                break;
              case ADDRESS:
                List<String> addressLineList = savedData.getAddressLineList();
                // At most the first two saved address lines are restored, because the form has
                // only two address inputs.
                if (addressLineList.size() > 0) {
                  address1.setText(addressLineList.get(0));
                  address1.setSelection(address1.getText().length());
                }
                if (addressLineList.size() > 1) {
                  address2.setText(addressLineList.get(1));
                  address2.setSelection(address2.getText().length());
                }
                city.setText(savedData.getCity());
                city.setSelection(city.getText().length());
                state.setText(savedData.getState());
                state.setSelection(state.getText().length());
                postalCode.setText(savedData.getZip());
                postalCode.setSelection(postalCode.getText().length());

                // TODO: Handle invalid regionCode.
                if (allCountryNameAndRegionCodes.containsValue(savedData.getRegionCode())) {
                    int savedCountryPosition = countryNameAdapter.getPosition(getCountryNameFromRegionCode(savedData.getRegionCode()));
                  if (savedCountryPosition >= 0) {
                    countrySpinner.setSelection(savedCountryPosition);
                  }
                }
                break;
              case UNKNOWN_TYPE:
                break;
            }
          }
        }
      }
    }

    return root;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
    super.onCreateOptionsMenu(menu, menuInflater);
    menuInflater.inflate(R.menu.user_data_collection_fragment_menu, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    int menuItemId = menuItem.getItemId();
    if (menuItemId == R.id.menu_send) {
      // Save what the user entered into the form so they can go back and edit.
      if (savedData == null) {
        // With nothing saved yet, merging starts from an empty message.
        savedData = DotsShared$UserDataCollected.getDefaultInstance();
      }
      // Merging onto the previous save keeps values for field groups the current spec does not
      // show, so they are still there the next time the form opens.
      DotsShared$UserDataCollected userData = mergeUserDataFromForm(savedData);
      NSDepend.prefs().setSavedCollectedUserData(userData);

      // Then send the information they requested (via form, account, or request).
      userData = mergeUserDataFromForm(DotsShared$UserDataCollected.getDefaultInstance());
      NSDepend.subscriptionUtil().sendUserData(NSDepend.prefs().getAccount(), appFamilySummary, userData);
      new UserDataCollectionFormSubmittedEvent(appFamilySummary).fromView(root).track(false);

      Toast.makeText(getActivity(), NSDepend.resources().getString(R.string.registration_complete), Toast.LENGTH_LONG).show();
      getActivity().finish();
      return true;
    }
    return super.onOptionsItemSelected(menuItem);
  }

  private final DotsShared$UserDataCollected mergeUserDataFromForm(DotsShared$UserDataCollected oldData) {
    // The response type and both marketing flags are set on every merge, whatever fields the spec
    // lists.
    DotsShared$UserDataCollected newData = oldData.toBuilder()
        .setResponseType(DotsShared$UserDataCollected.ResponseType.COMPLETE)
        .setFirstPartyMarketing(firstPartyMarketing.isChecked())
        .setThirdPartyMarketing(thirdPartyMarketing.isChecked())
        .build();

    DotsShared$UserDataCollected$Builder newDataBuilder = newData.toBuilder();
    for (DotsShared$UserDataCollectionSpec$UserDataCollectionField field : collectionSpec.getFieldsList()) {
      switch (field.getType()) {
        case EMAIL:
          newDataBuilder.setEmail(emailAddress.getText().toString());
          break;
        case NAME:
          newDataBuilder
              .setFirstName(firstName.getText().toString())
              .setLastName(lastName.getText().toString());
          break;
        case ADDRESS:
          newDataBuilder
              // TODO: Handle > 2 addresses.
              .clearAddressLine()
              .addAddressLine(address1.getText().toString())
              .addAddressLine(address2.getText().toString())
              .setCity(city.getText().toString())
              .setState(state.getText().toString())
              .setZip(postalCode.getText().toString());
          // The selected item is a display name and must be a table key to map back to a code.
          // Otherwise checkState throws IllegalStateException.
          String region = (String)countrySpinner.getSelectedItem();
          Preconditions.checkState(allCountryNameAndRegionCodes.containsKey(region));
          newDataBuilder.setRegionCode(allCountryNameAndRegionCodes.get(region));
          break;
        case UNKNOWN_TYPE:
          break;
      }
    }
    return newDataBuilder.build();
  }
}
