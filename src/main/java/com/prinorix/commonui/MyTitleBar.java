/*
 * Custom title bar built from a layout binding. The constructor reads TopBar attributes, pads the
 * top by the status bar height, and fills in a back image, title, menu text, menu image and expand
 * image, hiding menu parts that have no text or image. Clicks on the back image, menu text, menu
 * image area and expand area are forwarded to one OnTopBarCallBack set by setCallBack; clicks
 * before that do nothing. The setters change the bound views after construction and recompute
 * visibility for the parts they touch.
 */
package com.prinorix.commonui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinorix.commonui.databinding.LayoutMyTitleBarBinding;

public class MyTitleBar extends RelativeLayout {

    private int      backImage;
    private String   titleText;
    private int      titleColor;
    private final float  titleSize;
    private String   menuText;
    private final int    menuTextColor;
    private final float  menuTextSize;
    private int      menuImage;
    private int      menuExpandImage;
    private LayoutMyTitleBarBinding mBinding;
    private ImageView        ivBack;
    private TextView         tvTitle;
    private TextView         tvMenu;
    private ImageView        ivMenu;
    /**
     * Cached height in pixels; 0 means it has not been read yet.
     */
    private int              statusBarHeight;
    private OnTopBarCallBack callBack;

    public MyTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray attribute =
                context.getTheme().obtainStyledAttributes(attrs,
                                                          R.styleable.TopBar,
                                                          0,
                                                          0);
        backImage = attribute.getResourceId(R.styleable.TopBar_backImage, 0);
        titleText = attribute.getString(R.styleable.TopBar_titleText);
        // A color of 0 counts as unset, so the layout's own title color is kept (see the check
        // below).
        titleColor = attribute.getColor(R.styleable.TopBar_titleColor, 0);
        // Sizes are read in pixels and passed to setTextSize below as pixels. The defaults when
        // unset are 18sp and 17sp.
        titleSize = attribute.getDimension(R.styleable.TopBar_titleSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        menuText = attribute.getString(R.styleable.TopBar_menuText);
        menuTextColor = attribute.getColor(R.styleable.TopBar_menuTextColor,
                                           getResources().getColor(R.color.color_333333));
        menuTextSize = attribute.getDimension(R.styleable.TopBar_menuTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics()));
        menuImage = attribute.getResourceId(R.styleable.TopBar_menuImage, 0);
        menuExpandImage = attribute.getResourceId(R.styleable.TopBar_menuExpandImage, 0);

        // Every value has already been copied into fields, so the TypedArray is not read after
        // this.
        attribute.recycle();
        // Top padding equal to the platform status bar height pushes all inflated contents below
        // that strip.
        setPadding(0, getStatusBarHeight(), 0, 0);
        // Inflated with this view as parent and attached, so the binding's root becomes a child of
        // this bar.
        mBinding = LayoutMyTitleBarBinding.inflate(LayoutInflater.from(context), this, true);

