/*
 * Edits the contact list stored for the connected device. The list is loaded from the contact JSON
 * in DeviceSettingModel, and the user can add a phone contact, delete one or mark one as SOS. Each
 * change is saved back as JSON through DeviceSettingDao. When DeviceDao reports support for 119 or
 * 123, single-contact updates go through SetRttContactUtil; otherwise the whole list goes out
 * through send and SetContactUtil. A settings-change callback reloads the list from storage, a
 * lost connection closes the screen, and the title-bar add menu is tied to a cap of eight
 * contacts.
 */
package com.prinorix.feature.device.setting;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.permissions.PermissionsManager;
import com.prinorix.common.storage.DeviceDao;
import com.prinorix.common.storage.DeviceInfoDao;
import com.prinorix.common.storage.DeviceSettingDao;
import com.prinorix.common.storage.model.DeviceInfoModel;
import com.prinorix.common.storage.model.DeviceSettingModel;
import com.prinorix.common.temp.model.ContactModel;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.commonui.dialog.CommonTipDialog;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.bi.PageEventConstants;
import com.prinorix.commponent.module.bi.PageEventManager;
import com.prinorix.commponent.module.device.DeviceSettingUpListener;
import com.prinorix.commponent.module.device.DeviceState;
import com.prinorix.commponent.module.device.DeviceStateListener;
import com.prinorix.commponent.module.device.work.SetContactUtil;
import com.prinorix.commponent.module.device.work.SetRttContactUtil;
import com.prinorix.feature.device.R;
import com.prinorix.feature.device.adapter.ContactAdapter;
import com.prinorix.feature.device.databinding.ActivityContactBinding;

import java.util.ArrayList;
import java.util.List;

