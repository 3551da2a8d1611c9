/*
 * Fills WelcomeActivity's routed fields from its launching Intent when WelcomeActivity.onCreate
 * calls ARouter inject: two parcelable data objects and three boolean flags. Each boolean falls
 * back to the field's current value when its extra is absent, while a missing parcelable leaves
 * its field null.
 */
package com.daltefen.sixthtone.ui.splash.welcome;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WelcomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WelcomeActivity substitute = (WelcomeActivity)target;
    substitute.linkData = substitute.getIntent().getParcelableExtra("key_link_data");
    substitute.pushData = substitute.getIntent().getParcelableExtra("key_push_data");
    substitute.linkHandle = substitute.getIntent().getBooleanExtra("key_link_handle", substitute.linkHandle);
    substitute.pushHandle = substitute.getIntent().getBooleanExtra("key_push_handle", substitute.pushHandle);
    substitute.showHandle = substitute.getIntent().getBooleanExtra("key_show_handle", substitute.showHandle);
  }
}
