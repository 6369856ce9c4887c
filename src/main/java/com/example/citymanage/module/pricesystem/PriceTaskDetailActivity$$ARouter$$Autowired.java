/*
 * Fills the detail screen's priceTask field from the intent that launched it. inject fetches the
 * router's SerializationService and uses it to parse the JSON string in the KEY_OBJECT extra into
 * a PriceTaskEntity.PriceTask. When no such service is registered, nothing is parsed, an error is
 * logged, and the field keeps whatever value it already had.
 */
package com.example.citymanage.module.pricesystem;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.app.data.entity.PriceTaskEntity;

public class PriceTaskDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PriceTaskDetailActivity substitute = (PriceTaskDetailActivity)target;
    if (null != serializationService) {
      substitute.priceTask = serializationService.parseObject(substitute.getIntent().getStringExtra("KEY_OBJECT"), new TypeWrapper<PriceTaskEntity.PriceTask>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'priceTask' in class 'PriceTaskDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
