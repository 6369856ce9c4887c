/*
 * ARouter autowiring for PriceTaskReferenceActivity: inject reads the "KEY_ID" string extra of the
 * launching intent into evalId, which gets null when the extra is absent; the serialization
 * service it looks up is not used for this field.
 */
package com.example.citymanage.module.pricesystem;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PriceTaskReferenceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PriceTaskReferenceActivity substitute = (PriceTaskReferenceActivity)target;
    substitute.evalId = substitute.getIntent().getStringExtra("KEY_ID");
  }
}
