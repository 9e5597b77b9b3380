/*
 * Holds integer color resource identifiers as constants; it cannot be instantiated.
 */
package resource.ids;

public final class ColorIds {
  public static final int colorId7f060384 = 2131100548;
  public static final int colorId7f060385 = 2131100549;

  private ColorIds(){
  }
}
