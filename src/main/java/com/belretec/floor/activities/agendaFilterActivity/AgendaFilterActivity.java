/*
 * Shows a filter screen with two optional sections, one for tracks and one for rooms, each made of
 * a switch and a list of choices, and hands the chosen values back to the screen that started it.
 * readArgumentsData fills the lists, and init then sorts them, builds one AgendaFilterAdapter per
 * section and wires each switch to its list. The apply button and the reset menu item both go
 * through the presenter, which calls back into getFiltersData or getResetData to build the result
 * and then finishes. The presenter field is set in setupDependencies and is used by init and
 * onCreateOptionsMenu.
 */
package com.belretec.floor.activities.agendaFilterActivity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.branding.ViewBranding;
import app.databinding.ActivityAgendaFilterBinding;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.models.Branding;
import com.belretec.officeapp.belretec.R;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

public class AgendaFilterActivity extends BaseActivity implements AgendaFilterView {

    @Inject
    AgendaFilterPresenterContract presenter;

    /**
     * Set only by setupBranding and read by onCreateOptionsMenu, so branding must be applied
     * before the options menu is built.
     */
    private Branding branding;
    ActivityAgendaFilterBinding binding;
    private AgendaFilterAdapter tracksAdapter;
    private AgendaFilterAdapter roomsAdapter;

    /**
     * The lists start empty so init still has lists to sort when the activity has no extras.
     */
    private ArrayList<String> tracks = new ArrayList<>();
    private ArrayList<String> rooms = new ArrayList<>();
    private ArrayList<String> allTracks = new ArrayList<>();
    private ArrayList<String> allRooms = new ArrayList<>();
    private boolean isFromReservation = false;

    /**
     * TRACKS and ROOMS carry the values already chosen, and ALL_TRACKS and ALL_ROOMS carry the
     * values to offer. These keys must match the ones readArgumentsData reads.
     */
    public static Bundle createArguments(String companyKey, String brandingColor,
                                         ArrayList<String> tracks, ArrayList<String> rooms, ArrayList<String> allTracks, ArrayList<String> allRooms) {
        Bundle args = new Bundle();
        args.putString("COMPANY_KEY", companyKey);
        args.putString("BRANDING_COLOUR", brandingColor);
        args.putStringArrayList("TRACKS", tracks);
        args.putStringArrayList("ROOMS", rooms);
        args.putStringArrayList("ALL_TRACKS", allTracks);
        args.putStringArrayList("ALL_ROOMS", allRooms);
        return args;
    }

    @Override
    protected void readArgumentsData() {
        Bundle args = getIntent().getExtras();
        // With no extras, the four lists keep their empty starting values and isFromReservation
        // stays false.
        if (args == null) return;

        tracks = args.getStringArrayList("TRACKS");
        rooms = args.getStringArrayList("ROOMS");
        allTracks = args.getStringArrayList("ALL_TRACKS");
        allRooms = args.getStringArrayList("ALL_ROOMS");
        // getBoolean yields false when the extras have no IS_FROM_RESERVATION entry.
        isFromReservation = args.getBoolean("IS_FROM_RESERVATION");
    }

