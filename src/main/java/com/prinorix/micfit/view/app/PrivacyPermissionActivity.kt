/*
 * Two-step consent screen that shows privacy text first and a permission page second, then returns
 * RESULT_OK or RESULT_CANCELED to whoever started it. initData fills four sections, each built
 * from a styled title followed by a plain description. initViews builds the agreement line with
 * two tappable links and wires the buttons. Confirm swaps to the permission page without
 * finishing, so only the know button reports OK, while cancel reports cancelled; both finish the
 * activity.
 */
package com.prinorix.micfit.view.app

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.utils.StringUtils
import com.prinorix.commponent.ServiceManager
import com.prinorix.commponent.module.h5.H5Config
import com.prinorix.micfit.R
import com.prinorix.micfit.databinding.ActivityPrivacyPermissionBinding

class PrivacyPermissionActivity : BaseActivity<BaseViewModel, ActivityPrivacyPermissionBinding>() {

    override fun initData() {
        super.initData()
        mBinding.personContent.text =
            setSpannableStyle(getString(R.string.privacy_info_title), getString(R.string.privacy_info_desc))
        mBinding.sportContent.text = setSpannableStyle(
            getString(R.string.privacy_sport_title),
            getString(R.string.privacy_sport_desc)
        )
        mBinding.healthContent.text = setSpannableStyle(
            getString(R.string.privacy_health_title),
            getString(R.string.privacy_health_desc)
        )
        mBinding.conventionalContent.text = setSpannableStyle(
            getString(R.string.privacy_common_title),
            getString(R.string.privacy_common_desc)
        )
    }

    override fun initViews() {
        super.initViews()
        setTipText()
        // Confirming does not return yet; it hides both privacy buttons and shows the permission
        // page, so RESULT_OK can only come from tvKnow after that page is seen.
        mBinding.ture.setOnClickListener {
            mBinding.ture.visibility = View.GONE
            mBinding.cancel.visibility = View.GONE

            mBinding.tvKnow.visibility = View.VISIBLE
            mBinding.privacyScrollview.visibility = View.GONE
            mBinding.permissionScrollview.visibility = View.VISIBLE
        }
        mBinding.cancel.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
        mBinding.tvKnow.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Joins title and description and styles only the title: 14 dp converted to pixels and
     * color_333333, with no family or style given. For a title of length 4 the span covers 0 until
     * 4, and INCLUSIVE_EXCLUSIVE lets text inserted at the start take the style while the
     * description stays plain.
     */
    private fun setSpannableStyle(value: String, endValue: String): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        // Kotlin's vararg append adds both strings in order, so the description starts right at
        // value.length.
        sb.append(value, endValue)
        val rankStyle = TextAppearanceSpan(
            null, 0,
            SizeUtils.dp2px(14f),
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_333333)), null
        )
        sb.setSpan(rankStyle, 0, value.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return sb
    }

    /**
     * 设置提示文本
     */
    private fun setTipText() {
        val sb = SpannableStringBuilder()
        val usd1: String = StringUtils.getString(R.string.user_agreement)
        val usd2 = StringUtils.getString(R.string.privacy_agreement)
        // The template is filled with the agreement name, tip70 and the privacy name; the link
        // ranges below are found by searching this formatted text for those same two names.
        val content =
            getString(
                R.string.priavte_tip_content, StringUtils.getString(R.string.user_agreement),
                StringUtils.getString(R.string.tip70), StringUtils.getString(R.string.privacy_agreement)
            )
        sb.append(content)
        val span1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ServiceManager.getH5Service().open(
                    context, H5Config.Builder()
                        .setTitle(StringUtils.getString(R.string.protocol_yonghuxieyi))
                        .setUrl("https://h5.vendor.example/app/user_agreement_en.html")
                        .build()
                )
            }

            // Not calling super keeps ClickableSpan from applying its default link color and
            // underline; the color comes instead from the separate ForegroundColorSpan laid over
            // the same range.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        // Uses the first occurrence of the name; the name must appear in content, since indexOf
        // returns -1 otherwise and setSpan rejects a negative start.
        sb.setSpan(span1, content.indexOf(usd1), content.indexOf(usd1) + usd1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val span2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ServiceManager.getH5Service().open(
                    context, H5Config.Builder()
                        .setTitle(StringUtils.getString(R.string.protocol_yinsizhengce))
                        .setUrl("https://h5.vendor.example/app/privacy_policy_en.html")
                        .build()
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        sb.setSpan(span2, content.indexOf(usd2), content.indexOf(usd2) + usd2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val yellow = ForegroundColorSpan(Color.parseColor("#FF7300"))
        // Each color span covers exactly the same range as its clickable span, so only the two
        // names are recolored.
        sb.setSpan(yellow, content.indexOf(usd1), content.indexOf(usd1) + usd1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val yellow2 = ForegroundColorSpan(Color.parseColor("#FF7300"))
        sb.setSpan(yellow2, content.indexOf(usd2), content.indexOf(usd2) + usd2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.agreeContent.text = sb
        // LinkMovementMethod routes touches to the ClickableSpans; without it neither onClick is
        // ever called.
        mBinding.agreeContent.movementMethod = LinkMovementMethod.getInstance()
    }
}
