/*
 * A fragment bound to the Google MapView layout, adding nothing to its base class.
 */
package com.prinorix.feature.sport;

import com.prinorix.common.base.BaseFragment;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.feature.sport.databinding.FragmentGoogleBinding;

public class GoogleMapFragment extends BaseFragment<BaseViewModel, FragmentGoogleBinding> {

}
