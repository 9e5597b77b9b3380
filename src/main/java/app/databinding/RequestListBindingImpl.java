package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belretec.floor.activities.requestList.RequestListView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.officeapp.belretec.R;

	/**
	 * Binds the request list layout and sends actionButton clicks to the presenter's
	 * onNewReportClick.
	 */
	public class RequestListBindingImpl extends RequestListBinding {
		@Nullable
		private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
		@Nullable
		private static final SparseIntArray sViewsWithIds = new SparseIntArray();
		private NewReportClickHandler mNewReportHandler;
		
		// each bit record the state of an variable, a viewDataBinding or a bindingComponent,
		// which are data/expressions to be used
		private long mDirtyFlags = -1L;
		/**
		 * The root CoordinatorLayout sits at slot 0 and is held here, not in the parent binding.
		 */
		@NonNull
		private final CoordinatorLayout mCoordinator;
		
		
		static {
			// Slots 2 to 5. Slot 0 is the root, and slot 1 is actionButton, found through its
			// binding tag.
			sViewsWithIds.put(R.id.clMainContainer, 2);
			sViewsWithIds.put(R.id.actionBarLayout, 3);
			sViewsWithIds.put(R.id.tab_layout, 4);
			sViewsWithIds.put(R.id.view_pager, 5);
		}
		
		private RequestListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
				Object[] bindings) {
			super(bindingComponent, root, 0
					, (FontedActionbar) bindings[3]
					, (FontedButton) bindings[1]
					, (ConstraintLayout) bindings[2]
					, (TabLayout) bindings[4]
					, (ViewPager) bindings[5]
			);
			this.actionButton.setTag(null);
			this.mCoordinator = (CoordinatorLayout) bindings[0];
			this.mCoordinator.setTag(null);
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
				setPresenter((RequestListView) variable);
			} else {
				variableSet = false;
				
			}
			return variableSet;
		}
		
		@Override
		public void setPresenter(@Nullable RequestListView Presenter) {
			this.presenter = Presenter;
			synchronized(this) {
				// 0x1 marks the presenter as changed, so the next pass reattaches the new-report
				// listener.
				mDirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(37);
			super.requestRebind();
		}
		
		@Override
		protected void executeBindings() {
			long dirtyFlags = 0;
			synchronized(this) {
				// Read and cleared under the lock that setPresenter and invalidateAll use, so a
				// change made during the pass is kept for the next one.
				dirtyFlags = mDirtyFlags;
				mDirtyFlags = 0;
			}
			final RequestListView presenter = this.presenter;
			android.view.View.OnClickListener androidViewViewOnClickListenerNewReportHandler = null;
			
			// A null presenter leaves the listener null, which removes actionButton's click
			// listener.
			if((dirtyFlags & 0x3L) != 0) {
				if(presenter != null) {
					// The handler is created once and reused. Only the presenter it holds changes.
					if(mNewReportHandler == null) {
						androidViewViewOnClickListenerNewReportHandler = (mNewReportHandler = new NewReportClickHandler()).setRequestList(
								presenter);
					} else {
						androidViewViewOnClickListenerNewReportHandler = mNewReportHandler.setRequestList(
								presenter);
					}
				}
			}
			if((dirtyFlags & 0x3L) != 0) {
				this.actionButton.setOnClickListener(androidViewViewOnClickListenerNewReportHandler);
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
				mDirtyFlags = 0x2L;
			}
			requestRebind();
		}
		
		public RequestListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
			// 6 slots, because the highest index is 5, plus one.
			this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES,
					sViewsWithIds));
		}
		
		public static class NewReportClickHandler implements android.view.View.OnClickListener {
			private RequestListView requestList;
			
			public NewReportClickHandler setRequestList(RequestListView requestList) {
				this.requestList = requestList;
				// Null for a null presenter, so no listener is attached that would dereference
				// null in onClick.
				return (requestList == null) ? null : this;
			}
			
			@Override
			public void onClick(android.view.View arg0) {
				this.requestList.onNewReportClick(arg0);
			}
		}
	}
