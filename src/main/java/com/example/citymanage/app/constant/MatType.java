/*
 * Holds three int type codes; the annotation is kept only in source.
 */
package com.example.citymanage.app.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MatType {
    int TYPE_CULTURE = 1;
    int TYPE_EXAMINE = 2;
    int TYPE_MATERIAL = 3;
}
