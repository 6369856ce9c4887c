/*
 * Fills the mEvaluationPoint field of a DuChaPointActivity from its launching intent. inject looks
 * up ARouter's SerializationService, reads the string extra "KEY_OBJECT" and parses it into an
 * EvaluationPoint, using a TypeWrapper so the target type survives erasure.
 */
package com.example.citymanage.module.gjevaluation;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.app.data.entity.EvaluationPoint;

public class DuChaPointActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on each inject call; it is not cached across instances.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DuChaPointActivity substitute = (DuChaPointActivity)target;
    // Without a registered SerializationService the field is not assigned and only an error is
    // logged.
    if (null != serializationService) {
      substitute.mEvaluationPoint = serializationService.parseObject(substitute.getIntent().getStringExtra("KEY_OBJECT"), new TypeWrapper<EvaluationPoint>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mEvaluationPoint' in class 'DuChaPointActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
