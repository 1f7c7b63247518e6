/*
 * Series element whose dataList of DoctorVoiceElement entries starts empty, not null.
 */
package com.ralvedex.Main.data.model.Element;

import java.util.ArrayList;
import java.util.List;

public class SpecialistVoiceSeriesInfoElement extends BaseElement {
    //专家音频系列详情页面需要的列表元素
    public List<DoctorVoiceElement> dataList = new ArrayList<>();
}
