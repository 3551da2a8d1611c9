/*
 * Bottom share dialog whose buttons pass clicks to the SharePresenter stored by show2. Each
 * platform click is first checked by CallThrottle against that button's view id, which drops a
 * rapid repeat. The click is then forwarded only if a presenter is set. Cancel and the blank area
 * just dismiss the dialog.
 */
package com.daltefen.sharesdk.view;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.daltefen.sharesdk.view.base.IShareDialogFragment;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.lib.throttle.CallThrottle;

public class ShareDialogFragment extends IShareDialogFragment {

    /**
     * The arguments are an empty Bundle; the presenter is supplied later through show2, not
     * through arguments.
     */
    public static ShareDialogFragment newInstance() {
        Bundle args = new Bundle();

        ShareDialogFragment fragment = new ShareDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.layout_blank)
    FrameLayout blank;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share_dialog;
    }

    @Override
    protected void initImmersionBar() {
        // The blank area is passed to the immersion bar as its title bar view.
        immersionBar.titleBar(blank).init();
    }

    @OnClick
    public void clickCancel() {
        dismiss();
    }

    @OnClick
    void clickFacebook() {
        // Returns early when CallThrottle reports a rapid repeat for this button's id, so a double
        // tap does not start two shares.
        if (CallThrottle.isRapidCall(R.id.facebook)) {
            return;
        }
        if (shareListener != null) {
            shareListener.shareFacebook();
        }
    }

    @OnClick
    void clickTwitter() {
        if (CallThrottle.isRapidCall(R.id.twitter)) {
            return;
        }
        if (shareListener != null) {
            shareListener.shareTwitter();
        }
    }

    @OnClick
    void clickLinkedIn() {
        if (CallThrottle.isRapidCall(R.id.linked_in)) {
            return;
        }
        if (shareListener != null) {
            shareListener.shareLinkedIn();
        }
    }

    @OnClick
    void clickWeChat() {
        if (CallThrottle.isRapidCall(R.id.wechat)) {
            return;
        }
        if (shareListener != null) {
            shareListener.shareWeChat();
        }
    }

    @OnClick
    void clickMoments() {
        if (CallThrottle.isRapidCall(R.id.moments)) {
            return;
        }
        if (shareListener != null) {
            shareListener.shareMoments();
        }
    }

    @OnClick
    void clickCopyLink() {
        if (CallThrottle.isRapidCall(R.id.copy_link)) {
            return;
        }
        if (shareListener != null) {
            // Copy link and more pass the fragment's context field to the presenter, unlike the
            // platform actions, which take no arguments.
            shareListener.copyLink(context);
        }
    }

    @OnClick
    void clickMore() {
        if (CallThrottle.isRapidCall(R.id.more)) {
            return;
        }
        if (shareListener != null) {
            shareListener.shareMore(context);
        }
    }

}
