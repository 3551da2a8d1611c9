/*
 * Holds one card row of a RecyclerView list. Views are looked up by ButterKnife.bind in the
 * constructor, so bind must run after construction. bind copies a ListContObject's picture, author
 * info, publish time and name into the bound views, and keeps the object for later clicks. A tap
 * on the card reports the stored object to Analytics and hands it to AppRouter.dispatchContent. A
 * tap on the image container, user name or career line opens the author read from that view's tag.
 * bind sets or clears those tags on every call, so a recycled holder routes to the author of the
 * item it last showed.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home.content.base.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratetia.player.throttle.CallThrottle;
import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.bean.ListContObject;
import com.daltefen.sixthtone.bean.UserInfo;
import com.daltefen.sixthtone.lib.analytics.Analytics;
import com.daltefen.sixthtone.lib.image.ImageLoader;
import com.daltefen.sixthtone.lib.image.c.ImageOptions;
import com.daltefen.sixthtone.router.AppRouter;

public class SumiaoViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.card_layout)
    public ViewGroup mCardLayout;
    @BindView(R.id.image_container)
    public ViewGroup mImageContainer;
    @BindView(R.id.user_image)
    public ImageView mUserImage;
    @BindView(R.id.user_name)
    public FontTextView mUserName;
    @BindView(R.id.time)
    public FontTextView mTime;
    @BindView(R.id.career)
    public FontTextView mCareer;
    @BindView(R.id.title)
    public FontTextView mTitle;
    /**
     * The item from the latest bind, read by onCardLayoutClick; it is null until the first bind.
     */
    protected ListContObject contObject;

    public SumiaoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * One handler serves three views, and bind gives all three the same UserInfo tag, so the
     * author opened is the same whichever of them is tapped.
     */
    @OnClick({R.id.image_container, R.id.user_name, R.id.career})
    protected void onImageContainerClick(View view) {
        // The throttle is keyed by view id, so the check is made per tapped view rather than per
        // holder; a throttled tap returns before any tag is read.
        if (CallThrottle.shouldThrottle(view.getId())) return;
        UserInfo userInfo = (UserInfo) view.getTag();
        // A null tag, from an item without userInfo or a holder never bound, makes the tap do
        // nothing.
        if (userInfo != null) {
            AppRouter.openAuthor(userInfo.getUserId());
        }
    }

    @OnClick(R.id.card_layout)
    protected void onCardLayoutClick(View view) {
        if (CallThrottle.shouldThrottle(view.getId())) return;
        // The event is reported before navigation and with the same object that is dispatched.
        Analytics.reportChannelEvent(contObject);
        AppRouter.dispatchContent(contObject);
    }

    public void bind(Context context, ListContObject contObject) {
        this.contObject = contObject;
        ImageOptions options = ImageLoader.sumiaoOptions();
        ImageLoader.getInstance().display(contObject.getPic(), mUserImage, options);
        UserInfo userInfo = contObject.getUserInfo();
        if (userInfo != null) {
            // These tags are what onImageContainerClick reads. They are cleared when userInfo is
            // null.
            mImageContainer.setTag(userInfo);
            mUserName.setTag(userInfo);
            mCareer.setTag(userInfo);
            mUserName.setText(userInfo.getName());
            mUserName.setVisibility(View.VISIBLE);
            // The size is set to 15sp before auto-size is configured, which starts the text at the
            // top of the uniform 9–15sp range. Auto-size then shrinks it in 1sp steps until the
            // name fits; a name that fits at 12sp but not at 13sp is drawn at 12sp.
            mUserName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            TextViewCompat.setAutoSizeTextTypeWithDefaults(mUserName, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    mUserName,
                    9, 15, 1, TypedValue.COMPLEX_UNIT_SP);
            String desc = userInfo.getDesc();
            // A null or empty desc hides the career line with GONE, so it takes no space, while a
            // non-empty one is shown with its text.
            if (!TextUtils.isEmpty(desc)) {
                mCareer.setText(desc);
                mCareer.setVisibility(View.VISIBLE);
            } else mCareer.setVisibility(View.GONE);
        } else {
            // INVISIBLE keeps the name's space in the layout, so the card height does not change.
            // A later bind that has userInfo makes the name visible again.
            mImageContainer.setTag(null);
            mUserName.setTag(null);
            mCareer.setTag(null);
            mUserName.setVisibility(View.INVISIBLE);
            mCareer.setVisibility(View.GONE);
        }
        // Time and title are written for every item whether or not userInfo exists, so a recycled
        // row never keeps the previous item's text here.
        mTime.setText(contObject.getPubTime());
        mTitle.setText(contObject.getName());
    }
}
