/*
 * Copies launch-intent extras into WelcomeActivity's fields: the link and push parcelables, and
 * three boolean flags. Each flag keeps its current field value when its extra is absent. The
 * target is cast, so inject only accepts a WelcomeActivity.
 */
package com.daltefen.sixthtone.ui.splash;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.daltefen.sixthtone.lib.link.LinkHelper$LinkData;
import com.daltefen.sixthtone.lib.push.PushHelper;

import template.Injector;
import launcher.Router;

public class WelcomeActivity$$ARouter$$Autowired implements Injector {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = Router.getInstance().getService(SerializationService.class);
        WelcomeActivity substitute = (WelcomeActivity) target;
        substitute.linkData = (LinkHelper$LinkData)substitute.getIntent().getParcelableExtra("key_link_data");
        substitute.pushData = (PushHelper.PushData)substitute.getIntent().getParcelableExtra("key_push_data");
        substitute.linkHandle = substitute.getIntent().getBooleanExtra("key_link_handle", substitute.linkHandle);
        substitute.pushHandle = substitute.getIntent().getBooleanExtra("key_push_handle", substitute.pushHandle);
        substitute.showHandle = substitute.getIntent().getBooleanExtra("key_show_handle", substitute.showHandle);
    }
}
