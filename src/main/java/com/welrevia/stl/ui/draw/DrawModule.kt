/*
 * Supplies the bet list adapter with one row builder for each view type the draw rows use: 7 for
 * Draw2dViewHolder, 8 for Draw3dViewHolder, 9 for Draw4dViewHolder and 11 for Draw2dStlViewHolder.
 */
package com.welrevia.stl.ui.draw

import com.welrevia.stl.ui.draw.viewholders.Draw2dStlViewHolder
import com.welrevia.stl.ui.draw.viewholders.Draw2dViewHolder
import com.welrevia.stl.ui.draw.viewholders.Draw3dViewHolder
import com.welrevia.stl.ui.draw.viewholders.Draw4dViewHolder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object DrawModule {

    /**
     * There is no scope annotation, so each injection gets its own adapter. Only these four view
     * types have a builder in this map.
     */
    @Provides
    fun provideDrawAdapter() = DrawAdapter(
        mapOf(
            7 to Draw2dViewHolder.Builder(),
            8 to Draw3dViewHolder.Builder(),
            9 to Draw4dViewHolder.Builder(),
            11 to Draw2dStlViewHolder.Builder()
        )
    )
}
