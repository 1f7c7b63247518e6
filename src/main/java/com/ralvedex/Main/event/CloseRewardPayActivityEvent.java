/*
 * Empty marker event with no fields, so only its type carries meaning.
 */
package com.ralvedex.Main.event;

public class CloseRewardPayActivityEvent {
}
