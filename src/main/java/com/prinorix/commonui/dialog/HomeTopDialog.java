/*
 * Shows a drop-down menu dialog in the top-right corner, listing MenuBean entries (text plus an
 * optional icon) in a RecyclerView. The constructor only stores the context, items and callback.
 * initViews attaches a LinearLayoutManager and a DialogAdapter over items, and onStart sizes and
 * positions the window. Tapping a row reports its position to the callback and then closes the
 * menu.
 */
package com.prinorix.commonui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinorix.commonui.R;
import com.prinorix.commonui.databinding.DialogHomeTopBinding;
import com.prinorix.commonui.databinding.ItemDialogBinding;
import com.prinorix.commonui.viewHolder.BaseAdapter;
import com.prinorix.commonui.viewHolder.BaseViewHolder;

import java.util.List;

public class HomeTopDialog extends BaseDialog<DialogHomeTopBinding> {
    private final Context mContext;
    public List<MenuBean> items;
    /**
     * Must be non-null before a row is tapped, since the click handler calls it without a check.
     */
    public OnHomeTopDialogCallBack cb;

    public HomeTopDialog(Context context, List<MenuBean> items, OnHomeTopDialogCallBack cb) {
        super(context, R.style.BaseDialog2);
        this.mContext = context;
        this.items = items;
        this.cb = cb;
    }

    /**
     * 显示菜单dialog
     */
    public void showMenuDialog() {
        // Dismissing first means calling this while the menu is open closes and reopens it.
        dismissMenuDialog();
        this.show();
    }

    /**
     * 取消菜单dialog
     */
    public synchronized void dismissMenuDialog() {
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        mBinding.rvDialog.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvDialog.setAdapter(new DialogAdapter(items));
    }

    /**
     * 设置Dialog的宽度与位置
     */
    @Override
    protected void onStart() {
        super.onStart();

        Window dialogWindow = this.getWindow();
        // With RIGHT|TOP gravity, the x and y set below count from the right and top edges.
        dialogWindow.setGravity(Gravity.RIGHT | Gravity.TOP);
        WindowManager m = dialogWindow.getWindowManager();
        DisplayMetrics d = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(d);
        // The menu is 35% of the screen width, truncated to an int: a 1080-pixel screen gives 378
        // pixels.
        int width = (int) (d.widthPixels * 0.35);    // 宽度设置为屏幕的0.35
        WindowManager.LayoutParams p = dialogWindow.getAttributes();

        p.width = width;
        // Offsets are in pixels: 120 down from the top and 20 in from the right edge.
        p.y = 120;
        p.x = 20;

        dialogWindow.setAttributes(p);
        //消除边框
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static class MenuBean {
        String text;
        /**
         * Drawable resource id; 0 means no icon, and the row's image view is then hidden.
         */
        int icon;

        public MenuBean(String text, int icon) {
            this.text = text;
            this.icon = icon;
        }
    }

    class DialogAdapter extends BaseAdapter<MenuBean, ItemDialogBinding> {

        public DialogAdapter(List<MenuBean> data) {
            super(ItemDialogBinding::inflate, data);
        }

        @Override
        protected void convert(BaseViewHolder<ItemDialogBinding> holder, MenuBean item) {
            ItemDialogBinding itemBinding = holder.getBinding_2();
            itemBinding.tvText.setText(item.text);
            if (item.icon == 0) {
                itemBinding.ivIcon.setVisibility(View.GONE);
            } else {
                itemBinding.ivIcon.setVisibility(View.VISIBLE);
                itemBinding.ivIcon.setImageResource(item.icon);
            }
            itemBinding.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position before dismissing, so the callback runs while the
                    // dialog is still showing.
                    cb.onItemClick(getItemPosition(item));
                    dismissMenuDialog();
                }
            });
            // Hides the divider under the last row only, e.g. with 3 items position 2 equals 3 -
            // 1; INVISIBLE keeps the divider's space so rows stay the same height.
            if (getItemCount() - 1 == getItemPosition(item)) {
                itemBinding.line.setVisibility(View.INVISIBLE);
            } else {
                itemBinding.line.setVisibility(View.VISIBLE);
            }
        }
    }

    public interface OnHomeTopDialogCallBack {
        void onItemClick(int posi);
    }

}
