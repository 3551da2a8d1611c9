/*
 * Called through ARouter's inject to fill MainActivity.childTabPos from the current intent's
 * "key_child_tab_pos" string extra; when that extra is absent the field becomes null.
 */
package com.daltefen.sixthtone.ui.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    substitute.childTabPos = substitute.getIntent().getStringExtra("key_child_tab_pos");
  }
}
