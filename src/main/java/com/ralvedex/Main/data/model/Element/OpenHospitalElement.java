/*
 * Pairs two nested BaseElements, freeConsultation and hospitalSysInfo; each is null until
 * assigned.
 */
package com.ralvedex.Main.data.model.Element;

public class OpenHospitalElement extends BaseElement{
    public BaseElement freeConsultation;
    public BaseElement hospitalSysInfo;
}
