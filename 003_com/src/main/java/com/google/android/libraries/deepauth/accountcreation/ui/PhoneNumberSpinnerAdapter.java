/*
 * Adapts a list of phone-number strings to a spinner. Each item is drawn as a TextView from the
 * platform's simple dropdown item layout, and the same rendering is used for the closed spinner
 * and its dropdown rows.
 */
package com.google.android.libraries.deepauth.accountcreation.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.libraries.deepauth.util.UiUtils;

import java.util.ArrayList;

final class PhoneNumberSpinnerAdapter extends ArrayAdapter<String> {
  PhoneNumberSpinnerAdapter(
      Context context, int resource, ArrayList<String> phoneNumberList) {
    super(context, android.R.layout.simple_spinner_dropdown_item, phoneNumberList);
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    final TextView view;
    // A recycled view is reused as it is; only its text, font and left padding are set again
    // below.
    if (convertView == null) {
      // Inflate for the first time
      LayoutInflater inflater = LayoutInflater.from(getContext());
      view =
          (TextView)
              inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
    } else {
      view = (TextView) convertView;
    }
    String phoneNumber = getItem(position);
    // A null item keeps the view's existing text and font.
    if (phoneNumber != null) {
      UiUtils.setRobotoRegularFont(view);
      view.setText(phoneNumber);
    }
    // Sets only the left padding to zero and keeps the top, right and bottom padding from the
    // layout.
    view.setPadding(0, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    return view;
  }

  @Override
  public View getDropDownView(int position, View convertView, ViewGroup parent) {
    // Dropdown rows are drawn by getView, so they look the same as the selected item.
    return getView(position, convertView, parent);
  }
}
