package com.welrevia.stl.common

/**
 * Base of every model that an adapter row binds.
 */
abstract class ViewHolderData
