/*
 * Chooses how the new-sleep screen opens: from the loaded sleep status, or as a blank entry form.
 */
package com.ralvedex.Main.ui.sleep;

public enum RecordSleepType {
  TIMER,
  INPUT
}
