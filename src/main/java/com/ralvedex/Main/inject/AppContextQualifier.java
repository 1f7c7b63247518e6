package com.ralvedex.Main.inject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * 应用程序级别上下文标识符
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface AppContextQualifier {
}
