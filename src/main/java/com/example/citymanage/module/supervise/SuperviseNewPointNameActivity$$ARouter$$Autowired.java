/*
 * Fills two fields of SuperviseNewPointNameActivity from its launch intent through ARouter's
 * SerializationService. "KEY_OBJECT" is parsed as a PointType1 into pointType, and "KEY_ID" is
 * parsed as a List<Long> into recipients. When no SerializationService is registered, neither
 * field is set and only an error is logged, so both keep their previous values.
 */
package com.example.citymanage.module.supervise;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SuperviseNewPointNameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call rather than cached across calls.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    com.example.citymanage.module.supervise.SuperviseNewPointNameActivity substitute = (com.example.citymanage.module.supervise.SuperviseNewPointNameActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass captures the full generic type, so the parser receives
      // PointType1 here and List<Long> below rather than a raw class.
      substitute.pointType = serializationService.parseObject(substitute.getIntent().getStringExtra("KEY_OBJECT"), new com.alibaba.android.arouter.facade.model.TypeWrapper<com.example.citymanage.app.data.entity.PointType1>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'pointType' in class 'SuperviseNewPointNameActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.recipients = serializationService.parseObject(substitute.getIntent().getStringExtra("KEY_ID"), new com.alibaba.android.arouter.facade.model.TypeWrapper<java.util.List<Long>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'recipients' in class 'SuperviseNewPointNameActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
