/*
 * Copies the KEY_ID and KEY_ATTACH string extras from the target PaperAnswerActivity's launching
 * Intent into mQuestionId and mQuestionName; a missing extra leaves its field null.
 */
package com.example.citymanage.module.survey;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PaperAnswerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed any other object.
    PaperAnswerActivity substitute = (PaperAnswerActivity)target;
    substitute.mQuestionId = substitute.getIntent().getStringExtra("KEY_ID");
    substitute.mQuestionName = substitute.getIntent().getStringExtra("KEY_ATTACH");
  }
}
