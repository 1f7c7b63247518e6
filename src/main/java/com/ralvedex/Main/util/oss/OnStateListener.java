package com.ralvedex.Main.util.oss;

/**
 * 多个文件上传结束，回调在主线程
 */
public interface OnStateListener {

    /**
     * @param imgUrlList 上传后文件的地址，按选择的顺序用逗号连接
     */
    void upload(String imgUrlList);
}
