package com.ralvedex.Main.data.model;

import java.io.Serializable;

/**
 * Entity of the "linked_question" table, read and written by LocalLinkedQuestionDao. Serializable
 * because IMMessage, which is Serializable, holds a list of them.
 */
public class LocalLinkedQuestion implements Serializable {

    /**
     * Primary key; the table declares it NOT NULL, so it must be set before insert.
     */
    private String id;
    private String name;
    private long createTime;

    /**
     * Argument order must match the column order LocalLinkedQuestionDao.readEntity passes.
     */
    public LocalLinkedQuestion(String id, String name, long createTime) {
        this.id = id;
        this.name = name;
        this.createTime = createTime;
    }

    /**
     * Leaves id null. Call setId before inserting, since the column is NOT NULL.
     */
    public LocalLinkedQuestion() {
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * This is the id a message's comma-joined linkId lists, so it must not contain a comma.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
