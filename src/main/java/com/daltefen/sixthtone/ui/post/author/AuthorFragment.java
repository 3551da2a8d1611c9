/*
 * Shows an author's profile header above their content list. The base recycler fragment drives
 * loading through the presenter from createPresenter. Each loaded ChannelContList arrives at
 * onDataLoaded, which binds the header and keeps the list for the share and contact clicks, while
 * createAdapter builds the list adapter from the same data. Scrolling the app bar shows or hides a
 * compact top title. Arguments come from the starting intent's extras, and the loader reads the
 * channel id from them.
 */
package com.daltefen.sixthtone.ui.post.author;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.daltefen.fontlib.FontTextView;
import com.daltefen.sharesdk.content.ChannelShare;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.bean.BaseInfo;
import com.daltefen.sixthtone.bean.ChannelContList;
import com.daltefen.sixthtone.bean.ContactBean;
import com.daltefen.sixthtone.bean.ContactInfo;
import com.daltefen.sixthtone.bean.UserInfo;
import com.daltefen.sixthtone.lib.throttle.CallThrottle;
import com.daltefen.sixthtone.lib.image.ImageLoader;
import com.daltefen.sixthtone.lib.image.c.ImageOptions;
import com.daltefen.sixthtone.router.ContactIntents;
import com.daltefen.sixthtone.router.WatermarkUtils;
import com.daltefen.sixthtone.ui.base.recycler.BaseRecyclerPresenter;
import com.daltefen.sixthtone.ui.base.recycler.RecyclerFragment;
import com.daltefen.sixthtone.ui.base.recycler.adapter.RecyclerAdapter;
import com.daltefen.sixthtone.ui.post.author.adapter.AuthorAdapter;
import com.daltefen.sixthtone.ui.post.author.transform.CircleCrop;

public class AuthorFragment extends RecyclerFragment {

    @BindView(R.id.fake_statues_bar)
    View fakeStatuesBar;

    @BindView(R.id.lah_icon)
    ImageView icon;
    @BindView(R.id.lah_name)
    FontTextView name;
    @BindView(R.id.top_title)
    TextView name_top;
    @BindView(R.id.lah_profession)
    FontTextView profession;
    @BindView(R.id.lah_abstract)
    FontTextView mAbstract;

