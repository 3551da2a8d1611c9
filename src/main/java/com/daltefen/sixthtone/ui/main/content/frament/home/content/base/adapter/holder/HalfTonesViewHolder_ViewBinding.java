/*
 * Connects a HalfTonesViewHolder to its layout. The constructor assigns fifteen views by id to the
 * holder's fields and attaches click listeners to eight of them: the card layout, the image, the
 * share icon and five share buttons. All five share buttons go to the same onShareContentClick
 * handler, which tells them apart by id. Each clicked view is also kept in a field so unbind can
 * detach its listener. unbind nulls the holder's fields and those listeners and may run only once.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home.content.base.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.lib.media.SixtoneVideoView;

public class HalfTonesViewHolder_ViewBinding implements Unbinder {
  private HalfTonesViewHolder target;

  /**
   * Views that received a click listener, kept only so unbind can clear those listeners.
   */
  private View cardLayoutView;

  private View cardImageView;

  private View shareImgView;

  private View shareFacebookView;

  private View shareTwitterView;

  private View shareInsView;

  private View shareWechatView;

  private View shareMomentsView;

  public HalfTonesViewHolder_ViewBinding(HalfTonesViewHolder target, View source) {
    this.target = target;

    // view is reused for each clickable lookup: it is found by id, cast into the holder's field,
    // saved for unbind and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.card_layout, "field 'mCardLayout' and method 'onCardLayoutClick'");
    target.mCardLayout = Utils.castView(view, R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
    cardLayoutView = view;
    // Each DebouncingOnClickListener drops clicks that follow too closely, and the holder's
    // CallThrottle check runs again inside the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Instrumentation enter and exit calls wrap the handler call, in this order.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onCardLayoutClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Views without click handlers are looked up by id and type only; a missing view or a wrong
    // type makes binding fail.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", FontTextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", FontTextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", FontTextView.class);
    target.mImageContainer = Utils.findRequiredViewAsType(source, R.id.image_container, "field 'mImageContainer'", ViewGroup.class);
    // The image is both a field and the click target for onCardImageClick.
    view = Utils.findRequiredView(source, R.id.card_image, "field 'mCardImage' and method 'onCardImageClick'");
    target.mCardImage = Utils.castView(view, R.id.card_image, "field 'mCardImage'", ImageView.class);
    cardImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onCardImageClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mVideoContainer = Utils.findRequiredViewAsType(source, R.id.video_container, "field 'mVideoContainer'", ViewGroup.class);
    // The video player gets no listener here; its thumb tap listener is set by the holder's bind.
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.ivc_ppVideoView, "field 'mVideoPlayer'", SixtoneVideoView.class);
    // The share icon toggles the share row through onShareClick.
    view = Utils.findRequiredView(source, R.id.share_img, "field 'mShareImg' and method 'onShareClick'");
    target.mShareImg = Utils.castView(view, R.id.share_img, "field 'mShareImg'", ImageView.class);
    shareImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onShareClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The share row itself has no listener; only its buttons do.
    target.mShareList = Utils.findRequiredViewAsType(source, R.id.share_list, "field 'mShareList'", ViewGroup.class);
    // This and the four share buttons after it all call onShareContentClick, which switches on the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.share_facebook, "field 'mShareFacebook' and method 'onShareContentClick'");
    target.mShareFacebook = Utils.castView(view, R.id.share_facebook, "field 'mShareFacebook'", ImageView.class);
    shareFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onShareContentClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_twitter, "field 'mShareTwitter' and method 'onShareContentClick'");
    target.mShareTwitter = Utils.castView(view, R.id.share_twitter, "field 'mShareTwitter'", ImageView.class);
    shareTwitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onShareContentClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_ins, "field 'mShareIns' and method 'onShareContentClick'");
    target.mShareIns = Utils.castView(view, R.id.share_ins, "field 'mShareIns'", ImageView.class);
    shareInsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onShareContentClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wechat, "field 'mShareWechat' and method 'onShareContentClick'");
    target.mShareWechat = Utils.castView(view, R.id.share_wechat, "field 'mShareWechat'", ImageView.class);
    shareWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onShareContentClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_moments, "field 'mShareMoments' and method 'onShareContentClick'");
    target.mShareMoments = Utils.castView(view, R.id.share_moments, "field 'mShareMoments'", ImageView.class);
    shareMomentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onShareContentClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    HalfTonesViewHolder target = this.target;
    // Throws on a second call because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder's fields are cleared before the listeners are removed.
    target.mCardLayout = null;
    target.mTitle = null;
    target.mTime = null;
    target.mContent = null;
    target.mImageContainer = null;
    target.mCardImage = null;
    target.mVideoContainer = null;
    target.mVideoPlayer = null;
    target.mShareImg = null;
    target.mShareList = null;
    target.mShareFacebook = null;
    target.mShareTwitter = null;
    target.mShareIns = null;
    target.mShareWechat = null;
    target.mShareMoments = null;

    // Removing each listener stops the views from calling back into the released holder.
    cardLayoutView.setOnClickListener(null);
    cardLayoutView = null;
    cardImageView.setOnClickListener(null);
    cardImageView = null;
    shareImgView.setOnClickListener(null);
    shareImgView = null;
    shareFacebookView.setOnClickListener(null);
    shareFacebookView = null;
    shareTwitterView.setOnClickListener(null);
    shareTwitterView = null;
    shareInsView.setOnClickListener(null);
    shareInsView = null;
    shareWechatView.setOnClickListener(null);
    shareWechatView = null;
    shareMomentsView.setOnClickListener(null);
    shareMomentsView = null;
  }
}
