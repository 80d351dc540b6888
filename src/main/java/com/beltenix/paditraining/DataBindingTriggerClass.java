/*
 * Empty class that carries only the BindingBuildInfo annotation.
 */
package com.beltenix.paditraining;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
