package com.example.citymanage.app.base;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain list adapter (spinners, list views) over a list of items; subclasses write getView.
 */
public abstract class MySupportAdapter<T> extends BaseAdapter {

    protected Context mContext;
    /**
     * Never null and empty at first, so getCount is 0 until addList runs.
     */
    protected List<T> mList = new ArrayList<>();

    public MySupportAdapter(Context context) {
        this.mContext = context;
    }

    /** Adds the items to the end of the list and redraws; a null list adds nothing. */
    public void addList(List<T> list) {
        if (list != null) {
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        // position must be below getCount, or the list throws IndexOutOfBoundsException.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id; since addList only appends, an item's id does not change.
        return position;
    }
}
