/*
 * Holds 34 int values, each with a comment naming a permission or setting, and exposes each
 * through one plain getter and one plain setter. Nothing is computed or checked: a setter stores
 * any int, and a getter returns it as stored, so each value means only what the code that fills
 * and reads the object makes of it. A field that is never set reads 0, the Java int default. The
 * class is Serializable and declares no serialVersionUID, so the runtime derives one from the
 * class shape. Adding, removing or retyping a field changes that id, and copies serialized before
 * the change will no longer load.
 */
package com.example.citymanage.app.data.entity;

import java.io.Serializable;

public class PowerEntity implements Serializable {
   /**
    * A single int, not a bit set; nothing in this class combines it with the other fields or
    * derives them from it.
    */
   private int power; //问责通权限
   private int notice_camera; //考评任务检查通知书照相权限
   private int china_camera; //卫生公厕复评,复评通过,复评不通过任务照相权限
   private int evaluation_camera; //卫生公厕考评任务考评权限
   private int field_camera;//注册点考评任务考评权限
   /**
    * The send and reply values are separate fields, so one can be allowed without the other; each
    * defaults to 0 on its own.
    */
   private int supervise_send_camera;//问责投诉 发送照相水印权限
   private int supervise_reply_camera;//问责投诉 回复照相水印权限
   private int field_photo_all;//注册点上传图片数权限
   private int questionnaire_view; //问卷调查任务 可查看权限
   private int remarks_required; //注册点评价备注必填权限
   private int headman_examination; //注册点村长对考核复核权限
   private int supervise_withdraw; //注册点问责投诉撤销权限
   /**
    * If it is never set it reads 0, which under the coding beside it is the no-upload state. The
    * setter also stores values outside 0 to 2 unchanged, so any range check must happen where the
    * value is set or read.
    */
   private int cc_pic_state; //注册点照片上传途径，0不可上传现场照片，1只可通过系统上传，2只可通过相册上传


    /**
     * The blank lines only group the fields visually; they have no effect on access or on
     * serialization.
     */
    private int supervise_save; //水印任务 保存数据
   private int field_photo; //水印任务 直接上传现场照片
  private int field_update_name; //水印任务 修改照片名
   private int china_watermark; //中国水印
   private int supervise_camera; //投诉审批添加现场照片资料
   private int point_watermark; //点位水印
   private int point_qualified; //点位电子抽查合格整改
   private int point_audit; //点位电子抽查审核
   private int address_watermark;//投诉通 地址信息选择权限

   private int point_camera; //电子抽查，点位抽查权限
   private int point_replace; //点位换资料 ，点位抽查提交
    private int supervise_reply; //点位换资料 回复问责
    private int point_confirm_replace; //点位替换确认替换

  private int field_watermark; //注册点水印
   /**
    * Unlike most fields here this one is camelCase, so its accessors are getFieldPower and
    * setFieldPower. Any lookup by member name must use that exact spelling.
    */
   private int fieldPower; //点位换资料 注册点换资料
   private int supervise_trace; //点位换资料 问题跟踪
   /**
    * Its accessors are getSupervicePower and setSupervicePower, spelled as the field is; a
    * name-based lookup must match them letter for letter.
    */
   private int supervicePower; //点位换资料 投诉返回
   /**
    * tracePower, supervise_trace, china_trace and field_trace are four separate fields. Setting
    * one leaves the other three at their own values.
    */
   private int tracePower; //投诉任务 问题跟踪权限
   private int cameraPower; //投诉任务 现场照相
   private int china_trace; //投诉任务 问题跟踪
    private int field_trace; //投诉任务 问题跟踪（点位换资料、电子抽查）

    /**
     * Each accessor pair below reads or overwrites its field directly. The pairs are not in field
     * order, so find a member by name rather than by position.
     */
    public int getSupervise_send_camera() {
        return supervise_send_camera;
    }

    public void setSupervise_send_camera(int supervise_send_camera) {
        this.supervise_send_camera = supervise_send_camera;
    }

    public int getSupervise_reply_camera() {
        return supervise_reply_camera;
    }

    public void setSupervise_reply_camera(int supervise_reply_camera) {
        this.supervise_reply_camera = supervise_reply_camera;
    }

    public int getPoint_confirm_replace() {
        return point_confirm_replace;
    }

    public void setPoint_confirm_replace(int point_confirm_replace) {
        this.point_confirm_replace = point_confirm_replace;
    }

    public int getFieldPower() {
        return fieldPower;
    }

