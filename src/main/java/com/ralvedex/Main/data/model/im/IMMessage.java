/*
 * Base chat message record with public, mutable fields. ImageMessage and VoiceMessage copy
 * selected fields from an instance of it, and the int constants give the values stored in type,
 * sentFlag and receivedFlag.
 */
package com.ralvedex.Main.data.model.im;

import com.ralvedex.Main.data.model.LocalLinkedQuestion;

import java.io.Serializable;
import java.util.List;

/**
 * 本地IM消息对象
 */
public class IMMessage implements Serializable {

    /**
     * 消息类型
     */
    public static final int TYPE_RECEIVED = 0;          // 接收的消息
    public static final int TYPE_SENT = 1;              // 发送的消息

    /**
     * 发送消息的状态标识
     */
    public static final int SENT_STATUS_SUCCEED = 0;
    public static final int SENT_STATUS_FAILED = 1;
    public static final int SENT_STATUS_UNKOWN = 2;
    public static final int SENT_STATUS_INPROGRESS = 3;
    public static final int SENT_STATUS_RESEND = 4;

    /**
     * 接收消息的状态标识
     */
    public static final int RECEIVED_STATUS_FAILED = 5;     // 置接收到的消息类型失败
    public static final int RECEIVED_STATUS_SUCCEED = 6;    // 置接收到的消息类型成功
    public static final int RECEIVED_STATUS_INIT = 7;       // 接收到的消息初始状态

    public long msgId;                              // 消息唯一ID

    // 消息内容类型
    public int contentType;

    public String fromUser;
    public String toUser;
    public String content;

    public long utime;

    public int msgType = 0;
    public int type;                   // 消息是发送还是接收
    public String answerId;            // 返回的答案ID
    public String doctorImage;         // 存在图片需要显示，保存图片Url
    /**
     * Has no initializer, so it starts at 0, which equals SENT_STATUS_SUCCEED, until it is
     * assigned.
     */
    public int sentFlag;               // 发送的消息状态标识，0：成功；1：获取结果失败；2：状态未知；3：正在发送
    /**
     * Starts at 7, the same value as RECEIVED_STATUS_INIT, written as a literal rather than
     * through the constant.
     */
    public int receivedFlag = 7;       // 接收的消息状态标识，5：失败；6：成功，默认状态为初始化

    // 关联问题列表
    public List<LocalLinkedQuestion> linkedQuestionList;

}
