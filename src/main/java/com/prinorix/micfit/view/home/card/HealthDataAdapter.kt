/*
 * Builds the home screen's grid of health cards. The init block registers a view binding inflater
 * under each view type number. onCreateDefViewHolder inflates the registered layout and sizes it
 * from the screen width. convert then fills the card. It picks the work by binding class, and for
 * data cards also by item.dataType. Data cards go to the shared ShowCardHelper, while empty
 * placeholder cards get a title, description and icon chosen by dataType in initEmpty or
 * initBigCardEmpty.
 */
package com.prinorix.micfit.view.home.card

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.prinorix.common.log.LogUtils
import com.prinorix.commonui.viewHolder.BaseMultiAdapter
import com.prinorix.commonui.viewHolder.BaseViewHolder
import com.prinorix.micfit.R
import com.prinorix.micfit.databinding.ItemBigNoneLayoutBinding
import com.prinorix.micfit.databinding.ItemHolderBsBinding
import com.prinorix.micfit.databinding.ItemHolderHomeColumnarBinding
import com.prinorix.micfit.databinding.ItemHolderMenstrualBinding
import com.prinorix.micfit.databinding.ItemHolderNormalBinding
import com.prinorix.micfit.databinding.ItemHolderSleepBinding
import com.prinorix.micfit.databinding.ItemHolderTemperatureBinding
import com.prinorix.micfit.databinding.ItemHolderValidBinding
import com.prinorix.micfit.databinding.ItemHomeEditLayoutBinding
import com.prinorix.micfit.databinding.LayoutNoneBinding
import com.prinorix.micfit.util.ScreenUtils

class HealthDataAdapter : BaseMultiAdapter<HealthMultiItemEntity>() {

    /**
     * One helper instance serves every bound holder, so any state it keeps is shared across all
     * data cards.
     */
    private val showCardHelp = ShowCardHelper()

