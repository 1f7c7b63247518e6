package com.ralvedex.Main.inject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Activity 标识限定符
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityQualifier {
}
