/*
 * Binds supervision records into card rows showing the title, time, responsible person and phone,
 * content, a type label and a status badge. Once a reference location is set, each row also shows
 * the straight-line distance to the record's address. Clicks on the phone, navigate and all views
 * are reported to the adapter's child-click listener. setLatLng only stores the point, and rows
 * use it on their next bind.
 */
package com.example.citymanage.module.supervisemap.adapter;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.SuperviseMapEntity;

import java.util.List;
import java.util.Locale;

public class SuperviseMapAdapter extends BaseQuickAdapter<SuperviseMapEntity, BaseViewHolder> {

    /**
     * Reference point for distances; while it is null, every row hides its distance layout.
     */
    private LatLng latLng;

    public SuperviseMapAdapter(List<SuperviseMapEntity> data) {
        super(R.layout.item_bottom_map, data);
    }

    /**
     * Does not rebind anything itself; the caller must notify the adapter before visible rows show
     * the new distance.
     */
    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }


    @Override
    protected void convert(BaseViewHolder helper, SuperviseMapEntity item) {
        helper.setText(R.id.supervise_map_name, item.getTitle());
        helper.setText(R.id.supervise_map_occur_time, item.getCurrTime());
        // When duty info has entries, its first entry supplies the person and phone. Otherwise the
        // duty fields are used, and each one falls back to the point's own contact when it is
        // null. getDutyInfo() is read without a null check, so it must return a list.
        if (item.getDutyInfo().size() != 0){
            helper.setText(R.id.supervise_map_person, "责任人：" + item.getDutyInfo().get(0).getUserName());
            helper.setText(R.id.supervise_map_phone, item.getDutyInfo().get(0).getMobile());
        }else {
            // Fallbacks are chosen per field. A null duty person alongside a set duty phone shows
            // the point person next to the duty phone.
            helper.setText(R.id.supervise_map_person, "责任人：" + (item.getDutyPerson() == null?item.getPointPerson():item.getDutyPerson()));
            helper.setText(R.id.supervise_map_phone, (item.getDutyPhone() == null?item.getPersonPhone(): item.getDutyPhone()));
        }

        helper.setText(R.id.supervise_map_content, "监管内容：" + item.getContent());
        helper.setText(R.id.supervise_map_type, getType(item));
        // These three ids all reach the same child-click listener, which must branch on the
        // clicked view's id.
        helper.addOnClickListener(R.id.supervise_map_phone);
        helper.addOnClickListener(R.id.supervise_map_navigate);
        helper.addOnClickListener(R.id.tv_all);

        if (latLng != null){
            // AMapUtils returns the distance in metres as a float.
            float value = AMapUtils.calculateLineDistance(latLng,new LatLng(item.getAddrLat(),item.getAddrLon()));
            // Values above 1000 m are shown in kilometres with two decimals, so 2345.6 becomes
            // 2.35km. Values up to and including 1000 are truncated to whole metres, so 999.9
            // shows 999m.
            if (value > 1000){
                value = value/1000;
                // Formatting with Locale.getDefault() can print a comma as the decimal mark in
                // some locales.
                helper.setText(R.id.supervise_map_distance, String.format(Locale.getDefault(), "%.2fkm", value));
            }else {
                int intV = (int)value;
                helper.setText(R.id.supervise_map_distance, String.format(Locale.getDefault(), "%dm", intV));
            }
            // In this holder, setGone(id, true) makes the view visible and false sets it to gone.
            helper.setGone(R.id.supervise_map_distance_layout, true);
        }else {
            helper.setGone(R.id.supervise_map_distance_layout, false);
        }

        // States other than 0, 1 and 2 leave the badge's text and background as the recycled
        // holder last had them.
        switch (item.getState()) {
            case 0:
                helper.setText(R.id.tv_status, "未整改");
                helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_ff6565_corner_17_5);
                break;
            case 1:
                helper.setText(R.id.tv_status, "整改中");
                helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_ffb03e_corner_17_5);
                break;
            case 2:
                helper.setText(R.id.tv_status, "已整改");
                helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_4aca7e_corner_17_5);
                break;
            default:
                break;
        }
    }

    /**
     * type decides first, and supType is consulted only when type is neither 0 nor 1. For example,
     * type 3 with supType 1 yields the dynamic label. If both fields hold other values, the label
     * is empty.
     */
    private String getType(SuperviseMapEntity item) {
        if (item.getType() == 0)
            return "点位监管";

        if (item.getType() == 1)
            return "动态监管";

        if (item.getSupType() == 0)
            return "点位监管";
        else if (item.getSupType() == 1)
            return "动态监管";
        return "";
    }
}
