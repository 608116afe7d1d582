package com.contrarywind.adapter;

/**
 * Replacement for contrarywind WheelView's adapter type (not served): the items a WheelView shows.
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
