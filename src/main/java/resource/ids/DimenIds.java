/*
 * Holds integer dimension resource identifiers as constants; the class cannot be instantiated.
 */
package resource.ids;

public final class DimenIds {
  public static final int dimenId7f070114 = 2131165460;
  public static final int dimenId7f070116 = 2131165462;
  public static final int dimenId7f070118 = 2131165464;

  private DimenIds(){
  }
}
