/*
 * Binds each answer to a row holding its label and a free-text input, copies typed text back into
 * the answer and then posts an update event for that answer's index. Each input keeps its current
 * watcher in its own tag, so a recycled row can drop the old watcher before it is refilled.
 */
package com.example.citymanage.module.gjevaluation.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.GJAnswer;
import com.example.citymanage.app.event.GJUpdateEvent;

import java.util.List;

import org.simple.eventbus.EventBus;

public class ContentChild1Adapter extends BaseQuickAdapter<GJAnswer, BaseViewHolder> {

    public ContentChild1Adapter(List<GJAnswer> data) {
        super(R.layout.item_content_child_1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GJAnswer item) {
        helper.setText(R.id.tv_content, item.getAnswer());
        EditText input = helper.getView(R.id.et_input);
        // Removing the previous bind's watcher before the setText below, and adding the new one
        // only after it, stops the refill from writing into any answer.
        Object oldWatcher = input.getTag(R.id.et_input);
        if (oldWatcher instanceof TextWatcher) {
            input.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // A solution containing "true" or "false" shows an empty input; getSolution must not be
        // null here.
        if (item.getSolution().contains("true") || item.getSolution().contains("false")) {
            helper.setText(R.id.et_input, "");
        } else {
            helper.setText(R.id.et_input, item.getSolution());
        }

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so typing " ab " stores "ab" while the box still shows the
                // spaces; the event is posted on every edit under tag TAG_gj_tag3.
                item.setSolution(s.toString().trim());
                EventBus.getDefault().post(new GJUpdateEvent(item.getIndex()), "TAG_gj_tag3");
            }
        };
        input.addTextChangedListener(watcher);
        input.setTag(R.id.et_input, watcher);
    }
}
