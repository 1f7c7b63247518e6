/*
 * Carries the text for an ItemProgress row in resDes, with mouldType 0 and an optional listener
 * that is called whenever the row is bound.
 */
package com.ralvedex.Main.listview.item;

import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.listview.ItemActionListener;

public class ItemProgressData extends BaseElement {
  /**
   * May be null; ItemProgress skips the call in that case.
   */
  public ItemActionListener callback;

  public ItemProgressData(String hintStr) {
    this.resDes = hintStr;
    this.mouldType = 0;
  }

  public ItemProgressData(String hintStr, ItemActionListener callback) {
    this(hintStr);
    this.callback = callback;
  }
}
