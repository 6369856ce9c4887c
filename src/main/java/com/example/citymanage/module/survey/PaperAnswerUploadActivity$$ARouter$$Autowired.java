/*
 * Reads the launch intent's extras into PaperAnswerUploadActivity: the string under KEY_ID becomes
 * mAnswerId and the int under KEY_TYPE becomes mSound.
 */
package com.example.citymanage.module.survey;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PaperAnswerUploadActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PaperAnswerUploadActivity substitute = (PaperAnswerUploadActivity)target;
    substitute.mAnswerId = substitute.getIntent().getStringExtra("KEY_ID");
    // Passing the field's current value as the default leaves mSound at 0 when KEY_TYPE is absent.
    substitute.mSound = substitute.getIntent().getIntExtra("KEY_TYPE", substitute.mSound);
  }
}