public class ContactActivity extends BaseActivity<BaseViewModel, ActivityContactBinding>
        implements ContactAdapter.OnContactAdapterCallBack {

    private ContactAdapter adapter;

    /**
     * Working copy of the stored contact JSON. The adapter, the SOS flags and the eight-entry cap
     * all act on this list, and it is serialized back whenever a change is saved.
     */
    private List<ContactModel> mList;

    private DeviceInfoModel deviceInfoModel;

    private DeviceSettingModel deviceSettingModel;

    //连接状态变化监听
    private final DeviceStateListener mStateListener = (state) -> {
        if (state.getState() != DeviceState.STATE_CONNECTED) {
            finish();
        }
    };

    //数据变化监听
    private final DeviceSettingUpListener mListener = () -> refreshData();

    @Override
    protected void loadData() {

    }

    @Override
    protected void initData() {
        refreshData();
        ServiceManager.getDeviceService().registerSettingChangeListener(mListener);
    }

    private void refreshData() {
        // Both models are read for the MAC that getConnectingMac returns; if either is missing,
        // the screen finishes with a tip.
        deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(ServiceManager.getDeviceService().getConnectingMac());
        deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(ServiceManager.getDeviceService().getConnectingMac());

        if (deviceInfoModel == null || deviceSettingModel == null) {
            finish();
            ToastUtils.showToast(StringUtils.getString(R.string.tip18));
        }
        // The stored JSON is parsed into a new ArrayList. Each refresh also creates a new adapter
        // with dragging and swiping enabled, which replaces the old one.
        mList = new Gson().fromJson(deviceSettingModel.getContactJson(), new TypeToken<ArrayList<ContactModel>>() {
        }.getType());
        adapter = new ContactAdapter(this, mList, this);
        adapter.getDraggableModule().setDragEnabled(true);
        adapter.getDraggableModule().setSwipeEnabled(true);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initViews() {
        // initListener reads adapter, which refreshData creates, so the adapter must already exist
        // when this runs.
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The menu shows with zero to seven contacts and hides at eight, which matches the early
        // return in addContact.
        mBinding.mTopBar.isShowMenu(mList.size() < 8);
        PageEventManager.get().onPageStart(PageEventConstants.PAGE_DEVICE_CONTACT);
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageEventManager.get().onPageEnd(PageEventConstants.PAGE_DEVICE_CONTACT);
    }

    protected void initListener() {
        ServiceManager.getDeviceService().registerStateChangeListener(mStateListener);
        mBinding.mTopBar.setCallBack(new MyTitleBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                onBackPressed();
            }

            @Override
            public void onClickMenu() {
                addContact();
            }
        });
        adapter.getDraggableModule().setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int i) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int i, RecyclerView.ViewHolder viewHolder1, int i1) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int i) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // 10002 is the request code that addContact's picker uses.
        if (requestCode == 10002) {
            Uri contactData = data.getData();
            String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};
            Cursor cursor = getContentResolver().query(contactData, projection, null, null, null);
            ContactModel tmpModel = null;
            List<ContactModel> tmpArray = new ArrayList<>();
            try {
                // Only the first row of the picked result is read. A number already in the list
                // shows a toast and returns before anything changes, and the finally block still
                // closes the cursor.
                if (cursor != null && cursor.moveToFirst()) {
                    int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                    int numberFieldColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    String name = cursor.getString(nameFieldColumnIndex);
                    String number = cursor.getString(numberFieldColumnIndex);
                    tmpModel = new ContactModel(name, number);
                    if (mList.size() > 0) {
                        if (isExistByContactModels(mList, tmpModel)) {
                            ToastUtils.showToast(getResources().getText(R.string.contact_is_added));
                            return;
                        } else {
                            tmpArray.add(tmpModel);
                        }
                    } else {
                        tmpArray.add(tmpModel);
                    }
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // A pick that returns no row adds, saves and sends nothing.
            if (tmpModel == null) {
                return;
            }
            // When the list was empty, the first contact added becomes the SOS holder.
            if (mList.isEmpty() && !tmpArray.isEmpty()) {
                tmpArray.get(0).setSos(true);
            }
            mList.addAll(tmpArray);
            adapter.notifyDataSetChanged();
            // When 119 or 123 is supported, only the new contact is sent, with code 1, and the
            // whole list is saved locally. Otherwise send saves the list, pushes all of it to the
            // device and refreshes the menu.
            if (DeviceDao.isSupport(119) || DeviceDao.isSupport(123)) {
                SetRttContactUtil.getInstance().start();
                SetRttContactUtil.getInstance().setRttContact(tmpModel, 1);
                deviceSettingModel.setContactJson(new Gson().toJson(mList));
                DeviceSettingDao.save(deviceSettingModel);
            } else {
                send();
                mBinding.mTopBar.isShowMenu(mList.size() < 8);
            }
        }


    }


    @Override
    public void onClickDel(ContactModel model) {
        // Deletions are ignored while SetContactUtil reports a send in progress.
        if (SetContactUtil.getInstance().isStart()) {
            return;
        }
        // Keeps an SOS holder: if no contact is marked, the first one is. The check runs on the
        // list after removal.
        mList.remove(model);
        boolean isSetSos = false;
        for (ContactModel m : mList) {
            if (m.isSos()) {
                isSetSos = true;
                break;
            }
        }
        // For example, deleting SOS holder A from [A, B, C] leaves [B, C] with no mark, so B
        // receives it.
        if (!isSetSos && !mList.isEmpty()) {
            mList.get(0).setSos(true);
        }
        // The RTT path sends only the removed contact, with code 2, then saves the JSON. The other
        // path sends the full remaining list through send.
        if (DeviceDao.isSupport(119) || DeviceDao.isSupport(123)) {
            SetRttContactUtil.getInstance().start();
            SetRttContactUtil.getInstance().setRttContact(model, 2);
            mList.remove(model);
            deviceSettingModel.setContactJson(new Gson().toJson(mList));
            DeviceSettingDao.save(deviceSettingModel);
            mBinding.mTopBar.isShowMenu(mList.size() < 8);
        } else {
            mList.remove(model);
            send();
            mBinding.mTopBar.isShowMenu(mList.size() < 8);

        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClickSOS(ContactModel model) {
        if (SetContactUtil.getInstance().isStart()) {
            return;
        }
        // The entry at pos is marked and every other entry is cleared. A model not in the list
        // gives -1, which clears every mark. For example, choosing the third of four contacts sets
        // the flags false, false, true, false.
        int pos = mList.indexOf(model);
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setSos(i == pos);
        }
        adapter.notifyDataSetChanged();
        // On devices supporting 119 or 123, SetRttContactUtil is reset with setNull; then the full
        // list goes out through send, as it does for other devices.
        if (DeviceDao.isSupport(119) || DeviceDao.isSupport(123)) {
            SetRttContactUtil.getInstance().setNull();
        }
        send();
    }


    /*************************     权限    ********************************/
    private void addContact() {
        // Adding stops at eight contacts and while a list send is running. Otherwise READ_CONTACTS
        // is checked, and a denial shows the permission tip instead of the picker.
        if (mList.size() == 8) {
            return;
        }
        if (SetContactUtil.getInstance().isStart()) {
            return;
        }
        PermissionsManager.queryPermission(new PermissionsManager.Callback() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("vnd.android.cursor.dir/phone_v2");//相当于intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                // The picker lists phone entries; the chosen row comes back to onActivityResult
                // under 10002.
                startActivityForResult(intent, 10002);
            }

            @Override
            public void onDenied() {
                CommonTipDialog.showPermissionsTip(context, null);
            }
        }, Manifest.permission.READ_CONTACTS);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the state listener added in initListener and the settings listener added in
        // initData.
        ServiceManager.getDeviceService().unregisterStateChangeListener(mStateListener);
        ServiceManager.getDeviceService().unregisterSettingChangeListener(mListener);
    }

    /**
     * 下发数据
     */
    public void send() {
        // Stores the list as JSON locally, then hands the same list to SetContactUtil for the
        // device. While that reports isStart, addContact, onClickDel and onClickSOS refuse
        // changes.
        deviceSettingModel.setContactJson(new Gson().toJson(mList));
        DeviceSettingDao.save(deviceSettingModel);
        SetContactUtil.getInstance().start(mList);
    }

    /**
     * Matches on phone number alone, so the same number under another name counts as present. The
     * loop scans every entry without stopping early; for example, with numbers 111 and 222 stored,
     * a new 222 returns true.
     */
    public boolean isExistByContactModels(List<ContactModel> contactModels, ContactModel sContactModel) {
        boolean isExist = false;
        for (int i = 0; i < contactModels.size(); i++) {
            if (contactModels.get(i).getPhone().equals(sContactModel.getPhone())) {
                isExist = true;
            }
        }
        return isExist;
    }

}
