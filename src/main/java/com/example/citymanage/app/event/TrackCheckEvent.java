package com.example.citymanage.app.event;

/**
 * Event object carrying a single int, checkAllPic, which the constructor always sets and
 * setCheckAllPic can change afterwards.
 */
public class TrackCheckEvent {
    private int checkAllPic = 0;

    public TrackCheckEvent(int checkAllPic) {
        this.checkAllPic = checkAllPic;
    }

    public int getCheckAllPic() {
        return checkAllPic;
    }

    public void setCheckAllPic(int checkAllPic) {
        this.checkAllPic = checkAllPic;
    }


}
