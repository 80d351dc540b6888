/*
 * A LiveData whose only value is null, posted once on creation.
 */
package com.beltenix.paditraining.util

import androidx.lifecycle.LiveData

class AbsentLiveData<T>() : LiveData<T>() {

    companion object {
        fun <T> create(): LiveData<T> {
            return AbsentLiveData<T>()
        }
    }

    init {
        postValue(null)
    }

}
