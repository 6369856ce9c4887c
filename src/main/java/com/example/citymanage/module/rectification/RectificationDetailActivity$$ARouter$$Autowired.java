package com.example.citymanage.module.rectification;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.app.data.entity.RectificationQuotaDetail;

/**
 * Builds RectificationDetailActivity's item from the JSON string in the launch Intent.
 */
public class RectificationDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Without a SerializationService, criTwo is left as it was and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RectificationDetailActivity substitute = (RectificationDetailActivity)target;
    if (null != serializationService) {
      // The extra is JSON text under KEY_OBJECT and is parsed into a CriTwo. Missing text gives
      // whatever the service returns for null.
      substitute.criTwo = serializationService.parseObject(substitute.getIntent().getStringExtra("KEY_OBJECT"), new TypeWrapper<RectificationQuotaDetail.CriTwo>(){}.getType());
    } else {
      Log.e("ARouter::","You want automatic inject the field 'criTwo' in class 'RectificationDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    
  }
}
