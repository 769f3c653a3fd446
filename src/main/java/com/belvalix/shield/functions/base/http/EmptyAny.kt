/*
 * Serves as the payload type for replies that carry no data.
 */
package com.belvalix.shield.functions.base.http

import com.belvalix.shield.functions.base.NoGarble

class EmptyAny: NoGarble
