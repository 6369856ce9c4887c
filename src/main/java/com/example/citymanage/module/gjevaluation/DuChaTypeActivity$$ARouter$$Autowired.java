/*
 * Fills DuChaTypeActivity.decide from the intent's "KEY_OBJECT" string extra, using whatever
 * SerializationService ARouter can find.
 */
package com.example.citymanage.module.gjevaluation;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.app.data.entity.EvaluationDecide;

public class DuChaTypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up again on each inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DuChaTypeActivity substitute = (DuChaTypeActivity)target;
    if (null != serializationService) {
      // parseObject turns the extra into an EvaluationDecide of the wrapped type.
      substitute.decide = serializationService.parseObject(substitute.getIntent().getStringExtra("KEY_OBJECT"), new TypeWrapper<EvaluationDecide>(){}.getType());
    } else {
      // Without a service, decide is left as it was and only this log line records it.
      Log.e("ARouter::", "You want automatic inject the field 'decide' in class 'DuChaTypeActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
