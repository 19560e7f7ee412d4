package cn.norteren.collector_android.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * 创建 ContextLife 注解 用于区分 Application 的 ContextLife 和 Activity 的 ContextLife
 *  以便 注入
 *
 *  Qualifier 限定符 注解
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ContextLife {
    /**
     * Provider and injection point must use the same value, e.g. "Application" versus "Activity",
     * or they will not match.
     */
    String value() default "Application";
}
