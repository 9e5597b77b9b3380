package com.belretec.floor.domain.dashboard.model

/** Opens the QR scanner of test results for the company. */
data class CompanyQrScan(val companyKey: String) : DashboardResultEffect
