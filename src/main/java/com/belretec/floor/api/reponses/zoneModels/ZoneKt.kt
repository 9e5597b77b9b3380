/*
 * Reduces a group of zone areas to one map point using the extreme coordinates of all their
 * points.
 */
package com.belretec.floor.api.reponses.zoneModels

import com.belretec.floor.models.AreaPoint
import kotlin.math.roundToInt

// Center of the bounding box spanned by the points of all areas
val List<ZoneArea>.centerPoint: Array<AreaPoint>
  get() {
    // maxOf and minOf throw NoSuchElementException if the list, or any area's points, is empty.
    val maxX = this.maxOf { area -> area.points.maxOf { it.locationX } }
    val minX = this.minOf { area -> area.points.minOf { it.locationX } }

    val maxY = this.maxOf { area -> area.points.maxOf { it.locationY } }
    val minY = this.minOf { area -> area.points.minOf { it.locationY } }

    // Example: minX 10, maxX 25 gives 17.5, which roundToInt makes 18.
    val centerX = maxX - ((maxX - minX) / 2.0)
    val centerY = maxY - ((maxY - minY) / 2.0)
    return arrayOf(AreaPoint(centerX.roundToInt(), centerY.roundToInt()))
  }
