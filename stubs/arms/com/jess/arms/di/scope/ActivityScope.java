/* Stand-in for MVPArms' ActivityScope (com.jess.arms.di.scope), written from this app's calls. */
package com.jess.arms.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/** One instance per screen component (the app's feature components and their bindings). */
@Scope
@Documented
@Retention(RUNTIME)
public @interface ActivityScope {
}
