/*
 * Contract for types that describe one state as options that StatusLayout renders.
 */
package com.bralenix.android.widget.status;

/**
 * 各种状态信息的提供者
 */
public interface Status {
    StatusOptions getStatusOptions();
}
