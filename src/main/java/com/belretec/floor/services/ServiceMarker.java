/*
 * Empty marker interface with no methods.
 */
package com.belretec.floor.services;

public interface ServiceMarker {}
