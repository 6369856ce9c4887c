/*
 * Fills GJDetailActivity's router-injected fields from its Intent. The question is parsed from the
 * KEY_OBJECT string extra through a SerializationService looked up on each call. Without one, only
 * an error is logged and question keeps its prior value. mEvalId takes the KEY_ID long extra and
 * keeps its current value when that extra is absent.
 */
package com.example.citymanage.module.gjevaluation;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.app.data.entity.GJQuestion;

public class GJDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GJDetailActivity substitute = (GJDetailActivity)target;
    if (null != serializationService) {
      substitute.question = serializationService.parseObject(substitute.getIntent().getStringExtra("KEY_OBJECT"), new TypeWrapper<GJQuestion>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'question' in class 'GJDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.mEvalId = substitute.getIntent().getLongExtra("KEY_ID", substitute.mEvalId);
  }
}
