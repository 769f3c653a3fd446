/*
 * Holds one feedback entry with its type, content, status, time and optional reply.
 */
package com.belvalix.shield.functions.models

class FeedbackHistoryInfo {
    var feedbackAt: String? = null
    var reply: String? = null
    var type: Int = -1
    var content: String = ""
    var status: Int = -1
}
