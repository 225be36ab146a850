package com.google.android.libraries.stitch.lifecycle;

/**
 * Carrier of the nested names of {@link FragmentInterfaces}: FragmentInterfaces.OnX reaches callers by inheritance, beside the
 * flattened FragmentInterfaces$OnX interfaces most of the program imports.
 */
public interface FragmentInterfacesNames {
  interface OnAttach extends FragmentInterfaces$OnAttach {
  }

  interface OnActivityCreated extends FragmentInterfaces$OnActivityCreated {
  }

  interface OnViewCreated extends FragmentInterfaces$OnViewCreated {
  }

  interface OnDestroyView extends FragmentInterfaces$OnDestroyView {
  }

  interface OnDetach extends FragmentInterfaces$OnDetach {
  }

  interface OnSetUserVisibleHint extends FragmentInterfaces$OnSetUserVisibleHint {
  }
}
