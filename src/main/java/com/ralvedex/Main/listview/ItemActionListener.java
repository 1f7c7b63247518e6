/*
 * Callback interface signalling that list items have changed or finished loading.
 */
package com.ralvedex.Main.listview;

public interface ItemActionListener {

    void onItemsChanged();

    void onItemsLoaded();

}
