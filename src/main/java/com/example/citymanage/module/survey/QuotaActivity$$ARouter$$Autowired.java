package com.example.citymanage.module.survey;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the two launch extras into QuotaActivity's fields.
 */
public class QuotaActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is fetched but not needed here, since both extras are plain
    // strings.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QuotaActivity substitute = (QuotaActivity)target;
    substitute.mQuestionId = substitute.getIntent().getStringExtra("KEY_ID");
    substitute.mQuestionName = substitute.getIntent().getStringExtra("KEY_ATTACH");
    
  }
}
