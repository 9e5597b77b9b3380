/*
 * Maps each navigation handler class to the NavigationHandler interface for Dagger. As an abstract
 * module with only @Binds methods, it is never instantiated, and Dagger generates the wiring.
 * Every bound class must itself be obtainable from the graph, for example through an @Inject
 * constructor.
 */
package com.belretec.floor.di.modules

import com.belretec.floor.navigation.NavigationHandler
import com.belretec.floor.navigation.handlers.BookingNavigationHandler
import com.belretec.floor.navigation.handlers.CanteenQrSurveysNavigator
import com.belretec.floor.navigation.handlers.DashboardNavHandler
import com.belretec.floor.navigation.handlers.EventNavigationHandler
import com.belretec.floor.navigation.handlers.ExternalAppNavigator
import com.belretec.floor.navigation.handlers.MeetingsNavigator
import com.belretec.floor.navigation.handlers.OfficeNavigationHandler
import com.belretec.floor.navigation.handlers.ProfileNavHandler
import com.belretec.floor.navigation.handlers.SocialNavigationHandler
import com.belretec.floor.navigation.handlers.TestResultsNavigator
import dagger.Binds
import dagger.Module

@Module
abstract class NavigationModule {

    @Binds
    abstract fun bindBookingNavigation(impl: BookingNavigationHandler): NavigationHandler

    @Binds
    abstract fun bindSocialNavigation(impl: SocialNavigationHandler): NavigationHandler

    @Binds
    abstract fun bindEventNavigation(impl: EventNavigationHandler): NavigationHandler

    @Binds
    abstract fun bindCanteenQrSurveysNavigation(impl: CanteenQrSurveysNavigator): NavigationHandler

    @Binds
    abstract fun bindTestResultsNavigation(impl: TestResultsNavigator): NavigationHandler

    @Binds
    abstract fun bindMeetingsNavigation(impl: MeetingsNavigator): NavigationHandler

    @Binds
    abstract fun bindExternalAppNavigation(impl: ExternalAppNavigator): NavigationHandler

    @Binds
    abstract fun bindOfficeNavigation(impl: OfficeNavigationHandler): NavigationHandler

    @Binds
    abstract fun bindProfileNavigation(impl: ProfileNavHandler): NavigationHandler

    @Binds
    abstract fun bindDashboardNavigation(impl: DashboardNavHandler): NavigationHandler

}
