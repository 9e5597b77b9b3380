package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belretec.floor.activities.selectNotificationTags.SelectNotificationTagsView;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.floor.views.ZoniferoSearchbar;
import com.belretec.officeapp.belretec.R;

	/**
	 * Binds the notification tag selection layout and sends clicks on button to the presenter's
	 * onSaveClick.
	 */
	public class SelectNotificationTagsBindingImpl extends SelectNotificationTagsBinding {
		@Nullable
		private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
		@Nullable
		private static final SparseIntArray sViewsWithIds = new SparseIntArray();
		private SaveClickHandler mSaveHandler;
		
		// each bit record the state of an variable, a viewDataBinding or a bindingComponent,
		// which are data/expressions to be used
		private long mDirtyFlags = -1L;
		
		
		static {
			// Slots 2 to 6. Slot 0 is the root, and slot 1 is button, found through its binding
			// tag.
			sViewsWithIds.put(R.id.searchbar, 2);
			sViewsWithIds.put(R.id.no_results_layout, 3);
			sViewsWithIds.put(R.id.tv_placeholder, 4);
			sViewsWithIds.put(R.id.bar, 5);
			sViewsWithIds.put(R.id.recycler_view, 6);
		}
		
		private SelectNotificationTagsBindingImpl(@Nullable DataBindingComponent bindingComponent,
				@NonNull View root, Object[] bindings) {
			super(bindingComponent, root, 0
					, (ProgressBar) bindings[5]
					, (FontedButton) bindings[1]
					, (ConstraintLayout) bindings[0]
					, (LinearLayout) bindings[3]
					, (RecyclerView) bindings[6]
					, (ZoniferoSearchbar) bindings[2]
					, (FontedTextView) bindings[4]
			);
			this.button.setTag(null);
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
				setPresenter((SelectNotificationTagsView) variable);
			} else {
				variableSet = false;
				
			}
			return variableSet;
		}
		
		@Override
		public void setPresenter(@Nullable SelectNotificationTagsView Presenter) {
			this.presenter = Presenter;
			synchronized(this) {
				// 0x1 marks the presenter as changed, so the next pass reattaches the save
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
				dirtyFlags = mDirtyFlags;
				// Read and cleared under the lock that setPresenter and invalidateAll use, so a
				// change made during the pass is kept for the next one.
				mDirtyFlags = 0;
			}
			final SelectNotificationTagsView presenter = this.presenter;
			android.view.View.OnClickListener androidViewViewOnClickListenerSaveHandler = null;
			
			// Mask 0x3 covers a presenter change (0x1) or a full invalidation (0x2).
			if((dirtyFlags & 0x3L) != 0) {
				if(presenter != null) {
					// The handler is created once and reused. Only the presenter it holds changes.
					if(mSaveHandler == null) {
						androidViewViewOnClickListenerSaveHandler = (mSaveHandler = new SaveClickHandler()).setSelectNotificationTags(
								presenter);
					} else {
						androidViewViewOnClickListenerSaveHandler = mSaveHandler.setSelectNotificationTags(
								presenter);
					}
				}
			}
			if((dirtyFlags & 0x3L) != 0) {
				// With a null presenter this passes null and removes the click listener.
				this.button.setOnClickListener(androidViewViewOnClickListenerSaveHandler);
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
		
		public SelectNotificationTagsBindingImpl(@Nullable DataBindingComponent bindingComponent,
				@NonNull View root) {
			// 7 slots, because the highest index is 6, plus one.
			this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES,
					sViewsWithIds));
		}
		
		public static class SaveClickHandler implements android.view.View.OnClickListener {
			private SelectNotificationTagsView selectNotificationTags;
			
			public SaveClickHandler setSelectNotificationTags(SelectNotificationTagsView
							selectNotificationTags) {
				this.selectNotificationTags = selectNotificationTags;
				// Null for a null presenter, so onClick is never reachable with a null reference.
				return (selectNotificationTags == null) ? null : this;
			}
			
			@Override
			public void onClick(android.view.View arg0) {
				this.selectNotificationTags.onSaveClick(arg0);
			}
		}
	}
