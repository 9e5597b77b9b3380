/*
 * Adds no members of its own and only extends ComparisonsMinMax, so its subclasses inherit the
 * static helper chain.
 */
package app.comparisons

open class ComparisonsAll : ComparisonsMinMax()
