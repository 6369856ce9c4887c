/*
 * Fills the routed fields of SuperviseEditActivity from its launch Intent. The detail object is
 * rebuilt from the KEY_OBJECT string extra through the router's registered SerializationService,
 * and the id comes from the KEY_ID long extra.
 */
package com.example.citymanage.module.supervise;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.app.data.entity.SuperviseDetailEntity;

public class SuperviseEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SuperviseEditActivity substitute = (SuperviseEditActivity)target;
    if (null != serializationService) {
      // Without a registered SerializationService, superviseDetail stays null and only an error is
      // logged, so initData in the activity finishes at once.
      substitute.superviseDetail = serializationService.parseObject(substitute.getIntent().getStringExtra("KEY_OBJECT"), new TypeWrapper<SuperviseDetailEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'superviseDetail' in class 'SuperviseEditActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // The current supId value is the default, so a missing KEY_ID extra leaves it unchanged.
    substitute.supId = substitute.getIntent().getLongExtra("KEY_ID", substitute.supId);
  }
}
