/*
 * Handles a deep-link intent by checking that its URI path is one of three whitelisted paths,
 * routing it and then closing itself, so the activity never stays on screen. Only "/main" leads
 * anywhere, and only for a logged-in user.
 */
package com.prinorix.micfit.view

import android.net.Uri
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.storage.UserDao
import com.prinorix.commponent.Navigator
import com.prinorix.micfit.databinding.ActivityDeeplinkBinding

class DeeplinkActivity: BaseActivity<BaseViewModel, ActivityDeeplinkBinding>() {

    private val pathWhiteList = listOf("/main", "/health", "/sport")

    override fun initData() {
        super.initData()
        val uri = intent.data
        if(!verifyUri(uri)){
            finish()
            return
        }

        // verifyUri has already rejected a null URI and any path outside the whitelist, so both
        // non-null assertions hold here.
        val path = uri!!.path
        jump(path!!)
        finish()
    }

    private fun jump(path: String){

        when(path){
            "/main" -> {
                if(!UserDao.hasLogin()){
                    return
                }
                Navigator.start(this@DeeplinkActivity, MainActivity::class.java)
            }
        }
    }

    private fun verifyUri(uri: Uri?): Boolean{

        if(uri == null ){
            return false
        }
        val path = uri.path
        // A null path is rejected too, because the list holds only non-null strings.
        if(!pathWhiteList.contains(path)){
            return false
        }

        return true
    }

}
