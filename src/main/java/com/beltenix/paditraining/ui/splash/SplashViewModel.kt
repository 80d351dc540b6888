/*
 * Holds the splash screen's session state and chains two lookups through LiveData. Setting an ID
 * token triggers a repository token refresh, and setting a language triggers a translation
 * download. Both setters ignore a value equal to the current one, so the same request is not
 * restarted. Blank values map to an absent source instead of a repository call.
 */
package com.beltenix.paditraining.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.beltenix.paditraining.api.response.KeyResponse
import com.beltenix.paditraining.repository.Repository
import com.beltenix.paditraining.repository.Storage
import com.beltenix.paditraining.util.AbsentLiveData
import com.beltenix.paditraining.util.Event
import com.beltenix.paditraining.vo.Resource
import com.beltenix.paditraining.vo.Token
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(
    val storage: Storage,
    val repo: Repository,
) : ViewModel() {

    private val _idToken = MutableLiveData<String>()
    val idToken: LiveData<String>
        get() = _idToken

    fun setIdToken(value: String) {
        if (_idToken.value == value) return
        _idToken.value = value
    }
    /**
     * Read from storage on each access, so it reflects whichever token was last saved.
     */
    val storedIdToken: String
        get() { return storage.idToken }

    val refreshTokenResult: LiveData<Event<Resource<Token>>> = _idToken.switchMap {
            if (it.isNullOrBlank())
                AbsentLiveData.create()
            else repo.refreshToken(it)
        }

    /**
     * Copies the new tokens onto the stored token object and writes it back; a null refreshToken
     * leaves the stored refresh token unchanged.
     */
    fun setToken(data: Token) {
        val t = storage.token

        t.idToken = data.idToken
        t.accessToken = data.accessToken
        data.refreshToken?.let { t.refreshToken = it }

        storage.token = t
    }


    private val _translation = MutableLiveData<String>()
    fun setTranslation(value: String) {
        if (_translation.value == value) return
        _translation.value = value
    }
    val translation: LiveData<String> get() = _translation

    val translationResult: LiveData<Event<Resource<List<KeyResponse>>>> =
        _translation.switchMap {
            if (it.isNullOrBlank())
                AbsentLiveData.create()
            else repo.getTranslation(it)
        }

}
