// Stand-in for the door-lock vendor's mobile SDK (not served by any registry): what a lock tells
// about itself when it asks for a mobile key.
package z5;

public class a_2 {
}
