package com.belvalix.shield;

import androidx.databinding.BindingBuildInfo;

/**
 * Marker class that makes data binding generate its classes for this module.
 **/
@BindingBuildInfo
public class DataBindingTriggerClass {}
