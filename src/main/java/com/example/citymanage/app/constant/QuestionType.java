package com.example.citymanage.app.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention: the codes are plain ints at runtime. They must match the numeric question
 * types sent by the server, listed in the comment below.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface QuestionType {
    //1单选题 2多选题 3下拉单选题 4文件上传 5单行文本题 6多行文本题 7图表题 8矩阵单选 9矩阵多选 10矩阵下拉单选 11NPS题 12排序题 13比重题
    int Single_Choice = 1;
    int Multiple_Choice = 2;
    int Drop_Down = 3;
    int File_Upload = 4;
    int Single_Edit = 5;
    int Multiple_Edit = 6;
    int Chart_Edit = 7;
    int Matrix_Single_Choice = 8;
    int Matrix_Multiple_Choice = 9;
    int Matrix_Drop_Down = 10;
    int NPS = 11;
    /**
     * Sort and Proportion are the last codes, 12 and 13; a new type should use a new number rather
     * than reuse an existing one.
     */
    int Sort = 12;
    int Proportion = 13;
}
