/*
 * Shows a paged step-count leaderboard with the current user's own row in a header, lets the user
 * praise rows, and shares a screenshot of the top of the list. Pull-to-refresh and load-more set
 * pageNum and call loadData. The rank observer then either replaces the list and redraws the
 * header on page 1, or appends later pages. Praise taps go through setLike to the view model. A
 * scroll listener and a refresh-header listener share mOffset and mScrollY to move the parallax
 * cover and fade the toolbars.
 */
package com.prinorix.micfit.view.user.rank;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.network.entity.RankingModel;
import com.prinorix.common.storage.UserDao;
import com.prinorix.common.utils.AppPath;
import com.prinorix.commonui.utils.ImageUtil;
import com.prinorix.commonui.utils.ImageUtils;
import com.prinorix.commponent.module.bi.PageEventConstants;
import com.prinorix.commponent.module.bi.PageEventManager;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.ActivityRankBinding;
import com.prinorix.micfit.model.entity.other.ImageModel;
import com.prinorix.micfit.view.adapter.RankAdapter2;
import com.prinorix.micfit.view.app.share.RankingShareActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RankActivity extends BaseActivity<RankViewModel, ActivityRankBinding> {
    private final RankAdapter2 mAdapter = new RankAdapter2();
    /**
     * Page requested by the next loadData. A value of 1 makes the next result replace the list;
     * any higher value appends to it.
     */
    private int pageNum = 1;
    /**
     * Holds the latest result from any page, so llLike and share read myRanking from the most
     * recently loaded page.
     */
    private RankingModel rankModel;
    /**
     * True while a share capture is pending, so extra taps are ignored until the delayed task
     * finishes.
     */
    private boolean sharing = false;
    /**
     * mOffset is half the refresh header's pull offset and mScrollY is the clamped scroll amount.
     * Both listeners set the parallax translation to mOffset minus mScrollY, so each must keep its
     * own value current.
     */
    private int mOffset = 0;
    private int mScrollY = 0;

    @Override
    public void initViews() {
        mBinding.btnBack.setOnClickListener(view -> finish());
        mBinding.btnShare.setOnClickListener(view -> share());
        // Ignored until a loaded rankModel has at least one myRanking entry.
        mBinding.llLike.setOnClickListener(view -> {
            if (rankModel == null || rankModel.getMyRanking() == null || rankModel.getMyRanking().isEmpty()) {
                return;
            }
            setLike(rankModel.getMyRanking().get(0), -1);
        });
        mBinding.recyclerview.setAdapter(mAdapter);
        // Each praise result names the row its own request was sent for.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            setLike(mAdapter.getItem(position), position);
        });
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum rises before the request, so the observer sees a value above 1 and
                // appends.
                pageNum++;
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the observer replace the list and redraw the header.
                pageNum = 1;
                loadData();
            }
        });

        mBinding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int lastScrollY = 0;
            // Distance over which the toolbar fades in: 170 dp, for example 510 px at density 3.
            private int h = SizeUtils.dp2px(170);

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Updates run only when the previous event's value was below h. That value is
                // stored clamped, so reaching h stores exactly h and the next event is skipped.
                // Updates resume one event after scrolling back under h.
                if (lastScrollY < h) {
                    scrollY = Math.min(h, scrollY);
                    mScrollY = Math.min(scrollY, h);

                    mBinding.parallax.setTranslationY(mOffset - mScrollY);
                    // Example with h at 510: a scroll of 255 gives progress 0.5, so the toolbar is
                    // half opaque on white. At progress 0 the toolbar is fully opaque but
                    // transparent-coloured, and up to 0.2 the colour stays transparent.
                    float alphaProgress = mScrollY * 1.0f / h;
                    mBinding.toolbar.setAlpha(alphaProgress == 0 ? 1 : alphaProgress);
                    mBinding.toolbar.setBackgroundColor(getResources().getColor(alphaProgress <= 0.2 ? R.color.transp : R.color.white));
                }
                lastScrollY = scrollY;
            }
        });

        mBinding.smartRefreshLayout.setOnMultiListener(new OnMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // Example: a header pulled 200 px gives mOffset 100, so with no scroll the cover
                // moves 100 px down. flToolBar fades out linearly and stays hidden once percent
                // reaches 1.
                mOffset = offset / 2;
                mBinding.parallax.setTranslationY(mOffset - mScrollY);
                mBinding.flToolBar.setAlpha(1 - Math.min(percent, 1));
            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {

            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }


    @Override
    public void loadData() {
        mViewModel.rank(pageNum);
    }

    @Override
    public void addObserve() {
        mViewModel.getRankResult().observe(this, rankModel -> {
            this.rankModel = rankModel;
            // pageNum is read when the result arrives, so its value then decides between replacing
            // and appending. Only page 1 redraws the header and ends the refresh; later pages end
            // the load-more.
            if (pageNum == 1) {
                mAdapter.setNewInstance(rankModel.getGlobalRanking());
                showCover(rankModel);
                mBinding.smartRefreshLayout.finishRefresh();
            } else {
                mAdapter.addData(rankModel.getGlobalRanking());
                mBinding.smartRefreshLayout.finishLoadMore();
            }
        });

        mViewModel.getRankPraiseResult().observe(this, clickPos -> {
            // Toggles locally on the row the request was sent for: -1 is the user's own row in the
            // header, any other value an adapter position. Example: isPraise 0 and count 7
            // become 1 and 8.
            if (clickPos == -1) {
                RankingModel.ListBean listBean = rankModel.getMyRanking().get(0);
                listBean.setIsPraise(listBean.getIsPraise() == 0 ? 1 : 0);
                listBean.setPraiseCount(listBean.getPraiseCount() + (listBean.getIsPraise() == 1 ? 1 : -1));
                mBinding.ivLike.setImageResource(listBean.getIsPraise() == 1 ? R.drawable.like : R.drawable.like_not);
                mBinding.tvLike.setText(String.valueOf(listBean.getPraiseCount()));
            } else {
                RankingModel.ListBean listBean = mAdapter.getItem(clickPos);
                listBean.setIsPraise(listBean.getIsPraise() == 0 ? 1 : 0);
                listBean.setPraiseCount(listBean.getPraiseCount() + (listBean.getIsPraise() == 1 ? 1 : -1));
                mAdapter.notifyItemChanged(clickPos);
            }
        });
    }

    /**
     * Page-time tracking starts on resume and ends on pause, matching the periods the screen is in
     * the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        PageEventManager.get().onPageStart(PageEventConstants.PAGE_MINE_RANK);
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageEventManager.get().onPageEnd(PageEventConstants.PAGE_MINE_RANK);
    }

    /**
     * Sends the opposite of the current state, "0" if the row is already praised and "1"
     * otherwise, with the user id as text. Example: isPraise 1 sends "0".
     */
    private void setLike(RankingModel.ListBean listBean, int position) {
        mViewModel.rankPraise(listBean.getIsPraise() == 1 ? "0" : "1", listBean.getUserId() + "", position);
    }

    private void showCover(RankingModel rankModel) {
        // INVISIBLE keeps the badge's space for non-VIP users.
        mBinding.ivVip.setVisibility(UserDao.isVip() ? View.VISIBLE : View.INVISIBLE);
        // The cover uses the first global entry's avatar and name, and is left as it was when that
        // list is null or empty.
        if (pageNum == 1 && rankModel.getGlobalRanking() != null && !rankModel.getGlobalRanking().isEmpty()) {
            RankingModel.ListBean listBean = rankModel.getGlobalRanking().get(0);
            ImageUtil.load(mBinding.parallax, listBean.getAvatar());
            ImageUtil.loadImageWithCircleCrop(mBinding.ivCoverAvatar, listBean.getAvatar());
            mBinding.tvCoverName.setText(listBean.getNickName());
        }

        // The rank is shown only from 0 to 500 inclusive; for example 501 or -1 hides it, though
        // its text is still set. Every header field comes from the first myRanking entry.
        mBinding.tvRank.setVisibility(rankModel.getMyRanking().get(0).getRankingNumber() < 0 || rankModel.getMyRanking().get(0).getRankingNumber() > 500 ? View.GONE : View.VISIBLE);
        mBinding.tvRank.setText(String.valueOf(rankModel.getMyRanking().get(0).getRankingNumber()));
        ImageUtil.loadImageWithCircleCrop(mBinding.ivAvatar, rankModel.getMyRanking().get(0).getAvatar());
        mBinding.tvName.setText(rankModel.getMyRanking().get(0).getNickName());
        mBinding.tvStepCount.setText(String.valueOf(rankModel.getMyRanking().get(0).getStepCount()));
        mBinding.tvLike.setText(String.valueOf(rankModel.getMyRanking().get(0).getPraiseCount()));
        mBinding.ivLike.setImageResource(rankModel.getMyRanking().get(0).getIsPraise() == 1 ? R.drawable.like : R.drawable.like_not);

        // A non-empty area value is loaded as an image into ivCountry; otherwise the view is
        // removed from the layout.
        if (!TextUtils.isEmpty(rankModel.getMyRanking().get(0).getArea())) {
            mBinding.ivCountry.setVisibility(View.VISIBLE);
            ImageUtil.load(RankActivity.this, rankModel.getMyRanking().get(0).getArea(), mBinding.ivCountry);
        } else {
            mBinding.ivCountry.setVisibility(View.GONE);
        }
    }

    private void share() {
        if (sharing) {
            return;
        }
        sharing = true;
        // The header is hidden and the list is trimmed to its first five rows (12 loaded rows give
        // 5, 3 give 3), so the capture shows only those. data keeps the full list for restoring.
        mBinding.rlTop.setVisibility(View.GONE);

        int size = mAdapter.getData().size();
        if (size > 5) {
            size = 5;
        }
        List<RankingModel.ListBean> data = mAdapter.getData();
        List<RankingModel.ListBean> newData = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            newData.add(data.get(i));
        }
        mAdapter.setNewInstance(newData);

        // The capture runs 50 ms later on the main thread, after the hidden header and the trimmed
        // list have had a chance to lay out.
        ThreadUtils.getMainHandler().postDelayed(() -> {
            Bitmap bitmap = ImageUtils.getBitmapFromView(mBinding.nestedScrollView);
            //图片宽度
            int width = bitmap.getWidth();
            //图片高度
            int height = bitmap.getHeight();
            // A timestamp in the file name gives each share its own JPEG in the app image cache.
            String imagePath = AppPath.getAppImageCache() + System.currentTimeMillis() + "_rank_share.jpg";
            com.blankj.utilcode.util.ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.JPEG);
            ImageModel imageModel = new ImageModel(imagePath, width, height);
            // ranking is "0" when no own row is loaded; otherwise it is the own rank number, boxed
            // to fit the Serializable extra.
            startActivity(new Intent(getContext(), RankingShareActivity.class)
                    .putExtra("contentImage", imageModel)
                    .putExtra("ranking", rankModel == null || rankModel.getMyRanking() == null || rankModel.getMyRanking().isEmpty() ? "0" : (Serializable) rankModel.getMyRanking().get(0).getRankingNumber()));
            // Restores the header and the full list, then clears sharing so the share button works
            // again.
            mBinding.rlTop.setVisibility(View.VISIBLE);
            mAdapter.setNewInstance(data);
            sharing = false;
        }, 50);

    }


}
