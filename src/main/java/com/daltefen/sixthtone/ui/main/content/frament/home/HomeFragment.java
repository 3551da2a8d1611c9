/*
 * Shows a pager of nodes and keeps a top bar whose opacity, title and logo follow each page's
 * scroll offset. The presenter loads the node list and calls showNodes, which builds or refreshes
 * the pager adapter. Page scrolls, page changes and ValueRegistry offset changes all drive the
 * bar, and offsetToAlpha turns offsets into alpha. Tab requests are kept pending until the adapter
 * exists and the fragment is visible, then applied through a tagged delayed task. EventBus events
 * are received only while the fragment is resumed or visible, and privacy consent is checked when
 * the views are set up.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.mob.MobSDK;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.event.FlagHolder;
import com.daltefen.sixthtone.event.ImageSelection;
import com.daltefen.sixthtone.event.Signal;
import com.daltefen.sixthtone.event.TextHolder;
import com.daltefen.sixthtone.event.WrapperFactory;
import com.daltefen.sixthtone.base.main.DoubleBackFragment;
import com.daltefen.sixthtone.bean.AllNodes;
import com.daltefen.sixthtone.bean.NodeObject;
import com.daltefen.sixthtone.data.local.prefs.PaperPrefs;
import com.daltefen.sixthtone.router.AppRouter;
import com.daltefen.sixthtone.ui.base.ValueRegistry;
import com.daltefen.sixthtone.ui.dialog.privacypolicy.ShowPrivacyPolicyDialogFragment;
import com.daltefen.sixthtone.ui.main.content.TabSelectListener;
import com.daltefen.sixthtone.ui.main.content.frament.home.adapter.HomePagerAdapter;
import com.daltefen.sixthtone.lib.analytics.Analytics;
import com.daltefen.sixthtone.lib.throttle.CallThrottle;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends DoubleBackFragment implements
    ValueRegistry.ValueListener, TabSelectListener, HomeContract.HomeView {

  private HomePagerAdapter pagerAdapter;
  private HomeContract.HomePresenter presenter;
  /**
   * The list the pager shows. It is null until showNodes first gets a non-null list, and is
   * replaced whenever a different list arrives.
   */
  private ArrayList<NodeObject> nodes;

  @BindView(R.id.home_pager)
  ViewPager mHomeViewPager;
  @BindView(R.id.state_switch_layout)
  StateSwitchLayout mStateSwitchLayout;
  @BindView(R.id.top_bar_container)
  ViewGroup mTopBarContainer;
  @BindView(R.id.title_img)
  ImageView mTitleImg;
  @BindView(R.id.title_text)
  FontTextView mTitleText;
  @BindView(R.id.top_bar_shadow)
  View mTopBarShadow;
  @BindView(R.id.top_bar_white_shadow)
  View mTopBarWhiteShadow;

  public static HomeFragment newInstance() {
    Bundle args = new Bundle();
    HomeFragment fragment = new HomeFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter = new HomePresenterImpl(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Retries a tab switch that was requested while the fragment was not visible.
    scheduleTabSwitch();
    // EventBus rejects registering the same subscriber twice, and both onResume and
    // onSupportVisible can run, so each checks first.
    if (isNotRegistered()) {
      EventBus.getDefault().register(this);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (!isNotRegistered()) {
      EventBus.getDefault().unregister(this);
    }
  }

  @Override
  public void onSupportInvisible() {
    super.onSupportInvisible();
    if (!isNotRegistered()) {
      EventBus.getDefault().unregister(this);
    }
  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
    if (isNotRegistered()) {
      EventBus.getDefault().register(this);
    }
  }

  private boolean isNotRegistered() {
    return !EventBus.getDefault().isRegistered(this);
  }

  /**
   * The last bar state recorded by updateTopBar, compared so that FlagHolder is posted only when
   * opacity or node changes.
   */
  private boolean topBarOpaque;
  private String currentNodeId;

  @Override
  protected void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    ValueRegistry.getInstance().addListener(this);
    // When the bar is drawn under the status bar, the shadow grows by the status bar height so it
    // still spans the whole bar.
    mTopBarShadow.getLayoutParams().height += ImmersionBar.enableImmersionBar() ? ImmersionBar.getStatusBarHeight(getActivity()) :
        0;
    mTopBarShadow.requestLayout();
    // The white shadow starts fully transparent, matching an offset of zero.
    mTopBarWhiteShadow.getBackground().setAlpha(0);
    presenter.start();
    mStateSwitchLayout.setErrorClickListener(this::onErrorClick);
    mStateSwitchLayout.setSvrMsgClickListener(this::onSvrMsgClick);
    mStateSwitchLayout.setEmptyClickListener(this::onEmptyClick);
    mHomeViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int offScreenIndex, float positionOffset,
          int positionOffsetPixels) {

        // A zero offset means the pager rests on a page, which onPageSelected already handled;
        // returning here also avoids reading a page after the last one.
        if (positionOffset == 0) {
          return;
        }

        int currentOffset = ValueRegistry.getInstance()
            .getValue(nodes.get(offScreenIndex).getNodeId());
        int nextOffset = ValueRegistry.getInstance()
            .getValue(nodes.get(offScreenIndex + 1).getNodeId());

        int leftAlpha = offsetToAlpha(currentOffset);
        int rightAlpha = offsetToAlpha(nextOffset);

        // Interpolates the bar alpha between the two pages by swipe progress, for example left 0,
        // right 255 and offset 0.4 give 102.
        int currentAlpha = (int) (leftAlpha + (rightAlpha - leftAlpha) * positionOffset);

        // While leaving the first page, the logo fades from its resting alpha to zero at the
        // midpoint of the swipe.
        if (offScreenIndex == 0 && positionOffset < 0.5f) {
          mTitleImg.setVisibility(View.VISIBLE);
          mTitleText.setVisibility(View.GONE);
          int alpha = (int) (((0.5f - positionOffset) / 0.5f) * centerDistanceToAlpha(leftAlpha));
          mTitleImg.setAlpha(alpha);
        } else {
          mTitleImg.setVisibility(View.GONE);

          NodeObject node;
          int alpha;
          if (nodes != null && !nodes.isEmpty()) {
            // Past the midpoint the incoming page's title fades in, and before it the outgoing
            // title fades out; offset 0.75 with right alpha 200 gives text alpha 100.
            if (positionOffset > 0.5f) {
              node = nodes.get(offScreenIndex + 1);
              alpha = (int) (((positionOffset - 0.5f) / 0.5f) * rightAlpha);
            } else {
              node = nodes.get(offScreenIndex);
              alpha = (int) (((0.5f - positionOffset) / 0.5f) * leftAlpha);
            }
            mTitleText.setVisibility(View.VISIBLE);
            mTitleText.setText(node.getName());
            mTitleText.setTextColor(Color.argb(alpha, 0, 0, 0));
          }
        }

        // The dark shadow and the white bar move in opposite directions, so the dark shadow
        // vanishes as the bar turns opaque.
        mTopBarShadow.getBackground().setAlpha(0xff - currentAlpha);
        mTopBarWhiteShadow.getBackground().setAlpha(currentAlpha);
        mTopBarContainer.setBackgroundColor(Color.argb(currentAlpha, 0xff, 0xff, 0xff));
      }

      @Override
      public void onPageSelected(int index) {
        NBSActionInstrumentation.onPageSelectedEnter(index, this);
        Analytics.reportEventWithParams("1", "name", nodes.get(index).getName(), "source", "首页左右滑动");
        if (nodes != null && !nodes.isEmpty()) {
          NodeObject node = nodes.get(index);
          EventBus.getDefault().post(WrapperFactory.wrapString(node.getNodeId()));
          int offset = ValueRegistry.getInstance().getValue(node.getNodeId());
          // notify is false, so the new page's state is only recorded and no FlagHolder is posted.
          updateTopBar(node.getNodeId(), offset, false);
        }
        NBSActionInstrumentation.onPageSelectedExit();
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });

    checkPrivacyPolicy();
  }

  /**
   * Each state-layout click (error, server message, empty) reloads the nodes through
   * presenter.start().
   */
  private void onErrorClick(View view) {
    presenter.start();
  }

  private void onSvrMsgClick(View view) {
    presenter.start();
  }

  private void onEmptyClick(View view) {
    presenter.start();
  }

  @Override
  public void onValueChanged(String nodeId, int value) {
    updateTopBar(nodeId, value, true);
  }

  /**
   * Styles the bar for a resting page: the first node shows the logo, and any other node shows its
   * name as text tinted by alpha. With notify set, FlagHolder(true) is posted when the bar becomes
   * fully opaque and FlagHolder(false) otherwise, but only if opacity or node differs from the
   * recorded state. Does nothing before nodes is loaded.
   */
  private void updateTopBar(String nodeId, int value, boolean notify) {
    if (nodes == null || nodes.isEmpty()) {
      return;
    }
    NodeObject homeNode = nodes.get(0);
    int alpha = offsetToAlpha(value);
    if (!TextUtils.equals(homeNode.getNodeId(), nodeId)) {
      NodeObject target = findNodeById(nodeId);
      if (target != null) {
        mTitleText.setText(target.getName());
      }
      mTitleText.setTextColor(Color.argb(alpha, 0, 0, 0));
      mTopBarShadow.getBackground().setAlpha(0xff - alpha);
      mTopBarContainer.setBackgroundColor(Color.argb(alpha, 0xff, 0xff, 0xff));
      mTitleImg.setVisibility(View.GONE);
      mTitleText.setVisibility(View.VISIBLE);
      mTopBarWhiteShadow.getBackground().setAlpha(alpha);
    } else {
      // offsetToAlpha(-87) is 126, next to 127, where centerDistanceToAlpha bottoms out at 2, so
      // the logo changes colour while nearly invisible.
      if (value <= -87) {
        mTitleImg.setImageResource(R.drawable.logo_black);
      } else {
        mTitleImg.setImageResource(R.drawable.logo_white);
      }
      int imgAlpha = centerDistanceToAlpha(alpha);
      mTitleImg.setAlpha(imgAlpha);

      mTopBarShadow.getBackground().setAlpha(0xff - alpha);
      mTopBarContainer.setBackgroundColor(Color.argb(alpha, 0xff, 0xff, 0xff));

      mTitleImg.setVisibility(View.VISIBLE);
      mTitleText.setVisibility(View.GONE);

      mTopBarWhiteShadow.getBackground().setAlpha(alpha);
    }
    // Opaque only at alpha 255, which offsetToAlpha returns for offsets of -175 and beyond.
    boolean opaque = alpha == 0xff;
    if (!notify) {
      topBarOpaque = opaque;
      currentNodeId = nodeId;
      return;
    }
    if (topBarOpaque != opaque || !TextUtils.equals(currentNodeId, nodeId)) {
      if (alpha == 0xff) {
        EventBus.getDefault().post(new FlagHolder(true));
      } else {
        EventBus.getDefault().post(new FlagHolder(false));
      }
    }
    topBarOpaque = opaque;
    currentNodeId = nodeId;
  }

  @Override
  public void onViewCreated2(Bundle savedInstanceState) {
    super.onViewCreated2(savedInstanceState);
    // An adapter here means the view was rebuilt around an existing adapter, so the offscreen
    // limit is set again shortly after to keep every node page alive.
    if (pagerAdapter != null) {
      postOnUiDelayed(this::setOffscreenLimit, 50L);
    }
  }

  private void setOffscreenLimit() {
    mHomeViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
  }

  @Override
  public void onActionWithData(int action, Object data) {
    super.onActionWithData(action, data);
    mStateSwitchLayout.switchState(action);
    if (action == 5 && data instanceof Throwable) {
      mStateSwitchLayout.setSvrMsgContent(((Throwable) data).getMessage());
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Passes the visibility hint on to the page currently in front.
    if (pagerAdapter != null && pagerAdapter.getPrimaryFragment() != null) {
      pagerAdapter.getPrimaryFragment().setUserVisibleHint(isVisibleToUser);
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_home;
  }

  @Override
  protected void initImmersionBar() {
    immersionBar.titleBar(mTopBarContainer).init();
  }

  @Override
  protected boolean isDoubleBackExitEnabled() {
    return false;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    presenter.destroy();
    ValueRegistry.getInstance().removeListener(this);
  }

  @Override
  public void showNodes(AllNodes allNodes) {
    if (allNodes.getNodeList() != null) {
      ArrayList<NodeObject> nodeObjects = allNodes.getNodeList();
      // A list equal to the one shown is ignored, so a repeated result does not rebuild the pager.
      if (nodeObjects.equals(nodes)) {
        return;
      }
      this.nodes = nodeObjects;
      // The first list creates the adapter, opens it at the pending node (index 0 if none) and
      // posts that node id as onPageSelected would. Later lists go to the existing adapter.
      if (pagerAdapter == null) {
        pagerAdapter = new HomePagerAdapter(getChildFragmentManager(), nodeObjects);
        int pendingIndex = findPendingIndex();
        pagerAdapter.setInitPrimaryItemPosition(pendingIndex);
        mHomeViewPager.setAdapter(pagerAdapter);
        mHomeViewPager.setCurrentItem(pendingIndex, false);
        NodeObject node = nodes.get(pendingIndex);
        EventBus.getDefault().post(WrapperFactory.wrapString(node.getNodeId()));
      } else {
        pagerAdapter.setNodes(nodeObjects);
      }
      if (isUserVisible()) {
        mHomeViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
      }
    } else {
      // A null list before any pages exist switches the state layout to action 3; once pages exist
      // they stay as they are.
      if (pagerAdapter == null) {
        onAction(3);
      }
    }
  }

  @OnClick({R.id.home_menu})
  public void menuClick(View view) {
    // Taps that CallThrottle reports as rapid for this view id are ignored.
    if (CallThrottle.isRapidCall(view.getId())) {
      return;
    }
    EventBus.getDefault().post(WrapperFactory.wrapInt(GravityCompat.START));
  }

  @OnClick({R.id.home_search})
  public void searchClick(View view) {
    if (CallThrottle.isRapidCall(view.getId())) {
      return;
    }
    AppRouter.openSearch();
  }

  @OnClick({R.id.title_img})
  public void titleImgClick(View view) {
    if (CallThrottle.isRapidCall(view.getId())) {
      return;
    }
    EventBus.getDefault().post(new ImageSelection());
  }

  @OnClick({R.id.top_bar_container})
  public void topBarContainerClick(View view) {
    if (CallThrottle.isRapidCall(view.getId())) {
      return;
    }
  }

  /**
   * Maps a scroll offset to alpha from 0 to 255 by its distance from zero: 0 gives 0, -87 gives
   * 126, -175 gives 255, and larger distances clamp to 255. Positive offsets give the same result
   * as their negatives.
   */
  private int offsetToAlpha(int offset) {
    int tmp = (int) (offset / -175.0f * 0xff);
    return Math.abs(tmp) <= 0xff ? Math.abs(tmp) : 0xff;
  }

  /**
   * High alpha at both ends and low in the middle: 0 gives 254, 127 gives 0, 200 gives 146, and
   * 255 gives 256, which is clamped to 255.
   */
  private int centerDistanceToAlpha(int alpha) {
    int tmp = (int) (Math.abs(alpha - 0x7f) * 2.0f);
    return Math.abs(tmp) <= 0xff ? Math.abs(tmp) : 0xff;
  }

  private NodeObject findNodeById(String nodeId) {
    for (NodeObject node : nodes) {
      if (TextUtils.equals(node.getNodeId(), nodeId)) {
        return node;
      }
    }

    return null;
  }

  /**
   * A tab request waiting to be applied. findPendingIndex clears it whether or not the id is
   * found.
   */
  protected boolean hasPendingSelect;
  protected String pendingNodeId;

  @Override
  public void selectTab(String nodeId) {
    hasPendingSelect = true;
    pendingNodeId = nodeId;
    scheduleTabSwitch();
  }

  protected void scheduleTabSwitch() {
    if (hasPendingSelect && isVisible()) {
      // Reposting under the same tag replaces a switch still waiting, so several quick requests
      // run as one.
      presenter.postDelayedWithTag("TabSwitch", 100L, this::switchToPendingTab);
    }
  }

  private void switchToPendingTab() {
    // Without an adapter the flag stays set, so the first showNodes opens the pager at the
    // requested node instead.
    if (pagerAdapter != null && hasPendingSelect) {
      int index = findPendingIndex();
      if (index != mHomeViewPager.getCurrentItem()) {
        mHomeViewPager.setCurrentItem(index, false);
        Analytics.reportEventWithParams("1", "name", nodes.get(index).getName(), "source", "侧边栏+文章详情页");
      }
    }
  }

  /**
   * Consumes the pending request and returns the index of its node id, or 0 when nothing is
   * pending or the id is not in nodes.
   */
  private int findPendingIndex() {
    int index = 0;
    if (hasPendingSelect) {
      hasPendingSelect = false;
      for (int i = 0; i < nodes.size(); i++) {
        if (TextUtils.equals(nodes.get(i).getNodeId(), pendingNodeId)) {
          index = i;
          break;
        }
      }
    }
    return index;
  }

  @Subscribe
  public void onEmptyDataEvent(TextHolder holder) {
    // Forces this node's offset to -175, which gives full alpha, so its bar becomes opaque and
    // FlagHolder(true) is posted if the state changed.
    ValueRegistry.getInstance().setValue(holder.text, -175);
    updateTopBar(holder.text, -175, true);
  }

  @Subscribe
  public void jumpToHalfTonesEvent(Signal signal) {

    // Opens the main tab for the first node whose type is "2"; when none matches, target stays
    // empty and nothing opens.
    String target = "";
    for (NodeObject node : nodes) {
      if (TextUtils.equals(node.getNodeType(), "2")) {
        target = node.getNodeId();
        break;
      }
    }

    if (!TextUtils.isEmpty(target)) {
      AppRouter.openMainTab(target);
    }
  }

  /**
   * 检查隐私政策
   */
  private void checkPrivacyPolicy() {
    // Without stored consent a dialog asks: agreeing stores consent and reports the grant to
    // MobSDK, declining exits the app. With consent stored, the grant is reported each time the
    // views are set up.
    if (!PaperPrefs.isAgreePrivacyPolicy()) {
      ShowPrivacyPolicyDialogFragment fragment = new ShowPrivacyPolicyDialogFragment();
      fragment.setListener(new ShowPrivacyPolicyDialogFragment.EmptyPrivacyPolicyListener() {
        @Override
        public void onAgree() {
          PaperPrefs.setAgreePrivacyPolicy(true);
          MobSDK.submitPolicyGrantResult(true, null);
          MobSDK.setAllowDialog(false);
        }

        @Override
        public void onDisagree() {
          AppUtils.exitApp();
        }
      });

      fragment.show(getChildFragmentManager(), ShowPrivacyPolicyDialogFragment.class.getSimpleName());
    } else {
      MobSDK.submitPolicyGrantResult(true, null);
      MobSDK.setAllowDialog(false);
    }
  }
}
