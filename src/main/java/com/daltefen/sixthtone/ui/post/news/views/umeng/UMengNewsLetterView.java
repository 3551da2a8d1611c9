/*
 * Places one blank child view at the density-scaled position and size from a NewsClickedBean. It
 * moves that child up as the scroll offset grows, and reports one exposure event the first time
 * the child is inside the visible band. bind needs setScrollView to have been called first,
 * because it reads the scroll view's current web view offset. The child's scaled y position is
 * stored in a view tag, and onScrollChanged reads it back to compute each new on-screen y.
 */
package com.daltefen.sixthtone.ui.post.news.views.umeng;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.gyf.barlibrary.OSUtils;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.data.net.body.ContentDetailBody;
import com.daltefen.sixthtone.ui.post.news.data.NewsClickedBean;
import com.daltefen.sixthtone.ui.post.news.views.DetailScrollView;

import common.ContentTypes;

import analytics.ExposureReporter;

//按 pos_x 等坐标放置的视图，进入可见区域时上报一次曝光
public class UMengNewsLetterView extends FrameLayout {

    View letterView;
    private DetailScrollView scrollView;
    /**
     * Cleared after the first report and never set again, so each instance reports at most once.
     */
    private boolean pendingExposure = true;

    private ContentDetailBody contentBody;

    public UMengNewsLetterView(Context context) {
        this(context, null);
    }

    public UMengNewsLetterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UMengNewsLetterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void trackExposure(View view) {
        if (view == null) return;
        // Needs at least a sixth of the view below the top bar and a sixth above the bottom edge
        // (integer division). Example: height 60 and top bar 100 pass for y between 50 and
        // getHeight() - 10.
        boolean pass = view.getY() > getTopBarHeight() - view.getHeight() * 5 / 6 &&
                view.getY() < getHeight() - view.getHeight() / 6;
        if (pendingExposure && pass && view.isShown()) {
            if (contentBody != null) {
                if (ContentTypes.isVideo(contentBody.getForwardType())) {
                    ExposureReporter.report("14", "type", "\u89c6\u9891\u7a3f\u4ef6", "news_id", contentBody.getContIdString());
                } else if (ContentTypes.isArticle(contentBody.getForwardType())) {
                    ExposureReporter.report("14", "type", "\u666e\u901a\u7a3f\u4ef6", "news_id", contentBody.getContIdString());
                }
                // Cleared whenever contentBody is present, even when the type is neither video nor
                // article and nothing was reported.
                pendingExposure = false;
            }
        }
    }

    protected float getPosY(View view) {
        Object tag = view.getTag(R.id.tag_unmeng_pos_y);
        // A view with no stored position is treated as y = 0.
        return tag != null ? (float) tag : 0f;
    }

    public void bind(ContentDetailBody body, NewsClickedBean bean) {
        this.contentBody = body;
        float density = ScreenUtils.getScreenDensity();
        // The child is created once, so its width and height come from the first bean only. Later
        // binds only move it.
        if (this.letterView == null) {
            this.letterView = new View(getContext());
            LayoutParams lp = new LayoutParams((int) (bean.getPos_w() * density), (int) (bean.getPos_h() * density));
            this.addView(this.letterView, lp);
        }
        this.letterView.setX(bean.getPos_x() * density);
        float posY = bean.getPos_y() * density;
        // Example: pos_y 100 at density 3 gives 300. With the web view scrolled by 120, the child
        // sits at y = 180, and 300 is kept in the tag for scroll updates.
        this.letterView.setY(posY - this.scrollView.getWebViewScrollY());
        this.letterView.setTag(R.id.tag_unmeng_pos_y, posY);
        trackExposure(this.letterView);
    }

    public void onScrollChanged(int t) {
        if (this.letterView != null) {
            this.letterView.setY(getPosY(this.letterView) - t);
            trackExposure(this.letterView);
        }
    }

    protected int getTopBarHeight() {
        // The status bar height counts only when immersion is enabled and the device is not on
        // that Funtouch Android 8 variant; otherwise only the tab height is used.
        int statusBarHeight = ImmersionBar.enableImmersionBar() && (!OSUtils.isFuntouchOSBaseAndroid8WithFtFeature()) ? BarUtils.getStatusBarHeight() : 0;
        return statusBarHeight + getResources().getDimensionPixelSize(R.dimen.main_tab_height);
    }

    public void setScrollView(DetailScrollView scrollView) {
        this.scrollView = scrollView;
    }
}
