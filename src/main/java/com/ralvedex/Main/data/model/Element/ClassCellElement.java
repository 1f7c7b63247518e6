/*
 * Class-session cell: BaseElement plus course, teacher, date and time, and sign-up text.
 */
package com.ralvedex.Main.data.model.Element;

public class ClassCellElement extends BaseElement {
    public String coursesName;

    public String className;

    public String teacherName;

    public String state;

    /**
     * This primitive hides BaseElement's Boolean demoData, so code holding a BaseElement reference
     * reads the inherited field.
     */
    public boolean demoData;

    public String classDate;

    public String classStartTime;

    public String classEndTime;

    public String signUpState;

    public String coursesDesc;

    public String remark;

    /**
     * This also hides the inherited jumpEnabled, and it defaults to false, not true.
     */
    public boolean jumpEnabled;
    /**
     * 是否显示签到按钮
     */
    public String enableShowSignUpBtn;
}
