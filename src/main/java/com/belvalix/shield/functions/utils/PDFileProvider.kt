/*
 * Adds no behavior; all URI sharing comes from FileProvider itself.
 */
package com.belvalix.shield.functions.utils

import androidx.core.content.FileProvider

class PDFileProvider : FileProvider()
