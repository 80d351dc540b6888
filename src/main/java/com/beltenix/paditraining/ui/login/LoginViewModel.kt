/*
 * Drives the login screen with three input and result pairs. Each setter pushes into a private
 * MutableLiveData, and its switchMap result either starts a repository request or falls back to
 * AbsentLiveData when the input is blank or rejected. The email and password LiveData are separate
 * from these inputs and feed handleLoginSuccess. After a successful login, handleLoginSuccess
 * wipes local files and preferences when a different user signs in, then stores the credentials
 * and token.
 */
package com.beltenix.paditraining.ui.login

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.beltenix.paditraining.FileHelper
import com.beltenix.paditraining.Utils
import com.beltenix.paditraining.api.response.KeyResponse
import com.beltenix.paditraining.repository.Repository
import com.beltenix.paditraining.repository.Storage
import com.beltenix.paditraining.util.AbsentLiveData
import com.beltenix.paditraining.util.Event
import com.beltenix.paditraining.vo.CheckUser
import com.beltenix.paditraining.vo.Resource
import com.beltenix.paditraining.vo.Token
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(
    val repo: Repository,
    val storage: Storage,
    val sharedPreferences: SharedPreferences,
    val fileHelper: FileHelper
) : ViewModel() {
    fun setCheckUser(originalInput: String) {
        val update = originalInput.trim()
        checkUserInput.value = update
    }

    /**
     * Every call emits a new LoginModel, so loginResult starts a fresh login even for unchanged
     * credentials. These values are not copied into the email and password fields that
     * handleLoginSuccess reads.
     */
    fun setLogin(email: String, password: String) {
        val update = LoginModel(email, password)
        loginInput.value = update
    }

    fun setTranslation(value: String) {
        // The equality guard keeps a repeated value from re-triggering translationResult and
        // fetching the same translation again.
        if (translationInput.value == value) {
            return
        }
        translationInput.value = value
    }

    /**
     * The input properties must stay declared above their switchMap results, because those results
     * are built during construction and read the inputs right away.
     */
    private val checkUserInput: MutableLiveData<String> = MutableLiveData()

    val checkUser: LiveData<String>
        get() = checkUserInput

    /**
     * Calls checkUser only for non-blank input that passes Utils.validate. Otherwise it switches
     * to AbsentLiveData, which drops the source of any earlier result.
     */
    val checkUserResult: LiveData<Event<Resource<CheckUser>>> =
        checkUserInput.switchMap { input: String ->
            if (input.isNotBlank() && Utils.validate(input)) {
                repo.checkUser(input)
            } else {
                AbsentLiveData.create()
            }
        }

    private val loginInput: MutableLiveData<LoginModel> = MutableLiveData()

    val login: LiveData<LoginModel>
        get() = loginInput

    /**
     * The blank check lives in LoginModel.ifExists, and LoginInvoker supplies the repo.login call.
     */
    val loginResult: LiveData<Event<Resource<Token>>> =
        loginInput.switchMap { input: LoginModel ->
            input.ifExists(LoginInvoker(this))
        }


    private val translationInput: MutableLiveData<String> = MutableLiveData()

    val translation: LiveData<String>
        get() = translationInput

    val translationResult: LiveData<Event<Resource<List<KeyResponse>>>> =
        translationInput.switchMap { input: String? ->
            if (input.isNullOrBlank()) {
                AbsentLiveData.create()
            } else {
                repo.getTranslation(input)
            }
        }


    data class LoginModel(val email: String, val password: String) {
        fun <T> ifExists(f: (String, String) -> LiveData<T>): LiveData<T> {
            return if (email.isNotBlank() && password.isNotBlank()) {
                f(email, password)
            } else {
                AbsentLiveData.create()
            }
        }
    }

    /**
     * Public holders that handleLoginSuccess reads. Only password has a setter here, so email must
     * be filled from outside.
     */
    var email: MutableLiveData<String> = MutableLiveData()

    var password: MutableLiveData<String> = MutableLiveData()

    fun setPassword(value: String) {
        password.value = value
    }

    /**
     * Both email and password must hold values before this is called, or the !! operators throw.
     */
    fun handleLoginSuccess(context: Context, token: Token) {
        val email = this.email.value!!
        val password = this.password.value!!

        // If the email does not match the last signed-in user, clear the local data
        if (storage.userName != email) {
            fileHelper.deleteZipFolder(context)
            fileHelper.deleteImagesFolder(context)
            sharedPreferences.edit().clear().apply()
        }

        val basicAuth =
            Base64.encodeToString("$email:$password".toByteArray(), Base64.NO_WRAP)

        storage.basicAuth = basicAuth
        storage.token = token
        // userName is written only after the comparison above. Storing it first would make that
        // comparison always match and skip the wipe.
        storage.userName = email
        storage.password = password
    }
}
