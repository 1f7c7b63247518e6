package com.ralvedex.Main.util.oss;

/**
 * 单个文件上传的结果，回调在主线程
 */
public interface CompleteListener {

    /**
     * 上传成功
     *
     * @param url       上传后文件的地址
     * @param objectKey 文件在存储中的名称：目录/文件名+后缀
     */
    void onComplete(String url, String objectKey);

    /**
     * 上传失败
     *
     * @param message    失败原因
     * @param objectName 文件在存储中的名称：目录/文件名+后缀
     */
    void onFailure(String message, String objectName);
}
