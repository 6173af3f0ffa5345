/*
 * Wraps LiveData values so each one is used only once, and provides an observer that runs its
 * action only for values nobody has taken yet.
 */
package com.welrevia.stl.common

import androidx.lifecycle.Observer

/**
 * One-shot value for LiveData: getContentIfNotHandled hands it out once.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        // The handled state lives in the event itself. Once any observer takes the content, every
        // later observer gets null.
        return if (hasBeenHandled) null else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
}

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        // An event that was already handled returns null here, so the action is skipped.
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
