package com.ralvedex.Main.di.module;

/**
 * 加载模块
 */
public class CommunityGildeModule extends com.bumptech.glide.module.AppGlideModule {
}
