/*
 * Immutable event carrying one MsgEvent.Type value, fixed in the constructor. The nested enum
 * lists the message categories that receivers can switch on.
 */
package com.ralvedex.Main.event;

public class MsgEvent {

    public enum Type {
        /**
         * 全部
         */
        ALL,

        /**
         * 我的医生信息
         */
        MY_DOCTOR,

        /**
         * 我的医生团队信息
         */
        MY_DOCTOR_TEAM,

        /**
         * 自由提问
         */
        FREE_QUESTION,

        /**
         * 医院自由提问列表
         */
        HOSPITAL_FREE_QUESTION,

        SYS_MSG,
    }

    private final Type mType ;

    public MsgEvent(Type type) {
        mType = type;
    }

    public Type getType() {
        return mType;
    }
}