        ivBack = mBinding.backImg;
        // A resource id of 0 means the attribute was absent, so the layout's own image stays.
        if (backImage != 0) {
            ivBack.setImageResource(backImage);
        }
        mBinding.backImg.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onClickBack();
            }
        });

        tvTitle = mBinding.title;
        tvTitle.setText(titleText);
        if (titleColor != 0) {
            tvTitle.setTextColor(titleColor);
        }
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);

        tvMenu = mBinding.menuText;
        tvMenu.setText(menuText);
        tvMenu.setTextColor(menuTextColor);
        tvMenu.setTextSize(TypedValue.COMPLEX_UNIT_PX, menuTextSize);
        tvMenu.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onClickMenu();
            }
        });
        // Menu text is shown only when non-empty; null also hides it.
        tvMenu.setVisibility(TextUtils.isEmpty(menuText) ? GONE : VISIBLE);

        ivMenu = mBinding.menuImg;
        if (menuImage != 0) {
            // The menu image is applied as a background, not as the image source.
            ivMenu.setBackgroundResource(menuImage);
        }

        mBinding.layoutMenuImg.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onClickMenu();
            }
        });
        // The clickable container is hidden when no menu image was given, which also removes its
        // click target.
        mBinding.layoutMenuImg.setVisibility(menuImage == 0 ? GONE : VISIBLE);

        if (menuExpandImage != 0) {
            mBinding.menuImgExpand.setBackgroundResource(menuExpandImage);
        }

        mBinding.layoutMenuExpand.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onClickExpand();
            }
        });
        // The expand area follows the same rule: with no image, its container is hidden.
        mBinding.layoutMenuExpand.setVisibility(menuExpandImage == 0 ? GONE : VISIBLE);
    }

    /**
     * Holds a single listener. A new call replaces the old one, and null stops all forwarding.
     */
    public void setCallBack(OnTopBarCallBack callBack) {
        this.callBack = callBack;
    }

    public ImageView getIvBack() {
        return ivBack;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public TextView getTvMenu() {
        return tvMenu;
    }

    public ImageView getIvMenu() {
        return ivMenu;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        mBinding.title.setTextColor(this.titleColor);
    }

    public void setIvBack(Drawable drawable) {
        mBinding.backImg.setImageDrawable(drawable);
    }

    /**
     * Unlike the constructor, this toggles both the image and its container, so passing 0 clears
     * the background and hides the whole menu image area.
     */
    public void setIvMenu(int menuImage) {
        this.menuImage = menuImage;
        mBinding.menuImg.setBackgroundResource(menuImage);

        mBinding.menuImg.setVisibility(menuImage == 0 ? GONE : VISIBLE);
        mBinding.layoutMenuImg.setVisibility(menuImage == 0 ? GONE : View.VISIBLE);
    }

    public void setMenuExpandImage(int id) {
        menuExpandImage = id;
        mBinding.menuImgExpand.setBackgroundResource(menuExpandImage);
        mBinding.menuImgExpand.setVisibility(menuExpandImage == 0 ? GONE : View.VISIBLE);
        mBinding.layoutMenuExpand.setVisibility(menuExpandImage == 0 ? GONE : View.VISIBLE);
    }

    @SuppressWarnings("unused")
    public void setTitle(String titleStr) {
        // Changes only the displayed text and leaves the stored titleText field as it was, unlike
        // setTitleText.
        getTvTitle().setText(titleStr);
    }

    public void setTitleDrawableLeftImg(int id) {
        // Places the drawable in the right slot of the left, top, right, bottom order, so it shows
        // after the title text; 0 removes it.
        getTvTitle().setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0);
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        getTvTitle().setText(this.titleText);
    }

    public void setMenuText(String menuText) {
        this.menuText = menuText;
        getTvMenu().setText(this.menuText);
        getTvMenu().setVisibility(TextUtils.isEmpty(this.menuText) ? GONE : VISIBLE);
    }

    public void isShowMenu(boolean isShow) {
        // Uses INVISIBLE so hidden items keep their space. Showing makes the image, the text and
        // the image container visible even when no text or image was set, and the expand area is
        // not touched.
        ivMenu.setVisibility(isShow ? VISIBLE : INVISIBLE);
        tvMenu.setVisibility(isShow ? VISIBLE : INVISIBLE);
        mBinding.layoutMenuImg.setVisibility(isShow ? VISIBLE : INVISIBLE);
    }

    private int getStatusBarHeight() {
        if (statusBarHeight == 0) {
            Resources res = getResources();
            // The height comes from the platform dimen named status_bar_height; if it reads as 0,
            // the lookup repeats on each call.
            int heightId = res.getIdentifier("status_bar_height", "dimen", "android");
            statusBarHeight = res.getDimensionPixelSize(heightId);
        }
        return statusBarHeight;
    }

    public void setStatusBarColor(int color) {
    }

    /**
     * Only onClickBack must be implemented; menu and expand clicks default to doing nothing.
     */
    public interface OnTopBarCallBack {
        /**
         * 点击返回按钮事件
         */
        void onClickBack();

        /**
         * 点击菜单按钮事件
         */
        default void onClickMenu() {
            // 默认什么都不做
        }

        /**
         * 点击展开按钮事件
         */
        default void onClickExpand() {
            // 默认什么都不做
        }
    }
}
