/*
 * Holds one String, given to the constructor, in a private field.
 */
package com.belretec.floor.services;

public class ValueHolder<T> {
    private String value;

    public ValueHolder(String value) {
        this.value = value;
    }
}
