/*
 * Integer codes 1 to 4 for company kinds, kept as plain constants.
 */
package com.belretec.floor.models

object CompanyType {
  const val COMPANY = 1
  const val EDU = 2
  const val EVENT = 3
  const val FAIR = 4
}
