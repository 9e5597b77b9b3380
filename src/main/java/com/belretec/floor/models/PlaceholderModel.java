/*
 * Declares an empty final class with no fields or methods.
 */
package com.belretec.floor.models;

public final class PlaceholderModel {

}
