/*
 * Fills the activity's mSubId field from its launching intent. inject looks up ARouter's
 * SerializationService and uses it to turn the string extra "KEY_LIST" into a list of SubInfo.
 * Without such a service it only logs an error, so mSubId keeps whatever value it already had
 * (null on a fresh activity).
 */
package com.example.citymanage.module.supervise;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.app.data.entity.SuperviseDetailEntity;

import java.util.List;

@SuppressWarnings("ALL")
public class SuperviseSelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call rather than cached across calls.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SuperviseSelectActivity substitute = (SuperviseSelectActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the full generic type List<SubInfo>, so the
      // parser knows the element type and not just a raw List.
      substitute.mSubId = serializationService.parseObject(substitute.getIntent().getStringExtra("KEY_LIST"), new TypeWrapper<List<SuperviseDetailEntity.SubInfo>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mSubId' in class 'SuperviseSelectActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
