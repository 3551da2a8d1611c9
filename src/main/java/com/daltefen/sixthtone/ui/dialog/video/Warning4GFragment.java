/*
 * Shows a dialog that asks the user whether to keep playing video over mobile data, and starts the
 * attached player once they agree. The static show4GTip is the entry point. It shows the dialog
 * only when no earlier confirmation exists and the network is mobile, and it hands the player to
 * the new instance before showing it. setupDialog reads the video size from that player to choose
 * the prompt. clickOk records the confirmation in a static flag shared by every instance, then
 * plays and dismisses.
 */
package com.daltefen.sixthtone.ui.dialog.video;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.bratetia.player.IPlayerView;
import com.bratetia.player.util.PlayerHelper;
import com.bratetia.player.video.PPVideoView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.base.dialog.BaseDialogFragment;
import com.daltefen.sixthtone.lib.network.NetworkHelper;

public class Warning4GFragment extends BaseDialogFragment {

    /**
     * Shared by all instances and never reset here. Once clickOk sets it, every later show4GTip
     * returns false for as long as the class stays loaded.
     */
    private static boolean confirmed = false;

    @BindView(R.id.ask_name)
    TextView textAsk;

    /**
     * Assigned by show4GTip before show is called. On an instance built only through newInstance
     * it stays null, and clickOk then just dismisses.
     */
    protected IPlayerView playerView;
    protected View.OnClickListener okClickListener;

    /**
     * Stays null unless the player is a PPVideoView, which makes showAskText pick the generic
     * prompt.
     */
    private String videoSize;

    public static Warning4GFragment newInstance() {
        Bundle args = new Bundle();
        Warning4GFragment fragment = new Warning4GFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.PaperRoundDialog);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected boolean isStatisticsEnabled() {
        return true;
    }

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        // Only a PPVideoView reports a size; any other player type leaves videoSize unchanged.
        if (playerView instanceof PPVideoView) {
            this.videoSize = ((PPVideoView) playerView).getVideoSize();
        }
        showAskText(this.videoSize);
    }

    /**
     * A null or empty size shows the fixed question. Any other string is passed as the format
     * argument of tip_4g_consume, so the prompt shows the size just as getVideoSize returned it.
     */
    private void showAskText(String videoSize) {
        if (StringUtils.isEmpty(videoSize)) {
            textAsk.setText(R.string.tip_4g_continue_enquire);
        } else {
            textAsk.setText(getString(R.string.tip_4g_consume, videoSize));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_player_4g_tip;
    }

    @OnClick
    void clickOk(View view) {
        // Set before the listener and player calls, so any show4GTip call made after this point
        // returns false.
        confirmed = true;
        if (okClickListener != null) {
            okClickListener.onClick(view);
        }
        if (playerView != null) {
            // The flag is raised only around prepareAndPlay or togglePlay and cleared right after,
            // so the player shows no mobile-data tip for this confirmed play.
            playerView.warningShown = true;
            // An idle player is prepared and played, any other is toggled.
            if (playerView.isIdle()) {
                playerView.prepareAndPlay();
            } else {
                playerView.togglePlay();
            }
            playerView.warningShown = false;
        }
        dismiss();
    }

    @OnClick
    void clickCancel(View view) {
        dismiss();
    }

    /**
     * Returns true only when a dialog was actually shown, meaning no earlier confirmation and
     * NetworkHelper reports a mobile network; false means nothing was shown. The fragment manager
     * comes from the activity that PlayerHelper resolves from the player view's context, and the
     * class's simple name is the tag.
     */
    public static boolean show4GTip(IPlayerView playerView) {
        if (!confirmed && NetworkHelper.isMobileNetwork()) {
            Warning4GFragment warning4GFragment = Warning4GFragment.newInstance();
            warning4GFragment.playerView = playerView;

            warning4GFragment.show(PlayerHelper.getAppCompatActivity(playerView.getContext()).getSupportFragmentManager(),
                    Warning4GFragment.class.getSimpleName());
            return true;
        }
        return false;
    }

}
