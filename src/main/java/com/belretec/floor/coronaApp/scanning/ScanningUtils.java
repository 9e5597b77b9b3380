/*
 * Declares a final class with no members, fields or behaviour.
 */
package com.belretec.floor.coronaApp.scanning;

public final class ScanningUtils {}
