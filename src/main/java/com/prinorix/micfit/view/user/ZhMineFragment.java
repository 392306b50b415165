/*
 * Empty fragment that binds MineViewModel to the FragmentMineZhBinding layout through
 * BaseFragment.
 */
package com.prinorix.micfit.view.user;

import com.prinorix.common.base.BaseFragment;
import com.prinorix.micfit.databinding.FragmentMineZhBinding;

public class ZhMineFragment extends BaseFragment<MineViewModel, FragmentMineZhBinding> {
}
