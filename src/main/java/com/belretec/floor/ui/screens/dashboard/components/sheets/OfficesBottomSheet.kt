package com.belretec.floor.ui.screens.dashboard.components.sheets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belretec.floor.domain.dashboard.model.DashboardOffice
import com.belretec.floor.models.room.UserCompanies
import com.belretec.floor.ui.screens.dashboard.DashboardViewModel

/**
 * Lists the user's companies, when there is more than one, and the offices of the current company.
 * Picking either hands it to the view model and closes the sheet; the current ones are in bold.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OfficesBottomSheet(
    viewModel: DashboardViewModel,
    currentOffice: DashboardOffice?,
    offices: List<DashboardOffice>,
    userCompanies: UserCompanies,
    currentCompanyKey: String,
    onDismiss: () -> Unit,
) {
    val companies = userCompanies.userCompanies.orEmpty()
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = MaterialTheme.colorScheme.surface,
        dragHandle = { OfficesDragHandleLambda.invoke() },
    ) {
        LazyColumn(Modifier.fillMaxWidth()) {
            if (companies.size > 1) {
                items(companies) { company ->
                    SheetRow(company.companyName ?: "", company.companyKey == currentCompanyKey) {
                        viewModel.onCompanySelected(company)
                        onDismiss()
                    }
                }
                item { HorizontalDivider() }
            }
            items(offices) { office ->
                SheetRow(office.name, office.id == currentOffice?.id) {
                    viewModel.onOfficeSelected(office)
                    onDismiss()
                }
            }
            item { OfficesSpacerLambda.invoke(this) }
        }
    }
}

@Composable
private fun SheetRow(text: String, isCurrent: Boolean, onClick: () -> Unit) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        color = MaterialTheme.colorScheme.onSurface,
        fontWeight = if (isCurrent) FontWeight.Bold else FontWeight.Normal,
        style = MaterialTheme.typography.bodyLarge,
    )
}
