package com.example.citymanage.weight.sidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The one-line search box of the list screens. Its keyboard shows a search key, which reaches
 * the screen's OnEditorActionListener as IME_ACTION_SEARCH; screens that filter while typing
 * listen to the text instead.
 */
public class SearchEditText extends AppCompatEditText {

    public SearchEditText(Context context) {
        super(context);
        init();
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Single line is needed: on a multi-line box the enter key inserts a newline instead of
        // showing the action key.
        setSingleLine(true);
        // An action given in the layout is kept; only the unspecified default becomes search.
        if ((getImeOptions() & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_UNSPECIFIED) {
            // OR keeps any other flags set in the layout; only the action bits change.
            setImeOptions(getImeOptions() | EditorInfo.IME_ACTION_SEARCH);
        }
    }
}
