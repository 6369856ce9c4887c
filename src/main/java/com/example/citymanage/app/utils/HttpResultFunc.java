/*
 * Unwraps a CommonResponse in an RxJava chain: a response code other than "0000" becomes a
 * ServiceException with the code and description, and otherwise the result is passed on.
 */
package com.example.citymanage.app.utils;

import com.example.citymanage.app.data.entity.CommonResponse;

import io.reactivex.functions.Function;

/**
 * 用来统一处理Http的type
 */

public class HttpResultFunc<T> implements Function<CommonResponse<T>, T> {
    @Override
    public T apply(CommonResponse<T> response) {
        if (!"0000".equals(response.getRespCode())) {
            throw new ServiceException(response.getRespCode(), response.getRespDesc());
        }
        return response.getResult();
    }
}
