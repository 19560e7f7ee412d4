/*
 * Declares an empty public class with no fields or methods.
 */
package cn.norteren.collector_android.model;

public class sd {
}
