/*
 * Exposes the left and right LinearLayout of a two-column layout; a concrete subclass passes both
 * views in, and the final fields keep them fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public abstract class ContainerPairBinding extends androidx.databinding.ViewDataBinding {

  @NonNull public final LinearLayout leftContainer;
  @NonNull public final LinearLayout rightContainer;

  protected ContainerPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftContainer, LinearLayout rightContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
  }

}
