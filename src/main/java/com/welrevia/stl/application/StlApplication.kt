/*
 * Sets up this app's dependency injection by hand. It creates the singleton component from the
 * application context, hands that component to anyone who asks through
 * GeneratedComponentManagerHolder, and injects the application's own fields during onCreate. The
 * component is built inside ApplicationComponentManager, the first time generatedComponent is
 * called.
 */
package com.welrevia.stl.application

import android.app.Application
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Builds the singleton component of StlApplication_HiltComponents, as Hilt's generated
 * application base would, and injects itself.
 */
class StlApplication : Application(), GeneratedComponentManagerHolder {

    private val componentManager = ApplicationComponentManager {
        DaggerStlApplication_HiltComponents_SingletonC.builder()
            .applicationContextModule(ApplicationContextModule(this))
            .build()
    }

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        (generatedComponent() as StlApplication_GeneratedInjector).injectStlApplication(this)
        // Injection runs before super.onCreate, so the injected fields are already set when any
        // code reached from Application.onCreate runs.
        super.onCreate()
    }
}
