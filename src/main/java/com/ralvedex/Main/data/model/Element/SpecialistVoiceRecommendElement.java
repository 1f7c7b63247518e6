/*
 * Holds a list of DoctorVoiceElement entries that starts empty rather than null.
 */
package com.ralvedex.Main.data.model.Element;

import java.util.ArrayList;
import java.util.List;

public class SpecialistVoiceRecommendElement extends BaseElement{
    
    public List<DoctorVoiceElement> dataList = new ArrayList<>();
}
