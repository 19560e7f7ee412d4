package cn.norteren.collector_android.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Fragment 范围的 Scope
 *
 * Scope with in the object graph
 * 区分对象的范围,相当于给一个对象打上一个 特定的标签
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface PerFragment {
}
