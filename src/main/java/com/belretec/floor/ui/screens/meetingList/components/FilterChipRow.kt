package com.belretec.floor.ui.screens.meetingList.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belretec.floor.ui.screens.meetingList.FilterChipItem

/**
 * One chip per reservation filter; the chip whose id is selectedId is shown selected, and a tap
 * passes the chip's id on.
 */
@Composable
fun FilterChipRow(
    items: List<FilterChipItem>,
    selectedId: Int?,
    onItemSelected: (Int) -> Unit,
    getLabel: (Int) -> String,
    modifier: Modifier = Modifier,
) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(items, key = { it.id }) { item ->
            FilterChip(
                selected = item.id == selectedId,
                onClick = { onItemSelected(item.id) },
                label = { Text(getLabel(item.id)) },
            )
        }
    }
}
