/*
 * Event pairing an operation name with an address id; type is a plain string, so receivers compare
 * it with string equality.
 */
package com.ralvedex.Main.event;

/**
 * 收货地址列表中对一条地址的操作："edit" 编辑，"delete" 删除
 */
public class AddressOperationEvent {

    private String type;
    private String id;

    public AddressOperationEvent(String type, String id) {
        this.type = type;
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }
}
