/*
 * Holds an order query result's status, which defaults to -1.
 */
package com.belvalix.shield.functions.models

class QueryOrderInfo {
    var status: Int = -1

}
