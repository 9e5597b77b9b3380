/*
 * Holds typed references to eight icons, four row containers and six labels of a remote work
 * detail layout, and declares no bindable variables. The constructor passes the observed field
 * count to the base class and stores each view once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedTextView;

public abstract class RemoteWorkDetailBinding extends ViewDataBinding {

	@NonNull
	public final ImageView icon1;

	@NonNull
	public final ImageView icon2;

	@NonNull
	public final ImageView icon3;

	@NonNull
	public final ImageView icon4;

	@NonNull
	public final ImageView icon5;

	@NonNull
	public final ImageView icon6;

	@NonNull
	public final ImageView icon7;

	@NonNull
	public final ImageView icon8;

	@NonNull
	public final RelativeLayout row1;

	@NonNull
	public final RelativeLayout row2;

	@NonNull
	public final RelativeLayout row3;

	@NonNull
	public final RelativeLayout row4;

	@NonNull
	public final FontedTextView label1;

	@NonNull
	public final FontedTextView label2;

	@NonNull
	public final FontedTextView label3;

	@NonNull
	public final FontedTextView label4;

	@NonNull
	public final FontedTextView label5;

	@NonNull
	public final FontedTextView label6;

  /**
   * Parameters come in three groups: the icons, then the rows, then the labels. Views within a
   * group share a type, so a reordered call would still compile; the order must match the layout
   * mapping.
   */
  protected RemoteWorkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon1,
      ImageView icon2, ImageView icon3, ImageView icon4, ImageView icon5, ImageView icon6, ImageView icon7,
      ImageView icon8, RelativeLayout row1, RelativeLayout row2, RelativeLayout row3, RelativeLayout row4,
      FontedTextView label1, FontedTextView label2, FontedTextView label3, FontedTextView label4, FontedTextView label5,
      FontedTextView label6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.icon8 = icon8;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
  }

}
