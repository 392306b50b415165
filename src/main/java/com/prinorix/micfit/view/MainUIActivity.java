/*
 * Hosts the four main screens in a non-swipeable ViewPager2 with a bottom TabLayout, and offers a
 * top menu whose two entries lead to QR scanning and device pairing. initData caches the stored
 * user's uid and registers the QR result launcher that scanQr later uses, while initViews builds
 * the pages and binds the tabs to them. Both menu actions need a logged-in user and Bluetooth
 * support, then run a permission query. Its granted callback checks adapter state (and, for
 * pairing, location) before leaving the screen. A single back press only shows a tip, and a second
 * press within two seconds closes the activity.
 */
package com.prinorix.micfit.view;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.permissions.PermissionGroup;
import com.prinorix.common.permissions.PermissionsManager;
import com.prinorix.common.storage.UserDao;
import com.prinorix.common.storage.model.UserModel;
import com.prinorix.common.utils.BleUtils;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.commonui.dialog.CommonBottomTipDialog;
import com.prinorix.commonui.dialog.CommonTipDialog;
import com.prinorix.commonui.dialog.HomeTopDialog;
import com.prinorix.commonui.utils.CommonUtil;
import com.prinorix.commponent.Navigator;
import com.prinorix.commponent.module.bi.PageEventConstants;
import com.prinorix.commponent.module.bi.PageEventManager;
import com.prinorix.commponent.module.data.HiDataManager;
import com.prinorix.commponent.module.temp.QRHandler;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.ActivityMainBinding;
import com.prinorix.micfit.databinding.ItemMainTabBinding;
import com.prinorix.micfit.view.device.home.DeviceHomeFragment;
import com.prinorix.micfit.view.home.HomePageFragment;
import com.prinorix.micfit.view.qr.MyCaptureActivity;
import com.prinorix.micfit.view.sport.TabSportFragment;
import com.prinorix.micfit.view.user.MineFragment;
import com.prinorix.micfit.view.user.login.ui.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class MainUIActivity extends BaseActivity<BaseViewModel, ActivityMainBinding> {

    /**
     * Created in initViews; null until then. Their order in the fragment list fixes the tab
     * positions used by createNotDiscoverTab.
     */
    protected HomePageFragment homeFragment;
    protected TabSportFragment sportFragment;
    protected DeviceHomeFragment deviceFragment;
    protected MineFragment mineFragment;
    /**
     * Time of the last back press in epoch milliseconds; it starts at 0, so the first press always
     * falls outside the two-second window.
     */
    private long exitTime;
    private ActivityResultLauncher<Intent> mQrLauncher;

    @Override
    protected void initData() {
        // Only a stored user sets the uid; with no user, HiDataManager is left untouched.
        UserModel user = UserDao.getUser();
        if (user != null) {
            HiDataManager.INSTANCE.setUid(user.getUid());
        }

        // AndroidX only allows registerForActivityResult before the activity reaches STARTED, so
        // the launcher is registered once here and reused by scanQr; the capture screen's result
        // goes to QRHandler.analysis.
        mQrLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> QRHandler.analysis(context, result));
    }

    @Override
    public void initViews() {
        final List<Fragment> fragments = new ArrayList<>();
        homeFragment = new HomePageFragment();
        sportFragment = new TabSportFragment();
        deviceFragment = new DeviceHomeFragment();
        mineFragment = new MineFragment();
        fragments.add(homeFragment);
        fragments.add(sportFragment);
        fragments.add(deviceFragment);
        fragments.add(mineFragment);

        // With four pages and a limit of 4, every page stays within the offscreen range, so all
        // fragments are kept rather than rebuilt when switching tabs.
        mBinding.viewPage.setOffscreenPageLimit(4);
        // Swiping is disabled, so pages change only through the tabs.
        mBinding.viewPage.setUserInputEnabled(false);
        // createFragment returns the prebuilt instances instead of new ones, so position n always
        // maps to the nth fragment added above.
        mBinding.viewPage.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        // attach() needs the adapter already set, hence it runs after setAdapter; autoRefresh true
        // rebuilds tabs if the adapter changes, and smoothScroll false jumps straight to the
        // selected page.
        new TabLayoutMediator(mBinding.tabLayout, mBinding.viewPage, true, false, createNotDiscoverTab()).attach();
    }

    /**
     * Maps each pager position to a label and a selector icon; a position outside 0..3 would keep
     * a default tab without a custom view.
     */
    private TabLayoutMediator.TabConfigurationStrategy createNotDiscoverTab() {
        return (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setCustomView(createItemView(R.string.main_shouye, R.drawable.selector_item_home));
                    break;
                case 1:
                    tab.setCustomView(createItemView(R.string.main_yundong, R.drawable.selector_item_sport));
                    break;
                case 2:
                    tab.setCustomView(createItemView(R.string.tip_21_0113_1, R.drawable.selector_item_device));
                    break;
                case 3:
                    tab.setCustomView(createItemView(R.string.main_wode, R.drawable.selector_item_my));
                    break;
            }
        };
    }

    /**
     * Inflates a fresh item per call, without a parent, so each tab owns its own view.
     */
    private View createItemView(@StringRes int answerResId, @DrawableRes int drawableResId) {
        ItemMainTabBinding mainHomeBinding = ItemMainTabBinding.inflate(getLayoutInflater());
        mainHomeBinding.text.setText(answerResId);
        mainHomeBinding.icon.setImageResource(drawableResId);
        return mainHomeBinding.getRoot();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: presses at 10000 ms and 11500 ms differ by 1500, which is not over 2000, so the
        // second press finishes the activity; a press at 13000 after one at 10000 differs by 3000
        // and only shows the tip.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - exitTime > 2000) {
                String tip = StringUtils.getString(R.string.tip7);
                ToastUtils.showToast(tip);
            } else {
                finish();
            }
            // Updated on every back press, so each press that only shows the tip restarts the
            // two-second window.
            exitTime = currentTimeMillis;
        }
        // Returns false for every key, back included.
        return false;
    }

    /**
     * 顶部弹框
     */
    public void showMenuDialog() {
        // List order defines the callback positions: entry 0 scans a QR code, entry 1 adds a
        // device.
        List<HomeTopDialog.MenuBean> menuBeans = new ArrayList<>();
        final HomeTopDialog.MenuBean menuBean = new HomeTopDialog.MenuBean(getString(R.string.tip_21_1203_01), R.drawable.ic_scan);
        menuBeans.add(menuBean);
        final HomeTopDialog.MenuBean addDeviceBean = new HomeTopDialog.MenuBean(getString(R.string.device_tianjiashebei), R.drawable.ic_device_add_black);
        menuBeans.add(addDeviceBean);
        HomeTopDialog homeTopDialog = new HomeTopDialog(context, menuBeans, position -> {
            switch (position) {
                case 0: {
                    // When not logged in, either entry opens LoginActivity instead of its action.
                    if (!UserDao.hasLogin()) {
                        Navigator.INSTANCE.start(this, LoginActivity.class);
                        return;
                    }
                    scanQr();
                    break;
                }
                case 1: {
                    if (!UserDao.hasLogin()) {
                        Navigator.INSTANCE.start(this, LoginActivity.class);
                    } else {
                        addDevice();
                    }
                    break;
                }
                default:
                    break;
            }
        });

        //显示弹出框
        homeTopDialog.showMenuDialog();
    }


    /**
     * Requires BLE support, then camera and BLE permissions requested together in one query.
     */
    private void scanQr() {
        if (!BleUtils.isSupportBle()) {
            ToastUtils.showToast(getString(R.string.tip14));
            return;
        }

        PermissionsManager.queryPermission(new PermissionsManager.Callback() {
            @Override
            public void onGranted() {
                // If Bluetooth is off, the code only tries to turn it on and then returns. The
                // scan does not start until the user picks the menu entry again.
                if (!BleUtils.isBlueEnable()) {
                    boolean isOpenBle = BleUtils.openBle(context);
                    if (!isOpenBle) {
                        ToastUtils.showToast(context.getString(R.string.device_not_open_tip));
                    }
                    return;
                }
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_DEVICE_SCAN);
                // The "title" extra is read by MyCaptureActivity, and the launcher registered in
                // initData delivers the capture result.
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.device_tianjiashebei));
                Intent openCameraIntent = new Intent(context, MyCaptureActivity.class);
                openCameraIntent.putExtras(bundle);
                mQrLauncher.launch(openCameraIntent);
            }

            @Override
            public void onDenied() {
                CommonTipDialog.showPermissionsTip(context, null);
            }
        }, new PermissionGroup.MultipleBuild().append(PermissionGroup.CAMERA_PERMISSIONS).append(PermissionGroup.BLE_PERMISSIONS).build());
    }

    /**
     * Unlike scanQr, it requests only BLE permissions, and it checks location before Bluetooth.
     */
    public void addDevice() {
        if (!BleUtils.isSupportBle()) {
            ToastUtils.showToast(StringUtils.getString(R.string.tip14));
            return;
        }
        PermissionsManager.queryPermission(new PermissionsManager.Callback() {
            @Override
            public void onGranted() {
                //判断GPS是否开启
                if (!CommonUtil.isOpenGPS(context)) {
                    // With location off, the settings prompt is shown and pairing stops here; the
                    // user has to start it again afterwards.
                    showOpenGpsDialog();
                    return;
                }

                // Same handling as in scanQr: it only tries to enable Bluetooth and returns
                // without navigating.
                if (!BleUtils.isBlueEnable()) {
                    boolean isOpenBle = BleUtils.openBle(context);
                    if (!isOpenBle) {
                        ToastUtils.showToast(context.getString(R.string.device_not_open_tip));
                    }
                    return;
                }
                // Opened by route path rather than by class.
                Navigator.INSTANCE.start(context, "/devicePage/connect");
            }

            @Override
            public void onDenied() {
                CommonTipDialog.showPermissionsTip(context, null);
            }
        }, PermissionGroup.BLE_PERMISSIONS);
    }

    private void showOpenGpsDialog() {
        // Two button labels are passed; only the callback set below is handled, and it opens the
        // system location settings.
        String[] topButton = new String[]{getString(R.string.tip40), getString(R.string.tip33)};
        CommonBottomTipDialog commonBottomTipDialog = new CommonBottomTipDialog(context, getString(R.string.tip32), getString(R.string.tip_0925_1), topButton);
        commonBottomTipDialog.setCallBack(() -> {
            // 打开定位设置
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent);
        });
        commonBottomTipDialog.show();
    }

}
