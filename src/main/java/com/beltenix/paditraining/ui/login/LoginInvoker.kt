/*
 * Adapts the view model's repository login into a two-string function, so LoginModel.ifExists can
 * run it only when both email and password are non-blank.
 */
package com.beltenix.paditraining.ui.login

import androidx.lifecycle.LiveData
import com.beltenix.paditraining.util.Event
import com.beltenix.paditraining.vo.Resource
import com.beltenix.paditraining.vo.Token

class LoginInvoker(private val model: LoginViewModel) :
    (String, String) -> LiveData<Event<Resource<Token>>> {
    override fun invoke(email: String, password: String): LiveData<Event<Resource<Token>>> {
        return model.repo.login(email, password)
    }
}
