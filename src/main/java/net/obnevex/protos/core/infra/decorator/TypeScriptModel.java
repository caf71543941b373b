/*
 * Runtime-retained annotation holding one string; the buy option block carries it with "Products".
 */
package net.obnevex.protos.core.infra.decorator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TypeScriptModel {
    String value();
}
