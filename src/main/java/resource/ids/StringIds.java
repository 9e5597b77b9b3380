/*
 * Holds integer string resource identifiers as constants; it cannot be instantiated.
 */
package resource.ids;

public final class StringIds {
  public static final int stringId7f050046 = 2131034182;
  public static final int stringId7f050047 = 2131034183;

  private StringIds(){
  }
}
