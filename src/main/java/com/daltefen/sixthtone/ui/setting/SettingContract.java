/*
 * Holds the settings screen's interfaces: a presenter with no methods of its own, and a view that
 * receives welcome info.
 */
package com.daltefen.sixthtone.ui.setting;

import com.daltefen.sixthtone.base.ViewCallback;
import com.daltefen.sixthtone.bean.WelcomeInfo;

/**
 * 配置页相关接口
 */

public class SettingContract {

    interface Presenter extends com.daltefen.sixthtone.base.Presenter {

    }

    interface View2 extends ViewCallback {

        void showWelcome(WelcomeInfo info);
    }

}
