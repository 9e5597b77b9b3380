package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.belretec.floor.activities.procedures.ProceduresView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

	/**
	 * Binds the procedures layout. Every view is looked up by id, and no view value comes from the
	 * presenter.
	 */
	public class ProceduresBindingImpl extends ProceduresBinding {
		@Nullable
		private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
		@Nullable
		private static final SparseIntArray sViewsWithIds = new SparseIntArray();
		
		// each bit record the state of an variable, a viewDataBinding or a bindingComponent,
		// which are data/expressions to be used
		private long mDirtyFlags = -1L;
		
		
		static {
			// Slots 1 to 10 of the bindings array. Slot 0 is the root ConstraintLayout.
			sViewsWithIds.put(R.id.actionBarLayout, 1);
			sViewsWithIds.put(R.id.appBarLayout, 2);
			sViewsWithIds.put(R.id.collapsingToolbar, 3);
			sViewsWithIds.put(R.id.cardView, 4);
			sViewsWithIds.put(R.id.ivImage, 5);
			sViewsWithIds.put(R.id.swipeToRefresh, 6);
			sViewsWithIds.put(R.id.rvProcedures, 7);
			sViewsWithIds.put(R.id.llNoProceduresLayout, 8);
			sViewsWithIds.put(R.id.tvNoProceduresText, 9);
			sViewsWithIds.put(R.id.bar, 10);
		}
		
		private ProceduresBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
				Object[] bindings) {
			super(bindingComponent, root, 0
					, (FontedActionbar) bindings[1]
					, (AppBarLayout) bindings[2]
					, (ProgressBar) bindings[10]
					, (CardView) bindings[4]
					, (CollapsingToolbarLayout) bindings[3]
					, (ImageView) bindings[5]
					, (LinearLayout) bindings[8]
					, (ConstraintLayout) bindings[0]
					, (RecyclerView) bindings[7]
					, (SwipeRefreshLayout) bindings[6]
					, (FontedTextView) bindings[9]
			);
			this.rootLayout.setTag(null);
			setRootTag(root);
			invalidateAll();
		}
		
		@Override
		protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
			return false;
		}
		
		@Override
		public boolean setVariable(int variableId, @Nullable Object variable) {
			boolean variableSet = true;
			if(37 == variableId) {
				setPresenter((ProceduresView) variable);
			} else {
				variableSet = false;
				
			}
			return variableSet;
		}
		
		@Override
		public void setPresenter(@Nullable ProceduresView Presenter) {
			// Only stores the presenter. No dirty bit is set and no rebind is requested, and
			// executeBindings reads nothing from it.
			this.presenter = Presenter;
		}
		
		@Override
		protected void executeBindings() {
			synchronized(this) {
				// Nothing is bound from variables, so a pass only clears the pending flags.
				mDirtyFlags = 0;
			}
		}
		
		@Override
		public boolean hasPendingBindings() {
			synchronized(this) {
				if(mDirtyFlags != 0) {
					return true;
				}
			}
			return false;
		}
		
		@Override
		public void invalidateAll() {
			synchronized(this) {
				// A non-zero flag makes hasPendingBindings report true until the next pass.
				mDirtyFlags = 0x2L;
			}
			requestRebind();
		}
		
		public ProceduresBindingImpl(@Nullable DataBindingComponent bindingComponent,
				@NonNull View root) {
			// 11 slots, because the highest index is 10, plus one.
			this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES,
					sViewsWithIds));
		}
	}