    public void setFieldPower(int fieldPower) {
        this.fieldPower = fieldPower;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public int getSupervicePower() {
        return supervicePower;
    }

    public void setSupervicePower(int supervicePower) {
        this.supervicePower = supervicePower;
    }

    public int getTracePower() {
        return tracePower;
    }

    public void setTracePower(int tracePower) {
        this.tracePower = tracePower;
    }

    public int getCameraPower() {
        return cameraPower;
    }

    public void setCameraPower(int cameraPower) {
        this.cameraPower = cameraPower;
    }

    public int getField_trace() {
        return field_trace;
    }

    public void setField_trace(int field_trace) {
        this.field_trace = field_trace;
    }

    public int getPoint_replace() {
        return point_replace;
    }

    public void setPoint_replace(int point_replace) {
        this.point_replace = point_replace;
    }

    public int getSupervise_reply() {
        return supervise_reply;
    }

    public void setSupervise_reply(int supervise_reply) {
        this.supervise_reply = supervise_reply;
    }

    public int getField_camera() {
        return field_camera;
    }

    public void setField_camera(int field_camera) {
        this.field_camera = field_camera;
    }

    public int getNotice_camera() {
        return notice_camera;
    }

    public void setNotice_camera(int notice_camera) {
        this.notice_camera = notice_camera;
    }

    public int getChina_watermark() {
        return china_watermark;
    }

    public void setChina_watermark(int china_watermark) {
        this.china_watermark = china_watermark;
    }

    public int getSupervise_trace() {
        return supervise_trace;
    }

    public void setSupervise_trace(int supervise_trace) {
        this.supervise_trace = supervise_trace;
    }

    public int getPoint_camera() {
        return point_camera;
    }

    public void setPoint_camera(int point_camera) {
        this.point_camera = point_camera;
    }

    public int getSupervise_camera() {
        return supervise_camera;
    }

    public void setSupervise_camera(int supervise_camera) {
        this.supervise_camera = supervise_camera;
    }

    public int getPoint_watermark() {
        return point_watermark;
    }

    public void setPoint_watermark(int point_watermark) {
        this.point_watermark = point_watermark;
    }

    public int getChina_camera() {
        return china_camera;
    }

    public void setChina_camera(int china_camera) {
        this.china_camera = china_camera;
    }

    public int getPoint_qualified() {
        return point_qualified;
    }

    public void setPoint_qualified(int point_qualified) {
        this.point_qualified = point_qualified;
    }

    public int getEvaluation_camera() {
        return evaluation_camera;
    }

    public void setEvaluation_camera(int evaluation_camera) {
        this.evaluation_camera = evaluation_camera;
    }

    public int getChina_trace() {
        return china_trace;
    }

    public void setChina_trace(int china_trace) {
        this.china_trace = china_trace;
    }

    public int getPoint_audit() {
        return point_audit;
    }

    public void setPoint_audit(int point_audit) {
        this.point_audit = point_audit;
    }

    public int getField_watermark() {
        return field_watermark;
    }

    public void setField_watermark(int field_watermark) {
        this.field_watermark = field_watermark;
    }

    public int getAddress_watermark() {
        return address_watermark;
    }

    public void setAddress_watermark(int address_watermark) {
        this.address_watermark = address_watermark;
    }

    public int getSupervise_save() {
        return supervise_save;
    }

    public void setSupervise_save(int supervise_save) {
        this.supervise_save = supervise_save;
    }

    public int getField_photo() {
        return field_photo;
    }

    public void setField_photo(int field_photo) {
        this.field_photo = field_photo;
    }

    public int getField_update_name() {
        return field_update_name;
    }

    public void setField_update_name(int field_update_name) {
        this.field_update_name = field_update_name;
    }

    public int getField_photo_all() {
        return field_photo_all;
    }

    public void setField_photo_all(int field_photo_all) {
        this.field_photo_all = field_photo_all;
    }

    public int getQuestionnaire_view() {
        return questionnaire_view;
    }

    public void setQuestionnaire_view(int questionnaire_view) {
        this.questionnaire_view = questionnaire_view;
    }

    public int getRemarks_required() {
        return remarks_required;
    }

    public void setRemarks_required(int remarks_required) {
        this.remarks_required = remarks_required;
    }

    public int getHeadman_examination() {
        return headman_examination;
    }

    public void setHeadman_examination(int headman_examination) {
        this.headman_examination = headman_examination;
    }

    public int getSupervise_withdraw() {
        return supervise_withdraw;
    }

    public void setSupervise_withdraw(int supervise_withdraw) {
        this.supervise_withdraw = supervise_withdraw;
    }

    /**
     * Returns the raw code with no mapping to a default. Callers must handle 0, 1, 2 and any other
     * stored value themselves.
     */
    public int getCc_pic_state() {
        return cc_pic_state;
    }

    public void setCc_pic_state(int cc_pic_state) {
        this.cc_pic_state = cc_pic_state;
    }


}
