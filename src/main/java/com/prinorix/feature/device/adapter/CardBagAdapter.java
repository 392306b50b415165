/*
 * Binds each stored CardInfo to a row. A tap on the row's delete icon passes that row's card to
 * the callback given at construction.
 */
package com.prinorix.feature.device.adapter;

import com.prinorix.common.storage.model.CardInfo;
import com.prinorix.commonui.viewHolder.BaseAdapter;
import com.prinorix.commonui.viewHolder.BaseViewHolder;
import com.prinorix.feature.device.databinding.ItemCardBinding;

/**
 * The NFC cards stored on the phone, each shown by its card UID with a delete button.
 */
public class CardBagAdapter extends BaseAdapter<CardInfo, ItemCardBinding> {

    private final OnCardBagAdapterCallBack callBack;

    public interface OnCardBagAdapterCallBack {
        void onClickDel(CardInfo cardInfo);
    }

    public CardBagAdapter(OnCardBagAdapterCallBack callBack) {
        // The base adapter creates each row's binding through ItemCardBinding.inflate.
        super(ItemCardBinding::inflate);
        this.callBack = callBack;
    }

    @Override
    protected void convert(BaseViewHolder<ItemCardBinding> helper, CardInfo item) {
        helper.getBinding().tvName.setText(item.getNFCCardUID());
        // The listener captures item, so the callback receives the card bound to that row.
        helper.getBinding().ivDel.setOnClickListener(v -> callBack.onClickDel(item));
    }
}
