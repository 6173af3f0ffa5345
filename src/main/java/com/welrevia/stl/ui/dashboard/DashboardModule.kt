/*
 * Supplies the dashboard list adapter, with view type 2 mapped to the builder of
 * DrawTypeViewHolder rows.
 */
package com.welrevia.stl.ui.dashboard

import com.welrevia.stl.ui.dashboard.viewholders.DrawTypeViewHolder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object DashboardModule {

    /**
     * There is no scope annotation, so each injection gets a new adapter even though the module is
     * installed in the singleton component.
     */
    @Provides
    fun provideDashboardAdapter() = DashboardAdapter(mapOf(2 to DrawTypeViewHolder.Builder()))
}
