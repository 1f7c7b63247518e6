/*
 * Adds no members; instances carry only what BaseElement defines.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.BaseElement;

public class MySignDoctorInfo extends BaseElement {
}
