/*
 * Decides where to go after a login or a binding, based on the UserModel cached in UserDao, and
 * finishes the calling activity in both branches.
 */
package com.prinorix.micfit.view.user.login;

import android.app.Activity;
import android.os.Bundle;

import com.prinorix.common.storage.UserDao;
import com.prinorix.common.storage.model.UserModel;
import com.prinorix.commponent.Navigator;
import com.prinorix.feature.user.info.SetSexActivity;
import com.prinorix.micfit.view.MainActivity;
import com.prinorix.micfit.view.user.login.viewmodel.LoginRepository;

public class UserBindUtils{

    public static void bindSuccessJump(Activity activity){
        UserModel userModel = UserDao.getUser();
        // When the user's info value is anything other than 3, the token and area id go to
        // SetSexActivity with isInit set, and both initUserInfo and MainActivity are skipped.
        if (userModel.getInfo() != 3) {
            Bundle bundle = new Bundle();
            bundle.putString("token", userModel.getToken());
            bundle.putInt("areaId", userModel.getAreaId());
            bundle.putBoolean("isInit",true);
            Navigator.INSTANCE.start(activity, SetSexActivity.class,bundle);
            activity.finish();
            return;
        }
        LoginRepository.Companion.getInstance().initUserInfo();
        Navigator.INSTANCE.start(activity, MainActivity.class);
        activity.finish();
    }
}
