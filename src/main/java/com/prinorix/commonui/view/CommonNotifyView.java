/*
 * A notification banner with a title, a content text and three buttons: ignore, don't remind, and
 * settings. The inflated layout is added directly to this FrameLayout. Ignore and don't remind
 * hide the banner before reporting the click, while settings only reports it. The setters return
 * the view itself, so a banner can be configured in one chained expression. The click listener is
 * optional.
 */
package com.prinorix.commonui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.prinorix.commonui.R;
import com.prinorix.commonui.databinding.LayoutCommonNotifyBinding;

public class CommonNotifyView extends FrameLayout {

    private final LayoutCommonNotifyBinding mBinding;

    private BtnClickListener mClickListener;

    public CommonNotifyView(Context context) {
        this(context, null);
    }

    public CommonNotifyView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CommonNotifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With attachToParent set to true, the layout's children become children of this view, so
        // callers need not add them.
        mBinding = LayoutCommonNotifyBinding.inflate(LayoutInflater.from(context), this, true);

        // These are the default labels. Only the confirm label can be replaced later, through
        // setConfirm.
        mBinding.tvIgnore.setText(context.getString(R.string.btn_ignore));
        mBinding.tvClose.setText(context.getString(R.string.btn_no_remind));
        mBinding.tvConfirm.setText(context.getString(R.string.btn_setting));

        mBinding.tvIgnore.setOnClickListener(v -> {
            // The banner is hidden first, so it goes away even when no listener is set.
            setVisibility(GONE);
            if (mClickListener != null) {
                mClickListener.onIgnoreClick();
            }
        });

        mBinding.tvClose.setOnClickListener(v -> {
            setVisibility(GONE);
            if (mClickListener != null) {
                mClickListener.onCloseClick();
            }
        });

        // Confirm leaves the banner visible; hiding it after a confirm is up to the listener.
        mBinding.tvConfirm.setOnClickListener(v -> {
            if (mClickListener != null) {
                mClickListener.onConfirmClick();
            }
        });
    }

    /**
     * Each setter returns this for chaining, as in new
     * CommonNotifyView(ctx).setTitle(a).setContent(b).setBtnClickListener(l). The int overloads
     * take string resource ids.
     */
    public CommonNotifyView setTitle(String s) {
        mBinding.tvTitle.setText(s);
        return this;
    }

    public CommonNotifyView setTitle(int resId) {
        mBinding.tvTitle.setText(resId);
        return this;
    }

    public CommonNotifyView setContent(String s) {
        mBinding.tvContent.setText(s);
        return this;
    }

    public CommonNotifyView setContent(int resId) {
        mBinding.tvContent.setText(resId);
        return this;
    }

    public CommonNotifyView setConfirm(String s) {
        mBinding.tvConfirm.setText(s);
        return this;
    }

    public CommonNotifyView setConfirm(int resId) {
        mBinding.tvConfirm.setText(resId);
        return this;
    }

    public CommonNotifyView setBtnClickListener(BtnClickListener listener) {
        mClickListener = listener;
        return this;
    }

    /**
     * The callbacks have empty default bodies, so a subclass overrides only the ones it needs.
     */
    public abstract static class BtnClickListener {
        public void onIgnoreClick() {
        }

        public void onCloseClick() {
        }

        public void onConfirmClick() {
        }
    }
}
