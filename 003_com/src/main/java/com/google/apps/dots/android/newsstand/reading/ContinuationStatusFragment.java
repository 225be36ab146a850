/*
 * Shows the continuation status layout and keeps it bound to data through a BindingFragmentHelper,
 * to which each DataView method delegates. The view is inflated in doOnCreateView and handed to
 * the helper as its root in onViewCreated, where any data the helper already holds is bound at
 * once; after that, onDataUpdated rebinds. onStart and onStop tell the helper the view is attached
 * or detached.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindingViewGroup;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataView;
import com.google.android.libraries.bind.experimental.fragment.BindingFragmentHelper;

/**
 * A basic Fragment that binds its data to the continuation status layout.
 */
public final class ContinuationStatusFragment extends Hilt_ContinuationStatusFragment implements DataView {

	/**
	 * Owns the data row and the current data; the fragment only forwards calls to it.
	 */
	public final BindingFragmentHelper bindingFragmentHelper = new BindingFragmentHelper(this);
	private BindingViewGroup rootView;

	@Override
	protected final View doOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false, so the framework adds the view to the container; the layout's
		// root must be a BindingViewGroup or the cast fails.
		Object inflate = inflater.inflate(R.layout.continuation_status_fragment, container, false);
		rootView = (BindingViewGroup) inflate;
		return (View) inflate;
	}

	@Override
	public final Data getData() {
		return this.bindingFragmentHelper.getData();
	}

	@Override
	public final DataList getDataRow() {
		return this.bindingFragmentHelper.dataRow;
	}

	@Override
	public final void setDataRow(DataList dataRow) {
		this.bindingFragmentHelper.setDataRow(dataRow);
	}

	@Override
	public final void onDataUpdated(Data data) {
		this.bindingFragmentHelper.onDataUpdated(data);
	}

	@Override
	public final void onStart() {
		super.onStart();
		// The helper is told about attachment only after the base onStart, and about detachment
		// only after the base onStop.
		bindingFragmentHelper.onAttachedToWindow();
	}

	@Override
	public final void onStop() {
		super.onStop();
		bindingFragmentHelper.onDetachedFromWindow();
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The root is set before rebinding, so data that arrived before the view existed is
		// applied now. The helper's data field is tried first, then getData(); if both are null,
		// nothing binds until onDataUpdated is called.
		bindingFragmentHelper.rootBindingViewGroup = rootView;
		Data data = bindingFragmentHelper.data;
		if (data != null) {
			bindingFragmentHelper.onDataUpdated(data);
		} else if (bindingFragmentHelper.getData() != null) {
			bindingFragmentHelper.onDataUpdated(bindingFragmentHelper.getData());
		}
	}

}