    init {
        /**
         * 小卡片
         */
        addViewBinding(0, ItemHolderNormalBinding::inflate)
        // These numbers are the keys that onCreateDefViewHolder later uses to look up the
        // inflater, so each card type needs its own distinct number.
        addViewBinding(3, ItemHolderSleepBinding::inflate)
        addViewBinding(5, ItemHolderTemperatureBinding::inflate)
        addViewBinding(6, ItemHolderBsBinding::inflate)
        addViewBinding(4, ItemHolderValidBinding::inflate)
        /**
         * 无数据空页面
         */
        addViewBinding(1, LayoutNoneBinding::inflate)
        // Type 2 is the large empty card sized as a square, while type 1 is the small empty card
        // that gets roughly half the height.
        addViewBinding(2, ItemBigNoneLayoutBinding::inflate)
        // Type -1 is the edit layout; convert stretches it across every column of the staggered
        // grid.
        addViewBinding(-1, ItemHomeEditLayoutBinding::inflate)


        /**
         * 小卡片[Columnar]
         */
        addViewBinding(7, ItemHolderHomeColumnarBinding::inflate)

        // Registers the start button as a clickable child; setBigNoneData fills in this button's
        // text and colour.
        addChildClickViewIds(R.id.tv_holder_start)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewBinding> {
        // Looks up the inflater that init registered for this view type.
        val createMethod = bindings[viewType]
        // Passing false leaves the view unattached so the RecyclerView can attach it, while
        // inflating against parent still gives the root its layoutParams.
        val binding = createMethod.invoke(LayoutInflater.from(parent.context), parent, false)
        val layoutParams = binding.root.layoutParams
        val screenWidth = ScreenUtils.getScreenWidth(context)
        val divider = ScreenUtils.dip2px(context, 6F)
        // Two 6 dp gaps are taken off before halving, for example a 1080 px screen with a divider
        // of 18 px gives (1080 - 36) / 2 = 522 px per card.
        val width = (screenWidth - divider * 2) / 2
        // Every data card and the large empty card become squares with side width, so two fit side
        // by side in a row.
        if ((binding is ItemHolderNormalBinding || binding is ItemHolderSleepBinding
                || binding is ItemHolderTemperatureBinding || binding is ItemHolderValidBinding || binding is ItemBigNoneLayoutBinding
                || binding is ItemHolderBsBinding || binding is ItemHolderHomeColumnarBinding) && binding !is ItemHolderMenstrualBinding
        ) {
            layoutParams.width = width
            layoutParams.height = width
        } else if (binding is LayoutNoneBinding) {
            layoutParams.width = width
            // With width 522 and divider 18 this gives (504) / 2 + 9 = 261 px; both halves use
            // integer division.
            layoutParams.height = (width - divider) / 2 + divider / 2
        }
        // Bindings that match neither branch, such as the edit layout, keep the size they were
        // inflated with.
        return BaseViewHolder(binding)
    }

    override fun convert(holder: BaseViewHolder<ViewBinding>, item: HealthMultiItemEntity) {
        LogUtils.i("HealthDataAdapter", "data = ${item.entity.size} ; dataType = ${item.dataType} ; type = ${item.type}")
        when (val mBinding = holder.binding) {
            is ItemHomeEditLayoutBinding -> {
                (mBinding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
            }
            is LayoutNoneBinding -> {
                initEmpty(mBinding, item.dataType)
            }
            is ItemBigNoneLayoutBinding -> {
                initBigCardEmpty(mBinding, item.dataType)
            }
            is ItemHolderNormalBinding -> {
                // For the normal small card, dataType selects which metric helper fills it; values
                // not listed here leave the views as they already are.
                when (item.dataType) {
                    0 -> {
                        showCardHelp.showSport(mBinding, item)
                    }
                    3 -> {
                        showCardHelp.showWeight(mBinding, item)
                    }
                    9 -> {
                        showCardHelp.showBreath(mBinding,item)
                    }
                    2 -> {
                        showCardHelp.showHeart(mBinding, item)
                    }
                    4 -> {
                        showCardHelp.showBloodPressure(mBinding, item)
                    }

                }
            }
            is ItemHolderSleepBinding -> {
                showCardHelp.showSleep(mBinding, item)
            }
            is ItemHolderValidBinding -> {
                showCardHelp.showValid(mBinding, item)
            }
            is ItemHolderTemperatureBinding -> {
                showCardHelp.showTemperature(mBinding, item)
            }
            is ItemHolderBsBinding -> {
                showCardHelp.showBloodSugar(mBinding, item)
            }
            is ItemHolderHomeColumnarBinding -> {
                // The columnar card is shared by two metrics, dataType 5 and 7, each drawn by its
                // own helper method.
                when (item.dataType) {
                    5 -> {
                        showCardHelp.showBloodOxygen(mBinding, item)
                    }
                    7 -> {
                        showCardHelp.showPressure(mBinding, item)
                    }
                }
            }
        }
    }

    private fun initEmpty(binding: LayoutNoneBinding, type: Int) {
        binding.tvHolderTitle.isSelected = true
        // The type is the item's dataType; each branch picks a string resource pair and an icon,
        // and unlisted values leave the card's previous texts and icon in place.
        when (type) {
            4 -> {
                //血压
                setNoneData(
                    binding,
                    context.getString(R.string.home_xueya),
                    context.getString(R.string.blood_pressure_desc),
                    R.mipmap.ic_home_bloodpressure
                )

            }
            5 -> {
                //血氧
                setNoneData(
                    binding,
                    context.getString(R.string.home_xueyang),
                    context.getString(R.string.bloodOxygen_desc),
                    R.mipmap.ic_home_bloodoxygen
                )
            }
            7 -> {
                //压力
                setNoneData(
                    binding,
                    context.getString(R.string.home_pilaodu),
                    context.getString(R.string.pressure_desc),
                    R.mipmap.ic_home_fatigue
                )
            }
            8 -> {
                //体温
                setNoneData(
                    binding,
                    context.getString(R.string.tiwen),
                    context.getString(R.string.temperature_desc),
                    R.mipmap.ic_home_temperature
                )
            }
            9 -> {
                //呼吸
                setNoneData(
                    binding,
                    context.getString(R.string.tip_21_0628_liu_1),
                    context.getString(R.string.breathe_desc),
                    R.mipmap.ic_home_hx
                )

            }
            10 -> {
                //免疫力
                setNoneData(
                    binding,
                    context.getString(R.string.mianyili),
                    context.getString(R.string.immunity_desc),
                    R.mipmap.ic_home_immunity
                )

            }
            11 -> {
                //有效活动
                setNoneData(
                    binding,
                    context.getString(R.string.youxiaohuodong),
                    context.getString(R.string.meituo_desc),
                    R.mipmap.ic_home_validactivity
                )
            }
            6 -> {
                //血糖
                setNoneData(
                    binding,
                    context.getString(R.string.tip_21_0427_06),
                    context.getString(R.string.blood_sugar_desc),
                    R.mipmap.ic_home_bloodglucose
                )

            }
        }
    }

    /**
     * Writes the chosen title, description and icon into the small empty card's views.
     */
    private fun setNoneData(mBinding: LayoutNoneBinding, title: String, desc: String, icon: Int) {
        mBinding.tvHolderTitle.text = title
        mBinding.tvHolderDesc.text = desc
        mBinding.ivHolderIcon.setImageResource(icon)
    }

    /**
     * The large empty card covers dataType 0 to 3 and adds a button label and accent colour; other
     * values leave the card unchanged.
     */
    private fun initBigCardEmpty(binding: ItemBigNoneLayoutBinding, type: Int) {
        when (type) {
            0 -> {
                setBigNoneData(
                    binding,
                    context.getString(R.string.home_yundongjilv),
                    context.getString(R.string.sport_desc),
                    R.mipmap.ic_sport_srecord_bg,
                    context.getString(R.string.sport_tip),
                    ContextCompat.getColor(context, R.color.color_ff7300)
                )
            }
            1 -> {
                setBigNoneData(
                    binding,
                    context.getString(R.string.sleep),
                    context.getString(R.string.sleep_desc),
                    R.mipmap.ic_sleep_none_bg,
                    context.getString(R.string.sleep_tip),
                    ContextCompat.getColor(context, R.color.color_7872E0)
                )
            }
            2 -> {
                setBigNoneData(
                    binding,
                    context.getString(R.string.heart_healthy),
                    context.getString(R.string.heart_desc),
                    R.mipmap.ic_heart_none_bg,
                    context.getString(R.string.heart_tip),
                    ContextCompat.getColor(context, R.color.color_FF576E)
                )
            }
            3 -> {
                setBigNoneData(
                    binding,
                    context.getString(R.string.weight_management),
                    context.getString(R.string.weight_desc),
                    R.mipmap.ic_weight_none_bg,
                    context.getString(R.string.weight_tip),
                    ContextCompat.getColor(context, R.color.color_41D2C7)
                )
            }
        }
    }

    private fun setBigNoneData(
        mBinding: ItemBigNoneLayoutBinding, title: String, desc: String, icon: Int, btnDesc: String, btnColor: Int
    ) {
        mBinding.tvHolderTitle.isSelected = true
        mBinding.tvHolderTitle.text = title
        mBinding.tvHolderDesc.text = desc
        // Glide loads the drawable resource, centre-crops it to the view, then rounds its corners
        // by 12 px; the crop runs first so the rounding applies to the final visible bounds.
        Glide.with(context)
            .load(icon)
            .apply(RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), RoundedCorners(12))))
            .into(mBinding.ivHolderIcon)
        // The button text and colour are set on each bind, so a recycled holder takes on the
        // current dataType's look.
        mBinding.tvHolderStart.text = btnDesc
        mBinding.tvHolderStart.setTextColor(btnColor)
    }
}
