/*
 * A final class with no members, holding no state or behavior.
 */
package com.belretec.floor.activities.newDashboardActivity;

public final class NewDashboardActivityUtils {
}
