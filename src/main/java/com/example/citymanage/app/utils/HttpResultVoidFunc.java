/*
 * Checks a CommonResponse that has no result: a code other than "0000" throws ServiceException,
 * and success maps to true, because RxJava 2 streams cannot emit null.
 */
package com.example.citymanage.app.utils;

import com.example.citymanage.app.data.entity.CommonResponse;

import io.reactivex.functions.Function;

public class HttpResultVoidFunc implements Function<CommonResponse<Void>, Boolean> {

    @Override
    public Boolean apply(CommonResponse<Void> response) {
        if (!"0000".equals(response.getRespCode())){
            throw  new ServiceException(response.getRespCode(),response.getRespDesc());
        }
        return true;
    }
}
