/*
 * Sets up dependency injection for every activity that extends it. A context-available listener,
 * registered in the constructor, injects the activity once through the activity component. The
 * ViewModel factory is wrapped so that Hilt view models can be created from the activity.
 */
package com.welrevia.stl.common

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Does what Hilt's generated activity base does: builds the activity component, injects through
 * BaseActivity_GeneratedInjector and hands out Hilt's ViewModel factory.
 */
abstract class BaseActivity : AppCompatActivity(), GeneratedComponentManagerHolder {

    /**
     * The component manager is created on first use, not while the activity object is still being
     * constructed.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }
    private var injected = false

    init {
        // This listener fires during ComponentActivity.onCreate. The injected flag makes sure the
        // activity is injected only once, even if the listener fires again.
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as BaseActivity_GeneratedInjector).injectBaseActivity(this)
            }
        }
    }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * The default factory is wrapped so that view models with Hilt-injected constructors resolve
     * in this activity.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
