/*
 * Fills the activity's superviseSearch field from its launch intent. inject asks ARouter for the
 * app's SerializationService and parses the string extra "KEY_OBJECT" into a SuperviseSearch. If
 * no such service exists, the field is left as it was and only an error is logged.
 */
package com.example.citymanage.module.supervise;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SuperviseSearchMorePointActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call; it is not kept between calls.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SuperviseSearchMorePointActivity substitute = (SuperviseSearchMorePointActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type at runtime, so parseObject knows
      // it must build a SuperviseSearch.
      substitute.superviseSearch = serializationService.parseObject(substitute.getIntent().getStringExtra("KEY_OBJECT"), new com.alibaba.android.arouter.facade.model.TypeWrapper<com.example.citymanage.app.data.entity.SuperviseSearch>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'superviseSearch' in class 'SuperviseSearchMorePointActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
