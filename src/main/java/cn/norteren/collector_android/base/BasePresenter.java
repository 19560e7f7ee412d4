/*
 * Minimal presenter contract with a single error callback that takes a message string.
 */
package cn.norteren.collector_android.base;

public interface BasePresenter{

    void error(String s);
}
