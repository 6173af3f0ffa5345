/*
 * Base for view models. It exposes three one-shot event streams that screens observe through
 * BaseFragment.initiate. Only the view model itself can post to them, and each event is wrapped so
 * that a recreated view does not replay it.
 */
package com.welrevia.stl.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Loader, toast and session-expiry events that BaseFragment.initiate shows. Values are posted, so
 * repository callbacks may call these from any thread.
 */
abstract class BaseViewModel : ViewModel() {

    private val _loader = MutableLiveData<Event<Boolean>>()
    val loader: LiveData<Event<Boolean>> get() = _loader

    private val _toast = MutableLiveData<Event<String>>()
    val toast: LiveData<Event<String>> get() = _toast

    private val _sessionExpired = MutableLiveData<Event<Boolean>>()
    val sessionExpired: LiveData<Event<Boolean>> get() = _sessionExpired

    /**
     * postValue delivers on the main thread later. If several posts land before delivery, only the
     * last one is seen, so a quick show followed by a hide may show nothing.
     */
    fun showLoader() = _loader.postValue(Event(true))

    fun hideLoader() = _loader.postValue(Event(false))

    fun showToast(message: String) = _toast.postValue(Event(message))

    fun userSessionExpired() {
        // The loader is hidden first so that the spinner does not stay up behind the expiry
        // dialog.
        hideLoader()
        _sessionExpired.postValue(Event(true))
    }
}
