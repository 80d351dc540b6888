/*
 * Empty Hilt-injected view model for the SCORM screen, holding no state.
 */
package com.beltenix.paditraining.ui.scorm

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SCORMViewModel @Inject constructor() : ViewModel()
