/*
 * Shows a searchable, filterable list of conference reservations and serves as the AgendaView for
 * an injected presenter. createArguments packs the launch data and readArgumentsData unpacks it
 * under the same keys. The presenter drives the screen: it installs a ReservationAdapter, pushes
 * lists through showReservations and passes filter results to restoreState. The activity owns the
 * room and track filter lists, applies them to the adapter and hands them back through the
 * getters. Search text from the action bar is debounced and sent to the adapter's filter.
 */
package com.belretec.floor.activities.conference.agenda;

import android.app.SearchManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.branding.ViewBranding;
import app.databinding.AgendaBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.adapters.MeetingAdapters.ItemWrapper;
import com.belretec.floor.adapters.MeetingAdapters.ReservationAdapter;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.Reservation;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.Offices;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.utils.SearchViewUtils;
import com.belretec.officeapp.belretec.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AgendaConferenceActivity extends BaseActivity implements AgendaView {

  /**
   * Set by setupDependencies. initBindings, onCreateOptionsMenu and setupSearch all read branding
   * or services from it, so injection must happen before they run.
   */
  @Inject AgendaConferenceContract presenter;
  private UserCredentials userCredentials;
  private Offices offices;
  private CompanySettings companySettings;
  private int officeId;
  /**
   * Only showReservations sets this, and only filterAdapter reads it, so search text typed before
   * the first showReservations call is dropped.
   */
  private ReservationAdapter adapter;
  /**
   * Kept from onCreateOptionsMenu so the filters item can be reached later. setListVisible
   * tolerates null here, while updateFilterIcon assumes the menu already exists.
   */
  private Menu optionsMenu;

  /**
   * restoreState may swap in lists from the filter result. Bundle.getStringArrayList returns null
   * for a missing key, so either field can become null.
   */
  private ArrayList<String> trackFilters = new ArrayList<>();
  private ArrayList<String> roomFilters = new ArrayList<>();

  AgendaBinding binding;

  /**
   * Any key changed here must be changed the same way in readArgumentsData.
   */
  public static Bundle createArguments(
      int officeId,
      Offices offices,
      UserCredentials credentials,
      CompanySettings companySettings) {
    Bundle bundle = new Bundle();
    bundle.putInt("office_id_arg", officeId);
    bundle.putSerializable("OFFICES_KEY", offices);
    bundle.putSerializable("USER_CREDENTIALS", credentials);
    bundle.putSerializable("COMPANY_SETTINGS_KEY", companySettings);
    return bundle;
  }

  /**
   * The adapter's Filter works asynchronously and publishes its results on the main thread. The
   * throws clause lets this method serve as an RxJava consumer.
   */
  private void filterAdapter(String text) throws Exception {
    if (adapter != null) {
      adapter.getFilter().filter(text);
    }
  }

  private SearchView searchView;

  /**
   * Tints the SearchView text and icons with the primary foreground colour, links the view to the
   * searchable configuration and subscribes to query changes. The text field and close button are
   * skipped when absent, while the search plate and search icon are assumed present. The
   * subscription is kept in the presenter's background disposables. After the 300 ms debounce,
   * distinctUntilChanged drops a repeated query: pausing on "ab", then quickly typing and erasing
   * "c", emits "ab" again and no filter call follows.
   */
  private void setupSearch(Menu menu) {
    MenuItem item = menu.findItem(R.id.action_search);
    Branding branding = presenter.getBranding();
    TranslationService translationService = presenter.getWebLocalizationService();
    searchView = (SearchView) item.getActionView();

    EditText searchText = searchView.findViewById(com.karumi.dexter.R.id.search_src_text);
    if (searchText != null) {
      searchText.setTextColor(branding.getColorPrimaryForeground());
      searchText.setHintTextColor(branding.getColorPrimaryForeground());
    }

    View searchPlate = searchView.findViewById(com.karumi.dexter.R.id.search_plate);
    ImageView closeButton = searchPlate.findViewById(com.karumi.dexter.R.id.search_close_btn);
    if (closeButton != null) {
      ViewBranding.tintImage(closeButton, branding.getColorPrimaryForeground());
    }

    SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
    searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
    searchView.setQueryHint(translationService.getText(R.string.view_38_text_16));
    ImageView searchIcon = searchView.findViewById(com.karumi.dexter.R.id.search_button);
    ViewBranding.tintImage(searchIcon, branding.getColorPrimaryForeground());

    // Filter the list once typing pauses
    getPresenter().getBackgroundDisposables().add(SearchViewUtils.queryChanges(searchView)
            .debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::filterAdapter));
  }

  private void applyFilters() {
    // Reads the adapter from the RecyclerView rather than the field, so filters apply even before
    // showReservations has stored it. Without an adapter the method does nothing.
    ReservationAdapter adapter = (ReservationAdapter) binding.recyclerView.getAdapter();
    if (adapter == null) return;

    adapter.updateFilters(trackFilters, roomFilters);
    updateEmptyState(adapter.getItems());
  }

  private void updateFilterIcon(boolean show) {
    int icon = show ? R.drawable.ic_filters : R.drawable.ic_no_filters;
    Branding branding = presenter.getBranding();

    Drawable drawable = ContextCompat.getDrawable(this, icon);
    if (drawable != null) {
      // mutate gives this drawable its own state, so the colour filter does not tint other users
      // of the same resource.
      drawable.mutate();
      drawable.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
              branding.getColorPrimaryForeground(), BlendModeCompat.SRC_IN));
      optionsMenu.findItem(R.id.filters).setIcon(drawable);
    }
  }

  /**
   * A null or empty list shows the empty view. Anything else calls showProgress, which here only
   * hides the empty view.
   */
  private void updateEmptyState(List<ItemWrapper> data) {
    if (data == null || data.isEmpty()) {
      showEmptyView();
    } else {
      showProgress();
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_conference_agenda;
  }

  @Override
  protected void initBindings() {
    this.binding = DataBindingUtil.setContentView(this, getLayoutId());
    this.binding.setViewModel(this);

    final DividerItemDecoration itemDecor = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
    itemDecor.getDrawable().mutate().setTint(presenter.getBranding().getColorPrimaryForeground());

    binding.recyclerView.addItemDecoration(itemDecor);
  }

  @Override
  protected void readArgumentsData() {
    // Assumes the intent carries the bundle from createArguments; without extras, bundle is null
    // and the next line throws a NullPointerException.
    Bundle bundle = getIntent().getExtras();
    officeId = bundle.getInt("office_id_arg");
    offices = (Offices) bundle.getSerializable("OFFICES_KEY");
    userCredentials = (UserCredentials) bundle.getSerializable("USER_CREDENTIALS");
    companySettings = (CompanySettings) bundle.getSerializable("COMPANY_SETTINGS_KEY");
  }

  @Override
  protected void setupDependencies(ActivitySubcomponent component) {
    // The module is built around this activity, and presenter is set only once inject returns.
    AgendaModule module = new AgendaModule(this);
    component.injectConferenceAgenda(module).inject(this);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // The menu is stored before inflating. The filters item is shown here, and the presenter can
    // hide it later through setListVisible.
    optionsMenu = menu;
    super.onCreateOptionsMenu(menu);
    getMenuInflater().inflate(R.menu.menu_reservation_agenda_list, menu);
    MenuItem filterItem = menu.findItem(R.id.filters);
    ViewBranding.tintMenuItem(filterItem, presenter.getBranding().getColorPrimaryForeground());
    filterItem.setVisible(true);
    setupSearch(menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    if (item.getItemId() == R.id.filters) {
      presenter.openFilters();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public CompanySettings getCompanySettings() {
    return companySettings;
  }

  @Override
  public Offices getOffices() {
    return offices;
  }

  @Override
  public void setRefreshing(boolean val) {
    binding.swipeRefreshLayout.setRefreshing(val);
  }

  @Override
  public UserCredentials getUserCredentials() {
    return userCredentials;
  }

  @Override
  public void showEmptyView() {
    binding.emptyView.setVisibility(View.VISIBLE);
  }

  @Override
  public void showProgress() {
    binding.emptyView.setVisibility(View.GONE);
  }

  @Override
  public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener refreshListener) {
    binding.swipeRefreshLayout.setOnRefreshListener(refreshListener);
  }

  @Override
  public void setListVisible(boolean b) {
    // A call made before the menu exists is dropped, and onCreateOptionsMenu then shows the item
    // anyway.
    if (optionsMenu == null) return;
    MenuItem menuItem = optionsMenu.findItem(R.id.filters);
    if (menuItem == null) return;
    menuItem.setVisible(b);

  }

  @Override
  public void setupBranding(@Nullable Branding branding) {
    if (branding != null) {
      ViewBranding.setViewBackgroundColor(binding.getRoot(), branding.getColorMain());
      ViewBranding.brandStatusBar(this, branding);
      ViewBranding.brandActionBar(getSupportActionBar(), branding);
      ViewBranding.brandSwipeRefresh(binding.swipeRefreshLayout, branding);
      ViewBranding.setViewBackgroundColor(binding.emptyView, branding.getColorMain());
      ViewBranding.brandTextView(binding.emptyText, branding);
    }
  }

  @Override
  public BaseView getPresenter() {
    return presenter;
  }

  @Override
  public void onClick(Reservation reservation, int position) {
    presenter.addToMyAgenda(reservation, position);
  }

  @Override
  public String getCompanyKey() {
    return userCredentials.getCompanyKey();
  }

  @Override
  public void selectDay(int dayIdx) {
    // Pairs with getSelectedDayIndex, which reports the last visible position, so the presenter
    // can keep the scroll position across a reload.
    binding.recyclerView.getLayoutManager().scrollToPosition(dayIdx);
  }

  @Override
  public int getSelectedDayIndex() {
    return ((LinearLayoutManager) binding.recyclerView.getLayoutManager())
            .findLastVisibleItemPosition();
  }

  @Override
  public void setAgendaAdapter(ReservationAdapter adapter) {
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    binding.recyclerView.setAdapter(adapter);
  }

  @Override
  public void showReservations(List<Reservation> list, int position) {
    // Does nothing until setAgendaAdapter has run. Storing the adapter here is what enables search
    // filtering, and the current room and track filters go along with the list.
    ReservationAdapter adapter = (ReservationAdapter) binding.recyclerView.getAdapter();
    if (adapter == null) return;
    this.adapter = adapter;
    adapter.filterReservations(list, position, roomFilters, trackFilters);
  }

  @Override
  public void restoreState(Bundle bundle) {
    // RESET clears both lists in place and shows the no-filter icon. Otherwise the ROOMS and
    // TRACKS extras replace the lists, and the icon shows filters when either list is non-empty.
    // For example, ROOMS ["Hall A"] with TRACKS [] counts as applied.
    if (bundle.getBoolean("RESET", false)) {
      trackFilters.clear();
      roomFilters.clear();
      applyFilters();
      updateFilterIcon(false);
    } else {
      roomFilters = bundle.getStringArrayList("ROOMS");
      trackFilters = bundle.getStringArrayList("TRACKS");
      applyFilters();

      boolean applied =
              (roomFilters != null && !roomFilters.isEmpty())
                      || (trackFilters != null && !trackFilters.isEmpty());
      updateFilterIcon(applied);
    }
  }

  @Override
  public ArrayList<String> getReservationTitles() {
    // Returns the room filter list itself, not a copy. getSelectedIds does the same for tracks.
    return roomFilters;
  }

  @Override
  public ArrayList<String> getSelectedIds() {
    return trackFilters;
  }
}
