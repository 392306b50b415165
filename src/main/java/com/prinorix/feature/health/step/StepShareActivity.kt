/*
 * Shows a share card for one step record: step count, calories, distance and time passed in
 * through the intent, plus the user's avatar, name and a background picture. The background comes
 * from a horizontal strip. Its first item opens the photo picker, and the rest are images loaded
 * by the view model; the first loaded image becomes the default background. The title bar menu
 * draws the card into a PNG in the app image cache and passes that path to ShareUtils.shareImage.
 */
package com.prinorix.feature.health.step

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ImageUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.network.entity.health.StepShareBean
import com.prinorix.common.storage.UserDao
import com.prinorix.common.utils.AppPath
import com.prinorix.common.utils.ShareUtils
import com.prinorix.commonui.MyTitleBar
import com.prinorix.commonui.utils.ImageUtil
import com.prinorix.commonui.utils.UnitConvertUtils
import com.prinorix.commonui.utils.pictureselector.PictureSelectorUtil
import com.prinorix.feature.health.R
import com.prinorix.feature.health.adapter.StepShareAdapter
import com.prinorix.feature.health.databinding.ActivityStepShareBinding
import com.prinorix.feature.health.viewmodel.StepShareViewModel

class StepShareActivity : BaseActivity<StepShareViewModel, ActivityStepShareBinding>() {
    private val mAdapter = StepShareAdapter()
    override fun initData() {
        super.initData()
        val timeStamp = intent.getStringExtra("timeStamp")
        val step = intent.getStringExtra("step")
        val calorie = intent.getStringExtra("kcal")
        val distance = intent.getStringExtra("distance")
        mBinding.run {
            // A missing or empty value falls back to zero text. The time is shown exactly as
            // passed, with no fallback.
            stepTv.text = if (TextUtils.isEmpty(step)) "0" else step
            calorieTv.text = if (TextUtils.isEmpty(calorie)) "0" else calorie
            distanceTv.text = if (TextUtils.isEmpty(distance)) "0.0" else distance
            time.text = timeStamp
            // Only unit value 1 selects R.string.unit_gongli; any other value shows R.string.mile.
            distanceUnit.text = getString(if (UnitConvertUtils.getUnit() == 1) R.string.unit_gongli else R.string.mile)
        }

        // When getUser returns null, the avatar and name keep their layout defaults.
        val user = UserDao.getUser()
        user?.let {
            ImageUtil.loadImageWithCircleCrop(mBinding.icon, it.avatar)
            mBinding.name.text = it.nickname
        }
    }

    override fun initViews() {
        super.initViews()
        mBinding.mTopBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                super.onClickMenu()
                // Captures the card as it is drawn at that moment, including whichever background
                // is showing.
                val bitmap = ImageUtils.view2Bitmap(mBinding.shareLayout)
                // The current time in milliseconds puts each share into a new file instead of
                // overwriting the previous one.
                val name = AppPath.getAppImageCache() + System.currentTimeMillis() + "_temp_share.png"
                ImageUtils.save(bitmap, name, Bitmap.CompressFormat.PNG)
                ShareUtils.shareImage(this@StepShareActivity, name)
            }
        })
        // Two rows scroll sideways, so the items fill the grid column by column.
        mBinding.recyclerview.layoutManager = GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false)
        mBinding.recyclerview.adapter = mAdapter
        // This entry must stay at position 0, because the click handler treats position 0 as the
        // picker and shifts every other position by one.
        mAdapter.addData(R.drawable.ic_step_camera)
        mAdapter.setOnItemClickListener { _, _, position ->
            if (position != 0) {
                // Item 0 is the camera entry, so images are shifted by one
                val img = mViewModel.imagesData.value!![position - 1].img
                ImageUtil.load(mBinding.ivBg, img)
                // Keeps at most one image marked. The previously selected bean is found by its
                // flag, cleared and redrawn before the tapped item is marked.
                val selectId = mAdapter.data.firstOrNull {
                    it is StepShareBean.StepShareDetailBean && it.select
                }
                if (selectId != null) {
                    val lastSelectBean = selectId as StepShareBean.StepShareDetailBean
                    lastSelectBean.select = false
                    val index = mAdapter.data.indexOf(lastSelectBean)
                    mAdapter.notifyItemChanged(index, index)
                }
                // Every item except the camera entry is assumed to be a StepShareDetailBean, so
                // this cast relies on the adapter's layout.
                val item = mAdapter.data[position] as StepShareBean.StepShareDetailBean
                item.select = true
                mAdapter.notifyItemChanged(position, position)
            } else {
                selectImg()
            }
        }
    }

    /**
     * Picks a single picture to use as the share background
     */
    private fun selectImg() {
        PictureSelectorUtil.selectPicSingle(
            this,
            null,
            object: OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    ImageUtil.load(mBinding.ivBg, result?.get(0)?.realPath)
                }

                // Cancelling leaves the current background unchanged.
                override fun onCancel() {
                }
            }
        )
    }

    override fun loadData() {
        super.loadData()
        mViewModel.getImages()
    }

    override fun addObserve() {
        super.addObserve()
        // Each emission is appended to the items the adapter already holds. The click handler's
        // lookup into imagesData assumes the adapter holds the camera entry followed by this list
        // in the same order.
        mViewModel.imagesData.observe(this) {
            mAdapter.addData(it)
            if (it.isNotEmpty()) {
                // Shows the first image as the background but does not set its select flag.
                ImageUtil.load(mBinding.ivBg, it[0].img)
            }
        }
    }

    companion object {
        /**
         * Callers pass text that is already formatted. The extra keys here must match the ones
         * read in initData.
         */
        fun startStepShareActivity(context: Context, timeStamp: String, step: String, kcal: String, distance: String) {
            val intent = Intent(context, StepShareActivity::class.java)
            intent.putExtra("timeStamp", timeStamp)
            intent.putExtra("step", step)
            intent.putExtra("kcal", kcal)
            intent.putExtra("distance", distance)
            context.startActivity(intent)
        }
    }
}
