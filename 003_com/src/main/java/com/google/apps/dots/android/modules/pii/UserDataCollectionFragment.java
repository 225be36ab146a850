/*
 * Shows a form whose visible inputs follow the data-collection spec carried in the launching
 * intent, prefills it from the account and from data saved earlier, and on the send menu item
 * stores the answers in preferences and sends them. doOnCreateView must run first: it binds every
 * view, parses the summary and spec, and loads the saved data that onOptionsItemSelected later
 * merges into. mergeUserDataFromForm walks the same spec fields as the view setup, so the inputs
 * made visible for a field type are the ones read back. The country table built in the constructor
 * maps display names to two-letter region codes, both for the spinner and for the value sent.
 */
package com.google.apps.dots.android.modules.pii;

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

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.trackable.UserDataCollectionFormSubmittedEvent;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.subscription.SubscriptionUtil;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$UserDataCollected;
import com.google.apps.dots.proto.DotsShared$UserDataCollected$Builder;
import com.google.apps.dots.proto.DotsShared$UserDataCollectionSpec;
import com.google.apps.dots.proto.DotsShared$UserDataCollectionSpec$UserDataCollectionField;
import com.google.apps.dots.proto.DotsShared$UserDataCollectionSpec$UserDataCollectionField$FieldType;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.i18n.identifiers.RegionCode;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class UserDataCollectionFragment extends Hilt_UserDataCollectionFragment {
  @Inject
  public Preferences preferences;
  
  /**
   * Builds the country table once per fragment instance. Each region code that is two letters
   * long, not in the Google-variant or non-canonical sets and not ZZ is stored under its country
   * name in the default locale. For example, a code such as FR would be stored under France when
   * the default locale is English.
   */
  public UserDataCollectionFragment() {
    setHasOptionsMenu(true);
    // A TreeMap keeps the names sorted, which gives the spinner its alphabetical order; if two
    // codes share a display name, the later put replaces the earlier code.
    allCountryNameAndRegionCodes = Maps.newTreeMap();
    for (RegionCode regionCode : RegionCode.values()) {
      
      
      if (!RegionCode.GOOGLE_VARIANTS.contains(regionCode) &&
          !RegionCode.NON_CANONICAL.contains(regionCode) &&
          regionCode.stringForm.length() == 2 &&
          !RegionCode.ZZ.equals(regionCode)) {
        allCountryNameAndRegionCodes.put(getCountryNameFromRegionCode(regionCode.stringForm), 
            regionCode.stringForm);
      }
    }  
  }

  /**
   * A locale with an empty language and only this country gives the country's name in the device's
   * default locale, or the code itself when Java knows no name for it.
   */
  private static String getCountryNameFromRegionCode(String countryCode) {
    Locale locale = new Locale("", countryCode);
    return locale.getDisplayCountry();
  }

  /**
   * Returns a copy of the given message with the response type and consent flags set, and with the
   * matching form values written over it for each spec field; fields not in the spec keep whatever
   * the input held. On send it is called twice: once on the saved data and once on the empty
   * default instance.
   */
  private final DotsShared$UserDataCollected mergeUserDataFromForm(DotsShared$UserDataCollected userDataCollected) {
    // 5 asks the message for a new builder
    DotsShared$UserDataCollected$Builder builder = (DotsShared$UserDataCollected$Builder) 
        userDataCollected.dynamicMethod$ar$edu(5);
    builder.mergeFrom$ar$ds$57438c5_0(userDataCollected);
    
    // Each write to builder.instance is preceded by this check, so that a builder which has
    // already produced a message copies its instance first and leaves built messages unchanged.
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    DotsShared$UserDataCollected instance = builder.instance;
    // The response type and both consent flags are written on every merge, whatever fields the
    // spec lists.
    instance.responseType_ = 1;
    instance.bitField0_ |= 1;
    boolean firstPartyChecked = firstPartyMarketing.isChecked();
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    instance = builder.instance;
    instance.bitField0_ |= 4;
    instance.firstPartyMarketing_ = firstPartyChecked;
    boolean thirdPartyChecked = thirdPartyMarketing.isChecked();
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    instance = builder.instance;
    instance.bitField0_ |= 8;
    instance.thirdPartyMarketing_ = thirdPartyChecked;
    // Field types are mapped the same way as in doOnCreateView: 1 writes the email, 2 writes the
    // first and last name, and any other value writes the address.
    Iterator<DotsShared$UserDataCollectionSpec$UserDataCollectionField> iterator =
        collectionSpec.fields_.iterator();
    while (iterator.hasNext()) {
      DotsShared$UserDataCollectionSpec$UserDataCollectionField field = iterator.next();
      int fieldType =
          DotsShared$UserDataCollectionSpec$UserDataCollectionField$FieldType.forNumber$ar$edu$34041aca_0(field.type_);
      // Unrecognized field types are handled like the email field
      if (fieldType == 0) {
        fieldType = 1;
      }
      switch (fieldType) {
        case 1:
          String email = emailAddress.getText().toString();
          if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
          }
          instance = builder.instance;
          instance.bitField0_ |= 2;
          instance.email_ = email;
          break;
        case 2:
          String first = firstName.getText().toString();
          if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
          }
          instance = builder.instance;
          instance.bitField0_ |= 0x10;
          instance.firstName_ = first;
          String last = lastName.getText().toString();
          if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
          }
          instance = builder.instance;
          instance.bitField0_ |= 0x20;
          instance.lastName_ = last;
          break;
        default:
          if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
          }
          // The address list is reset before adding, so merging over saved data that had two lines
          // gives exactly the two current lines rather than four; both lines are added even when a
          // box is empty.
          builder.instance.addressLine_ =
              GeneratedMessageLite.emptyProtobufList();
          builder.addAddressLine$ar$ds(address1.getText().toString());
          builder.addAddressLine$ar$ds(address2.getText().toString());
          String cityText = city.getText().toString();
          if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
          }
          instance = builder.instance;
          instance.bitField0_ |= 0x40;
          instance.city_ = cityText;
          String stateText = state.getText().toString();
          if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
          }
          instance = builder.instance;
          instance.bitField0_ |= 0x80;
          instance.state_ = stateText;
          String zip = postalCode.getText().toString();
          if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
          }
          instance = builder.instance;
          instance.bitField0_ |= 0x100;
          instance.zip_ = zip;
          String countryName = (String) countrySpinner.getSelectedItem();
          // The spinner's items are this map's keys, so the selected name is expected to be
          // present; checkState throws IllegalStateException otherwise.
          Preconditions.checkState(allCountryNameAndRegionCodes.containsKey(countryName));
          String countryCode = allCountryNameAndRegionCodes.get(countryName);
          if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
          }
          instance = builder.instance;
          instance.bitField0_ |= 0x200;
          instance.regionCode_ = countryCode;
          break;
      }
    }
    return builder.build();
  }

  /**
   * Read from the summary in doOnCreateView; its field list decides which inputs are shown,
   * prefilled and read back.
   */
  private DotsShared$UserDataCollectionSpec collectionSpec;
  private DotsShared$AppFamilySummary appFamilySummary;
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
  @Inject
  public SubscriptionUtil subscriptionUtil;
  /**
   * Data stored in preferences from earlier submissions, or null if there is none; it is replaced
   * by the merged form data on send.
   */
  private DotsShared$UserDataCollected savedData;
  private ArrayAdapter countryNameAdapter;
  private View root;
  /**
   * Display name to two-letter region code, filled once in the constructor and never changed
   * afterwards.
   */
  private final Map<String, String> allCountryNameAndRegionCodes;

  @Override
  protected final View doOnCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    root = inflater.inflate(R.layout.user_data_collection_fragment, container, false);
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
    // The spinner lists the table's names in their sorted order.
    countryNameAdapter = 
        new ArrayAdapter(getActivity(), R.layout.country_spinner_text_view,
            Lists.newArrayList(allCountryNameAndRegionCodes.keySet()));
    countrySpinner.setAdapter(countryNameAdapter);
    // Preselects the device's own country when its display name is one of the spinner items;
    // otherwise getPosition returns -1 and the spinner keeps its first item.
    int idx = countryNameAdapter.getPosition(Locale.getDefault().getDisplayCountry());
    if (idx >= 0) {
      countrySpinner.setSelection(idx);
    }

    try {
      // The summary arrives as serialized bytes under the key that UserDataCollectionIntentBuilder
      // writes; bytes that fail to parse end view creation with IllegalArgumentException.
      byte[] byteArray = getActivity().getIntent()
          .getByteArrayExtra("UserDataCollectionFragment_appFamilySummary");
      DotsShared$AppFamilySummary x = GeneratedMessageLite.parseFrom(
          DotsShared$AppFamilySummary.DEFAULT_INSTANCE,
          byteArray,
          ExtensionRegistryLite.getGeneratedRegistry());
      appFamilySummary = x;
    } catch (InvalidProtocolBufferException e) {
      throw new IllegalArgumentException("AppFamilySummary could not be parsed from Intent Extra.",
          e);
    }
    // A summary without a spec falls back to the default spec instance, whose field list is empty,
    // so the loop below makes no field-specific input visible.
    DotsShared$UserDataCollectionSpec uD = appFamilySummary.userDataCollectionSpec_;
    if (uD == null) {
      uD = DotsShared$UserDataCollectionSpec.DEFAULT_INSTANCE;
    }
    collectionSpec = uD;
    savedData = preferences.getSavedCollectedUserData();
    String sendString = getResources().getString(R.string.user_data_collection_send_button);
    // The privacy text is formatted with the send button's label and the app family's name.
    String privacyString =
        getResources().getString(R.string.user_data_collection_privacy_info, sendString,
            appFamilySummary.name_);  
    privacyMessage.setText(privacyString);
    // This loop only reveals views; the inputs' starting visibility comes from the layout.
    Iterator<DotsShared$UserDataCollectionSpec$UserDataCollectionField> iterator =
        collectionSpec.fields_.iterator();
    while (iterator.hasNext()) {
      
      DotsShared$UserDataCollectionSpec$UserDataCollectionField field = iterator.next();
      int fieldType =
          DotsShared$UserDataCollectionSpec$UserDataCollectionField$FieldType.forNumber$ar$edu$34041aca_0(field.type_);
      // Unrecognized field types are handled like the email field
      if (fieldType == 0) {
        fieldType = 1;
      }
      switch (fieldType) {
        case 1:
          emailAddress.setVisibility(View.VISIBLE);
          emailAddress.setText(preferences.getAccount().name);
          // A required email stays fixed to the account name: the box is disabled and its
          // background removed. An optional one keeps that prefill with the cursor placed after
          // it.
          if (UserDataUtil.fieldIsRequired(field)) {
            emailAddress.setEnabled(false);
            
            emailAddress.setBackgroundDrawable(null);  
          } else {
            emailAddress.setSelection(emailAddress.getText().length());
          }
          break;
        case 2:
          firstName.setVisibility(View.VISIBLE);
          lastName.setVisibility(View.VISIBLE);
          break;
        default:
          address1.setVisibility(View.VISIBLE);
          address2.setVisibility(View.VISIBLE);
          city.setVisibility(View.VISIBLE);
          state.setVisibility(View.VISIBLE);
          postalCode.setVisibility(View.VISIBLE);
          countrySpinner.setVisibility(View.VISIBLE);
          break;
      }
    }
    
    
    // When the email box is hidden or locked, focus goes to the first name, else to the first
    // address line, else to the root view, so that no input takes the initial focus.
    if (emailAddress.getVisibility() == View.GONE || !emailAddress.isEnabled()) {
      if (firstName.getVisibility() == View.VISIBLE) {
        firstName.requestFocus();
      } else if (address1.getVisibility() == View.VISIBLE) {
        address1.requestFocus();
      } else {
        root.setFocusableInTouchMode(true);
        root.requestFocus();
      }
    }
    // Saved data is applied only on a fresh creation; when savedInstanceState exists, the views
    // restore the user's own edits, which must not be overwritten. The email is never taken from
    // saved data, and the consent boxes are restored whatever the spec lists.
    if (savedInstanceState == null && savedData != null) {
      firstPartyMarketing.setChecked(savedData.firstPartyMarketing_);
      thirdPartyMarketing.setChecked(savedData.thirdPartyMarketing_);
      Iterator<DotsShared$UserDataCollectionSpec$UserDataCollectionField> iterator2 =
          collectionSpec.fields_.iterator();
      while (iterator2.hasNext()) {
        DotsShared$UserDataCollectionSpec$UserDataCollectionField field = iterator2.next();
        int fieldType =
            DotsShared$UserDataCollectionSpec$UserDataCollectionField$FieldType.forNumber$ar$edu$34041aca_0(field.type_);
        // As in the loops above, unrecognized types become 1, which has no case here, so only name
        // (2) and address (3) fields are restored.
        if (fieldType == 0) {
          fieldType = 1;
        }
        switch (fieldType) {
          case 2:
            firstName.setText(savedData.firstName_);
            firstName.setSelection(firstName.getText().length());
            lastName.setText(savedData.lastName_);
            lastName.setSelection(lastName.getText().length());
            break;
          case 3:
            // Only as many address lines as were saved are restored: an empty list leaves both
            // boxes as they are, and a single line fills only the first.
            List<String> addressLineCopy = savedData.addressLine_;
            if (!addressLineCopy.isEmpty()) {
              address1.setText(addressLineCopy.get(0));
              address1.setSelection(address1.getText().length());
            }
            if (addressLineCopy.size() > 1) {
              address2.setText(addressLineCopy.get(1));
              address2.setSelection(address2.getText().length());
            }
            city.setText(savedData.city_);
            city.setSelection(city.getText().length());
            state.setText(savedData.state_);
            state.setSelection(state.getText().length());
            postalCode.setText(savedData.zip_);
            postalCode.setSelection(postalCode.getText().length());
            // The saved code is turned back into its display name to find the spinner item; a code
            // absent from the table leaves the locale-based choice in place.
            if (allCountryNameAndRegionCodes.containsValue(savedData.regionCode_)) {
              int savedCountryIdx = 
                  countryNameAdapter.getPosition(getCountryNameFromRegionCode(savedData.regionCode_));
              if (savedCountryIdx >= 0) {
                countrySpinner.setSelection(savedCountryIdx);
              }
            }
            break;
          default:
            break;
        }
      }
    }
    return root;
  }

  @Override
  public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.user_data_collection_fragment_menu, menu);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == R.id.menu_send) {
      // Sending works in two merges. The merged result is saved over the earlier data, so values
      // for fields outside this spec are kept for later forms. The copy that is sent is merged
      // onto the empty default instance and holds only this form's fields.
      if (savedData == null) {
        savedData = DotsShared$UserDataCollected.DEFAULT_INSTANCE;
      }
      savedData = mergeUserDataFromForm(savedData);
      preferences.setSavedCollectedUserData(savedData);
      DotsShared$UserDataCollected collectedUserData =
          mergeUserDataFromForm(DotsShared$UserDataCollected.DEFAULT_INSTANCE);
      subscriptionUtil.sendUserData$ar$ds(preferences.getAccount(),
          appFamilySummary,
          collectedUserData);
      // After sending, the submission is tracked, a confirmation toast is shown and the hosting
      // activity is finished.
      new UserDataCollectionFormSubmittedEvent(appFamilySummary).fromView(root).track$ar$ds$26e7d567_0(false);
      Toast.makeText(getActivity(), 
          getActivity().getString(R.string.registration_complete), Toast.LENGTH_LONG).show();
      getActivity().finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
