package com.example.citymanage.app.utils.keyboard;

/**
 * Told by KeyBoardEventBus when the soft keyboard of the registered activity opens or closes.
 */
public interface IkeyBoardCallback {

    /**
     * Show and hidden always alternate, and the first call after registering is a show.
     */
    void onKeyBoardShow();

    void onKeyBoardHidden();
}