    @BindView(R.id.lah_email)
    ImageView email;
    @BindView(R.id.lah_facebook)
    ImageView facebook;
    @BindView(R.id.lah_twitter)
    ImageView twitter;
    @BindView(R.id.layout_contact)
    LinearLayout layout_contact;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.top_shadow)
    View top_shadow;
    @BindView(R.id.top_shade)
    View top_shade;

    /**
     * Set on every bind and read by the share and contact click handlers, so those handlers need
     * data to have loaded first.
     */
    ChannelContList channelCont;

    @Override
    public void onDataLoaded(BaseInfo info) {
        bindContent((ChannelContList) info);
    }

    @Override
    protected RecyclerAdapter createAdapter(BaseInfo info) {
        return createAuthorAdapter((ChannelContList) info);
    }

    @Override
    protected BaseRecyclerPresenter createPresenter() {
        // Supplies the presenter that loads this author's content.
        return createLoader();
    }

    /**
     * The fragment's arguments are the intent's extras as they stand, so the channel id key must
     * be placed among the extras by whoever builds the intent.
     */
    static AuthorFragment newInstance(Intent intent) {
        AuthorFragment authorFragment = new AuthorFragment();
        authorFragment.setArguments(intent.getExtras());
        return authorFragment;
    }

    @Override
    protected void initImmersionBar() {
        //设置沉浸式
        immersionBar.statusBarView(fakeStatuesBar)
                .statusBarDarkFontOrAlpha(true)
                .init();
    }

    /**
     * Reads the id under "key_cont_id" from the arguments that newInstance set.
     */
    protected AuthorContentLoader createLoader() {
        return new AuthorContentLoader(this, getArguments().getString("key_cont_id"));
    }

    protected RecyclerAdapter<ChannelContList> createAuthorAdapter(ChannelContList info) {
        return new AuthorAdapter(context, info);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The cast selects the offset-changed listener overload for the method reference.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);
    }

    /**
     * The offset is 0 when the app bar is fully expanded and grows more negative as it collapses.
     * For example, at density 3 the 154dp threshold is 462px, so an offset of -500 shows the title
     * and -300 hides it. The list's scroll bar is enabled only once the bar is fully collapsed,
     * that is, when the offset reaches the total scroll range.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (Math.abs(verticalOffset) >= SizeUtils.dp2px(154f)) {
            //向上滑动
            showTopTitle();
        } else {
            //向下滑动
            hideTopTitle();
        }
        mRecyclerView.setVerticalScrollBarEnabled(Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange());
    }

    @Override
    protected void setupRefresh() {
        super.setupRefresh();
        endLoadMore();
    }

    @Override
    protected void setupStateClicks() {
        super.setupStateClicks();
        mStateSwitchLayout.setBackClickListener(true, this::closePage);
    }

    /**
     * Only closes the page.
     */
    private void closePage(View v) {
        finishPage();
    }

    /**
     * Runs the base handling first, then stores the list. When the user info is null, the header
     * keeps whatever it showed before.
     */
    public void bindContent(ChannelContList channelCont) {
        super.onDataLoaded(channelCont);
        this.channelCont = channelCont;
        UserInfo userInfo = channelCont.getUserInfo();
        if (userInfo != null) {
            //加载
            ImageOptions options = WatermarkUtils.useCircleAvatar(userInfo.getUserType()) ? ImageLoader.newOptions().transform(new CircleCrop()) : ImageLoader.newOptions().applyDefault();
            ImageLoader.getInstance().display(channelCont.getUserInfo().getPic(), icon, options);
            name.setText(userInfo.getName());
            name_top.setText(userInfo.getName());
            profession.setText(userInfo.getTitle());
            mAbstract.setText(userInfo.getDesc());
            //显示
            profession.setVisibility(TextUtils.isEmpty(userInfo.getTitle()) ? View.GONE : View.VISIBLE);
            mAbstract.setVisibility(TextUtils.isEmpty(userInfo.getDesc()) ? View.GONE : View.VISIBLE);
            ContactInfo contactInfo = userInfo.getContactInfo();
            // Mail is hidden when null or empty, but Facebook and Twitter only when null. The
            // contact row is shown whenever contact info exists, even if all three icons end up
            // hidden.
            if (contactInfo != null) {
                email.setVisibility(TextUtils.isEmpty(contactInfo.getMail()) ? View.GONE : View.VISIBLE);
                facebook.setVisibility(contactInfo.getFaceBook() == null ? View.GONE : View.VISIBLE);
                twitter.setVisibility(contactInfo.getTwitter() == null ? View.GONE : View.VISIBLE);
                layout_contact.setVisibility(View.VISIBLE);
            } else {
                layout_contact.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Bound to the top back button by the view binding class.
     */
    @OnClick
    void clickBack() {
        finishPage();
    }

    @OnClick
    void clickShare() {
        // Shares the most recently bound content list.
        ChannelShare sharePresenter = new ChannelShare(context, channelCont);
        sharePresenter.share();
    }

    @OnClick
    void clickEmail() {
        // The catch covers a device with no app that handles mailto links.
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:" + channelCont.getUserInfo().getContactInfo().getMail()));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @OnClick
    void clickFacebook(View view) {
        // Repeated rapid taps on the same view return early without opening anything.
        if (CallThrottle.isRapidCall(view)) {
            return;
        }
        ContactBean contactBean = channelCont.getUserInfo().getContactInfo().getFaceBook();
        // The URI is built by ContactIntents from the context and the Facebook contact entry.
        Intent intent = new Intent(Intent.ACTION_VIEW, ContactIntents.getFacebookUri(context, contactBean));
        startActivity(intent);
    }

    @OnClick
    void clickTwitter(View view) {
        if (CallThrottle.isRapidCall(view)) {
            return;
        }
        ContactBean contactBean = channelCont.getUserInfo().getContactInfo().getTwitter();
        Intent intent = new Intent(Intent.ACTION_VIEW, ContactIntents.getTwitterUri(context, contactBean));
        startActivity(intent);
    }

    /**
     * The guard starts the animation only when the title is not yet visible. The title then slides
     * up 20dp into place over 150 ms while decelerating, and the shadow and shade appear at once.
     */
    private void showTopTitle() {
        if (name_top.getVisibility() != View.VISIBLE) {
            name_top.clearAnimation();
            name_top.setVisibility(View.VISIBLE);
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, SizeUtils.dp2px(20), 0);
            translateAnimation.setDuration(150);
            translateAnimation.setInterpolator(new DecelerateInterpolator());
            name_top.startAnimation(translateAnimation);
            top_shadow.setVisibility(View.VISIBLE);
            top_shade.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The title slides 20dp down over 150 ms while accelerating, and the title, shadow and shade
     * become INVISIBLE only when the animation ends. INVISIBLE keeps their layout space, and
     * clearAnimation first stops a show animation that is still running.
     */
    private void hideTopTitle() {
        if (name_top.getVisibility() == View.VISIBLE) {
            name_top.clearAnimation();
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, SizeUtils.dp2px(20));
            translateAnimation.setDuration(150);
            translateAnimation.setInterpolator(new AccelerateInterpolator());
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    name_top.setVisibility(View.INVISIBLE);
                    top_shadow.setVisibility(View.INVISIBLE);
                    top_shade.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            name_top.startAnimation(translateAnimation);
        }
    }

    /**
     * The layout must contain every id bound in the view binding class.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_author;
    }

}
