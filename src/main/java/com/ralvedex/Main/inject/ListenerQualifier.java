package com.ralvedex.Main.inject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Listener Qualifier
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ListenerQualifier {
}
