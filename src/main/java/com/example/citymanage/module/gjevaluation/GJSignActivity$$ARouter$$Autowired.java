/*
 * Fills GJSignActivity's routed field: inject casts the target and copies the int extra KEY_ID
 * into evalId, and keeps the field's current value when the intent lacks that extra.
 */
package com.example.citymanage.module.gjevaluation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GJSignActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GJSignActivity substitute = (GJSignActivity)target;
    substitute.evalId = substitute.getIntent().getIntExtra("KEY_ID", substitute.evalId);
  }
}
