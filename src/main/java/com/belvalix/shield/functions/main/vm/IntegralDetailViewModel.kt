/*
 * Keeps a changeType value, starting at 0, on the shared API view model base.
 */
package com.belvalix.shield.functions.main.vm

import com.belvalix.shield.functions.base.ApiBaseViewModel

class IntegralDetailViewModel : ApiBaseViewModel() {
    var changeType = 0
}
