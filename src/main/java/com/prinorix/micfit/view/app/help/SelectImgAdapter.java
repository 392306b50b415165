/*
 * Renders the attachment row with two layouts keyed by ImgEntity.getItemType: type 0 inflates the
 * add-image item and type 1 the image item. Taps on views with id iv_delete go to the item child
 * click listener. convert loads a picture only into image items and leaves the placeholder as
 * inflated.
 */
package com.prinorix.micfit.view.app.help;

import androidx.viewbinding.ViewBinding;

import com.prinorix.commonui.utils.ImageUtil;
import com.prinorix.commonui.viewHolder.BaseMultiAdapter;
import com.prinorix.commonui.viewHolder.BaseViewHolder;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.ItemIssueAddImgBinding;
import com.prinorix.micfit.databinding.ItemIssueImgBinding;

public class SelectImgAdapter extends BaseMultiAdapter<ImgEntity> {

    public SelectImgAdapter() {
        super();
        addViewBinding(0, ItemIssueAddImgBinding::inflate);
        addViewBinding(1, ItemIssueImgBinding::inflate);
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    protected void convert(BaseViewHolder<ViewBinding> holder, ImgEntity bean) {
        ViewBinding binding = holder.getBinding();
        if (binding instanceof ItemIssueImgBinding) {
            ImageUtil.load(((ItemIssueImgBinding) binding).ivImg, bean.getPath());
        }
    }
}