    @Override
    protected void initBindings() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_agenda_filter);
        binding.setView(this);
    }

    @Override
    public void setupBranding(Branding branding) {
        this.branding = branding;

        //Colors
        binding.rootLayout.setBackgroundColor(branding.getColorMain());
        ViewBranding.brandStatusBar(getActivity(), branding);
        ViewBranding.brandActionBar(getSupportActionBar(), branding);

        ViewBranding.brandTextView(binding.tvFirst, branding);
        ViewBranding.brandTextView(binding.tvSecond, branding);
        ViewBranding.brandSwitchDefault(binding.switchSecond, branding);
        ViewBranding.brandSwitchDefault(binding.switchFirst, branding);
        ViewBranding.brandView(binding.applyButton, branding);
    }

    private void updateAllTracksVisibility() {
        binding.groupFirst.setVisibility(allTracks.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void updateAllRoomsVisibility() {
        binding.groupSecond.setVisibility(allRooms.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Takes a View only so it can be passed as the apply button's click listener by method
     * reference.
     */
    private void onApplyClicked(View view) {
        presenter.applyFilters();
    }

    /**
     * The listener captures adapter and recycler, so the adapter passed here must already exist.
     * init creates both adapters before it calls setupSwitches.
     */
    private void bindSwitch(SwitchCompat sw, AgendaFilterAdapter adapter, RecyclerView recycler) {
        sw.setOnCheckedChangeListener((btn, isChecked) -> {
            onSwitchChanged(recycler, adapter, btn, isChecked);
        });
    }

    private void onSwitchChanged(RecyclerView recycler,
                                 AgendaFilterAdapter adapter,
                                 CompoundButton buttonView, boolean isChecked) {
        setSectionVisible(recycler, isChecked);
        adapter.setSelectable(isChecked);
    }

    private void setSectionVisible(RecyclerView recycler, boolean isChecked) {
        recycler.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    /**
     * The switches are checked before bindSwitch attaches any listener, so these setChecked calls
     * never reach onSwitchChanged. That is why list visibility is set by hand here and
     * selectability in init. For example, empty tracks and rooms ["R1"] leave switchFirst off with
     * recyclerSecond hidden, and switchSecond on with recyclerFirst shown.
     */
    private void setupSwitches() {
        boolean hasTracks = !tracks.isEmpty();
        binding.switchFirst.setChecked(hasTracks);

        boolean hasRooms = !rooms.isEmpty();
        binding.switchSecond.setChecked(hasRooms);

        // The pairing crosses over: switchFirst and tracks drive recyclerSecond, which init gives
        // to tracksAdapter, while switchSecond and rooms drive recyclerFirst, which holds
        // roomsAdapter.
        setSectionVisible(binding.recyclerSecond, hasTracks);
        setSectionVisible(binding.recyclerFirst, hasRooms);


        bindSwitch(binding.switchFirst, tracksAdapter, binding.recyclerSecond);
        bindSwitch(binding.switchSecond, roomsAdapter, binding.recyclerFirst);
    }


    @Override
    public void init() {
        // Sorts in place in natural String order, so uppercase comes first: ["b","A","a"] becomes
        // ["A","a","b"].
        Collections.sort(allTracks);
        Collections.sort(tracks);
        Collections.sort(rooms);
        Collections.sort(allRooms);

        // Both adapters take their branding from the presenter, not from the field set by
        // setupBranding.
        tracksAdapter = new AgendaFilterAdapter(presenter.getBranding());
        roomsAdapter = new AgendaFilterAdapter(presenter.getBranding());


        setupSwitches();


        // Matches the switch states from setupSwitches, since those first setChecked calls ran
        // before any listener existed.
        tracksAdapter.setSelectable(!tracks.isEmpty());
        roomsAdapter.setSelectable(!rooms.isEmpty());

        tracksAdapter.submitItems(allTracks, tracks);
        roomsAdapter.submitItems(allRooms, rooms);

        binding.recyclerFirst.setAdapter(roomsAdapter);
        binding.recyclerSecond.setAdapter(tracksAdapter);

        binding.applyButton.setOnClickListener(this::onApplyClicked);

        // A section is hidden when it has nothing to offer. For example, an empty allRooms hides
        // groupSecond whatever rooms holds.
        updateAllTracksVisibility();
        updateAllRoomsVisibility();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_agenda_filter;
    }

    @Override
    public BaseView getPresenter() {
        return presenter;
    }

    @Override
    protected void setupDependencies(ActivitySubcomponent activitySubcomponent) {
        activitySubcomponent
                .injectAgendaFilter(new AgendaFilterModule(this))
                .inject(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_delegations_filters, menu);
        MenuItem reset = menu.findItem(R.id.reset);

        SpannableString s = new SpannableString(presenter.getLocalizedString(R.string.view_64_text_2));
        // Colours the whole title, from 0 to s.length(), with the branding's primary foreground
        // colour.
        s.setSpan(new ForegroundColorSpan(branding.getColorPrimaryForeground()), 0, s.length(), 0);
        reset.setTitle(s);

        return true;
    }


    @Override
    public void hideLoading() {

    }

    /**
     * Returns each adapter's current selection under the same TRACKS and ROOMS keys the screen was
     * started with.
     */
    @Override
    public Bundle getFiltersData() {
        Bundle result = new Bundle();
        result.putStringArrayList("TRACKS", tracksAdapter.getSelectedItems());
        result.putStringArrayList("ROOMS", roomsAdapter.getSelectedItems());
        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.reset) {
            presenter.resetFilters();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Carries only RESET=true, with no TRACKS or ROOMS entries.
     */
    @Override
    public Bundle getResetData() {
        Bundle result = new Bundle();
        result.putBoolean("RESET", true);
        return result;
    }
}
