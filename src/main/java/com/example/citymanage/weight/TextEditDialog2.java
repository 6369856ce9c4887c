package com.example.citymanage.weight;

import android.content.Context;

/**
 * Writes a free-text note such as a question's remark in a box of several lines, empty or
 * starting from the earlier note: a TextEditDialog with no length limit and several lines.
 */
public class TextEditDialog2 extends TextEditDialog {

    public TextEditDialog2(Context context, String title) {
        // Starts with an empty box.
        this(context, title, null);
    }

    public TextEditDialog2(Context context, String title, String content) {
        super(context, title, content, 0, true);
    }
}
