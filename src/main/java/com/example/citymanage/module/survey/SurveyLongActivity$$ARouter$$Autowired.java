package com.example.citymanage.module.survey;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.app.data.entity.SurveyEntity;

/**
 * Builds SurveyLongActivity's entity from the JSON string in the launch Intent.
 */
public class SurveyLongActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up anew on every inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SurveyLongActivity substitute = (SurveyLongActivity)target;
    // With no SerializationService registered, the field stays null and only an error is logged.
    // initData then fails when it reads the entity.
    if (null != serializationService) {
      // A missing KEY_OBJECT extra passes null to parseObject; what comes back then is up to the
      // registered service.
      substitute.surveyEntity = serializationService.parseObject(substitute.getIntent().getStringExtra("KEY_OBJECT"), new TypeWrapper<SurveyEntity>(){}.getType());
    } else {
      Log.e("ARouter::","You want automatic inject the field 'surveyEntity' in class 'SurveyLongActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    
  }
}
