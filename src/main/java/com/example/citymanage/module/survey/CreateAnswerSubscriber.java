/*
 * Receives the reply to a create-answer request from PaperAnswerActivity; its callbacks run on the
 * main thread, because that request chain observes there before subscribing.
 */
package com.example.citymanage.module.survey;

import android.app.Activity;

import com.example.citymanage.app.utils.ProgressSubscriber;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class CreateAnswerSubscriber extends ProgressSubscriber<String> {

    final PaperAnswerActivity outer;

    CreateAnswerSubscriber(PaperAnswerActivity activity, Activity context, RxErrorHandler errorHandler) {
        super(context, errorHandler);
        outer = activity;
    }


    @Override
    public void onNext(String s) {
        super.onNext(s);

        // Only these two exact quota-full replies count as refusals; any other string is passed on
        // as the new answer's id.
        if (s.equals("区域配额已满") || s.equals("用户配额已满")) {
            ArmsUtils.makeText(outer.activity, s);
        } else {
            outer.request();
            outer.initData(s);
        }
    }
}
