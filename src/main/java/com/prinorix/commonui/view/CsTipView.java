/*
 * Shows a tip built by joining two string resources. Only the second part is styled: it gets a
 * fixed color and is made clickable, and a tap on it starts an activity given by a fixed class
 * name. The link is active because the TextView is given a LinkMovementMethod.
 */
package com.prinorix.commonui.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.prinorix.commonui.R;
import com.prinorix.commonui.databinding.LayoutCsTipBinding;

public class CsTipView extends LinearLayout {

    private LayoutCsTipBinding mBinding;

    public CsTipView(Context context) {
        this(context, null);
    }

    public CsTipView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CsTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = LayoutCsTipBinding.inflate(LayoutInflater.from(context), this, true);

        String tip = context.getString(R.string.heart_des_tip);
        String tip2 = context.getString(R.string.heart_des_tip2);
        String tipText = tip + tip2;
        SpannableStringBuilder style = new SpannableStringBuilder().append(tipText);
        // The styled range is the first place the second string occurs in the joined text. For
        // example, "abc" + "de" gives "abcde" with a range of 3 to 5. If the second string also
        // occurs inside the first, the span lands on that earlier match.
        int start = tipText.indexOf(tip2);
        int end = start + tip2.length();
        ClickableSpan what = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.setClassName(context, "com.prinorix.micfit.view.app.help.EditHelpActivity");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        style.setSpan(what, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#1C80C5")) {
        };
        style.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without this movement method, taps on the TextView would not reach the ClickableSpan.
        mBinding.csTip.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.csTip.setText(style);
    }
}
