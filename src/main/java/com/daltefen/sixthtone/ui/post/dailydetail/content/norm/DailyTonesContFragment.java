/*
 * Shows one non-video item of the daily detail pager. newInstance stores the ListContObject in the
 * arguments; initViews reads it back and fills the image, type, title and summary views. Swipe-up
 * on the root layout is on only when the item has non-empty relation ids. onSwipeUp then passes a
 * clone of the item to AppRouter.dispatchContent, with its content id replaced by those relation
 * ids and the enter-bottom flag set.
 */
package com.daltefen.sixthtone.ui.post.dailydetail.content.norm;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.base.BaseFragment;
import com.daltefen.sixthtone.bean.ListContObject;
import com.daltefen.sixthtone.lib.image.ImageLoader;
import com.daltefen.sixthtone.router.AppRouter;
import com.daltefen.sixthtone.ui.post.dailydetail.content.view.SwipeUpFrameLayout;

/**
 * 会报内容 - 非视频 Fragment
 */

public class DailyTonesContFragment extends BaseFragment implements SwipeUpFrameLayout.SwipeUpListener {

    @BindView(R.id.dtc_swipe_up)
    SwipeUpFrameLayout mSwipeUpLayout;
    @BindView(R.id.dtc_image)
    ImageView mImage;
    @BindView(R.id.dtc_type)
    FontTextView mType;
    @BindView(R.id.dtc_title)
    FontTextView mTitle;
    @BindView(R.id.dtc_desc)
    FontTextView mDesc;
    private ListContObject contData;

    public static DailyTonesContFragment newInstance(ListContObject item) {
        Bundle args = new Bundle();
        DailyTonesContFragment fragment = new DailyTonesContFragment();
        // This key must match the one initViews reads; the item must be Parcelable to go into the
        // Bundle.
        args.putParcelable("key_cont_data", item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_daily_tones_cont;
    }

    @Override
    protected boolean isImmersionEnabled() {
        return false;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Relies on the arguments that newInstance set; a fragment made another way would have no
        // Bundle here.
        contData = getArguments().getParcelable("key_cont_data");
        mSwipeUpLayout.setSwipeUpListener(this);
        // An item with null or empty relation ids cannot be swiped, so onSwipeUp never runs for
        // it.
        mSwipeUpLayout.setSwipeUpEnable(!StringUtils.isEmpty(contData.getRelationIds()));
        ImageLoader.getInstance().displayWithDefaults(contData.getPic(), mImage);
        mType.setText(contData.getCardTypeName());
        mTitle.setText(contData.getName());
        mDesc.setText(contData.getSummary());
        // An empty summary hides the description view instead of leaving a blank gap.
        mDesc.setVisibility(StringUtils.isEmpty(contData.getSummary()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onSwipeUp() {
        // The id and flag are set on the object that clone returns, so contData keeps the id of
        // the item on screen.
        ListContObject relation = contData.clone();
        relation.setContId(contData.getRelationIds());
        relation.setEnterBottom(true);
        AppRouter.dispatchContent(relation);
    }

}
