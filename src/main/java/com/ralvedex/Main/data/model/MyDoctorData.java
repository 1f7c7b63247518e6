/*
 * Lombok generates getters and setters for a page of MyDoctorInfo entries and its pager.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.PagerElement;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class MyDoctorData {
    private List<MyDoctorInfo> dataList;
    private PagerElement pager;
}
