/*
 * Copies route arguments from the launching intent into the activity's fields. The long extra
 * "KEY_ID" goes into mEvalId, and the field's current value is kept when the extra is absent. The
 * string extra "KEY_LIST" is parsed as JSON into a List<QuestionEntity> by whichever
 * SerializationService ARouter can locate.
 */
package com.example.citymanage.module.gjevaluation;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.app.data.entity.QuestionEntity;

import java.util.List;

public class GJEvaluationContentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("unchecked")
  public void inject(Object target) {
    // The service is looked up on every inject call. When none is registered, questionEntityList
    // is left untouched and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GJEvaluationContentActivity substitute = (GJEvaluationContentActivity)target;
    substitute.mEvalId = substitute.getIntent().getLongExtra("KEY_ID", substitute.mEvalId);
    if (null != serializationService) {
      substitute.questionEntityList = serializationService.parseObject(substitute.getIntent().getStringExtra("KEY_LIST"), new TypeWrapper<List<QuestionEntity>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'questionEntityList' in class 'GJEvaluationContentActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
