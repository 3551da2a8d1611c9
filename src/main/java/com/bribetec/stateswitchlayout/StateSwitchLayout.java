package com.bribetec.stateswitchlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shows its content, or over it one of the loading, network-error, empty and server-message views,
 * which are made from the layouts of the {@link LayoutFactory}. The states are the action codes
 * the screens pass on: 1 loading, 2 network error, 3 empty, 4 content, 5 server message.
 */
public class StateSwitchLayout extends FrameLayout {
    public static final int STATE_LOADING = 1;
    public static final int STATE_NET_ERROR = 2;
    public static final int STATE_EMPTY = 3;
    public static final int STATE_CONTENT = 4;
    public static final int STATE_SVR_MSG = 5;

    /** Gives the status bar height, which the back button of the state views sits below. */
    public interface StatusBarHeight {
        int getStatusBarHeight();
    }

    /**
     * Static, so they apply to every instance; only state views made after they are set see them.
     */
    private static StatusBarHeight barUtils;
    private static LayoutFactory layoutFactory;

    /**
     * Starts in the content state, before any state view is made.
     */
    private int state = STATE_CONTENT;
    private View contentView;
    private View loadingView;
    private View netErrorView;
    private View emptyView;
    private View svrMsgView;

    public StateSwitchLayout(Context context) {
        super(context);
    }

    public StateSwitchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setBarUtils(StatusBarHeight barUtils) {
        StateSwitchLayout.barUtils = barUtils;
    }

    public static void setLayoutFactory(LayoutFactory layoutFactory) {
        StateSwitchLayout.layoutFactory = layoutFactory;
    }

    /**
     * The state views are added on first use, after the children from XML, so they lie over them.
     */
    private void ensureStateViews() {
        // Built once, all four together; with no factory set nothing is built and the state views
        // stay null.
        if (loadingView != null || layoutFactory == null) {
            return;
        }
        loadingView = addStateView(layoutFactory.getLoadingLayout());
        netErrorView = addStateView(layoutFactory.getNetErrorLayout());
        emptyView = addStateView(layoutFactory.getEmptyLayout());
        svrMsgView = addStateView(layoutFactory.getSvrMsgLayout());
    }

    private View addStateView(int layoutId) {
        // Inflated against this layout so the params are FrameLayout ones, but attached only by
        // addView below.
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        view.setVisibility(GONE);
        // Clickable, so touches on a state view never reach the content below it.
        view.setClickable(true);
        View back = view.findViewById(R.id.state_back);
        // The status bar height is added to the margin from XML, which pushes the back button
        // below the bar.
        if (back != null && barUtils != null) {
            ((ViewGroup.MarginLayoutParams) back.getLayoutParams()).topMargin += barUtils.getStatusBarHeight();
        }
        addView(view);
        return view;
    }

    public void switchState(int state) {
        ensureStateViews();
        // Unknown codes hide every state view, and the content view too.
        this.state = state;
        show(loadingView, state == STATE_LOADING);
        show(netErrorView, state == STATE_NET_ERROR);
        show(emptyView, state == STATE_EMPTY);
        show(svrMsgView, state == STATE_SVR_MSG);
        // Until setContentView, the content view's visibility is never touched.
        show(contentView, state == STATE_CONTENT);
    }

    private static void show(View view, boolean shown) {
        if (view != null) {
            view.setVisibility(shown ? VISIBLE : GONE);
        }
    }

    public boolean isContentState() {
        return state == STATE_CONTENT;
    }

    public boolean isErrorState() {
        // Loading counts as neither content nor error.
        return state == STATE_NET_ERROR || state == STATE_EMPTY || state == STATE_SVR_MSG;
    }

    /** The child that is shown in the content state and hidden in the others. */
    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public void setErrorClickListener(OnClickListener listener) {
        ensureStateViews();
        netErrorView.setOnClickListener(listener);
    }

    public void setEmptyClickListener(OnClickListener listener) {
        ensureStateViews();
        emptyView.setOnClickListener(listener);
    }

    public void setSvrMsgClickListener(OnClickListener listener) {
        ensureStateViews();
        svrMsgView.setOnClickListener(listener);
    }

    /** Gives the click listener to the view of that id in the state views. */
    public void setChildClickListener(int viewId, OnClickListener listener) {
        ensureStateViews();
        // Every state view is searched, so one id can get the listener in several of them.
        for (View stateView : new View[]{loadingView, netErrorView, emptyView, svrMsgView}) {
            View child = stateView.findViewById(viewId);
            if (child != null) {
                child.setOnClickListener(listener);
            }
        }
    }

    /** Shows (or hides) the back button of the state views, which calls the listener. */
    public void setBackClickListener(boolean showBack, OnClickListener listener) {
        // Through setChildClickListener, this also makes sure the state views exist.
        setChildClickListener(R.id.state_back, listener);
        for (View stateView : new View[]{loadingView, netErrorView, emptyView, svrMsgView}) {
            show(stateView.findViewById(R.id.state_back), showBack);
        }
    }

    public void setSvrMsgContent(String content) {
        ensureStateViews();
        TextView text = svrMsgView.findViewById(R.id.svr_msg_content);
        if (text != null) {
            text.setText(content);
        }
    }

    /** Shows the server message; the view takes the retry click only when it is retryable. */
    public void showSvrMsg(String content, boolean retryable) {
        // Switching first builds the state views, so svrMsgView exists for the next steps.
        switchState(STATE_SVR_MSG);
        setSvrMsgContent(content);
        // When false its click listener is not called; a later setSvrMsgClickListener makes it
        // clickable again.
        svrMsgView.setClickable(retryable);
    }
}
