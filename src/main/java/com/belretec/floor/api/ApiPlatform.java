/*
 * Supplies the fixed platform name string "android".
 */
package com.belretec.floor.api;

public class ApiPlatform {

    public static String getPlatform() {
        return "android";
    }
}
