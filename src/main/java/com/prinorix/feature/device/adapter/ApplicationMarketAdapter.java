/*
 * Binds rows in the application market list. Each row shows an icon, a name, a description, an
 * install button and a divider, and reports taps on the row and on the button to the
 * OnApplicationClickCallBack passed to the constructor. Known ids use bundled images and strings.
 * Any other id uses the image URL, name and description carried by the model.
 */
package com.prinorix.feature.device.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.prinorix.common.network.entity.mine.ApplicationModel;
import com.prinorix.commonui.viewHolder.BaseAdapter;
import com.prinorix.commonui.viewHolder.BaseViewHolder;
import com.prinorix.feature.device.R;
import com.prinorix.feature.device.databinding.ItemApplicationmarketBinding;

public class ApplicationMarketAdapter extends BaseAdapter<ApplicationModel, ItemApplicationmarketBinding> {


    /**
     * Receives both kinds of tap, each with the row's current position and its model.
     */
    private final OnApplicationClickCallBack callBack;

    public ApplicationMarketAdapter(OnApplicationClickCallBack callBack) {
        super(ItemApplicationmarketBinding::inflate);
        this.callBack = callBack;
    }

    public interface OnApplicationClickCallBack{
        void onItemClick( int position, ApplicationModel model);
        void onInstallClick( int position, ApplicationModel model);
    }

    @Override
    protected void convert(BaseViewHolder<ItemApplicationmarketBinding> viewHolder, ApplicationModel item) {
        ItemApplicationmarketBinding binding = viewHolder.getBinding();
        // The divider is hidden on the first row but still takes up its space, because INVISIBLE
        // is used rather than GONE.
        binding.line.setVisibility(getItemPosition(item) == 0 ? View.INVISIBLE : View.VISIBLE);
        // An installed application gets a disabled button labelled tip77. One that is not
        // installed gets an enabled button labelled tip56.
        binding.tvInstall.setEnabled(!item.isInstall());
        binding.tvInstall.setText(getContext().getString(item.isInstall() ? R.string.tip77 : R.string.tip56));

        // Ids 1 to 6, 9 and 10 map to bundled drawables and string resources. Ids 7 and 8, and
        // every other id, go to default.
        switch (item.getId()) {
            case 1:
                binding.ivApplicationImage.setImageResource(R.drawable.icon_application_yam2);
                binding.tvApplicationName.setText(getContext().getString(R.string.tip_21_0819_01));
                binding.tvTip.setText(getContext().getString(R.string.tip_21_0819_04));
                break;
            case 2:
                binding.ivApplicationImage.setImageResource(R.drawable.icon_application_bs);
                binding.tvApplicationName.setText(getContext().getString(R.string.tip_21_0819_02));
                binding.tvTip.setText(getContext().getString(R.string.tip_21_0819_05));
                break;
            case 3:
                binding.ivApplicationImage.setImageResource(R.drawable.icon_application_breath);
                binding.tvApplicationName.setText(getContext().getString(R.string.tip_21_0819_03));
                binding.tvTip.setText(getContext().getString(R.string.tip_21_0819_06));
                break;
            case 4:
                binding.ivApplicationImage.setImageResource(R.drawable.icon_application_video_control);
                binding.tvApplicationName.setText(getContext().getString(R.string.video_control));
                binding.tvTip.setText(getContext().getString(R.string.video_control_tips));
                break;
            case 5:
                binding.ivApplicationImage.setImageResource(R.drawable.icon_application_meteorological);
                binding.tvApplicationName.setText(getContext().getString(R.string.meteorological));
                binding.tvTip.setText(getContext().getString(R.string.meteorological_tips));
                break;
            case 6:
                binding.ivApplicationImage.setImageResource(R.drawable.icon_application_novel);
                binding.tvApplicationName.setText(getContext().getString(R.string.app_novel_name));
                binding.tvTip.setText(getContext().getString(R.string.app_novel_tip1));
                break;
            case 9:
                binding.ivApplicationImage.setImageResource(R.drawable.ic_application_im);
                binding.tvApplicationName.setText(getContext().getString(R.string.app_market_im_name));
                binding.tvTip.setText(getContext().getString(R.string.app_market_im_info));
                break;
            case 10:
                binding.ivApplicationImage.setImageResource(R.drawable.ic_application_temperature);
                binding.tvApplicationName.setText(getContext().getString(R.string.app_market_temperature_name));
                binding.tvTip.setText(getContext().getString(R.string.app_market_temperature_info));
                break;
            default:
                // Glide loads the model's image URL into the icon view, and the name and
                // description text come straight from the model.
                Glide.with(getContext())
                        .load(item.getImgUrl())
                        .into(binding.ivApplicationImage);
                binding.tvApplicationName.setText(item.getApplicationName());
                binding.tvTip.setText(item.getDescInfo());
                break;

        }

        // The position is looked up when the tap happens, not when the row was bound, so it stays
        // correct after rows above are added or removed.
        binding.llMain.setOnClickListener(v -> callBack.onItemClick(getItemPosition(item), item));
        binding.tvInstall.setOnClickListener(v -> callBack.onInstallClick(getItemPosition(item), item));

    }
}
