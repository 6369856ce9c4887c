/*
 * Copies two long route extras into a GJDetailActivity, and each field keeps its current value
 * when its extra is absent.
 */
package com.example.citymanage.module.gjprogress;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GJDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GJDetailActivity substitute = (GJDetailActivity)target;
    // KEY_ID fills mEvalId and KEY_OBJECT fills mQuestionId; the detail request sends these two
    // ids to the server.
    substitute.mEvalId = substitute.getIntent().getLongExtra("KEY_ID", substitute.mEvalId);
    substitute.mQuestionId = substitute.getIntent().getLongExtra("KEY_OBJECT", substitute.mQuestionId);
  }
}
