/*
 * Copies the evaluation id and state route extras into a GJEvaluationContentActivity, and each
 * field keeps its current value when its extra is absent.
 */
package com.example.citymanage.module.gjprogress;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GJEvaluationContentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GJEvaluationContentActivity substitute = (GJEvaluationContentActivity)target;
    substitute.mEvalId = substitute.getIntent().getLongExtra("KEY_ID", substitute.mEvalId);
    // KEY_TYPE fills mState, which decides whether the return and pass buttons act or only show a
    // toast.
    substitute.mState = substitute.getIntent().getIntExtra("KEY_TYPE", substitute.mState);
  }
}
