/*
 * Callback that receives a selected position as an int.
 */
package com.ralvedex.Main.ui.main;

public interface OnPositionSelectedListener {
    void onPositionSelected(int position);
}
