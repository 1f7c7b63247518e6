/*
 * Container of DoctorVoiceElement entries; dataList starts empty.
 */
package com.ralvedex.Main.data.model.Element;

import java.util.ArrayList;
import java.util.List;

public class SpecialistVoiceHeardElement extends BaseElement{
    public List<DoctorVoiceElement> dataList = new ArrayList<>();
}
