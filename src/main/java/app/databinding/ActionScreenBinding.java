/*
 * Holds typed references to the views of one screen layout, so callers reach them through fields
 * instead of looking each one up by id. It extends ViewDataBinding and has a single constructor.
 * That constructor passes the binding component, root view and local field count to the data
 * binding base class, then stores each view in a public final field. The class declares no inflate
 * method and no bindable variables, so an instance comes only from a concrete subclass, and the
 * fields never change after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;

public abstract class ActionScreenBinding extends ViewDataBinding {
  @NonNull
  public final FontedActionbar actionBar;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final FontedTextView headerText;

  @NonNull
  public final Button endQuarantineDebugBtn;

  @NonNull
  public final ScrollView scannedDevicesDebugLay;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ImageView bodyImage;

  @NonNull
  public final FontedTextView bodyText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final FontedButton statusButton;

  @NonNull
  public final FontedTextView footerTextOne;

  @NonNull
  public final FontedTextView tvQuarantineDate;

  @NonNull
  public final FontedTextView tvQuarantineInfo;

  protected ActionScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontedActionbar actionBar, ConstraintLayout headerLayout, ImageView headerImage,
      FontedTextView headerText, Button endQuarantineDebugBtn, ScrollView scannedDevicesDebugLay, TextView messageText,
      ImageView infoImage, ConstraintLayout bodyLayout, ImageView bodyImage, FontedTextView bodyText,
      ConstraintLayout footerLayout, FontedButton statusButton, FontedTextView footerTextOne,
      FontedTextView tvQuarantineDate, FontedTextView tvQuarantineInfo) {
    // Java requires this super call before any field assignment, and the base class receives the
    // local field count here.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.headerLayout = headerLayout;
    this.headerImage = headerImage;
    this.headerText = headerText;
    this.endQuarantineDebugBtn = endQuarantineDebugBtn;
    this.scannedDevicesDebugLay = scannedDevicesDebugLay;
    this.messageText = messageText;
    this.infoImage = infoImage;
    this.bodyLayout = bodyLayout;
    this.bodyImage = bodyImage;
    this.bodyText = bodyText;
    this.footerLayout = footerLayout;
    this.statusButton = statusButton;
    this.footerTextOne = footerTextOne;
    this.tvQuarantineDate = tvQuarantineDate;
    this.tvQuarantineInfo = tvQuarantineInfo;
  }
}
