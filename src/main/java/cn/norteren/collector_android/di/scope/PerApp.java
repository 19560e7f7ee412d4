package cn.norteren.collector_android.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope with in the object graph
 * 区分对象的范围,相当于给一个对象打上一个 特定的标签
 *
 * @Singleton用做 Application层级的 Scoped，而我这里自定义了@PerApp
 * 与 @Singleton 的使用方法是一样的
 *
 * Sing application-level scope
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface PerApp {
}
