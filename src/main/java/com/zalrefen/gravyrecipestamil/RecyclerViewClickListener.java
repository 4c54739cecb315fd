/*
 * Callback that receives the position of a clicked list item.
 */
package com.zalrefen.gravyrecipestamil;

public interface RecyclerViewClickListener {
    void onClick(int currentPosition);
}
