/*
 * Shows a full-screen guide dialog whose layout id is passed in through the arguments. Tapping
 * anywhere on it dismisses it. showGuideOnce combines two guards. One is a static in-memory set
 * that stops repeat checks during one process run. The other is a flag stored in the
 * NoviceGuide.prop preferences that stops the guide after it has been shown once. Subclasses reuse
 * the set and both preference helpers.
 */
package com.daltefen.sixthtone.ui.dialog.guide;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.base.dialog.BaseDialogFragment;

import java.util.HashSet;
import java.util.Set;

/**
 * 初始页面引导图
 */
public class NoviceGuideFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * 一次app运行期间只引导一次
     */
    protected static Set<String> shownGuideKeys = new HashSet<>();

    /**
     * getLayoutId reads key_guide_res back from these arguments, so instances must be created here
     * rather than through a bare constructor.
     */
    protected static NoviceGuideFragment newInstance(@LayoutRes int guideRes) {
        Bundle args = new Bundle();
        args.putInt("key_guide_res", guideRes);
        NoviceGuideFragment fragment = new NoviceGuideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.PaperNormDialog);
    }

    @Override
    protected int getLayoutId() {
        return getArguments().getInt("key_guide_res");
    }

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        // The root view receives taps that land outside any child that handles clicks, which is
        // how a tap anywhere closes the guide.
        if (getView() != null) {
            getView().setOnClickListener(this);
        }
    }

    /**
     * 一个新手引导只弹一次
     * @param fragment 父卡片
     * @param guideRes 引导图的资源
     * @param guideKey 引导图的唯一标记
     */
    public static void showGuideOnce(Fragment fragment, @LayoutRes int guideRes, String guideKey) {
        // The key is added to the set even when the preference says the guide was already shown.
        // Later calls in the same run then skip the preference read. The flag is written before
        // show() is called.
        if(!shownGuideKeys.contains(guideKey)) {
            if (shouldShowGuide(guideKey)) {
                markGuideShown(guideKey);
                newInstance(guideRes).show(fragment.getChildFragmentManager(), fragment.getClass().getSimpleName());
            }
            shownGuideKeys.add(guideKey);
        }
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        dismiss();
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 是否需要展示新手引导图
     * @param guideKey 引导图的唯一标记
     */
    protected static boolean shouldShowGuide(String guideKey) {
        // Missing keys default to true, so a guide never seen before is shown.
        return SPUtils.getInstance("NoviceGuide.prop").getBoolean(guideKey, true);
    }

    /**
     * 新手引导图展示过一次后修改标记
     * @param guideKey 引导图的唯一标记
     */
    protected static void markGuideShown(String guideKey) {
        SPUtils.getInstance("NoviceGuide.prop").put(guideKey, false);
    }

}
