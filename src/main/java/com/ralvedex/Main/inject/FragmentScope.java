/*
 * Runtime-retained javax.inject scope annotation, declared the same way as ActivityScope.
 */
package com.ralvedex.Main.inject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
