package com.belretec.floor.ui.screens.meetingList

// UI State for immutable data
data class MeetingListUiState(
    val selectedFilterId: Int = 0,
    val availableFilters: List<FilterChipItem> = emptyList(),
    val isFabVisible: Boolean = false,
    val showDeletedSwitchVisible: Boolean = false,
    val showDeleted: Boolean = false,
    val refreshTrigger: Long = 0L,
    val isOnlyOneTab: Boolean = false
)
