/*
 * Empty marker event with no fields, so receivers react to its type alone.
 */
package com.ralvedex.Main.event;

public class AddChildEvent {
}
