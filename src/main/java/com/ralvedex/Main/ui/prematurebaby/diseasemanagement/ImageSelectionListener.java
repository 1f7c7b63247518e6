/*
 * Receives image selection events: clear all images, or add one image.
 */
package com.ralvedex.Main.ui.prematurebaby.diseasemanagement;

import com.bralenix.android.imageselector.entry.Image;

public interface ImageSelectionListener {
  void clearImages();

  void addImage(Image image);
}
