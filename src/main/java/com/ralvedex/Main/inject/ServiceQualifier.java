package com.ralvedex.Main.inject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Service Qualifier
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceQualifier {
}
