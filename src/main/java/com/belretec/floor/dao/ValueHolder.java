/*
 * Wraps one value of any type, set only when constructed.
 */
package com.belretec.floor.dao;

public class ValueHolder<T> {
  private T value;
  public ValueHolder(T value) {
    this.value = value;
  }
  public T getValue() {
    return value;
  }
}
