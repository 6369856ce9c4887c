/*
 * Binds survey options to rows that show a label and an editable answer field. Each row's typed
 * text is kept in a map keyed by adapter position, so recycled rows show it again, and getMap
 * hands that map to the caller. The inner watcher is attached only while a field has focus. On
 * decimal-number fields it trims input to two decimals, prefixes a lone "." with "0" and drops
 * digits after a leading zero, then stores the field's text under the position in its tag.
 * Date-type rows are not focusable and put their stored answer into the map when bound.
 */
package com.example.citymanage.module.survey.adapter;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.module.survey.Option;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditAdapter extends BaseQuickAdapter<Option, BaseViewHolder> {
    /**
     * Keys are the adapter positions at bind time and values the latest text of that row; nothing
     * in this class removes an entry.
     */
    private Map<Integer, String> map = new HashMap<>();

    public EditAdapter(List<Option> data) {
        super(R.layout.item_survey_edit, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Option item) {
        // The label is the content alone, or the content with the last content in brackets, e.g.
        // "Age" and "30" give "Age(30)".
        if (TextUtils.isEmpty(item.getLastContent())){
            holder.setText(R.id.survey_edit_item_name,item.getContent());
        }else {
            holder.setText(R.id.survey_edit_item_name,item.getContent()+"("+item.getLastContent()+")");

        }
        holder.setText(R.id.survey_edit_item_edit,item.getAnswer());
        // setGone(id, true) shows the view, so the mark icon appears only when the option has
        // remarks.
        holder.setGone(R.id.survey_edit_item_mark,!TextUtils.isEmpty(item.getRemarks()));
        // Taps on the mark and on the field are reported through the adapter's child click
        // listener.
        holder.addOnClickListener(R.id.survey_edit_item_mark);
        holder.addOnClickListener(R.id.survey_edit_item_edit);
        EditText editText = holder.getView(R.id.survey_edit_item_edit);
        //1:数字2:文本3:日期
        switch (item.getDataType()){
            case "1":
                editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL|InputType.TYPE_CLASS_NUMBER);
                break;
            case "2":
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case "3":
                editText.setInputType(InputType.TYPE_NULL);
                break;
            // Any unknown data type is handled like a date: TYPE_NULL gives no keyboard input.
            default:
                editText.setInputType(InputType.TYPE_NULL);

        }
        // Recycled views keep old text, so the typed entry is restored, or else the stored answer
        // shown, before the new row shows.
        if (map.containsKey(holder.getAdapterPosition())){
            editText.setText(map.get(holder.getAdapterPosition()));
        }else {
            editText.setText(item.getAnswer());
        }
        // The tag carries the position because the watcher only holds the EditText and reads it
        // back from there.
        editText.setTag(holder.getAdapterPosition());
        TextSwitcher textSwitcher = new TextSwitcher(editText);
        // The watcher is attached on focus and removed on blur, so only the row being edited
        // writes to the map.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus){
                editText.addTextChangedListener(textSwitcher);
            }else {
                editText.removeTextChangedListener(textSwitcher);
            }
        });
        // Date rows are not focusable, so their watcher is never attached; their answer is put
        // into the map here so getMap still holds it.
        if (!item.getDataType().equals("3")){
            editText.setFocusable(true);
        }else {
            editText.setFocusable(false);
            map.put(holder.getAdapterPosition(),item.getAnswer());
        }
    }
/**
 * Cleans numeric input as it is typed and records the field's text under the position held in the
 * field's tag.
 */
class TextSwitcher implements TextWatcher {
    /**
     * Holds the row's EditText, which is both read for its tag and rewritten when input is
     * cleaned.
     */
    private EditText position;
    public TextSwitcher(EditText position) {
        this.position = position; //这时候position就等于你拿到的EditText
    }
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The whole input type is compared, so only rows bound as decimal numbers are cleaned.
        if (position.getInputType()==(InputType.TYPE_NUMBER_FLAG_DECIMAL|InputType.TYPE_CLASS_NUMBER)){
            if (s.toString().contains(".")) {
                // Counts digits after the point: "3.14159" has its point at index 1 and length 7,
                // 7-1-1=5 > 2, so it is cut to index 1+3 and becomes "3.14", with the cursor at
                // the end.
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 3);
                    position.setText(s);
                    position.setSelection(position.length());
                }
            }
            // A lone "." becomes "0." and the cursor is put after it at index 2.
            if (s.toString().equals(".")) {
                s = "0" + s;
                position.setText(s);
                position.setSelection(2);
            }

            // A leading zero may only be followed by a point: "05" becomes "0", while "0.5" is
            // kept.
            if (s.toString().startsWith("0") && s.toString().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    position.setText(s.subSequence(0, 1));
                    position.setSelection(1);
                }
            }
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text is stored too, so clearing a field clears its value in map; the field's
        // current text is read, as a cleaning setText may have replaced the buffer.
        if (s != null){
            map.put((Integer) position.getTag(),position.getText().toString());
        }
    }
}

    /**
     * Returns the live map: position to text, with no entry for positions whose field was never
     * typed in and never a date row.
     */
    public Map<Integer, String> getMap() {
        return map;
    }
}
