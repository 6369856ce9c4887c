package com.example.citymanage.weight;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/**
 * Wheel adapter over a list of strings. It keeps the list it is given rather than a copy, so a
 * caller that refills that list refills the wheel too.
 */
public class ArrayWheelAdapter implements WheelAdapter<String> {

    private List<String> items;

    public ArrayWheelAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        // A null list counts as empty, so the wheel shows no rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    /**
     * Returns "" for an index outside the list, so a wheel scrolled past its end draws nothing.
     */
    @Override
    public String getItem(int index) {
        if (items != null && index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return "";
    }

    @Override
    public int indexOf(String o) {
        // -1 for a null list or a value not in it, as List.indexOf gives.
        return items == null ? -1 : items.indexOf(o);
    }
}
