/*
 * Tests ContactActivity's push list, stored as contact JSON in the device settings for
 * WatchLink.MAC. PickedContact is registered under the authority "picked.contact" and answers any
 * query with one row holding a number and a name. pick() starts the phone picker, then feeds the
 * screen a RESULT_OK whose data URI points at that provider. This makes the screen read the same
 * contact every time. The three tests cover a first pick becoming SOS, a repeated number being
 * skipped, and SOS moving to the next contact when the SOS one is deleted.
 */
package com.prinorix.feature.device.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.prinorix.common.storage.DeviceSettingDao;
import com.prinorix.common.storage.model.DeviceSettingModel;
import com.prinorix.common.temp.model.ContactModel;
import com.prinorix.commponent.module.device.work.SetContactUtil;
import com.prinorix.feature.device.R;
import com.prinorix.feature.device.WatchLink;
import com.prinorix.feature.device.adapter.ContactAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A contact picked from the phone book joins the push list, which is stored for the watch. */
@RunWith(RobolectricTestRunner.class)
public class ContactJobsTest {

    /** The phone book row the picker hands back. */
    public static class PickedContact extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * The URI, projection, selection and order are all ignored, so every query gets the same
         * single-row cursor.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{Phone.NUMBER, Phone.DISPLAY_NAME});
            cursor.addRow(new Object[]{"13800000000", "Ann"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private static ContactModel[] stored() {
        // Reads the settings again on each call, so every check sees what the screen last saved.
        return new Gson().fromJson(DeviceSettingDao.getDeviceSettingModel(WatchLink.MAC).getContactJson(), ContactModel[].class);
    }

    /** Opens the screen and hands it the picker's answer for the request addContact makes. */
    private static void pick(ContactActivity screen) {
        Intent picker = new Intent(Intent.ACTION_PICK).setType("vnd.android.cursor.dir/phone_v2");
        // Robolectric's receiveResult finds the request code by matching this started intent, so
        // the intent must be started first and then reused below.
        screen.startActivityForResult(picker, 10002);
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://picked.contact/1")));
    }

    @Test
    public void firstPickedContactIsStoredAsSos() {
        WatchLink.connect("1");
        // The provider must be registered before the pick, under the same authority as the result
        // URI.
        Robolectric.buildContentProvider(PickedContact.class).create("picked.contact");
        ContactActivity screen = Robolectric.buildActivity(ContactActivity.class).setup().get();
        pick(screen);

        assertEquals(1, stored().length);
        assertEquals("13800000000", stored()[0].getPhone());
        // With the list empty before the pick, the only contact becomes the SOS one.
        assertTrue(stored()[0].isSos());
    }

    @Test
    public void aNumberAlreadyListedIsNotAddedAgain() {
        WatchLink.connect("1");
        Robolectric.buildContentProvider(PickedContact.class).create("picked.contact");
        ContactActivity screen = Robolectric.buildActivity(ContactActivity.class).setup().get();
        pick(screen);
        // Both picks return the same number, so the second must leave the list at one.
        pick(screen);

        assertEquals(1, stored().length);
    }

    @Test
    public void deletingTheSosContactMarksTheNextOne() {
        WatchLink.connect("1");
        // A push that an earlier test left waiting for the watch would make the screen ignore the delete.
        if (SetContactUtil.getInstance().isStart()) {
            // onFail is called only when a push is running, so a screen that isn't waiting is left
            // alone.
            SetContactUtil.getInstance().onFail();
        }
        // Ann is marked SOS and Bob isn't. Both are saved as JSON before the screen opens, so the
        // list loads with Ann at index 0.
        ContactModel ann = new ContactModel("Ann", "13800000000");
        ann.setSos(true);
        DeviceSettingModel settings = DeviceSettingDao.getDeviceSettingModel(WatchLink.MAC);
        settings.setContactJson(new Gson().toJson(new ContactModel[]{ann, new ContactModel("Bob", "13900000000")}));
        DeviceSettingDao.save(settings);
        ContactActivity screen = Robolectric.buildActivity(ContactActivity.class).setup().get();
        ContactAdapter list = (ContactAdapter) ((RecyclerView) screen.findViewById(R.id.mRecyclerView)).getAdapter();
        // onClickDel is called directly with the adapter's first item instead of through a row
        // view.
        screen.onClickDel(list.getData().get(0));

        assertEquals(1, list.getData().size());
        // The only remaining entry is Bob, who must now carry the SOS mark.
        assertTrue(list.getData().get(0).isSos());
    }
}
